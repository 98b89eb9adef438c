package app.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lannera.healthy.bean.FlagBean;

import java.util.List;

import e.l.a.b.d_2;

/**
 * Adapter for flag labels, one text view per flag, all sharing one view type.
 */
public class FlagAdapter extends d_2 {

    public List<FlagBean> flags;

    public FlagAdapter(List<FlagBean> flags) {
        this.flags = flags;
    }

    @Override
    public int a() {
        // Unlike the other adapters, there is no null check; a null flags list throws here.
        return flags.size();
    }

    public FlagBean getItem(int position) {
        return flags.get(position);
    }

    @Override
    public int a(int position) {
        // Every item reports the same type, 1.
        return 1;
    }

    @Override
    public View a(Context context, int position, ViewGroup parent) {
        TextView view = (TextView) View.inflate(context, 2131492909, null);
        view.setText(flags.get(position).getFlag());
        return view;
    }

    @Override
    public void a(View view, int position) {

    }

}
