/*
 * Shows ranking rows built from a list of RankBean, each with a rank number, a circular avatar, a
 * name, a count and points. setItems replaces the list and addItems extends it, and either way
 * every row is redrawn.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lannera.healthy.R;
import com.lannera.healthy.bean.RankBean;

import app.util.ImageUtils;

import java.util.List;

/**
 * Shows the punch ranking, one user a row.
 */
public class RankAdapter extends RecyclerView.Adapter<RankAdapter.RankHolder> {

    /**
     * Held by reference, and addItems appends into whichever list is current.
     */
    public List<RankBean> items;

    public RankAdapter(List<RankBean> items) {
        this.items = items;
    }

    public void setItems(List<RankBean> items) {
        // Replaces the reference, so later addItems calls append to this caller's list.
        this.items = items;
        notifyDataSetChanged();
    }

    public void addItems(List<RankBean> items) {
        // Appends in place to the list given earlier, so that caller's list grows too.
        // notifyDataSetChanged then redraws every row, not only the new ones.
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public RankHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RankHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_item_rank, parent, false));
    }

    @Override
    public void onBindViewHolder(RankHolder holder, int position) {
        holder.bind(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class RankHolder extends RecyclerView.ViewHolder {

        public TextView rank;
        public ImageView avatar;
        public TextView name;
        public TextView count;
        public TextView integral;

        public RankHolder(View itemView) {
            super(itemView);
            rank = itemView.findViewById(R.id.number);
            avatar = itemView.findViewById(R.id.image);
            name = itemView.findViewById(R.id.name);
            count = itemView.findViewById(R.id.count);
            integral = itemView.findViewById(R.id.energy);
        }

        public void bind(RankBean bean) {
            // The rank shown comes from the bean, not from the row's position in the list.
            rank.setText(String.valueOf(bean.getRank()));
            ImageUtils.loadCircleImage(avatar, bean.getUserUrl());
            name.setText(bean.getUserName());
            count.setText(String.valueOf(bean.getCount()));
            integral.setText(String.valueOf(bean.getIntegral()));
        }
    }
}
