/*
 * Abstract base that exposes a TabLayout and a ViewPager as public final fields for a layout with
 * no bound variables. It stores them in the order the subclass passes them from its mapped view
 * array.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class TabPagerLayoutBindingBase extends ViewDataBinding {

    public final TabLayout tabLayout;
    public final ViewPager viewPager;

    public TabPagerLayoutBindingBase(Object bindingComponent, View view, int localFieldCount,
                         TabLayout tabLayout, ViewPager viewPager) {
        super(bindingComponent, view, localFieldCount);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
