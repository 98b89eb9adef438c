package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lannera.healthy.view.TitleView;

/**
 * Base for the card-choice screen: the card list under a title bar. It has no bound variables.
 */
public abstract class ClockBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TitleView titleView;

    /**
     * The views arrive already found by the subclass, and the subclass passes 0 for the field
     * count because nothing observable is bound.
     */
    public ClockBinding(Object _bindingComponent, View _root, int _localFieldCount,
                        RecyclerView recyclerView,
                        TitleView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.titleView = titleView;
    }
}
