/*
 * Builds a three-page pager of ServiceRecordFragment, one page per service type, and names each of
 * its tabs.
 */
package com.lannera.healthy.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.lannera.healthy.R;

import app.adapter.FragmentTabAdapter;
import app.base.BaseActivity;
import app.databinding2.TabPagerBaseBinding;
import app.fitness.tasks.ServiceRecordFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * The wallet's history: energy, punch and withdraw records, one page each.
 */
public class RecordActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TabPagerBaseBinding binding = inflateBinding(R.layout.activity_record);
        binding.titleView.setOnItemClickListener(this);
        binding.titleView.setCenterText(getString(R.string.accumulation));
        List<Fragment> fragments = new ArrayList<>();
        // Service types 1, 2 and 3 go to pages 0, 1 and 2, which the tab titles below name energy,
        // punch and withdraw in that order.
        for (int serviceType = 1; serviceType <= 3; serviceType++) {
            ServiceRecordFragment fragment = ServiceRecordFragment.newInstance();
            fragment.setServiceType(serviceType);
            fragments.add(fragment);
        }
        binding.viewPager.setAdapter(new FragmentTabAdapter(getSupportFragmentManager(), fragments));
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        // Titles are set after setupWithViewPager, which builds the tabs from the adapter;
        // getTabAt(0) to getTabAt(2) rely on exactly three fragments being added above.
        binding.tabLayout.getTabAt(0).setText(R.string.energy_detail);
        binding.tabLayout.getTabAt(1).setText(R.string.punch_detail);
        binding.tabLayout.getTabAt(2).setText(R.string.withdraw_detail);
    }
}
