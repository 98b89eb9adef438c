/*
 * A custom view whose only work is inflating the view_indicator layout into itself in init; both
 * constructors defer to the base binding view.
 */
package com.lannera.healthy.view;

import android.content.Context;
import android.util.AttributeSet;

import com.lannera.healthy.R;

import app.view.BaseBindingView;

/**
 * 页面指示器视图: the three dots under the splash banner.
 */
public class IndicatorView extends BaseBindingView {
    public IndicatorView(Context context) {
        super(context);
    }

    public IndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void init() {
        inflateBinding(R.layout.view_indicator);
    }
}
