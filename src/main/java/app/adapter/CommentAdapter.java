/*
 * Displays a list of CommentBean rows by handing each bean to the data binding and loading the
 * commenter's avatar from getUserUrl as a circular image.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lannera.healthy.bean.CommentBean;

import app.databinding2.CommentItemBaseBinding;
import app.util.ImageUtils;

import androidx.databinding.DataBindingUtil;

import java.util.List;

public class CommentAdapter extends RecyclerView.Adapter<CommentAdapter.CommentViewHolder> {

    public List<CommentBean> comments;

    public CommentAdapter(List<CommentBean> comments) {
        this.comments = comments;
    }

    @Override
    public void onBindViewHolder(CommentViewHolder holder, int position) {
        holder.bind(comments.get(position));
    }

    @Override
    public int getItemCount() {
        // A null list is shown as empty instead of failing.
        if ( null == comments ) return 0;
        return comments.size();
    }

    @Override
    public CommentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each row inflates the same binding layout, unattached to the parent so RecyclerView can
        // attach it.
        CommentItemBaseBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), 2131492904, parent, false);
        return new CommentViewHolder(binding);
    }

    public class CommentViewHolder extends RecyclerView.ViewHolder {

        public CommentItemBaseBinding binding;

        public CommentViewHolder(CommentItemBaseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(CommentBean comment) {
            // executePendingBindings is not called, so the comment variable is applied on the next
            // frame, while the avatar load starts at once.
            binding.setComment(comment);
            ImageUtils.loadCircleImage(binding.avatarView, comment.getUserUrl());
        }
    }
}
