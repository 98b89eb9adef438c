/*
 * Holds the views of the drawer layout as public final fields, so callers can reach them once the
 * subclass has mapped and cast them. The constructor forwards the binding component, root and
 * local field count to ViewDataBinding. It then stores the drawing view, drawer, tab strip, title
 * view and pager.
 */
package app.databinding2;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import com.lannera.healthy.view.CustomTabLayout;
import com.lannera.healthy.view.DrawView;
import com.lannera.healthy.view.TitleView;

public abstract class DrawerMainBindingBase extends ViewDataBinding {

    public final DrawView drawView;
    public final DrawerLayout drawerLayout;
    public final CustomTabLayout tabLayout;
    public final TitleView titleView;
    public final ViewPager viewPager;

    public DrawerMainBindingBase(Object bindingComponent, View root, int localFieldCount, ConstraintLayout container, View contentLayout,
                                 DrawView drawView, DrawerLayout drawerLayout, CustomTabLayout tabLayout, TitleView titleView, ViewPager viewPager) {
        // The subclass passes 0 as localFieldCount because it tracks no observable fields.
        super(bindingComponent, root, localFieldCount);
        this.drawView = drawView;
        this.drawerLayout = drawerLayout;
        this.tabLayout = tabLayout;
        this.titleView = titleView;
        this.viewPager = viewPager;
    }
}
