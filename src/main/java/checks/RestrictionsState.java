package checks;

import android.car.drivingstate.CarUxRestrictions;

import com.lanvodex.sjmondaisyu.ScreenFragment.QuestionUtil;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The shared UX-restriction state (the latest restrictions and the listeners told of each change),
 * and the null checks that report their caller.
 */
public final class RestrictionsState {
    public CarUxRestrictions restrictions = getDefaultRestrictions();

    /** Holds app.focus.RestrictionsListener instances. */
    @SuppressWarnings("rawtypes")
    public final Set listeners = new LinkedHashSet();

    /** No restriction in force: the baseline, with no distraction optimization required. */
    public static CarUxRestrictions getDefaultRestrictions() {
        return new CarUxRestrictions.Builder(false, CarUxRestrictions.UX_RESTRICTIONS_BASELINE, 0L).build();
    }

    /** Throws a NullPointerException naming the calling method and parameterName when value is null. */
    public static void checkNotNull(Object value, String parameterName) {
        QuestionUtil.throwParameterNotNull(value == null ? 0 : 1, parameterName);
    }

    /** Drops the frames up to and including the last one of className, so the trace starts at the caller. */
    public static <T extends Throwable> T sanitizeStackTrace(T throwable, String className) {
        StackTraceElement[] stack = throwable.getStackTrace();
        int last = -1;
        for (int i = 0; i < stack.length; i++) {
            if (stack[i].getClassName().equals(className)) last = i;
        }
        throwable.setStackTrace(Arrays.copyOfRange(stack, last + 1, stack.length));
        return throwable;
    }
}
