/*
 * Abstract base that holds five TextViews as public final fields for a layout with no bound
 * variables. The subclass chooses which mapped slot fills each field, so the ordinal field names
 * do not follow slot order.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TimeTitleBaseBinding extends ViewDataBinding {

    public final TextView fourthText;
    public final TextView firstText;
    public final TextView fifthText;
    public final TextView thirdText;
    public final TextView secondText;

    public TimeTitleBaseBinding(Object bindingComponent, View view, int localFieldCount,
                                   TextView fourthText, TextView firstText, TextView fifthText, TextView thirdText, TextView secondText) {
        super(bindingComponent, view, localFieldCount);
        this.fourthText = fourthText;
        this.firstText = firstText;
        this.fifthText = fifthText;
        this.thirdText = thirdText;
        this.secondText = secondText;
    }
}
