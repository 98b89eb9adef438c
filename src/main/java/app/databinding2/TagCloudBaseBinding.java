/*
 * Abstract base for a layout with a label and a TagCloudView. It stores both as public final
 * fields and declares a click-listener setter that a concrete subclass implements to attach the
 * listener to the label.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.moxun.tagcloudlib.view.TagCloudView;

public abstract class TagCloudBaseBinding extends ViewDataBinding {

    public final TextView labelView;
    public final TagCloudView tagCloud;
    public View.OnClickListener clickListener;

    public TagCloudBaseBinding(Object bindingComponent, View view, int localFieldCount,
                                  TextView labelView, TagCloudView tagCloud) {
        super(bindingComponent, view, localFieldCount);
        this.labelView = labelView;
        this.tagCloud = tagCloud;
    }

    public abstract void setClickListener(View.OnClickListener ClickListener);
}
