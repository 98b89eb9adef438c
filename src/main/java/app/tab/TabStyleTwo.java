/*
 * Guide-view Component that inflates its layout without a parent and places it at Gravity.TOP with
 * anchor 3. Its offsets are -5 dp horizontally and 35 dp vertically, converted by
 * ScreenUtils.dpToPx on every call.
 */
package app.tab;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import com.binioter.guideview.Component;

import app.util.ScreenUtils;

public class TabStyleTwo implements Component {

    @Override
    public View getView(LayoutInflater inflater) {
        return inflater.inflate(2131492945, null);
    }

    @Override
    public int getFitPosition() {
        return Gravity.TOP;
    }

    @Override
    public int getAnchor() {
        return 3;
    }

    @Override
    public int getXOffset() {
        return -ScreenUtils.dpToPx(5);
    }

    @Override
    public int getYOffset() {
        return ScreenUtils.dpToPx(35);
    }
}
