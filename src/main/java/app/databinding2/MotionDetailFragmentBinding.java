/*
 * Concrete binding for the motion detail layout with two variables, a bean and a click listener.
 * They are tracked by dirty bits 0x1 and 0x2, with 0x4 as the invalidate-all bit. Each setter
 * stores its value, sets its bit under the lock, notifies the property id that setVariable also
 * uses and requests a rebind. executeBindings then snapshots and clears the flags and updates only
 * the views whose mask matches. The 23-slot bindings array keeps the root ConstraintLayout at slot
 * 0 here and passes the rest to MotionDetailBinding.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import com.lannera.healthy.R;

public class MotionDetailFragmentBinding extends MotionDetailBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids fill slots 4 to 22; slots 1 to 3, the three views this binding writes to, are located
     * through binding tags.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new SparseIntArray();
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout7;

    static {
        sViewsWithIds.put(2131296814, 4);
        sViewsWithIds.put(2131296653, 5);
        sViewsWithIds.put(2131296654, 6);
        sViewsWithIds.put(2131296510, 7);
        sViewsWithIds.put(2131296511, 8);
        sViewsWithIds.put(2131296404, 9);
        sViewsWithIds.put(2131296340, 10);
        sViewsWithIds.put(2131296501, 11);
        sViewsWithIds.put(2131296569, 12);
        sViewsWithIds.put(2131296769, 13);
        sViewsWithIds.put(2131296448, 14);
        sViewsWithIds.put(2131296825, 15);
        sViewsWithIds.put(2131296525, 16);
        sViewsWithIds.put(2131296449, 17);
        sViewsWithIds.put(R.id.action, 18);
        sViewsWithIds.put(2131296484, 19);
        sViewsWithIds.put(2131296423, 20);
        sViewsWithIds.put(2131296480, 21);
        sViewsWithIds.put(2131296468, 22);
    }

    public MotionDetailFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    @Override
    public void setBean(com.lannera.healthy.bean.MotionDataBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Id 4 here is the same variable id that setVariable maps to setBean.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is part of both masks in executeBindings(), so it rebinds the bean text and the listeners.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    public MotionDetailFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base's rootLayout parameter receives slot 5, not the real root at slot 0, which this
        // class keeps as rootLayout7.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.widget.FrameLayout) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[17]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[22]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.TextView) bindings[19]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.lannera.healthy.view.PlayView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (com.lannera.healthy.view.TitleView) bindings[4]
            , (android.widget.TextView) bindings[15]
        );
        this.rootLayout7 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout7.setTag(null);
        // Clears the tags on the three tag-located views once mapBindings has found them.
        this.subtitleText.setTag(null);
        this.nameText.setTag(null);
        this.timeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setListener(android.view.View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen together under the lock, so a setter called during the
            // pass leaves a new bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lannera.healthy.bean.MotionDataBean bean = mBean;
        android.view.View.OnClickListener listener = mListener;
        java.lang.String beanMotionName = null;

        // Example: after setBean alone, the flags are 0x1; 0x1 & 0x5 is 1, so the name is read and
        // written, while 0x1 & 0x6 is 0 and the listeners stay as they were.
        if ((dirtyFlags & 0x5L) != 0) {
                // With a null bean, beanMotionName stays null and the subtitle is set to null.
                if (bean != null) {
                    // read bean.motionName
                    beanMotionName = bean.getMotionName();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, beanMotionName);
        }
        // After setListener alone, the flags are 0x2; 0x2 & 0x5 is 0, so the subtitle is not
        // rewritten, only the two listeners.
        if ((dirtyFlags & 0x6L) != 0) {
            this.nameText.setOnClickListener(listener);
            this.timeText.setOnClickListener(listener);
        }
    }
    // dirty flag
    public long mDirtyFlags = -1L;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids other than 4 and 1 return false; a value of the wrong type fails its cast with
        // ClassCastException.
        if (variableId == 4) {
            setBean((com.lannera.healthy.bean.MotionDataBean) variable);
            return true;
        }
        if (variableId == 1) {
            setListener((android.view.View.OnClickListener) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound.
        return false;
    }
}
