/*
 * Picks one of four themes from two saved flags before super.onCreate, honouring Material You only
 * from API 31 (S) up, then calls citrus and, unless isDebug is true, starts a licence checker
 * whose refusal shows a dialog that finishes the activity when dismissed.
 */
package dev.jahir.blueprint.ui.activities;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import com.github.javiersantos.piracychecker.PiracyChecker;

/**
 * Stand-in for the Blueprint library's dashboard activity. It keeps what the app steers: the theme
 * picked before the screen is created, the licence check at start and the donation. The dashboard's
 * sections are not rebuilt, nor is Google Play Billing: its stand-in below always answers unpaid.
 */
public abstract class BlueprintActivity extends Activity {
    /** Keys of the user's theme choices in the default shared preferences. */
    public static final String AMOLED_KEY = "amoled_theme";
    public static final String MATERIAL_YOU_KEY = "material_you";
    public static final int DONATE_ITEM = 1;

    private PiracyChecker checker;

    public abstract boolean getBillingEnabled();
    public abstract boolean checkLPF();
    public abstract boolean checkStores();
    public abstract boolean isDebug();
    public abstract String getLicKey();
    public abstract boolean amazonInstallsEnabled();
    public abstract void citrus();
    public abstract int defaultTheme();
    public abstract int amoledTheme();
    public abstract int defaultMaterialYouTheme();
    public abstract int amoledMaterialYouTheme();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
        boolean amoled = preferences.getBoolean(AMOLED_KEY, false);
        if (preferences.getBoolean(MATERIAL_YOU_KEY, false) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            setTheme(amoled ? amoledMaterialYouTheme() : defaultMaterialYouTheme());
        } else {
            setTheme(amoled ? amoledTheme() : defaultTheme());
        }
        super.onCreate(savedInstanceState);
        citrus();
        if (!isDebug()) getLicenseChecker().start();
    }

    public PiracyChecker getLicenseChecker() {
        checker = new PiracyChecker(this).enableGooglePlayLicensing(getLicKey())
                .callback(reason -> new AlertDialog.Builder(this).setMessage(reason)
                        .setOnDismissListener(dialog -> finish()).show());
        if (checkLPF()) checker.enableUnauthorizedAppsCheck();
        if (checkStores()) {
            checker.enableInstallerId(PiracyChecker.GOOGLE_PLAY);
            if (amazonInstallsEnabled()) checker.enableInstallerId(PiracyChecker.AMAZON_APP_STORE);
        }
        return checker;
    }

    public void destroyChecker() {
        if (checker != null) checker.destroy();
        checker = null;
    }

    @Override
    protected void onDestroy() {
        destroyChecker();
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        if (getBillingEnabled()) menu.add(Menu.NONE, DONATE_ITEM, Menu.NONE, "Donate");
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() != DONATE_ITEM) return super.onOptionsItemSelected(item);
        boolean paid = Billing.purchase("donation");
        Toast.makeText(this, paid ? "Thank you for the donation" : "Donation not completed", Toast.LENGTH_LONG).show();
        return true;
    }

    /** Stand-in for Google Play Billing, which is not rebuilt here: every purchase answers unpaid. */
    static final class Billing {
        static boolean purchase(String product) {
            return false;
        }
    }
}
