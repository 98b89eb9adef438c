/*
 * Connects one inflated layout's views to ContentListBinding and applies a single click-listener
 * variable to two of them. mapBindings resolves the root into 24 view slots from the id table and
 * binding tags. The constructor hands those slots to the parent in parameter order, clears the
 * tags it used and forces a full rebind. setClickListener, or setVariable with id 1, stores the
 * listener and sets bit 1 in mDirtyFlags, and invalidateAll sets bit 2. executeBindings takes and
 * clears the flags under the lock and reattaches the listener to headerLayout and actionButton
 * when either bit is set.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lannera.healthy.view.TitleView;

public class ContentListItemBinding extends ContentListBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view resource ids to slots 3 to 23 of the array mapBindings returns; slots 0 to 2 are
     * not listed and are found through the views' binding tags, which is why the constructor
     * clears exactly those three tags.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131296814, 3);
        sViewsWithIds.put(2131296665, 4);

        sViewsWithIds.put(2131296301, 5);
        sViewsWithIds.put(2131296666, 6);

        sViewsWithIds.put(2131296474, 7);
        sViewsWithIds.put(2131296995, 8);

        sViewsWithIds.put(2131296473, 9);
        sViewsWithIds.put(2131296439, 10);

        sViewsWithIds.put(2131296475, 11);
        sViewsWithIds.put(2131296352, 12);

        sViewsWithIds.put(2131296772, 13);
        sViewsWithIds.put(2131296771, 14);

        sViewsWithIds.put(2131297009, 15);
        sViewsWithIds.put(2131296448, 16);

        sViewsWithIds.put(2131296300, 17);
        sViewsWithIds.put(2131296353, 18);

        sViewsWithIds.put(2131297015, 19);
        sViewsWithIds.put(2131296675, 20);
        sViewsWithIds.put(2131296450, 21);

        sViewsWithIds.put(2131297016, 22);
        sViewsWithIds.put(2131296515, 23);
    }

    /**
     * Bit 1 marks a new click listener and bit 2 a full rebind. The -1 set here is replaced by 2
     * when the constructor calls invalidateAll, so a fresh binding reports pending work until its
     * first executeBindings.
     */
    public long mDirtyFlags = -1L;
    public final ConstraintLayout mboundView0;

    public ContentListItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }

    @Override
    public void setClickListener(View.OnClickListener listener) {
        this.clickListener = listener;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        // Property id 1 is the same id setVariable accepts, so observers of that variable are told
        // it changed before the rebind is scheduled.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts, including the 2 left by the constructor.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    public ContentListItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order here must match ContentListBinding's parameter order exactly; each cast
        // throws ClassCastException if the layout puts a different view type in that slot.
        super(bindingComponent, root, 0
                , (ImageView) bindings[17]
                , (TextView) bindings[5]
                , (TextView) bindings[12]
                , (ConstraintLayout) bindings[18]
                , (ConstraintLayout) bindings[1]
                , (TextView) bindings[10]
                , (View) bindings[16]
                , (TextView) bindings[21]
                , (TextView) bindings[9]
                , (ConstraintLayout) bindings[7]
                , (TextView) bindings[11]
                , (TextView) bindings[23]
                , (ConstraintLayout) bindings[4]
                , (TextView) bindings[6]
                , (RecyclerView) bindings[20]
                , (TextView) bindings[14]
                , (ConstraintLayout) bindings[13]
                , (TitleView) bindings[3]
                , (View) bindings[8]
                , (ConstraintLayout) bindings[15]
                , (Button) bindings[2]
                , (TextView) bindings[19]
                , (ConstraintLayout) bindings[22]
        );
        this.headerLayout.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.actionButton.setTag(null);
        setRootTag(root);
        // Runs last, after the tags are cleared, so the first executeBindings sets the listener
        // (still null unless one was supplied) on both views.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copy and clear happen in one locked step, so a setter that runs during the pass adds
            // its bit for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        View.OnClickListener mClickListener = this.clickListener;
        // Mask 3 covers both bits: after setClickListener the flags are 1 and 1 & 3 = 1, after
        // invalidateAll they are 2 and 2 & 3 = 2, so either way the listener is reapplied; with
        // flags 0 no view is touched.
        if ((dirtyFlags & 3L) != 0L) {
            this.headerLayout.setOnClickListener(mClickListener);
            this.actionButton.setOnClickListener(mClickListener);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 1 is handled, and its value must be a View.OnClickListener or null or the cast
        // throws; any other id returns false so the caller knows this layout lacks that variable.
        if (variableId == 1) {
            setClickListener((View.OnClickListener) variable);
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
