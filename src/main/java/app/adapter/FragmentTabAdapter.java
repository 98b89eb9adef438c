package app.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import b.l.a.i;
import b.l.a.m;

import java.util.List;

public class FragmentTabAdapter extends m {

    public List<Fragment> fragments;

    /**
     * fragments is kept as given; a null list yields no pages.
     */
    public FragmentTabAdapter(i fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment a(int position) {
        if ( null == fragments ) return null;
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        if ( null == fragments ) return 0;
        return fragments.size();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
    }
}
