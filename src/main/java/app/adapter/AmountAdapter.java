/*
 * Lists selectable AmountBean options, showing each amount with an optional description and a
 * background that marks the selected one. A click reports the position bound to that row to the
 * ItemClickListener. selectItem moves the selection by rewriting every bean's flag and rebinding
 * all rows.
 */
package app.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lannera.healthy.bean.AmountBean;

import app.databinding2.TextPairBinding;
import app.listener.ItemClickListener;
import app.util.ScreenUtils;

import androidx.databinding.DataBindingUtil;

import java.util.List;

public class AmountAdapter extends RecyclerView.Adapter<AmountAdapter.AmountViewHolder> {

    public List<AmountBean> amounts;
    public ItemClickListener listener;

    /**
     * Exactly one bean ends up selected when position is in range; an out-of-range value such as
     * -1 clears them all. notifyDataSetChanged redraws every row because any row's background may
     * change.
     */
    public void selectItem(int position) {
        for (int i = 0; i < amounts.size(); i++) {
            amounts.get(i).setSelected(i ==  position);
        }
        notifyDataSetChanged();
    }

    public void setListener(ItemClickListener listener) {
        this.listener = listener;
    }

    public AmountAdapter(List<AmountBean> amounts) {
        this.amounts = amounts;
    }

    @Override
    public int getItemCount() {
        if ( null == amounts ) return 0;
        return amounts.size();
    }

    @Override
    public void onBindViewHolder(AmountViewHolder holder, int position) {
        holder.bind(position, amounts.get(position));
    }

    @Override
    public AmountViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextPairBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), 2131492903, parent, false);
        return new AmountViewHolder(binding);
    }

    public class AmountViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public Context context;
        public TextPairBinding binding;
        /**
         * Position captured at bind time and reported on click; it is refreshed on every rebind,
         * and selectItem triggers a rebind of all rows.
         */
        public int position;

        public AmountViewHolder(TextPairBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.context = binding.getRoot().getContext();
        }

        public void bind(int position, AmountBean amount) {
            this.position = position;
            binding.titleView.setText(amount.getAmount());
            String desc = amount.getDescription();
            // Without a description the subtitle is hidden and the row gets 20dp vertical padding
            // instead of 10dp. Both branches set visibility and padding because holders are
            // recycled and keep the last row's state.
            if ( TextUtils.isEmpty(desc) ) {
                binding.subtitleView.setVisibility(View.GONE);
                int padding = ScreenUtils.dpToPx(context, 20);
                binding.rootLayout.setPadding(0, padding, 0, padding);
            } else {
                binding.subtitleView.setText(desc);
                binding.subtitleView.setVisibility(View.VISIBLE);
                int padding = ScreenUtils.dpToPx(context, 10);
                binding.rootLayout.setPadding(0, padding, 0, padding);
            }
            // The background resource is chosen from the bean's selected flag.
            binding.rootLayout.setBackgroundResource(amount.isSelected() ? 2131231288 : 2131231286);
            binding.rootLayout.setOnClickListener(this);
            binding.executePendingBindings();
        }

        @Override
        public void onClick(View v) {
            if ( null != listener ) {
                listener.onItemClick(position);
            }
        }
    }
}
