/*
 * Declares the view handles and a click-listener slot for a layout built around a RecyclerView,
 * leaving the binding logic to a subclass. The constructor receives every view from the subclass's
 * binding slots in a fixed parameter order and keeps ten of them as public final fields.
 * clickListener holds the value a subclass setter stores, which that subclass later applies to
 * views when bindings execute.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lannera.healthy.view.TitleView;

public abstract class ContentListBinding extends ViewDataBinding {
    public final ConstraintLayout headerLayout;
    public final TextView titleText;
    public final ConstraintLayout contentLayout;
    public final TextView subtitleText;
    public final TextView noteText;
    public final ConstraintLayout footerLayout;
    public final TextView emptyText;
    public final RecyclerView listView;

    public final TitleView titleView;
    public final Button actionButton;
    /**
     * Written by the subclass setter and read during executeBindings; null until a listener is
     * supplied.
     */
    public View.OnClickListener clickListener;

    /**
     * The implementation in ContentListItemBinding stores the listener in clickListener, marks it
     * dirty and schedules a rebind, so views receive it only on the next binding pass.
     */
    public abstract void setClickListener(View.OnClickListener onClickListener);

    public ContentListBinding(Object bindingComponent, View view, int i,
                                 ImageView imageView, TextView textView, TextView textView2, ConstraintLayout constraintLayout, ConstraintLayout headerLayout, TextView subtitleText, View dividerView, TextView subtitleText2, TextView titleText, ConstraintLayout contentLayout, TextView subtitleText3, TextView noteText, ConstraintLayout footerLayout, TextView emptyText, RecyclerView listView, TextView textView3, ConstraintLayout constraintLayout3, TitleView titleView, View view3, ConstraintLayout emptyLayout, Button actionButton, TextView statusText, ConstraintLayout statusLayout) {
        // The int is the observed-field count ViewDataBinding expects; the shown subclass passes
        // 0.
        super(bindingComponent, view, i);
        this.headerLayout = headerLayout;
        this.titleText = titleText;
        this.contentLayout = contentLayout;
        // Takes the parameter named subtitleText3, which the shown subclass fills from binding
        // slot 11.
        this.subtitleText = subtitleText3;
        this.noteText = noteText;
        this.footerLayout = footerLayout;
        this.emptyText = emptyText;
        this.listView = listView;
        this.titleView = titleView;
        this.actionButton = actionButton;
    }
}
