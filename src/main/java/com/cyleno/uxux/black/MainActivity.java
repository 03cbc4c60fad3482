/*
 * Configures a BlueprintActivity through overrides that return fixed values: billing on, debug
 * off, the LPF, store and Amazon-install checks off, a license key string, and four theme styles.
 */
package com.cyleno.uxux.black;

import com.github.javiersantos.piracychecker.PiracyChecker;

import dev.jahir.blueprint.ui.activities.BlueprintActivity;

public final class MainActivity extends BlueprintActivity {

    @Override public boolean getBillingEnabled() { return true; }
    @Override public boolean checkLPF() { return false; }
    @Override public boolean checkStores() { return false; }
    @Override public boolean isDebug() { return false; }
    /**
     * The key is a single string literal returned as is, so any change must replace the whole
     * literal.
     */
    @Override public String getLicKey() { return "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAhv2Yk0SVXPsXdE53dKoPdICtwMlzU/NhisHpqSxwGfI/8592s8TvZ3ZKPH0PHnXp++q08zg83JRonsElX6r77ziv5XosSeSfo7+AWWnvzYd0b3/Cr3tGYRf6OC0E030c4xviBhAd3Fe2hvGi3uRpS+pKohNnvb9jPWxj4/7N5umHZSwtytnk2NPGa8K+5h7Bm2/ocPsAlFr7AgJ6tjoWqROJiDz06BzBhAaiH29ner8czELmUX3avw2rj/QFjVz5K3wMyCeIgaDNRp3/KFcK9yOksLe0klFCeC7rdCBYNks8IXjPCEjsLGosX9yCfShRy6ht55WQzL63djq0D/LfKwIDAQAB"; }
    @Override public PiracyChecker getLicenseChecker() {
        // destroyChecker runs before the superclass builds the checker, so whatever it releases is
        // gone before the returned checker exists.
        destroyChecker();
        return super.getLicenseChecker();
    }
    @Override public boolean amazonInstallsEnabled() { return false; }

    @Override public void citrus() { }

    @Override public int defaultTheme() { return R.style.MyApp_Default; }
    @Override public int amoledTheme() { return R.style.MyApp_Default_Amoled; }
    @Override public int defaultMaterialYouTheme() {return R.style.MyApp_Default_MaterialYou; }
    @Override public int amoledMaterialYouTheme() { return R.style.MyApp_Default_Amoled_MaterialYou; }
}
