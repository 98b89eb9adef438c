/*
 * Supplies FlagBean labels to a tag-cloud view. Each tag is a TextView inflated from a fixed
 * layout and set to the bean's flag text, and every tag is given equal weight.
 */
package app.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lannera.healthy.bean.FlagBean;

import java.util.List;

import com.moxun.tagcloudlib.view.TagsAdapter;

public class FlagAdapter extends TagsAdapter {

    public List<FlagBean> flags;

    public FlagAdapter(List<FlagBean> flags) {
        this.flags = flags;
    }

    @Override
    public int getCount() {
        return flags.size();
    }

    public FlagBean getItem(int position) {
        return flags.get(position);
    }

    @Override
    public int getPopularity(int position) {
        // A constant popularity gives all tags the same weight.
        return 1;
    }

    @Override
    public View getView(Context context, int position, ViewGroup parent) {
        TextView view = (TextView) View.inflate(context, 2131492909, null);
        view.setText(flags.get(position).getFlag());
        return view;
    }

    @Override
    public void onThemeColorChanged(View view, int position) {

    }

}
