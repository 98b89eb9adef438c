/*
 * Guide-view Component that inflates its layout without a parent and places it with anchor 4, fit
 * position 32, x offset 0 and y offset 10.
 */
package app.tab;

import android.view.LayoutInflater;
import android.view.View;

import com.binioter.guideview.Component;

public class TabStyleThree implements Component {

    @Override
    public View getView(LayoutInflater inflater) {
        return inflater.inflate(2131492946, null);
    }

    @Override
    public int getAnchor() {
        return 4;
    }

    @Override
    public int getFitPosition() {
        return 32;
    }

    @Override
    public int getXOffset() {
        return 0;
    }

    @Override
    public int getYOffset() {
        return 10;
    }
}
