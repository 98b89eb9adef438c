/*
 * Inflates a titled screen layout through inflateBinding and routes the title bar's item clicks to
 * this activity's own listener.
 */
package com.lannera.healthy.activity;

import android.os.Bundle;

import app.base.BaseActivity;
import app.databinding2.AbstractTitleBinding;

public class CollectionActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        AbstractTitleBinding binding = inflateBinding(2131492892);
        binding.titleView.setOnItemClickListener(this);
    }
}
