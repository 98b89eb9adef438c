/*
 * Holds the banner and recycler views that a concrete binding extracts from its layout, and passes
 * the root view and the observable-field count through to ViewDataBinding. Both view fields are
 * final and assigned once.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.convenientbanner.ConvenientBanner;

public abstract class BaseBannerBinding extends ViewDataBinding {

    @NonNull
    public final ConvenientBanner bannerView;
    @NonNull
    public final RecyclerView recyclerView;

    public BaseBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
                             ConvenientBanner bannerView,
                             RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerView = bannerView;
        this.recyclerView = recyclerView;
    }
}
