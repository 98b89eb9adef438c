// Stand-in for the Recovery crash library (com.zxy.recovery.core.Recovery): when recovery is
// enabled, a crash restarts the app at its main page with the activities that were open (silently,
// or after the user confirms in RecoveryActivity).
package com.zxy.recovery.core;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Recovery {
    private static Recovery instance;

    private boolean debug;
    private boolean recoverInBackground;
    private boolean recoverStack;
    private boolean recoverEnabled;
    private boolean silent;
    private SilentMode silentMode;
    private Class<? extends Activity> mainPage;
    private final List<Class<? extends Activity>> skipped = new ArrayList<>();
    /** Open activities, oldest first. */
    private final List<Activity> activities = new ArrayList<>();
    private int startedActivities;

    public static Recovery getInstance() {
        if (instance == null) {
            instance = new Recovery();
        }
        return instance;
    }

    public Recovery debug(boolean debug) {
        this.debug = debug;
        return this;
    }

    public Recovery recoverInBackground(boolean recoverInBackground) {
        this.recoverInBackground = recoverInBackground;
        return this;
    }

    /** Whether RecoveryActivity restores the open activities or only the main page. */
    public Recovery recoverStack(boolean recoverStack) {
        this.recoverStack = recoverStack;
        return this;
    }

    public Recovery mainPage(Class<? extends Activity> mainPage) {
        this.mainPage = mainPage;
        return this;
    }

    public Recovery recoverEnabled(boolean recoverEnabled) {
        this.recoverEnabled = recoverEnabled;
        return this;
    }

    public Recovery silent(boolean silent, SilentMode mode) {
        this.silent = silent;
        this.silentMode = mode;
        return this;
    }

    /** Activities never restored. */
    @SafeVarargs
    public final Recovery skip(Class<? extends Activity>... activities) {
        skipped.addAll(Arrays.asList(activities));
        return this;
    }

    public void init(Context context) {
        if (!recoverEnabled) {
            return;
        }
        final Application application = (Application) context.getApplicationContext();
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                activities.add(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
                startedActivities++;
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
                startedActivities--;
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                activities.remove(activity);
            }
        });
        final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, throwable) -> {
            recover(application, throwable);
            if (previous != null) {
                previous.uncaughtException(thread, throwable);
            }
        });
    }

    private void recover(Context context, Throwable throwable) {
        if (debug) {
            Log.e("Recovery", "crash", throwable);
        }
        if (startedActivities == 0 && !recoverInBackground) {
            return;
        }
        if (silent) {
            context.startActivities(restoreIntents(context, silentMode == SilentMode.RECOVER_ACTIVITY_STACK));
        } else {
            Intent intent = new Intent(context, RecoveryActivity.class)
                    .putExtra(RecoveryActivity.EXTRA_INTENTS, restoreIntents(context, recoverStack))
                    .putExtra(RecoveryActivity.EXTRA_ERROR, debug ? Log.getStackTraceString(throwable) : String.valueOf(throwable));
            context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        }
    }

    /** The main page, then (with stack) the open activities that are neither it nor skipped. */
    private Intent[] restoreIntents(Context context, boolean stack) {
        List<Intent> intents = new ArrayList<>();
        intents.add(new Intent(context, mainPage).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        if (stack) {
            for (Activity activity : activities) {
                if (activity.getClass() != mainPage && !skipped.contains(activity.getClass())) {
                    intents.add(new Intent(activity.getIntent()));
                }
            }
        }
        return intents.toArray(new Intent[0]);
    }

    public enum SilentMode {
        RECOVER_ACTIVITY_STACK
    }
}
