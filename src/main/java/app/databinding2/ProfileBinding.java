/*
 * Concrete binding for a profile layout. The constructor maps nine views, passes eight to the base
 * class, keeps the ConstraintLayout root and then requests the first pass. The single variable is
 * a click listener: setClickListener raises bit 0x1 of dirtyFlags and invalidateAll sets bit 0x2.
 * When either bit is set, executeBindings takes and clears the flags under the lock and sets the
 * listener on the image and five text views. The frame container and the slot 7 view never get the
 * listener.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ProfileBinding extends ProfileBaseBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Slots 7 and 8 are keyed here. Slots 0 to 6, the root and the six clickable views, have their
     * tags cleared in the constructor.
     */
    public static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(2131296722, 7);
        viewsWithIds.put(2131296340, 8);
    }

    public final ConstraintLayout rootLayout;
    /**
     * Holds -1 until the constructor's invalidateAll sets it to 0x2.
     */
    public long dirtyFlags = -1;

    public ProfileBinding(DataBindingComponent bindingComponent, View view) {
        // Nine slots, for indices 0 to 8.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, includedLayouts, viewsWithIds));
    }

    public ProfileBinding(DataBindingComponent bindingComponent, View view, Object[] objArray) {
        // Arguments follow the base parameter order, not slot order: slot 8 is the frame container
        // and slot 2 is the action text.
        super(
                bindingComponent,
                view,
                0,
                (FrameLayout) objArray[8],
				(ImageView) objArray[1],
                (TextView) objArray[3],
                (TextView) objArray[4],
                (TextView) objArray[5],
                (TextView) objArray[7],
                (TextView) objArray[6],
                (TextView) objArray[2]);

        imageView.setTag(null);

        rootLayout = (ConstraintLayout) objArray[0];
        rootLayout.setTag(null);

        titleText.setTag(null);
        subtitleText.setTag(null);
        detailText.setTag(null);
        statusText.setTag(null);
        actionText.setTag(null);

        setRootTag(view);
        // Called last so the first pass sees every field. Until a listener is set, that pass gives
        // all six views null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites pending bits with 0x2, which still passes the 0x3 mask.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        // Example: flags of 0x2 after construction become 0x3 here, and the next pass applies the
        // listener and resets them to 0. Id 1 is the id that setVariable accepts.
        this.clickListener = ClickListener;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter called during the pass marks the next
        // one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;

        // One listener serves six views, so it can tell them apart only by the View passed to
        // onClick.
        if ((dirtyFlags & 0x3L) != 0) {

            this.imageView.setOnClickListener(clickListener);
            this.titleText.setOnClickListener(clickListener);
            this.subtitleText.setOnClickListener(clickListener);
            this.detailText.setOnClickListener(clickListener);
            this.statusText.setOnClickListener(clickListener);
            this.actionText.setOnClickListener(clickListener);
        }
    }

	@Override
	public boolean setVariable(int variableId, Object variable) {
		// Other ids return false, and a non-null value that is not a listener fails the cast.
		if (variableId == 1) {
			setClickListener((android.view.View.OnClickListener) variable);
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
