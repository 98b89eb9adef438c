/*
 * Base binding for a list screen. It holds the network view, the empty-text view, the RecyclerView
 * and the SmartRefreshLayout as final fields, assigned once in the constructor. It declares no
 * variables and no listener.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class AbstractListBinding extends ViewDataBinding {

    public final View networkView;

    public final TextView emptyText;

    public final RecyclerView recyclerView;

    public final SmartRefreshLayout refreshLayout;

    public AbstractListBinding(Object component, View v, int i, View networkView, TextView emptyText, RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
        super(component, v, i);
        this.networkView = networkView;
        this.emptyText = emptyText;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }
}
