/*
 * Abstract base that holds one TextView as a public final field for a layout with no bound
 * variables.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SingleTextBaseBinding extends ViewDataBinding {

    public final TextView textView;

    public SingleTextBaseBinding(Object bindingComponent, View view, int localFieldCount,
                                    TextView textView) {
        super(bindingComponent, view, localFieldCount);
        this.textView = textView;
    }
}
