/*
 * Shows VideoItemBean cells in a RecyclerView, sizes each image from the screen width, and sends
 * taps on a cell's root view to a VideoClickListener. The list is given only through the
 * constructor; there is no setItems here, and a null list shows no cells.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lannera.healthy.bean.VideoItemBean;

import app.databinding2.BaseVideoItemBinding;
import app.listener.VideoClickListener;
import app.util.ImageUtils;
import app.util.ScreenUtils;

import java.util.List;

public class VideoAdapter extends RecyclerView.Adapter<VideoAdapter.VideoHolder> {

    public List<VideoItemBean> items;
    public VideoClickListener listener;

    public VideoAdapter(List<VideoItemBean> items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public void setListener(VideoClickListener listener) {
        this.listener = listener;
    }

    @Override
    public VideoHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseVideoItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), 2131492912, parent, false);
        return new VideoHolder(binding);
    }

    @Override
    public void onBindViewHolder(VideoHolder holder, int position) {
        holder.bind(items.get(position));
    }

    public class VideoHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public BaseVideoItemBinding binding;
        public VideoItemBean bean;
        public Context context;

        public VideoHolder(BaseVideoItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            context = binding.getRoot().getContext();
            // The whole cell root takes the click, rather than views picked by the binding.
            this.binding.getRoot().setOnClickListener(this);
        }

        public void bind(VideoItemBean bean) {
            this.bean = bean;
            binding.setVideoItem(bean);
            // Three items per screen width, image height 90% of its width
            int width = ScreenUtils.getScreenSize(context).x / 3;
            // Example: a screen x of 1080 gives width 360 and height 324. An x of 1000 gives width
            // 333 by integer division, and 299.7 truncates to a height of 299.
            int height = Double.valueOf(width * 0.9).intValue();
            ImageUtils.loadImageSized(binding.imageView, bean.getMotionImg(), width, height);
        }

        @Override
        public void onClick(View view) {
            if (listener != null) {
                // Reports the bean last bound to this holder.
                listener.onVideoClick(bean);
            }
        }
    }
}
