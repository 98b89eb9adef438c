/*
 * Holds the six named views of the banner layout as final fields, filled once by a subclass such
 * as BannerFragmentBinding; no variables are declared.
 */
package app.databinding2;

import android.view.View;

public abstract class BannerPageBinding extends androidx.databinding.ViewDataBinding {

    public final androidx.constraintlayout.widget.ConstraintLayout container;
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    public final com.bigkoo.convenientbanner.ConvenientBanner banner;
    public final android.widget.ImageView imageView;
    public final android.widget.Button actionButton;
    public final com.lannera.healthy.view.IndicatorView indicatorView;

    /**
     * Argument position decides which view lands in each field, so subclass constructors must cast
     * their bindings slots into exactly this parameter order.
     */
    public BannerPageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout container
        , com.bigkoo.convenientbanner.ConvenientBanner banner
        , androidx.constraintlayout.widget.Guideline guideline
        , android.widget.ImageView imageView
        , com.lannera.healthy.view.IndicatorView indicatorView
        , android.widget.Button actionButton
        , androidx.constraintlayout.widget.ConstraintLayout contentLayout
    ) {
        // The library constructor takes the count of local observable fields;
        // BannerFragmentBinding passes 0 because it watches none.
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.banner = banner;
        this.imageView = imageView;
        this.indicatorView = indicatorView;
        this.actionButton = actionButton;
        this.contentLayout = contentLayout;
    }

}
