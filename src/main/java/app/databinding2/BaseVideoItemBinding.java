/*
 * Abstract binding for a video item that keeps an ImageView and a nullable VideoItemBean variable.
 * A subclass's setVideoItem stores the bean and schedules a rebind, and its executeBindings reads
 * this field to fill the item's text.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lannera.healthy.bean.VideoItemBean;

public abstract class BaseVideoItemBinding extends ViewDataBinding {

    @Nullable
    public VideoItemBean videoItem;

    @NonNull
    public final ImageView imageView;

    public BaseVideoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                ImageView imageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
    }

    public abstract void setVideoItem(@Nullable VideoItemBean bean);
}
