/*
 * Motion list entry that also carries a ready-made View, on top of all the MotionDataBean fields.
 */
package com.lannera.healthy.bean;

import android.view.View;

public class AdBean extends MotionDataBean {

    public View view;

    public View getView() {
        return view;
    }

    public void setView(View view) {
        this.view = view;
    }
}
