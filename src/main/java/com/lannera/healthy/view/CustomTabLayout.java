/*
 * Gives tabs that already exist custom views built from each TabBean's text and icon; the two
 * methods differ only in the layout they inflate.
 */
package com.lannera.healthy.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import com.lannera.healthy.bean.TabBean;
import com.google.android.material.tabs.TabLayout;

import androidx.databinding.DataBindingUtil;

import app.databinding2.IconLabelBinding;
import app.databinding2.ImageLabelBinding;

import java.util.List;

/**
 * 自定义 TabLayout 布局
 */
public class CustomTabLayout extends TabLayout {

    public CustomTabLayout(Context context) {
        super(context);
    }

    public CustomTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    // 任务导航 Tab
    public void setTask(List<TabBean> items) {

        // List index i goes to tab i; a missing tab is skipped, and tabs beyond the list keep
        // their current view.
        for (int i = 0; i < items.size(); i++) {
            TabBean item = items.get(i);
            // Inflated without a parent, then handed to the tab as its custom view.
            final IconLabelBinding binding = DataBindingUtil.inflate(
                    LayoutInflater.from(getContext()), 2131493063,
                    null, false);
            binding.labelView.setText(item.getText());
            binding.iconView.setBackgroundResource(item.getResId());

            final Tab tab = getTabAt(i);
            if (tab != null) {
                tab.setCustomView(binding.getRoot());
            }
        }
    }

    // 底部导航 Tab
    public void setBottom(List<TabBean> items) {
        // Same mapping as setTask, using the bottom-navigation layout.
        for (int i = 0; i < items.size(); i++) {
            TabBean item = items.get(i);
            final ImageLabelBinding binding = DataBindingUtil.inflate(
                    LayoutInflater.from(getContext()), 2131493062,
                    null, false);
            binding.labelView.setText(item.getText());
            binding.iconView.setBackgroundResource(item.getResId());

            final Tab tab = getTabAt(i);
            if (tab != null) {
                tab.setCustomView(binding.getRoot());
            }
        }
    }
}
