/*
 * Shows an entry screen whose binding sends clicks to onClick, which always navigates to the login
 * screen.
 */
package com.lannera.healthy.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.navigation.Navigation;

import com.lannera.healthy.R;

import app.databinding2.ButtonGuideBaseBinding;
import app.fitness.tasks.BaseFragment;

public class JoinFragment extends BaseFragment implements View.OnClickListener {

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container) {
        ButtonGuideBaseBinding baseBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_join, container, false);
        baseBinding.setClickListener(this);
        return baseBinding.getRoot();
    }

    @Override
    public void onClick(View v) {
        // Navigates without arguments, so the login screen starts with no prior answers.
        Navigation.findNavController(v).navigate(R.id.login_fragment);
    }
}
