/*
 * Abstract binding that exposes only a RecyclerView. The subclass passes the view it mapped, and
 * the root and the observable-field count go to ViewDataBinding unchanged.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseRecyclerBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    public BaseRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
}
