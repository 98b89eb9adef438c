package app.tab;

import android.view.LayoutInflater;
import android.view.View;

public class TabStyleThree implements e.d.a.b_2 {

    @Override
    public View a(LayoutInflater inflater) {
        // Inflated with no parent, so the root layout params are ignored.
        return inflater.inflate(2131492946, null);
    }

    @Override
    public int a() {
        return 4;
    }

    @Override
    public int d() {
        return 32;
    }

    @Override
    public int b() {
        return 0;
    }

    @Override
    public int c() {
        // Positive 10, the mirror of TabStyleOne's -10.
        return 10;
    }
}
