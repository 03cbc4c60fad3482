/*
 * onCreate calls citrus after the platform's own set-up.
 */
package dev.jahir.frames.ui;

import android.app.Application;

/** Stand-in for the Frames library's application base, plain: the library's own set-up is not rebuilt. */
public abstract class FramesApplication extends Application {
    public abstract void citrus();

    @Override
    public void onCreate() {
        super.onCreate();
        citrus();
    }
}
