// Stand-in for the GuideView library's guide part (com.binioter.guideview.Component): a view placed
// beside the highlighted target.
package com.binioter.guideview;

import android.view.LayoutInflater;
import android.view.View;

public interface Component {
    View getView(LayoutInflater inflater);

    /** Side of the target: 1 left, 2 top, 3 right, 4 bottom. */
    int getAnchor();

    /** Alignment along that side: 32 centred, 48 end, anything else start. */
    int getFitPosition();

    /** Shifts in px. */
    int getXOffset();

    int getYOffset();
}
