package com.lannera.healthy.activity;

import android.os.Bundle;
import android.text.TextUtils;

import com.lannera.healthy.R;

import app.api.MotionApi;
import app.base.BaseActivity;
import app.listener.ResultCallback;
import app.util.AppPrefs;
import app.util.DateUtils;
import app.util.IntentUtils;

/**
 * The launcher: sends the next-day retention ping, then opens the home screen for a logged-in
 * user and the login flow otherwise.
 */
public class SplashActivity extends BaseActivity implements ResultCallback {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        inflateBinding(R.layout.activity_splash);
        // The ping is sent only on the stored next-day date, and the screen does not wait for its
        // answer.
        if (TextUtils.equals(DateUtils.getCurrentDate(), AppPrefs.getNextDayDate())) {
            MotionApi.reportRetention(this);
        }
        IntentUtils.startActivity(this, AppPrefs.isLoggedIn() ? MainActivity.class : LoginActivity.class);
        // Finished so going back does not return to the splash.
        finish();
    }

    @Override
    public void onResult(int requestCode, String result) {
    }
}
