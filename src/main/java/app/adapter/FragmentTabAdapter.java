/*
 * Pages through a fixed list of fragments, returning the fragment at each position and treating a
 * null list as empty.
 */
package app.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class FragmentTabAdapter extends FragmentPagerAdapter {

    public List<Fragment> fragments;

    public FragmentTabAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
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
