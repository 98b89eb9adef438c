/*
 * Asks for an age bracket through three radio buttons and forwards it in the navigation arguments.
 * Each selection sets age to 1, 2 or 3 and logs an analytics event with that value. The continue
 * click does nothing until a choice is made, then writes "age" into the arguments and goes to the
 * sex screen.
 */
package com.lannera.healthy.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingUtil;
import androidx.navigation.Navigation;

import com.lannera.healthy.R;

import app.databinding2.RadioGroupBinding;
import app.util.Analytics;
import app.fitness.tasks.BaseFragment;

public class AgeFragment extends BaseFragment implements View.OnClickListener, RadioGroup.OnCheckedChangeListener {
    /**
     * 0 means no choice yet, and onClick relies on that to ignore early clicks.
     */
    public int age;

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container) {
        RadioGroupBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_age, container, false);
        binding.setClickListener(this);
        binding.radioGroup.setOnCheckedChangeListener(this);
        return binding.getRoot();
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.radio_btn_one:
                age = 1;
                break;
            case R.id.radio_btn_two:
                age = 2;
                break;
            case R.id.radio_btn_three:
                age = 3;
                break;
        }

        // Logged on every change; an id outside the three cases keeps the previous age and logs it
        // again.
        Analytics.logEvent(getContext(), "Infor_clickAge", String.valueOf(age));
    }

    @Override
    public void onClick(View v) {
        if (age != 0) {
            Bundle args = getArguments();
            if (args != null) {
                // Written into this fragment's own arguments, which are then handed to the next
                // screen. Without arguments, navigation still happens but no age is passed.
                args.putInt("age", age);
            }
            Navigation.findNavController(v).navigate(R.id.sex_fragment, args);
        }
    }
}
