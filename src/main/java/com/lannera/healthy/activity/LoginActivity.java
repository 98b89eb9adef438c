/*
 * Sets the login layout as the content view and initialises ImmersionBar for this window with
 * default settings.
 */
package com.lannera.healthy.activity;

import android.os.Bundle;

import com.gyf.immersionbar.ImmersionBar;

import app.base.BaseActivity;

public class LoginActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131492894);

        ImmersionBar.with(this).init();
    }
}
