/*
 * Shows TaskFitBean rows in a RecyclerView and passes row clicks to a TaskFitListener. The adapter
 * keeps the list reference and the listener. Each holder registers itself as its binding's click
 * listener. On bind, the holder pushes the bean into the binding and loads its image. It then sets
 * the action button's text, background and enabled state, and the title text, from the bean's
 * completion flag. Holders read the adapter's listener field when a click arrives, so the listener
 * can be set or replaced at any time.
 */
package app.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lannera.healthy.bean.TaskFitBean;

import app.databinding2.TaskFitBindingBase;
import app.listener.TaskFitListener;
import app.util.ImageUtils;

import java.util.List;

public class TaskFitAdapter extends RecyclerView.Adapter<TaskFitAdapter.TaskFitHolder> {

    public List<TaskFitBean> items;
    public TaskFitListener listener;

    public TaskFitAdapter(List<TaskFitBean> items) {
        this.items = items;
    }

    /**
     * Stores the given list reference and redraws every row; a null list is allowed and shows no
     * rows.
     */
    public void setItems(List<TaskFitBean> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public TaskFitHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TaskFitBindingBase binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), 2131492910, parent, false);
        return new TaskFitHolder(binding);
    }

    @Override
    public void onBindViewHolder(TaskFitHolder holder, int position) {
        holder.bind(items.get(position));
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so RecyclerView never asks for a position to bind.
        return items == null ? 0 : items.size();
    }

    public void setListener(TaskFitListener listener) {
        this.listener = listener;
    }

    public class TaskFitHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public TaskFitBindingBase binding;
        public TaskFitBean bean;
        public Context context;

        public TaskFitHolder(TaskFitBindingBase binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Handing the holder to the binding as its click listener means every click the
            // binding forwards lands in onClick.
            this.binding.setClickListener(this);
            context = binding.getRoot().getContext();
        }

        @SuppressLint("SetTextI18n")
        public void bind(TaskFitBean bean) {
            this.bean = bean;
            binding.setTask(bean);
            ImageUtils.loadImageSimple(binding.avatarImage, bean.getUrl());
            binding.titleText.setVisibility(View.VISIBLE);
            // Both branches build the title from a prefix string, the bean's branch value and a
            // shared suffix; only the prefix, button text and background differ between the two
            // states.
            if (bean.isComplete()) {
                binding.actionButton.setText(context.getString(2131820647));
                binding.actionButton.setBackgroundResource(2131231048);
                binding.titleText.setText(context.getString(2131820582) + bean.getBranch() + context.getString(2131820657));
            } else {
                binding.actionButton.setText(context.getString(2131820682));
                binding.actionButton.setBackgroundResource(2131231050);
                binding.titleText.setText(context.getString(2131820821) + bean.getBranch() + context.getString(2131820657));
            }
            // A completed task's button is disabled, so it keeps the completed look but takes no
            // clicks.
            binding.actionButton.setEnabled(!bean.isComplete());
            // Applies the setTask change at once rather than on the next frame, so a recycled row
            // does not briefly show the previous bean.
            binding.executePendingBindings();
        }

        @Override
        public void onClick(View view) {
            // The bean is the one last passed to bind, so the click reports the row as it is
            // currently shown.
            if (listener != null) {
                listener.onTaskClick(bean);
            }
        }
    }
}
