/*
 * Hosts two tabbed pages in a view pager, the member's own punch records first and a ranking
 * second, plus buttons to clock in or to join more punch tasks. The fragments are kept in fields
 * so the activity can drive them. Resuming reloads the first page's punch cards, and selecting the
 * second tab asks the server for ranking data with the second fragment as the reply callback.
 */
package com.lannera.healthy.activity;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.adapter.FragmentTabAdapter;
import app.api.MotionApi;
import app.base.BaseActivity;
import app.databinding2.MyPunchBinding;
import app.fitness.tasks.MyPunchFragment;
import app.fitness.tasks.RankingFragment;
import app.util.IntentUtils;
import com.lannera.healthy.R;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 成员：我的打卡
 * */
public class MyPunchActivity extends BaseActivity implements TabLayout.OnTabSelectedListener {

    public MyPunchBinding binding;
    public MyPunchFragment firstTabFragment;
    public RankingFragment secondTabFragment;

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.btn_sure:
                IntentUtils.startActivity(this, ClockActivity.class);
                break;
            case R.id.btn_other:
                IntentUtils.startActivity(this, JoinPunchActivity.class);
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = inflateBinding(R.layout.activity_my_punch);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        List<Fragment> fragments = new ArrayList<>();
        firstTabFragment = new MyPunchFragment();
        fragments.add(firstTabFragment);
        secondTabFragment = new RankingFragment();
        fragments.add(secondTabFragment);
        // Order matters: index 0 is the my-punch page and index 1 is the ranking page, which onTabSelected()
        // expects.
        binding.viewPager.setAdapter(new FragmentTabAdapter(getSupportFragmentManager(), fragments));

        // 为每个Tab设置文字
        int tabCount = binding.tabLayout.getTabCount();
        // Tabs are titled by position: index 0 gets my_punch and any later index gets
        // queryChartRank, and a missing tab stops the loop.
        for (int i = 0; i < tabCount; i++) {
            TabLayout.Tab tab = binding.tabLayout.getTabAt(i);
            if (tab != null) {
                if (i == 0) {
                    tab.setText(R.string.my_punch);
                } else {
                    tab.setText(R.string.queryChartRank);
                }
            }else {
                break;
            }
        }
        binding.setClickListener(this);
        binding.titleView.setOnItemClickListener(this);
        binding.tabLayout.addOnTabSelectedListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume keeps the punch records current whenever the screen returns to
        // the front.
        if (firstTabFragment != null) {
            firstTabFragment.loadPunchCards();
        }
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // 位置为1的tab：重置第二个页面的标志
        if (tab.getPosition() == 1) {
            // loadingMore is cleared so the ranking reply is treated as a fresh load, and the
            // query reuses the fragment's current pageNumber rather than resetting it. Tapping the
            // tab that is already selected does nothing, since onTabReselected is empty.
            secondTabFragment.loadingMore = false;
            MotionApi.queryChartRank(secondTabFragment.pageNumber, secondTabFragment);
        }
    }
}
