/*
 * Abstract base that holds two TextViews and their ConstraintLayout root as public final fields
 * for a variable-free layout. It owns the root field itself, so the subclass reads rootLayout from
 * here.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class TextPairBinding extends ViewDataBinding {

    public final TextView subtitleView;
    public final TextView titleView;
    public final ConstraintLayout rootLayout;

    public TextPairBinding(Object bindingComponent, View view, int localFieldCount,
                              TextView subtitleView, TextView titleView, ConstraintLayout rootLayout) {
        super(bindingComponent, view, localFieldCount);
        this.subtitleView = subtitleView;
        this.titleView = titleView;
        this.rootLayout = rootLayout;
    }
}
