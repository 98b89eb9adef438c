/*
 * Lists TaskPunchBean rows in a RecyclerView and routes two kinds of click to a PunchListener.
 * Each holder binds its bean and loads its icon. It then picks one of four states in a fixed
 * order: completed, start time after now, end time before now, or otherwise. The chosen state sets
 * the button's text and background and the amount shown in the label. For the three incomplete
 * states it also writes a type code of 2, 3 or 0 back into the bean, and listeners later receive
 * that bean. The holder tells the two clicks apart by the clicked view's id.
 */
package app.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lannera.healthy.bean.TaskPunchBean;

import app.databinding2.BaseTaskPunchBinding;
import app.listener.PunchListener;
import app.util.DateUtils;
import app.util.ImageUtils;

import java.util.List;

public class TaskPunchAdapter extends RecyclerView.Adapter<TaskPunchAdapter.TaskPunchHolder> {

    public List<TaskPunchBean> items;
    public PunchListener listener;

    public TaskPunchAdapter(List<TaskPunchBean> items) {
        this.items = items;
    }

    /**
     * Replaces the list reference and redraws every row; a null list shows nothing.
     */
    public void setItems(List<TaskPunchBean> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public TaskPunchHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseTaskPunchBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), 2131492911, parent, false);
        return new TaskPunchHolder(binding);
    }

    @Override
    public void onBindViewHolder(TaskPunchHolder holder, int position) {
        holder.bind(items.get(position));
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so bind is never asked for a position.
        return items == null ? 0 : items.size();
    }

    public void setListener(PunchListener listener) {
        this.listener = listener;
    }

    public class TaskPunchHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public BaseTaskPunchBinding binding;
        public TaskPunchBean bean;
        public Context context;

        public TaskPunchHolder(BaseTaskPunchBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.context = binding.getRoot().getContext();
            // Every view the binding attaches this listener to reaches onClick, which tells them
            // apart by id.
            binding.setClickListener(this);
        }

        @SuppressLint("SetTextI18n")
        public void bind(TaskPunchBean bean) {
            this.bean = bean;
            binding.setTaskPunch(bean);
            ImageUtils.loadImageSimple(binding.iconView, bean.getSmallWhite());
            // Completion is checked before the time checks, so a completed bean keeps whatever
            // type it already had and shows its integral amount.
            if (bean.isComplete()) {
                binding.actionButton.setText(context.getString(2131820647));
                binding.actionButton.setBackgroundResource(2131231048);
                binding.labelView.setText(context.getString(2131820582) + bean.getIntegral() + context.getString(2131820657));
            } else if (DateUtils.isTimeAfterNow(bean.getStartTime())) {
                // The type is stored in the bean itself, so it reflects the clock at the last
                // bind, not at click time.
                bean.setType(2);
                binding.actionButton.setText(context.getString(2131820753));
                binding.actionButton.setBackgroundResource(2131231051);
                binding.labelView.setText(context.getString(2131820821) + bean.getCurrencyAdvance() + context.getString(2131820657));
            } else if (DateUtils.isTimeBeforeNow(bean.getEndTime())) {
                bean.setType(3);
                binding.actionButton.setText(context.getString(2131821053));
                binding.actionButton.setBackgroundResource(2131231052);
                binding.labelView.setText(context.getString(2131820821) + bean.getCurrencyOverTIme() + context.getString(2131820657));
            } else {
                bean.setType(0);
                binding.actionButton.setText(context.getString(2131820824));
                binding.actionButton.setBackgroundResource(2131231050);
                binding.labelView.setText(context.getString(2131820821) + bean.getCurrencyNormal() + context.getString(2131820657));
            }
            // Only a completed bean disables the button; the type 2 and type 3 states stay
            // clickable.
            binding.actionButton.setEnabled(!bean.isComplete());
            binding.executePendingBindings();
        }

        @Override
        public void onClick(View view) {
            // A click from a view with neither id falls through the switch and is ignored.
            switch (view.getId()) {
                case 2131296394:
                    if (listener != null) {
                        listener.onPunchClick(bean);
                    }
                    break;
                case 2131296560:
                    if (listener != null) {
                        // The cid goes out as its String.valueOf text, together with the
                        // completion flag.
                        listener.onPunchDetailClick(String.valueOf(bean.getCid()), bean.isComplete());
                    }
                    break;
            }
        }
    }
}
