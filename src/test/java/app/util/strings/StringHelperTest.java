/*
 * Exercises the static helpers of StringHelper under Robolectric, so the Android types they take
 * (Button, Parcel, Binder) are real objects. The three tests share no state, and each checks only
 * returned values, text left in builders and thrown exceptions.
 */
package app.util.strings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.os.Binder;
import android.os.Parcel;
import android.widget.Button;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** StringHelper's helpers, as their comments say (job 15). */
@RunWith(RobolectricTestRunner.class)
public class StringHelperTest {

    @Test
    public void arithmeticHelpers() {
        // The zero third argument in the next call raises ArithmeticException, which shows that
        // this argument is used as an integer divisor.
        assertEquals(11, StringHelper.scaleThenAdd(7, 3, 2, 1));
        assertThrows(ArithmeticException.class, () -> StringHelper.scaleThenAdd(1, 1, 0, 0));
        ArrayList<Integer> nums = new ArrayList<>();
        // Only the first argument lands in the list, while the result 9 is 4 + 5 from the last two
        // arguments.
        assertEquals(9, StringHelper.addToListAndSum(4, nums, 4, 5));
        assertEquals(Arrays.asList(4), nums);
        // A null string counts as four characters here, so null with 1 gives 5, and "abc" with 1
        // gives 4.
        assertEquals(5, StringHelper.lengthPlus(null, 1));
        assertEquals(4, StringHelper.lengthPlus("abc", 1));
    }

    @Test
    public void builderHelpersKeepEarlierText() {
        StringBuilder builder = new StringBuilder("x");
        // The helpers append to the builder passed in and return its whole text, so each later
        // call still starts with the earlier "x" and letters.
        assertEquals("xab", StringHelper.appendTwo(builder, "a", "b"));
        assertEquals("xabcde", StringHelper.appendThree(builder, "c", "d", "e"));
        StringHelper.appendFour(builder, "1", "2", "3", "4");
        // The last argument is not appended: only 5, 6 and 7 reach the builder.
        StringHelper.appendAndLogWarning(builder, "5", "6", "7", "tag");
        assertEquals("xabcde1234567", builder.toString());
        // The leading int of the build helpers never shows in the output. A negative one throws
        // NegativeArraySizeException, as new StringBuilder does with a negative capacity.
        assertEquals("id42", StringHelper.buildPair(8, "id", 42));
        assertEquals("a1b2", StringHelper.buildMixed(1, "a", 1, "b", 2));
        assertEquals("a1b2", StringHelper.buildMixedBuilder(0, "a", 1, "b", 2).toString());
        assertThrows(NegativeArraySizeException.class, () -> StringHelper.buildMixedBuilder(-1, "a", 1, "b", 2));
        assertEquals("abcd", StringHelper.buildQuadBuilder(2, "a", "b", "c", "d").toString());
        assertEquals("ab", StringHelper.buildTwo(1, "a", "b"));
        assertEquals("abc", StringHelper.buildThree(1, "a", "b", "c"));
        assertEquals("ab", StringHelper.concatTwo("a", "b"));
        assertEquals("abc", StringHelper.concatThree("a", "b", "c"));
        assertEquals("start", StringHelper.newBuilderWith("start").toString());
    }

    @Test
    public void buttonItemAndExceptionHelpers() {
        // The button needs a real context, taken from the Robolectric application.
        Button button = new Button(RuntimeEnvironment.getApplication());
        ArrayList<Integer> items = new ArrayList<>(Arrays.asList(7, 8));
        StringHelper.setButtonItem(items, 1, button);
        assertEquals("8", button.getText().toString());
        // Index 2 is past the end of the two-item list.
        assertThrows(IndexOutOfBoundsException.class, () -> StringHelper.setButtonItem(items, 2, button));

        android.os.RemoteException error = StringHelper.newRemoteException("detail", new IllegalStateException());
        // Neither the detail text nor the cause passed in is kept on the returned exception.
        assertNull(error.getMessage());
        assertNull(error.getCause());

        Binder binder = new Binder();
        Parcel parcel = Parcel.obtain();
        parcel.writeStrongBinder(binder);
        // Rewinding to the start lets the read see the binder just written rather than the end of
        // the data.
        parcel.setDataPosition(0);
        assertSame(binder, StringHelper.readBinderInterface(parcel).asBinder());
    }
}
