/*
 * Collects the user's sex on an onboarding step: radio-group changes set sex, and a click on the
 * bound view moves to the age step with the choice added to the navigation arguments.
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

import app.fitness.tasks.BaseFragment;
import app.databinding2.RadioGroupBindingBase;
import app.util.Analytics;

/**
 * 性别页
 */
public class SexFragment extends BaseFragment
        implements View.OnClickListener, RadioGroup.OnCheckedChangeListener {
    /**
     * 0 until a choice is made; the two recognised radio ids set 1 and 2.
     */
    public int sex; // 记录选中的性别

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container) {
        RadioGroupBindingBase binding = DataBindingUtil.inflate(inflater,
                2131492940, container, false);
        binding.setClickListener(this);
        binding.radioGroup.setOnCheckedChangeListener(this);
        return binding.getRoot();
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Any other checked id keeps the previous value, which is still logged.
        if (checkedId == 2131296585) {
            sex = 1;
        } else if (checkedId == 2131296486) {
            sex = 2;
        }
        Analytics.logEvent(getContext(), "Infor_clickSex", String.valueOf(sex));
    }

    @Override
    public void onClick(View view) {
        // Nothing happens until a choice exists; the existing arguments bundle is reused, so
        // values from earlier steps go on to the age step along with sex.
        if (sex != 0) {
            Bundle bundle = getArguments() != null ? getArguments() : new Bundle();
            bundle.putInt("sex", sex);
            Navigation.findNavController(view)
                    .navigate(R.id.action_to_age, bundle);
        }
    }
}
