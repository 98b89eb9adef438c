/*
 * Abstract base for a footer-style layout binding. It stores three text views, two images, a
 * ConstraintLayout container and a LinearLayout as public final fields, in the order the
 * constructor receives them. It also declares the click-listener setter that a concrete subclass
 * implements to apply the listener.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ListFooterBaseBinding extends ViewDataBinding {

    public final TextView firstText;
    public final ImageView firstImage;
    public final ConstraintLayout container;
    public final TextView secondText;
    public final LinearLayout listLayout;
    public final TextView thirdText;
    public final ImageView secondImage;
    /**
     * Written by the subclass setter before that setter schedules a rebind.
     */
    public View.OnClickListener clickListener;

    public ListFooterBaseBinding(Object bindingComponent, View view, int localFieldCount,
                                    TextView firstText, ImageView firstImage, ConstraintLayout container,
                                    TextView secondText, LinearLayout listLayout, TextView thirdText, ImageView secondImage) {
        super(bindingComponent, view, localFieldCount);
        this.firstText = firstText;
        this.firstImage = firstImage;
        this.container = container;
        this.secondText = secondText;
        this.listLayout = listLayout;
        this.thirdText = thirdText;
        this.secondImage = secondImage;
    }

    public abstract void setClickListener(View.OnClickListener ClickListener);
}
