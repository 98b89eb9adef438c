package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for a progress layout with no bound data; rebinding only clears the flags.
 */
public class ProgressGuideItemBinding extends ProgressGuideBinding {

    public static final ViewDataBinding.j sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 1 is the guideline, slot 2 the progress bar and slot 3 the title text.
        sViewsWithIds.put(2131296510, 1);
        sViewsWithIds.put(2131296659, 2);
        sViewsWithIds.put(2131296376, 3);
    }

    public long mDirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    public ProgressGuideItemBinding(b.k.f_2 bindingComponent, View root) {
        // Size 4 is the root plus three id slots.
        this(bindingComponent, root, ViewDataBinding.a(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public void a() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean e() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    public void markDirty() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        f();
    }

    public ProgressGuideItemBinding(b.k.f_2 bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base order of title, guideline and bar, not slot order.
        super(bindingComponent, root, 0, (TextView) bindings[3], (Guideline) bindings[1], (ProgressBar) bindings[2]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        a(root);
        markDirty();
    }
}
