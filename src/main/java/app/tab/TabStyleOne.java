package app.tab;

import android.view.LayoutInflater;
import android.view.View;

public class TabStyleOne implements e.d.a.b_2 {

    @Override
    public View a(LayoutInflater inflater) {
        // Inflated with no parent, so layout params from the root of the layout file are not
        // applied.
        return inflater.inflate(2131492944, null);
    }

    @Override
    public int a() {
        return 2;
    }

    @Override
    public int d() {
        return 32;
    }

    @Override
    public int c() {
        // Returns a negative raw value; the same slot holds 10 in TabStyleThree.
        return -10;
    }

    @Override
    public int b() {
        return 0;
    }
}
