/*
 * Holds stateless static helpers that the screen fragments call to build strings, pick list items,
 * look up bundle values, bind views and raise argument failures. Nothing is kept between calls;
 * each helper works only on its arguments, and the null-parameter report also reads the current
 * thread's stack.
 */
package com.lanvodex.sjmondaisyu.ScreenFragment;

import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanvodex.sjmondaisyu.common.SharedFlags;

import checks.RestrictionsState;
import remote.IRemoteService;
import remote.RemoteServiceStub;

import java.util.ArrayList;
import java.util.Random;

// 画面フラグメント共通の小さなヘルパー
public abstract class QuestionUtil {
    /**
     * Maps 1 to 9 to constraint side names; for example 4 gives "RIGHT". Any other value reaches
     * throw null, which throws a NullPointerException.
     */
    public static String constraintName(int i) {
        switch (i) {
            case 1:
                return "NONE";
            case 2:
                return "LEFT";
            case 3:
                return "TOP";
            case 4:
                return "RIGHT";
            case 5:
                return "BOTTOM";
            case 6:
                return "BASELINE";
            case 7:
                return "CENTER";
            case 8:
                return "CENTER_X";
            case 9:
                return "CENTER_Y";
            default:
                throw null;
        }
    }

    /**
     * String.valueOf turns a null str into "null", so null counts as length 4; for example offset
     * 2 and "abc" give 5.
     */
    public static int lengthPlusOffset(int offset, String str) {
        return String.valueOf(str).length() + offset;
    }

    /**
     * The binder is read before the parcel is recycled; once recycled, the caller must not read
     * from that parcel again.
     */
    public static IRemoteService readInterfaceFromParcel(Parcel parcel) {
        IRemoteService asInterface = RemoteServiceStub.asInterface(parcel.readStrongBinder());
        parcel.recycle();
        return asInterface;
    }

    // null チェックをしてから bundle の値を取得
    public static Object getBundleValue(Bundle bundle, String bundleName, String value, String valueName, String key) {
        // Both checks run before the lookup, and only key is used as the key that is read.
        RestrictionsState.checkNotNull(bundle, bundleName);
        RestrictionsState.checkNotNull(value, valueName);
        // Bundle.get returns null both for a missing key and for a key stored with null.
        return bundle.get(key);
    }

    // 現在の問題番号からオフセットを引いた位置の要素を取得
    public static <T> T pickItemAtOffset(SharedFlags sharedFlags, int offset, ArrayList<T> arrayList) {
        // The index is the current question minus offset. For example, current 5 and offset 1
        // read index 4. A result below 0, or at or past the size, throws IndexOutOfBoundsException.
        return arrayList.get(sharedFlags.getQuestion_current() - offset);
    }

    // ArrayList からランダムに 1 要素取得
    public static <T> T pickRandomItem(ArrayList<T> arrayList, Random random) {
        // nextInt(size) gives 0 to size-1, so every element can be picked; an empty list makes
        // nextInt throw IllegalArgumentException.
        return arrayList.get(random.nextInt(arrayList.size()));
    }

    /**
     * The number goes after the text, so (3, "Q") gives "Q3"; a null str makes the StringBuilder
     * constructor throw.
     */
    public static String appendIntToString(int i, String str) {
        return new StringBuilder(str).append(i).toString();
    }

    /**
     * A null str throws in the StringBuilder constructor, while a null str2 is appended as "null".
     */
    public static String concatStrings(String str, String str2) {
        return new StringBuilder(str).append(str2).toString();
    }

    /**
     * Plain concatenation turns a null argument into "null" rather than throwing, unlike
     * concatStrings.
     */
    public static String concatTwo(String first, String second) {
        return first + second;
    }

    public static String concatThree(String first, String second, String third) {
        return first + second + third;
    }

    /**
     * Appends to the caller's builder, so sb keeps the added text; for example sb holding "Q", 5
     * and "/10" return "Q5/10".
     */
    public static String appendIntAndString(StringBuilder sb, int num, String str) {
        return sb.append(num).append(str).toString();
    }

    // 引数が 0 のとき、呼び出し元メソッド名を含む NullPointerException を投げる
    public static void throwParameterNotNull(int param, String parameterName) {
        // Only a zero param counts as missing; any nonzero value returns at once without reading
        // the stack.
        if (param != 0) return;

        // 呼び出し元のスタックトレースから RestrictionsState のフレームを切り出す
        final StackTraceElement[] stack = Thread.currentThread().getStackTrace();
        final String className = RestrictionsState.class.getName();
        int i = 0;
        // RestrictionsState フレームを手前から探す
        while (!stack[i].getClassName().equals(className)) i++;
        // RestrictionsState フレームを最後まで読み飛ばす
        while (stack[i].getClassName().equals(className)) i++;
        // Both loops depend on a RestrictionsState frame being on the stack, so this must be
        // reached through that class; the frame right after its run of frames names the method in
        // the message.
        final StackTraceElement caller = stack[i];

        final String message = "Parameter specified as non-null is null: method "
            + caller.getClassName()
            + "."
            + caller.getMethodName()
            + ", parameter "
            + parameterName;

        final NullPointerException e = new NullPointerException(message);
        RestrictionsState.sanitizeStackTrace(e, RestrictionsState.class.getName());
        throw e;
    }

    // テキストと画像を設定し、画像の表示状態を切り替える
    public static void bindTextAndImage(
        TextView textView,
        String text,
        ImageView imageView,
        Uri imageUri,
        int visibility) {
        // Text, image and visibility are set in that order, so the image URI is replaced even when
        // the image is being hidden.
        textView.setText(text);
        imageView.setImageURI(imageUri);
        // visibility goes straight to setVisibility, so it must be VISIBLE, INVISIBLE or GONE.
        imageView.setVisibility(visibility);
    }

    // null でなければ ClassCastException を投げる
    public static void throwIfNotNull(Object value) {
        // A null value passes silently; any non-null value, whatever its type, throws.
        if (value != null) {
            throw new ClassCastException();
        }
    }
}
