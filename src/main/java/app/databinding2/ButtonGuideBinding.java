/*
 * Attaches one click listener to the action button of an inflated layout using data binding's
 * dirty-flag scheme. setClickListener stores the listener, sets bit 0x1 and asks for a rebind;
 * invalidateAll sets bit 0x2. executeBindings takes and clears the flags under the lock and
 * reapplies the listener when either bit is set. The constructor invalidates at its end, so the
 * first bind always runs.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lannera.healthy.R;

public class ButtonGuideBinding extends ButtonGuideBaseBinding
{
	public static final ViewDataBinding.IncludedLayouts sIncludes = null;
	/**
	 * Slots 2–4 are filled by view id through this table; the constructor reads slot 0 as the root
	 * layout and slot 1 as the action button.
	 */
	public static final SparseIntArray sViewsWithIds = new SparseIntArray();

	static
	{
		sViewsWithIds.put(R.id.icon, 2);
		sViewsWithIds.put(2131297012, 3);
		sViewsWithIds.put(2131296510, 4);
	}

	public final ConstraintLayout rootLayout;
	/**
	 * Bit 0x1 marks a changed click listener and bit 0x2 a full rebind; the field starts with
	 * every bit set.
	 */
	public long mDirtyFlags = -1L;

	public ButtonGuideBinding(DataBindingComponent paramDataBindingComponent, View paramView)
	{
		// Five slots, matching the indices 0–4 that the other constructor reads.
		this(paramDataBindingComponent, paramView, ViewDataBinding.mapBindings(paramDataBindingComponent, paramView, 5, sIncludes, sViewsWithIds));

	}

	@Override
	public void setClickListener(View.OnClickListener paramOnClickListener)
	{
		this.clickListener = paramOnClickListener;
		synchronized (this)
		{
			// ORs the bit in rather than assigning it, so a pending 0x2 from invalidateAll is
			// kept.
			this.mDirtyFlags = (1L | this.mDirtyFlags);
		}
		notifyPropertyChanged(1);
		super.requestRebind();

	}

	@Override
	public boolean hasPendingBindings()
	{
		synchronized (this)
		{
			if (this.mDirtyFlags != 0L)
			{
				return true;
			}
			return false;
		}
	}

	public void invalidateAll()
	{
		synchronized (this)
		{
			this.mDirtyFlags = 2L;
		}
		requestRebind();

	}

	public ButtonGuideBinding(DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject)
	{
		super(paramDataBindingComponent, paramView, 0, (Guideline) paramArrayOfObject[4], (ImageView) paramArrayOfObject[2], (Button) paramArrayOfObject[1], (TextView) paramArrayOfObject[3]);
		this.actionButton.setTag(null);
		this.rootLayout = ((ConstraintLayout) paramArrayOfObject[0]);
		this.rootLayout.setTag(null);
		setRootTag(paramView);
		// Sets the flags to 2, so the first executeBindings assigns the listener even if none was
		// ever set, in which case it assigns null.
		invalidateAll();

	}

	@Override
	public void executeBindings()
	{
		long l;
		synchronized (this)
		{
			l = this.mDirtyFlags;
			// Reading and zeroing under one lock means a setter that runs during this call sets a
			// bit for the next bind instead of losing it. Example: flags 1 become local 1 and
			// field 0; 1 & 0x3 is nonzero, so the listener is applied.
			this.mDirtyFlags = 0L;
		}
		View.OnClickListener localOnClickListener = this.clickListener;
		if ((l & 0x3) != 0L) this.actionButton.setOnClickListener(localOnClickListener);
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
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
