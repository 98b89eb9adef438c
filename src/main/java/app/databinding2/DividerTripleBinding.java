/*
 * Abstract base that holds three divider views as public final fields for a layout with no bound
 * variables. The concrete subclass supplies them from slots 1 to 3 of its mapped view array.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class DividerTripleBinding extends ViewDataBinding {

    public final View firstDivider;
    public final View secondDivider;
    public final View thirdDivider;

    public DividerTripleBinding(Object bindingComponent, View view, int localFieldCount,
                                   View firstDivider, View secondDivider, View thirdDivider) {
        super(bindingComponent, view, localFieldCount);
        this.firstDivider = firstDivider;
        this.secondDivider = secondDivider;
        this.thirdDivider = thirdDivider;
    }
}
