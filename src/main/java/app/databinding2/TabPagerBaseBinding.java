/*
 * Abstract binding that keeps a TabLayout, a TitleView and a ViewPager as final fields, each set
 * once from views a subclass maps. It only stores the views; it does not connect the tabs to the
 * pager.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.lannera.healthy.view.TitleView;
import com.google.android.material.tabs.TabLayout;

public abstract class TabPagerBaseBinding extends ViewDataBinding {

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final TitleView titleView;

    @NonNull
    public final ViewPager viewPager;

    public TabPagerBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               TabLayout tabLayout,
                               TitleView titleView,
                               ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.titleView = titleView;
        this.viewPager = viewPager;
    }
}
