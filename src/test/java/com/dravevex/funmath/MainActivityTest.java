/*
 * Checks the main menu: the two values asserted after setup must be true, and each menu button
 * must open its screen with the right mark extra. Back must also be pressed twice to close the
 * menu. The routes table pairs each button id with the expected screen class and mark.
 */
package com.dravevex.funmath;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import c.c.b.b.g.a.en2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startsAdsAndRoutesEveryButton() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(en2.f().d);
        assertTrue(main.interstitialAd.a());

        // The play button passes no mark, so its extra reads null.
        Object[][] routes = {
                {R.id.plusBt, SelectionSeries.class, "plus"},
                {R.id.minusBt, SelectionSeries.class, "minus"},
                {R.id.plusMinusBt, SelectionSeries.class, "plusMinus"},
                {R.id.moreLessBt, SelectionSeries.class, "moreLess"},
                {R.id.multiplyBt, SelectionNumber.class, "multiply"},
                {R.id.divisionBt, SelectionNumber.class, "division"},
                {R.id.multiplyDivisionBt, SelectionNumber.class, "multiplyDivision"},
                {R.id.playBt, GameSelection.class, null}};
        for (Object[] route : routes) {
            main.findViewById((Integer) route[0]).performClick();
            // getNextStartedActivity takes the oldest started intent off the queue, so each click
            // is checked against its own start.
            Intent started = shadowOf(main).getNextStartedActivity();
            assertEquals(((Class<?>) route[1]).getName(), started.getComponent().getClassName());
            assertEquals(route[2], started.getStringExtra("mark"));
        }
    }

    @Test
    public void backTwiceCloses() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.onBackPressed();
        // The first press only shows the back toast and leaves the menu open.
        assertEquals(main.getString(R.string.back), ShadowToast.getTextOfLatestToast());
        assertTrue(!main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }
}
