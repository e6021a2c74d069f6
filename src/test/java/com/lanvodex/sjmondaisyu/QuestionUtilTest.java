/*
 * Robolectric tests for QuestionUtil's helpers. They cover reading a binder's interface back from
 * a Parcel and reading a Bundle value after null checks. They also cover the caller-naming
 * NullPointerException path through RestrictionsState and the small string and constraint helpers.
 */
package com.lanvodex.sjmondaisyu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import com.lanvodex.sjmondaisyu.ScreenFragment.QuestionUtil;

import checks.RestrictionsState;
import remote.IRemoteService;
import remote.RemoteServiceStub;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class QuestionUtilTest {
    static Object readBack(IBinder binder) {
        Parcel parcel = Parcel.obtain();
        // Writes the binder and rewinds to position 0, so readInterfaceFromParcel reads it from
        // the start; a null binder can be written too.
        parcel.writeStrongBinder(binder);
        parcel.setDataPosition(0);
        return QuestionUtil.readInterfaceFromParcel(parcel);
    }

    @Test
    public void readInterfaceFromParcelGivesTheBindersInterface() {
        RemoteServiceStub stub = new RemoteServiceStub();
        // Same process: the binder's local interface is the stub itself.
        assertSame(stub, readBack(stub));
        Binder foreign = new Binder(); // no local interface: a proxy over the binder
        // A binder with no local interface comes back wrapped, and the wrapper's asBinder gives
        // the original object.
        assertSame(foreign, ((IRemoteService) readBack(foreign)).asBinder());
        assertNull(readBack(null));
    }

    @Test
    public void getBundleValueChecksThenReadsTheLastKey() {
        Bundle bundle = new Bundle();
        bundle.putString("word", "りんご");
        // Arguments after the bundle pair up as value then name, and the last one is the key
        // looked up; a missing key gives null rather than an error.
        assertEquals("りんご", QuestionUtil.getBundleValue(bundle, "bundle", "x", "key", "word"));
        assertNull(QuestionUtil.getBundleValue(bundle, "bundle", "x", "key", "missing"));

        NullPointerException e = assertThrows(NullPointerException.class,
                () -> QuestionUtil.getBundleValue(null, "bundle", "x", "key", "word"));
        assertEquals("Parameter specified as non-null is null: method "
                + QuestionUtil.class.getName() + ".getBundleValue, parameter bundle", e.getMessage());
        // The trace starts at getBundleValue, so frames from inside the null-check helpers are not
        // shown.
        assertEquals("getBundleValue", e.getStackTrace()[0].getMethodName());
        // Null is in the third argument, whose paired name is "key", so the message names key.
        e = assertThrows(NullPointerException.class,
                () -> QuestionUtil.getBundleValue(bundle, "bundle", null, "key", "word"));
        assertEquals("Parameter specified as non-null is null: method "
                + QuestionUtil.class.getName() + ".getBundleValue, parameter key", e.getMessage());
    }

    @Test
    public void throwParameterNotNullNamesTheCallerAndNeedsRestrictionsState() {
        NullPointerException e = assertThrows(NullPointerException.class, this::checkText);
        assertEquals("Parameter specified as non-null is null: method "
                + getClass().getName() + ".checkText, parameter text", e.getMessage());
        // The message and the first frame both name checkText, the method that called
        // checkNotNull.
        assertEquals("checkText", e.getStackTrace()[0].getMethodName());
        RestrictionsState.checkNotNull("present", "text"); // not null: returns
        // checkNotNull passes 1 for a present value and 0 for null, so 1 returns without throwing.
        QuestionUtil.throwParameterNotNull(1, "text");
        // Called straight, with no RestrictionsState frame, the first loop runs off the stack.
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> QuestionUtil.throwParameterNotNull(0, "text"));
    }

    /**
     * A named private method, so the caller frame in the trace and message is predictable.
     */
    private void checkText() {
        RestrictionsState.checkNotNull(null, "text");
    }

    @Test
    public void stringAndConstraintHelpersGiveWhatTheirCommentsSay() {
        String[] names = {"NONE", "LEFT", "TOP", "RIGHT", "BOTTOM", "BASELINE", "CENTER", "CENTER_X", "CENTER_Y"};
        // Values 1 to 9 map in order to the names above; 0 and 10 are expected to throw
        // NullPointerException.
        for (int i = 1; i <= 9; i++) {
            assertEquals(names[i - 1], QuestionUtil.constraintName(i));
        }
        assertThrows(NullPointerException.class, () -> QuestionUtil.constraintName(0));
        assertThrows(NullPointerException.class, () -> QuestionUtil.constraintName(10));
        // 2 plus the length of "abc" gives 5; with null the expected result is 6.
        assertEquals(5, QuestionUtil.lengthPlusOffset(2, "abc"));
        assertEquals(6, QuestionUtil.lengthPlusOffset(2, null));
        // The string comes first and the number is appended after it.
        assertEquals("問3", QuestionUtil.appendIntToString(3, "問"));
        assertThrows(NullPointerException.class, () -> QuestionUtil.appendIntToString(3, null));
        assertEquals("ab", QuestionUtil.concatStrings("a", "b"));
        assertThrows(NullPointerException.class, () -> QuestionUtil.concatStrings(null, "b"));
        // Unlike concatStrings, concatTwo and concatThree accept null and render it as "null".
        assertEquals("nullb", QuestionUtil.concatTwo(null, "b"));
        assertEquals("abnull", QuestionUtil.concatThree("a", "b", null));
        StringBuilder sb = new StringBuilder("第");
        // Appends to the given builder in place and returns its content: "第" becomes "第2問", and sb
        // holds the same afterwards.
        assertEquals("第2問", QuestionUtil.appendIntAndString(sb, 2, "問"));
        assertEquals("第2問", sb.toString());
        // Null passes through; any non-null value is expected to throw ClassCastException.
        QuestionUtil.throwIfNotNull(null);
        assertThrows(ClassCastException.class, () -> QuestionUtil.throwIfNotNull("x"));
    }
}
