/*
 * Checks the premium screen: how it is reached from settings, the price and store links, which of
 * the active, pending and not active panels shows, and restoring purchases. The purchases a
 * restore finds are whatever a test puts in the static BillingClient.ownedPurchases list. The
 * price shown comes from the file named by the "remoteconfig.file" property. Both are static state
 * of the process, so tearDown clears them along with the open windows.
 */
package com.drararix.afinador.activities;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.drararix.afinador.MainActivity;
import com.drararix.afinador.R;
import com.drararix.afinador.ui.SettingsFragmentTest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class PremiumActivityTest {

    /**
     * Only the settings test opens a main window, so this is null in the others, hence the check
     * in tearDown.
     */
    private ActivityController<MainActivity> main;
    private ActivityController<PremiumActivity> controller;

    @After
    public void tearDown() {
        controller.pause().stop().destroy();
        if (main != null) {
            main.pause().stop().destroy();
        }
        // The list is static and would otherwise carry purchases into the next test.
        BillingClient.ownedPurchases.clear();
        // Clearing the property lets the next start use the default config file.
        System.clearProperty("remoteconfig.file");
    }

    private SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("preferences", Context.MODE_PRIVATE);
    }

    private PremiumActivity start() {
        controller = Robolectric.buildActivity(PremiumActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    /** Which panel shows: "active", "pending" or "not active". */
    private String panel() {
        PremiumActivity a = controller.get();
        // The names are joined, so no panel gives "" and two give, say, "activepending". A test's
        // equality check therefore also proves that exactly one panel shows.
        String shown = "";
        if (a.findViewById(R.id.linearPremiumActived).getVisibility() == View.VISIBLE) shown += "active";
        if (a.findViewById(R.id.linearPremiumPending).getVisibility() == View.VISIBLE) shown += "pending";
        if (a.findViewById(R.id.linearPremiumDesactived).getVisibility() == View.VISIBLE) shown += "not active";
        return shown;
    }

    private static void touch(View view) {
        long t = SystemClock.uptimeMillis();
        // A tap sent as real touch events: down, then up 50 ms later, at (1, 1) in the view's own
        // coordinates.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 1, 1, 0));
    }

    @Test
    public void opensFromSettingsWithPriceAndStoreLinks() {
        // Starts from the settings screen as a user would, then builds PremiumActivity from the
        // intent the premium card started.
        main = SettingsFragmentTest.openSettings();
        main.get().findViewById(R.id.cardPremium).performClick();
        controller = Robolectric.buildActivity(PremiumActivity.class,
                shadowOf(main.get()).getNextStartedActivity()).setup();
        shadowOf(Looper.getMainLooper()).idle();
        PremiumActivity activity = controller.get();
        assertEquals("not active", panel());
        assertEquals(View.GONE, activity.findViewById(R.id.progressBarPremiumRestorePurchases).getVisibility());

        Button buy = activity.findViewById(R.id.buttonPitchzPlusBuy);
        // With the default config, the button shows the product name followed by the price.
        assertEquals("Get Tuner Plus US$ 1.99", buy.getText().toString());
        buy.performClick();
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.drararix.pitchzplus", store.getDataString());

        touch(activity.findViewById(R.id.textPremiumSubscriptions));
        assertEquals("https://play.google.com/store/account/subscriptions",
                shadowOf(activity).getNextStartedActivity().getDataString());

        touch(activity.findViewById(R.id.imageBackPremium));
        // The back image finishes the screen rather than starting another one.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void restoreWithNothingBoughtShowsNotRestored() {
        // A saved "premium" shows the active panel, but the restore below finds no purchase and
        // revokes it.
        prefs().edit().putBoolean("premium", true).apply();
        PremiumActivity activity = start();
        assertEquals("active", panel());

        activity.findViewById(R.id.buttonPremiumRestorePurchases).performClick();
        // At 2.9 s the progress bar still replaces the button. At 3.0 s they swap back, the toast
        // appears and the panel switches.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.progressBarPremiumRestorePurchases).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.buttonPremiumRestorePurchases).getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(View.GONE, activity.findViewById(R.id.progressBarPremiumRestorePurchases).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.buttonPremiumRestorePurchases).getVisibility());
        assertEquals("No subscription found to restore", ShadowToast.getTextOfLatestToast());
        assertEquals("not active", panel());
        // The failed restore clears the saved "premium".
        assertFalse(prefs().getBoolean("premium", true));
    }

    @Test
    public void restoreFindsPendingThenPurchased() {
        PremiumActivity activity = start();
        // Entry i pairs a purchase state with the panel and toast it should produce.
        int[] states = {Purchase.PurchaseState.PENDING, Purchase.PurchaseState.PURCHASED};
        String[] panels = {"pending", "active"};
        String[] toasts = {"Your purchase is pending", "Subscription restored"};
        for (int i = 0; i < states.length; i++) {
            // Cleared on each round, so every restore sees exactly one purchase.
            BillingClient.ownedPurchases.clear();
            BillingClient.ownedPurchases.add(new Purchase(states[i], false, "token"));
            activity.findViewById(R.id.buttonPremiumRestorePurchases).performClick();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            assertEquals(panels[i], panel());
            assertEquals(toasts[i], ShadowToast.getTextOfLatestToast());
            // Only a PURCHASED restore saves "premium". A pending one shows its panel but leaves
            // the key false.
            assertEquals(i == 1, prefs().getBoolean("premium", false));
        }
    }

    @Test
    public void priceKeepsPlainTextWithoutRemoteConfig() {
        // Points the config at a path this test never creates, so no price is known and the button
        // shows only the product name.
        System.setProperty("remoteconfig.file", "target/absent-remote-config.properties");
        PremiumActivity activity = start();
        assertEquals("Get Tuner Plus", ((Button) activity.findViewById(R.id.buttonPitchzPlusBuy)).getText().toString());
    }
}
