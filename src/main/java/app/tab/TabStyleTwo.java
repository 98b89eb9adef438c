package app.tab;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import app.util.ScreenUtils;

public class TabStyleTwo implements e.d.a.b_2 {

    @Override
    public View a(LayoutInflater inflater) {
        // Inflated without a parent view, so root layout params are dropped.
        return inflater.inflate(2131492945, null);
    }

    @Override
    public int d() {
        return Gravity.TOP;
    }

    @Override
    public int a() {
        return 3;
    }

    @Override
    public int b() {
        // Negative offset of 5 dp, converted to pixels, so it scales with screen density.
        return -ScreenUtils.dpToPx(5);
    }

    @Override
    public int c() {
        // 35 dp converted to pixels, so it differs between devices.
        return ScreenUtils.dpToPx(35);
    }
}
