/*
 * Holds the views of a layout with five TitleContentView rows, five text views, an avatar image
 * and a StarView, together with a click-listener slot whose use is left to a subclass. The
 * constructor receives the views, including a Guideline, and stores twelve of them as public final
 * fields.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.lannera.healthy.view.StarView;
import com.lannera.healthy.view.TitleContentView;

public abstract class StarRatingBinding extends ViewDataBinding {

    public final TitleContentView nameItem;
    public final TextView nameValue;
    public final TitleContentView ageItem;
    public final TextView ageValue;
    public final TitleContentView heightItem;
    public final ImageView avatarImage;
    public final TextView bio;
    public final TextView tagText;
    public final TitleContentView weightItem;
    public final StarView starRating;
    public final TextView rateText;
    public final TitleContentView goalItem;

    /**
     * Holds the listener value a subclass setter stores for use when bindings execute.
     */
    public View.OnClickListener clickListener;

    /**
     * Declared without a body; a subclass decides when and on which views the listener stored in
     * clickListener is attached.
     */
    public abstract void setClickListener(View.OnClickListener onClickListener);

    public StarRatingBinding(Object bindingComponent, View view, int i, TitleContentView nameItem, TextView nameValue, TitleContentView ageItem, TextView ageValue, TitleContentView heightItem, Guideline guideline, ImageView avatarImage, TextView bio, TextView tagText, TitleContentView weightItem, StarView starRating, TextView rateText, TitleContentView goalItem) {
        // The int is the observed-field count ViewDataBinding expects from the subclass.
        super(bindingComponent, view, i);
        this.nameItem = nameItem;
        this.nameValue = nameValue;
        this.ageItem = ageItem;
        this.ageValue = ageValue;
        this.heightItem = heightItem;
        this.avatarImage = avatarImage;
        this.bio = bio;
        this.tagText = tagText;
        this.weightItem = weightItem;
        this.starRating = starRating;
        this.rateText = rateText;
        this.goalItem = goalItem;
    }
}
