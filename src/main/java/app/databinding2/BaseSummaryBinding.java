/*
 * Abstract binding for a summary layout holding a LinearLayout and three text views, each final
 * and assigned once. The field root is whatever LinearLayout the subclass passes. It is distinct
 * from the _root view handed to ViewDataBinding, though a subclass may pass the same view for
 * both.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BaseSummaryBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout root;
    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView secondText;
    @NonNull
    public final TextView thirdText;

    public BaseSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              LinearLayout root,
                              TextView firstText,
                              TextView secondText,
                              TextView thirdText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }
}
