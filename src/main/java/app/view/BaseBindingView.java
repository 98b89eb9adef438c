/*
 * Base LinearLayout for custom views that inflate a data-binding layout. Each constructor calls
 * the subclass's init() first and, when XML attributes are given, setViewsFromAttrs afterwards.
 * init() runs inside the super constructor, before the subclass's own field initializers, so any
 * field it assigns must have no initializer or it will be overwritten.
 */
package app.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class BaseBindingView extends LinearLayout {

    public BaseBindingView(Context context) {
        super(context);
        init();
    }

    public BaseBindingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
        setViewsFromAttrs(attrs);
    }

    public BaseBindingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
        setViewsFromAttrs(attrs);
    }

    public abstract void init();

    public void setViewsFromAttrs(AttributeSet attributeSet) { }

    public <T extends ViewDataBinding> T inflateBinding(int layoutId) {
        // attachToRoot is true, so the inflated layout is added as a child of this view, and the
        // returned binding refers to it.
        return DataBindingUtil.inflate(LayoutInflater.from(getContext()), layoutId, this, true);
    }

    public String getString(int resId) {
        return getContext().getString(resId);
    }
}
