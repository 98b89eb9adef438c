/*
 * Stores five views of the refresh-list layout as public final fields, in the order the subclass
 * casts them from its mapped slots: root container, empty-state layout, empty-state text, list and
 * refresh wrapper. The constructor calls ViewDataBinding first, as Java requires, then assigns
 * each field once.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Base for a layout with a refresh wrapper around a recycler list, plus an empty-state layout and
 * text.
 */
public abstract class RefreshRecyclerBindingBase extends ViewDataBinding {

    /**
     * The subclass passes slot 1 here, not the outermost view, which it keeps in its own field.
     */
    public final ConstraintLayout rootLayout;
    public final LinearLayout emptyLayout;
    public final TextView emptyText;
    public final RecyclerView listView;
    public final SmartRefreshLayout refreshLayout;

    public RefreshRecyclerBindingBase(Object bindingComponent, View root, int localFieldCount, ConstraintLayout rootLayout, LinearLayout emptyLayout,
                                      TextView emptyText, RecyclerView listView, SmartRefreshLayout refreshLayout) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.emptyLayout = emptyLayout;
        this.emptyText = emptyText;
        this.listView = listView;
        this.refreshLayout = refreshLayout;
    }
}
