/*
 * Unlike the library's callback, which also has allow and error outcomes, this Callback has only
 * dontAllow with a text reason, so no check can ever succeed.
 */
package com.github.javiersantos.piracychecker;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the PiracyChecker library, with only the members that the app calls. The Google Play
 * licence server that it would ask is not here and always refuses, so a started check always reports
 * that the app is not allowed. The store check asks the package manager which installer the app
 * came from; the list of unauthorized apps is not rebuilt. A destroyed checker reports nothing.
 */
public class PiracyChecker {
    public static final String GOOGLE_PLAY = "com.android.vending";
    public static final String AMAZON_APP_STORE = "com.amazon.venezia";

    public interface Callback {
        void dontAllow(String reason);
    }

    private final Context context;
    private final List<String> installers = new ArrayList<>();
    private Callback callback;

    public PiracyChecker(Context context) {
        this.context = context;
    }

    /** The key is taken, but the licence server is not here to check it against. */
    public PiracyChecker enableGooglePlayLicensing(String licenseKey) {
        return this;
    }

    public PiracyChecker enableUnauthorizedAppsCheck() {
        return this;
    }

    /** Turns the store check on, accepting installs from the given installer. */
    public PiracyChecker enableInstallerId(String installer) {
        installers.add(installer);
        return this;
    }

    public PiracyChecker callback(Callback callback) {
        this.callback = callback;
        return this;
    }

    public void start() {
        if (callback == null) return;
        String installer = context.getPackageManager().getInstallerPackageName(context.getPackageName());
        if (!installers.isEmpty() && !installers.contains(installer)) {
            callback.dontAllow("This app was not installed from an accepted store.");
        } else {
            callback.dontAllow("This app is not licensed: the licence server refused it.");
        }
    }

    public void destroy() {
        callback = null;
    }
}
