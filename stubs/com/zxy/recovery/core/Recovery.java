// Stand-in for the Recovery crash library (com.zxy.recovery.core.Recovery): the builder the app
// configures; the app leaves recovery off (recoverEnabled(false)), so init installs nothing.
package com.zxy.recovery.core;

import android.app.Activity;
import android.content.Context;

public class Recovery {
    private static Recovery instance;

    public static Recovery getInstance() {
        if (instance == null) {
            instance = new Recovery();
        }
        return instance;
    }

    /**
     * Setters here ignore their values; the library's builder keeps them for init.
     */
    public Recovery debug(boolean debug) {
        return this;
    }

    public Recovery recoverInBackground(boolean recoverInBackground) {
        return this;
    }

    public Recovery recoverStack(boolean recoverStack) {
        return this;
    }

    public Recovery mainPage(Class<? extends Activity> mainPage) {
        return this;
    }

    public Recovery recoverEnabled(boolean recoverEnabled) {
        return this;
    }

    public Recovery silent(boolean silent, SilentMode mode) {
        return this;
    }

    @SafeVarargs
    public final Recovery skip(Class<? extends Activity>... activities) {
        return this;
    }

    public void init(Context context) {
        // The app leaves recovery off, so there is nothing to install.
    }

    public enum SilentMode {
        RECOVER_ACTIVITY_STACK
    }
}
