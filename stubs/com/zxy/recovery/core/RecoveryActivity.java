// Stand-in for the Recovery crash library's screen (com.zxy.recovery.core.RecoveryActivity): shows
// the crash and restores the app's activities when tapped.
package com.zxy.recovery.core;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.widget.TextView;

import java.util.Arrays;

public class RecoveryActivity extends Activity {
    static final String EXTRA_INTENTS = "recovery_intents";
    static final String EXTRA_ERROR = "recovery_error";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView view = new TextView(this);
        view.setText("The app stopped. Tap to restore it.\n\n" + getIntent().getStringExtra(EXTRA_ERROR));
        view.setOnClickListener(v -> {
            Parcelable[] intents = getIntent().getParcelableArrayExtra(EXTRA_INTENTS);
            startActivities(Arrays.copyOf(intents, intents.length, Intent[].class));
            finish();
        });
        setContentView(view);
    }
}
