package com.lannera.healthy.activity;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.bytedance.bdtracker.ge0;
import com.bytedance.bdtracker.k90;
import com.bytedance.bdtracker.q90;
import com.bytedance.bdtracker.ra0;
import com.bytedance.bdtracker.ud0;
import com.bytedance.bdtracker.xd0;
import com.bytedance.bdtracker.yd0;
import com.bytedance.bdtracker.zu;
import com.lannera.healthy.R;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 成员：我的打卡
 * */
public class MyPunchActivity extends k90 implements TabLayout.c {

    public ra0 binding;
    public xd0 firstTabFragment;
    public yd0 secondTabFragment;

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.btn_sure:
                ge0.a(this, ClockActivity.class);
                break;
            case R.id.btn_other:
                ge0.a(this, JoinPunchActivity.class);
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (ra0) c(R.layout.activity_my_punch);
        // The tab strip is tied to the pager before the adapter is set, and the tabs are built
        // from the pager's pages.
        binding.r.setupWithViewPager(binding.t);
        List<Fragment> fragments = new ArrayList<>();
        firstTabFragment = new xd0();
        fragments.add(firstTabFragment);
        secondTabFragment = new yd0();
        fragments.add(secondTabFragment);
        // Order matters: index 0 is the my-punch page and index 1 is the ranking page, which c()
        // expects.
        binding.t.setAdapter(new q90(g(), fragments));

        // 为每个Tab设置文字
        int tabCount = binding.r.getTabCount();
        // Only the first tab gets the my_punch title; every later tab gets the ranking title.
        for (int i = 0; i < tabCount; i++) {
            TabLayout.g tab = binding.r.c(i);
            if (tab != null) {
                if (i == 0) {
                    tab.b(R.string.my_punch);
                } else {
                    tab.b(R.string.queryChartRank);
                }
            }else {
                // A null tab ends the loop, because the tabs after it would be missing too.
                break;
            }
        }
        binding.a(this);
        binding.s.setOnItemClickListener(this);
        binding.r.a(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The first page is reloaded on every resume, so a new punch shows up after returning.
        if (firstTabFragment != null) {
            firstTabFragment.d();
        }
    }

    @Override
    public void a(TabLayout.g tab) {

    }

    @Override
    public void b(TabLayout.g tab) {

    }

    @Override
    public void c(TabLayout.g tab) {
        // 位置为1的tab：重置第二个页面的标志
        if (tab.d == 1) {
            ud0 tabFragment = secondTabFragment;
            tabFragment.b = false;
            zu.c(tabFragment.a, tabFragment);
        }
    }
}
