/*
 * Holds the tab layout, check view and view pager of the main screen as final fields; the
 * constructor takes the check view first, and MainActivityBinding passes slots 1, 2 and 3 in that
 * order.
 */
package app.databinding2;

import android.view.View;

public abstract class MainTabsBinding extends androidx.databinding.ViewDataBinding {

    public final com.lannera.healthy.view.CustomTabLayout tabLayout;
    public final com.lannera.healthy.view.ActivityCheckView checkView;
    public final androidx.viewpager.widget.ViewPager viewPager;

    public MainTabsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.lannera.healthy.view.ActivityCheckView checkView
        , com.lannera.healthy.view.CustomTabLayout tabLayout
        , androidx.viewpager.widget.ViewPager viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.checkView = checkView;
        this.viewPager = viewPager;
    }

}
