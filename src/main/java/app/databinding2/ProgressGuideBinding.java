/*
 * Exposes the ProgressBar of a layout that also holds a title text and a Guideline; the
 * constructor accepts all three views but stores only the progress bar as a field.
 */
package app.databinding2;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class ProgressGuideBinding extends ViewDataBinding {
    public final ProgressBar progressBar;

    public ProgressGuideBinding(Object bindingComponent, View view, int i, TextView titleText, Guideline guideView, ProgressBar progressBar) {
        super(bindingComponent, view, i);
        this.progressBar = progressBar;
    }
}
