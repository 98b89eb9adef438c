/*
 * Lists the punch cards the user can choose from, backed by a shared list of ClockBean, and lets a
 * tap on any row flip that card's off flag in place. Each row's check box shows the opposite of
 * the flag, so a checked box means the card is on. The rows change the same beans the adapter
 * holds, so getCardJson called afterwards sends the user's current choice and needs no other
 * state.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lannera.healthy.R;
import com.lannera.healthy.bean.CardBean;
import com.lannera.healthy.bean.ClockBean;

import app.util.ImageUtils;
import app.util.JsonUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the punch cards to choose from; a tap on a row turns its card on or off (isOff).
 */
public class ClockAdapter extends RecyclerView.Adapter<ClockAdapter.ClockHolder> {

    /**
     * Held by reference, not copied: the rows toggle these beans and getCardJson reads them back.
     */
    public List<ClockBean> items;

    public ClockAdapter(List<ClockBean> items) {
        this.items = items;
    }

    /**
     * The choice as the addCard request takes it: every card's cid with its off flag, so cards
     * turned off are saved too.
     */
    public String getCardJson() {
        List<CardBean> cards = new ArrayList<>();
        for (ClockBean bean : items) {
            // For example, a card the user switched off with a tap goes in with off true, so the
            // request can record it as off.
            cards.add(new CardBean(bean.getCid(), bean.isOff()));
        }
        return JsonUtils.toJsonString(cards);
    }

    @Override
    public ClockHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ClockHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_item_clock, parent, false));
    }

    @Override
    public void onBindViewHolder(ClockHolder holder, int position) {
        holder.bind(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class ClockHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public ImageView icon;
        public TextView title;
        public CheckBox checkBox;
        public ClockBean bean;

        public ClockHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.icon);
            title = itemView.findViewById(R.id.title);
            checkBox = itemView.findViewById(R.id.checkbox);
            itemView.setOnClickListener(this);
        }

        public void bind(ClockBean bean) {
            this.bean = bean;
            ImageUtils.loadImageSimple(icon, bean.getSmallBlack());
            title.setText(bean.getTitle());
            checkBox.setChecked(!bean.isOff());
        }

        @Override
        public void onClick(View view) {
            // Flips the flag of the bean last bound to this row and shows the change on the check
            // box at once, without notifying the adapter. For example, off false becomes true and
            // the box unchecks.
            bean.setOff(!bean.isOff());
            checkBox.setChecked(!bean.isOff());
        }
    }
}
