package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lannera.healthy.view.TitleView;

/**
 * Base for the punch programmes: the programme list under a title bar, and the exchange and punch buttons that share one click listener.
 */
public abstract class JoinPunchBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TitleView titleView;

    /**
     * Kept here so the subclass can read it during a rebind; set it through setClickListener so
     * the change is marked dirty.
     */
    public View.OnClickListener clickListener;

    public JoinPunchBinding(Object _bindingComponent, View _root, int _localFieldCount,
                            RecyclerView recyclerView,
                            TitleView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.titleView = titleView;
    }

    /**
     * JoinPunchBindingImpl stores the listener, marks it dirty and schedules a rebind.
     */
    public abstract void setClickListener(View.OnClickListener clickListener);
}
