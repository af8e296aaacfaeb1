/*
 * Static helpers that join strings and numbers, by plain concatenation or through a StringBuilder,
 * plus one-off utilities for logging, button text, binder reads and exception creation. Methods
 * keep no state; those taking a builder append to it in place, so text already in it stays in
 * their result.
 */
package app.util.strings;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;
import android.widget.Button;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParser;

/**
 * Small shared helpers, mostly for building strings and messages.
 */
public class StringHelper {

    /**
     * Multiplies first, then divides with integer truncation: (7, 3, 2, 1) gives 21 / 2 = 10, plus
     * 1 = 11. A zero divisor throws ArithmeticException, and a large product can overflow int.
     */
    public static int scaleThenAdd(int value, int multiplier, int divisor, int extra) {
        return (value * multiplier) / divisor + extra;
    }

    /**
     * The boxed idx is appended to nums; the returned sum is independent of the list.
     */
    public static int addToListAndSum(int idx, ArrayList nums, int a, int b) {
        nums.add(Integer.valueOf(idx));
        return a + b;
    }

    public static String concatTwo(String a, String b) {
        return a + b;
    }

    public static String concatThree(String a, String b, String c) {
        return a + b + c;
    }

    /**
     * Returns the builder's whole content, including anything appended before this call.
     */
    public static String appendTwo(StringBuilder builder, String a, String b) {
        builder.append(a);
        builder.append(b);
        return builder.toString();
    }

    public static String appendThree(StringBuilder builder, String a, String b, String c) {
        builder.append(a);
        builder.append(b);
        builder.append(c);
        return builder.toString();
    }

    public static String appendParserPosition(XmlPullParser parser, StringBuilder builder, String detail) {
        builder.append(parser.getPositionDescription());
        builder.append(detail);
        return builder.toString();
    }

    /**
     * cap only sets the initial capacity; the builder still grows past it.
     */
    public static StringBuilder buildMixedBuilder(int cap, String a, int n, String b, int m) {
        return new StringBuilder(cap).append(a).append(n).append(b).append(m);
    }

    public static StringBuilder buildQuadBuilder(int cap, String a, String b, String c, String d) {
        return new StringBuilder(cap).append(a).append(b).append(c).append(d);
    }

    public static StringBuilder newBuilderWith(String text) {
        return new StringBuilder().append(text);
    }

    public static void appendFour(StringBuilder builder, String a, String b, String c, String d) {
        builder.append(a);
        builder.append(b);
        builder.append(c);
        builder.append(d);
    }

    /**
     * The warning logs the builder's full content under tag, not just a, b and c.
     */
    public static void appendAndLogWarning(StringBuilder builder, String a, String b, String c, String tag) {
        builder.append(a);
        builder.append(b);
        builder.append(c);
        Log.w(tag, builder.toString());
    }

    /**
     * String.valueOf treats a null text as "null", so lengthPlus(null, 1) returns 5.
     */
    public static int lengthPlus(String text, int offset) {
        return String.valueOf(text).length() + offset;
    }

    public static void setButtonItem(ArrayList dict, int key, Button button) {
        // dict.get throws IndexOutOfBoundsException for a key outside the list; a null element
        // shows as "null".
        button.setText(String.valueOf(dict.get(key)));
    }

    /**
     * detail and cause go only to O2; the returned RemoteException is built with neither.
     */
    public static RemoteException newRemoteException(String detail, Throwable cause) {
        c.c.b.b.b.a_2.O2(detail, cause);
        return new RemoteException();
    }

    public static c.c.b.b.e.a_2 readBinderInterface(Parcel parcel) {
        IBinder iBinder = parcel.readStrongBinder();
        c.c.b.b.e.a_2 result = c.c.b.b.e.a_2.a_3.l1(iBinder);
        // The parcel is recycled here, so callers must not read from it afterwards.
        parcel.recycle();
        return result;
    }

    public static String buildPair(int cap, String name, int id) {
        return new StringBuilder(cap).append(name).append(id).toString();
    }

    public static String buildMixed(int cap, String a, int n1, String b, int n2) {
        return new StringBuilder(cap).append(a).append(n1).append(b).append(n2).toString();
    }

    public static String buildTwo(int cap, String a, String b) {
        return new StringBuilder(cap).append(a).append(b).toString();
    }

    public static String buildThree(int cap, String a, String b, String c) {
        return new StringBuilder(cap).append(a).append(b).append(c).toString();
    }

    /**
     * Concatenation uses the fragment's toString, and a null fragment becomes "null".
     */
    public static String concatFragment(String prefix, Fragment fragment, String suffix) {
        return prefix + fragment + suffix;
    }
}
