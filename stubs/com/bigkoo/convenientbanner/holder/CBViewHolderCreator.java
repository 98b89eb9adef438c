// Stand-in for the ConvenientBanner library's page factory (com.bigkoo.convenientbanner.holder.CBViewHolderCreator).
package com.bigkoo.convenientbanner.holder;

import android.view.View;

public interface CBViewHolderCreator {
    Holder createHolder(View itemView);

    int getLayoutId();
}
