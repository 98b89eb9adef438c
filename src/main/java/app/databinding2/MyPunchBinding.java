package app.databinding2;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.lannera.healthy.view.TitleView;
import com.google.android.material.tabs.TabLayout;

/**
 * The tabbed page of my punches: the title, tab and pager views of TabPagerBaseBinding, and the two
 * buttons (btn_sure, btn_other) that share one click listener.
 */
public abstract class MyPunchBinding extends TabPagerBaseBinding {

    /**
     * Kept here for the subclass's rebind; set it through setClickListener so the change is marked
     * dirty.
     */
    public View.OnClickListener clickListener;

    public MyPunchBinding(Object _bindingComponent, View _root, int _localFieldCount,
                          TabLayout tabLayout,
                          TitleView titleView,
                          ViewPager viewPager) {
        // The title, tab and pager views pass straight through to TabPagerBaseBinding.
        super(_bindingComponent, _root, _localFieldCount, tabLayout, titleView, viewPager);
    }

    public abstract void setClickListener(View.OnClickListener clickListener);
}
