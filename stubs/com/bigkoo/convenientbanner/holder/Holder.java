// Stand-in for the ConvenientBanner library's page holder (com.bigkoo.convenientbanner.holder.Holder):
// finds its views once, then shows one item.
package com.bigkoo.convenientbanner.holder;

import android.view.View;

public abstract class Holder<T> {
    public Holder(View itemView) {
        initView(itemView);
    }

    public abstract void initView(View itemView);

    public abstract void updateUI(T data);
}
