/*
 * Exposes the views of the star-detail layout that callers use, along with a click-listener slot.
 * These are the input field, cover image, container, name and price texts, buy button, star view
 * and title view. The constructor passes the binding component, root and field count to
 * ViewDataBinding, then assigns each kept view once.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lannera.healthy.view.StarView;
import com.lannera.healthy.view.TitleView;

public abstract class StarDetailBindingBase extends ViewDataBinding {

    public final AppCompatEditText inputField;
    public final ImageView coverImage;
    public final ConstraintLayout rootLayout;
    public final TextView nameText;
    public final Button buyButton;
    public final StarView starView;
    public final TextView priceText;
    public final TitleView titleView;
    /**
     * Mutable: the subclass's setClickListener writes it and its executeBindings reads it.
     */
    public android.view.View.OnClickListener clickListener;

    public StarDetailBindingBase(Object bindingComponent, View root, int localFieldCount, ImageView shareIcon, View card1, View card2, AppCompatEditText inputField,
                                 ImageView coverImage, ConstraintLayout container, TextView nameText, TextView priceValue, TextView priceTag, TextView descText,
                                 Button buyButton, StarView starView, TextView priceText, TitleView titleView) {
        super(bindingComponent, root, localFieldCount);
        this.inputField = inputField;
        this.coverImage = coverImage;
        // Stored as rootLayout, although the subclass supplies the inner container from slot 1 and
        // attaches the click listener to it.
        this.rootLayout = container;
        this.nameText = nameText;
        this.buyButton = buyButton;
        this.starView = starView;
        this.priceText = priceText;
        this.titleView = titleView;
    }

    public abstract void setClickListener(android.view.View.OnClickListener clickListener);
}
