/*
 * Holds the three views of the points-record screen that the subclass finds in its constructor:
 * the list, the refresh layout and the title bar. The fields are final and are set once from the
 * constructor arguments.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lannera.healthy.view.TitleView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Base for the points record: a refreshable list under a title bar. It has no bound variables.
 */
public abstract class IntegralRecordBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final TitleView titleView;

    /**
     * The views come after the base constructor's own arguments, and the subclass's call must pass
     * them in this order: list, refresh layout, title bar.
     */
    public IntegralRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 RecyclerView recyclerView,
                                 SmartRefreshLayout refreshLayout,
                                 TitleView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.titleView = titleView;
    }
}
