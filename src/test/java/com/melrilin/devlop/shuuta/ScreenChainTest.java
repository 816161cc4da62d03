/*
 * Drives the six chained screens under Robolectric, each built from the intent its predecessor
 * started and advanced by clicking its own next button. Online, each click must start the next
 * screen, and the first three must also add an interstitial; offline, nothing starts and the
 * offline message shows. The other tests check the loading spinner that each screen opens at
 * setup.
 */
package com.melrilin.devlop.shuuta;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** melrilin1 to melrilin6, each started and clicked through as the app joins them. */
@RunWith(RobolectricTestRunner.class)
public class ScreenChainTest {
    private static final List<Class<? extends Activity>> CHAIN = List.of(melrilin1.class, melrilin2.class,
            melrilin3.class, melrilin4.class, melrilin5.class, melrilin6.class, melrilin7.class);
    private static final String OFFLINE = "Please connect to the Internet!";

    /**
     * melrilin1 and melrilin2 have their own button ids, and every later screen uses R.id.start.
     */
    private static int nextButton(Activity screen) {
        return screen instanceof melrilin1 ? R.id.strt : screen instanceof melrilin2 ? R.id.next : R.id.start;
    }

    /**
     * Interstitials appear as plain full-screen dialogs, so counting the shown dialogs that are
     * not ProgressDialog spinners counts only ads. The count is cumulative, which is why the test
     * compares it before and after each click.
     */
    private static long interstitialsShown() {
        return ShadowDialog.getShownDialogs().stream().filter(d -> !(d instanceof ProgressDialog)).count();
    }

    @Test
    public void nextWithLoadedBannerWalksTheChainAndShowsInterstitialsOnTheFirstThree() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), melrilin1.class);
        for (int i = 0; i < 6; i++) {
            Activity screen = Robolectric.buildActivity(CHAIN.get(i), intent).setup().get();
            long shown = interstitialsShown();
            screen.findViewById(nextButton(screen)).performClick();
            intent = shadowOf(screen).getNextStartedActivity();
            assertEquals(CHAIN.get(i + 1).getName(), intent.getComponent().getClassName());
            // For i = 0, 1, 2 (melrilin1 to melrilin3) the count must rise by one, and from
            // melrilin4 on it must not change; the screen name labels a failure.
            assertEquals(screen.getLocalClassName(), i < 3 ? shown + 1 : shown, interstitialsShown());
        }
        assertNotNull(Robolectric.buildActivity(melrilin7.class, intent).setup().get());
    }

    @Test
    public void nextWithoutConnectionStaysAndAsksForTheInternet() {
        Context app = RuntimeEnvironment.getApplication();
        // With no active network, every ad request fails, because AdRequest answers from this same
        // ConnectivityManager.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        Activity screen = null;
        for (int i = 0; i < 6; i++) {
            screen = Robolectric.buildActivity(CHAIN.get(i)).setup().get();
            screen.findViewById(nextButton(screen)).performClick();
            assertNull(shadowOf(screen).getNextStartedActivity());
            // The toast count climbs to five and then stays there: melrilin6 shows no toast, so
            // the latest text is still melrilin5's, and its message must instead appear once in
            // its content view, as checked after the loop.
            assertEquals(Math.min(i + 1, 5), ShadowToast.shownToastCount());
            assertEquals(OFFLINE, ShadowToast.getTextOfLatestToast());
        }
        ArrayList<View> bars = new ArrayList<>();
        screen.findViewById(android.R.id.content).findViewsWithText(bars, OFFLINE, View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, bars.size());
    }

    @Test
    public void loadingSpinnerClosesAfterTheLongerWaitForACId() throws InterruptedException {
        Robolectric.buildActivity(melrilin1.class).setup();
        Dialog spinner = ShadowDialog.getLatestDialog();
        assertTrue(spinner instanceof ProgressDialog);
        assertTrue(spinner.isShowing());
        assertEquals("Please wait while data is loading...", shadowOf((ProgressDialog) spinner).getMessage());
        // The spinner must outlast 3.5 s and be gone by 5.5 s; idling the main looper after each
        // sleep runs the work queued for it before the check.
        Thread.sleep(3500);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(spinner.isShowing());
        Thread.sleep(2000);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(spinner.isShowing());
    }

    @Test
    public void closingAScreenDuringItsWaitDismissesItsSpinner() {
        for (Class<? extends Activity> type : CHAIN.subList(0, 6)) {
            ActivityController<? extends Activity> screen = Robolectric.buildActivity(type).setup();
            Dialog spinner = ShadowDialog.getLatestDialog();
            assertTrue(spinner.isShowing());
            // Tearing the screen down must dismiss its spinner even though its wait has not ended.
            screen.pause().stop().destroy();
            assertFalse(type.getSimpleName(), spinner.isShowing());
        }
    }
}
