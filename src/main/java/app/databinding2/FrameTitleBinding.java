/*
 * Holds a FrameLayout and a TitleView for a layout without variables; the subclass supplies them
 * from binding slots 2 and 1.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.lannera.healthy.view.TitleView;

public abstract class FrameTitleBinding extends ViewDataBinding {
    public final FrameLayout frameLayout;
    public final TitleView titleView;

    public FrameTitleBinding(Object bindingComponent, View view, int i, FrameLayout frameLayout, TitleView titleView) {
        super(bindingComponent, view, i);
        this.frameLayout = frameLayout;
        this.titleView = titleView;
    }
}
