package com.cyleno.uxux.black;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.MenuItem;

import com.github.javiersantos.piracychecker.PiracyChecker;

import dev.jahir.blueprint.ui.activities.BlueprintActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    /**
     * Intent action the art provider must be registered for; the Muzei test looks up providers by
     * this action and takes the first match.
     */
    private static final String MUZEI_ACTION = "com.google.android.apps.muzei.api.MuzeiArtProvider";

    private static MainActivity launch() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static int themeWith(boolean amoled, boolean materialYou) {
        // Both keys are always written, so each call of themeWith fully replaces the flags left by
        // the call before.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putBoolean(BlueprintActivity.AMOLED_KEY, amoled)
                .putBoolean(BlueprintActivity.MATERIAL_YOU_KEY, materialYou).commit();
        return launch().getThemeResId();
    }

    @Test
    public void launchStartsTheDashboardUnlicensed() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof MyApplication);
        MainActivity activity = launch();
        // No preferences are set, so both flags read false and the stub falls through to
        // defaultTheme.
        assertEquals(R.style.MyApp_Default, activity.getThemeResId());
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertTrue(shadowOf(dialog).getMessage().toString().contains("not licensed"));
        dialog.dismiss();
        // Dialog dismissal hands its listener to the main looper, so finish has not run until the
        // looper is idled.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void themeFollowsAmoledAndMaterialYouChoices() {
        assertEquals(R.style.MyApp_Default_Amoled, themeWith(true, false));
        assertEquals(R.style.MyApp_Default_MaterialYou, themeWith(false, true));
        assertEquals(R.style.MyApp_Default_Amoled_MaterialYou, themeWith(true, true));
        // R is API 30, below the S (API 31) that the stub requires for Material You, so amoled
        // alone now decides the theme.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.R);
        assertEquals(R.style.MyApp_Default_Amoled, themeWith(true, true));
    }

    @Test
    public void eachLicenseCheckerCallDestroysThePreviousOne() {
        MainActivity activity = launch();
        PiracyChecker first = activity.getLicenseChecker();
        PiracyChecker second = activity.getLicenseChecker();
        // Forgets the dialog from launch's own check, so any latest dialog below can only come
        // from the two checkers.
        ShadowAlertDialog.reset();
        first.start();
        // A destroyed checker has lost its callback and start returns at once, so null here means
        // the second call destroyed the first checker.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        second.start();
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }

    @Test
    public void donationAnswersNotCompleted() {
        MainActivity activity = launch();
        // The Donate item is added only when getBillingEnabled is true, so a null item here would
        // fail the next call.
        MenuItem donate = shadowOf(activity).getOptionsMenu().findItem(BlueprintActivity.DONATE_ITEM);
        assertTrue(activity.onOptionsItemSelected(donate));
        assertEquals("Donation not completed", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void muzeiFindsAndQueriesTheArtSource() {
        Intent intent = new Intent(MUZEI_ACTION);
        assertEquals(MuzeiService.class.getName(), RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentContentProviders(intent, 0).get(0).providerInfo.name);
        try (Cursor cursor = RuntimeEnvironment.getApplication().getContentResolver()
                .query(Uri.parse("content://com.cyleno.uxux.black.muzei"), null, null, null, null)) {
            // With a null projection the stub builds an empty cursor over four fixed columns, so
            // the count is always zero.
            assertEquals(0, cursor.getCount());
        }
    }
}
