package com.lannera.healthy.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * 星级视图: a row of four stars (the levels DrawView names run to 4), the first star ones lit.
 */
public class StarView extends LinearLayout {

    public StarView(Context context) {
        super(context);
    }

    public StarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setStar(int star) {
        // Removing the old stars first lets setStar be called again without the row growing past
        // four.
        removeAllViews();
        // Always four images: a star of 0 or below lights none, 4 or above lights all. Example:
        // setStar(2) lights the first two and leaves two unlit.
        for (int i = 0; i < 4; i++) {
            ImageView image = new ImageView(getContext());
            image.setImageResource(i < star ? android.R.drawable.btn_star_big_on
                    : android.R.drawable.btn_star_big_off);
            addView(image);
        }
    }
}
