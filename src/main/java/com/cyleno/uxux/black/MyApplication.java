/*
 * Overrides citrus with an empty body, and onCreate only calls the superclass.
 */
package com.cyleno.uxux.black;

import dev.jahir.frames.ui.FramesApplication;

public final class MyApplication extends FramesApplication {
    @Override
    public void citrus() { }

    @Override
    public void onCreate() {
        super.onCreate();
    }
}
