/*
 * Abstract binding for a checklist layout. It keeps the root ConstraintLayout, a header TextView,
 * seven CheckItemView choices and an action Button as final fields. A concrete subclass supplies
 * the views and, through its setClickListener, decides where the shared listener is attached.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lannera.healthy.view.CheckItemView;

public abstract class BaseCheckListBinding extends ViewDataBinding {

    /**
     * Holds the last listener given to setClickListener, and may be null. CheckListBinding reads
     * it in executeBindings and attaches it to its views.
     */
    @Nullable
    public View.OnClickListener clickListener;

    @NonNull
    public final TextView headerText;

    /**
     * The choices are numbered by field, not by their position in the layout. The subclass decides
     * which mapped view lands in each one.
     */
    @NonNull
    public final CheckItemView choice1;
    @NonNull
    public final CheckItemView choice2;
    @NonNull
    public final CheckItemView choice3;
    @NonNull
    public final CheckItemView choice4;
    @NonNull
    public final CheckItemView choice5;
    @NonNull
    public final CheckItemView choice6;
    @NonNull
    public final CheckItemView choice7;

    @NonNull
    public final Button actionButton;

    @NonNull
    public final ConstraintLayout rootLayout;

    // lineSplit and caption are passed in but not kept
    public BaseCheckListBinding(Object _bindingComponent, View _root,
                                int _localFieldCount,
                                ConstraintLayout rootLayout,
                                TextView headerText,
                                View lineSplit,
                                CheckItemView choice1,
                                CheckItemView choice2,
                                TextView caption,
                                CheckItemView choice3,
                                CheckItemView choice4,
                                CheckItemView choice5,
                                CheckItemView choice6,
                                CheckItemView choice7,
                                Button actionButton) {
        // The parameter order differs from the field order, so subclasses must pass views in the
        // order the parameters are listed; for example, choice3 comes after caption, not after
        // choice2.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.headerText = headerText;
        this.choice1 = choice1;
        this.choice2 = choice2;
        this.choice3 = choice3;
        this.choice4 = choice4;
        this.choice5 = choice5;
        this.choice6 = choice6;
        this.choice7 = choice7;
        this.actionButton = actionButton;
    }

    /**
     * CheckListBinding implements this by storing the listener, setting dirty bit 1, notifying
     * observers and requesting a rebind, so executeBindings applies it on the next pass.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
