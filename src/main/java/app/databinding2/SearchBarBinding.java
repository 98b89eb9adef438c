/*
 * Data-binding class for a bar with two buttons, an image, a text view and an AppCompatEditText
 * inside nested ConstraintLayouts. It shares one click listener between both buttons. The listener
 * is tracked by bit 0x1 and a full rebind by bit 0x2. executeBindings copies and clears the flags
 * under the object lock, then assigns the listener to both buttons when either bit was set. The
 * constructor maps ten view slots, hands nine of them to the base binding and keeps slot 0 as the
 * root.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lannera.healthy.R;

public class SearchBarBinding extends EditInputBaseBinding
{
	public static final ViewDataBinding.IncludedLayouts sIncludes = null;
	public static final SparseIntArray sViewsWithIds = new SparseIntArray();

	static
	{
		// Slots 3–9 come from this id table; slots 0–2 are the root layout and the two buttons
		// that the constructor casts directly.
		sViewsWithIds.put(R.id.image, 3);
		sViewsWithIds.put(2131296416, 4);
		sViewsWithIds.put(2131296542, 5);
		sViewsWithIds.put(2131296541, 6);
		sViewsWithIds.put(2131296427, 7);
		sViewsWithIds.put(2131296426, 8);
		sViewsWithIds.put(2131296802, 9);
	}

	public final ConstraintLayout rootLayout;
	public long mDirtyFlags = -1L;

	public SearchBarBinding(DataBindingComponent paramDataBindingComponent, View paramView)
	{
		// Ten slots, one for each index 0–9 that the three-argument constructor reads.
		this(paramDataBindingComponent, paramView, ViewDataBinding.mapBindings(paramDataBindingComponent, paramView, 10, sIncludes, sViewsWithIds));

	}

	@Override
	public void setClickListener(View.OnClickListener paramOnClickListener)
	{
		this.clickListener = paramOnClickListener;
		synchronized (this)
		{
			// ORed in so that a pending full-rebind bit survives.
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

	public SearchBarBinding(DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject)
	{
		// The slots reach the base constructor out of index order: 4, 1, 2, 8, 7, 3, 6, 5, 9. Any
		// change to the id table must keep each index matched to the view type cast here.
		super(paramDataBindingComponent, paramView, 0, (ImageView) paramArrayOfObject[4], (Button) paramArrayOfObject[1], (Button) paramArrayOfObject[2], (TextView) paramArrayOfObject[8], (ConstraintLayout) paramArrayOfObject[7], (ImageView) paramArrayOfObject[3], (AppCompatEditText) paramArrayOfObject[6], (ConstraintLayout) paramArrayOfObject[5], (Button) paramArrayOfObject[9]);
		this.firstButton.setTag(null);
		this.secondButton.setTag(null);
		this.rootLayout = ((ConstraintLayout) paramArrayOfObject[0]);
		this.rootLayout.setTag(null);
		setRootTag(paramView);
		// Leaves only bit 0x2 set, so the first pass still assigns the listener to both buttons.
		invalidateAll();

	}

	@Override
	public void executeBindings()
	{
		long l;
		synchronized (this)
		{
			l = this.mDirtyFlags;
			this.mDirtyFlags = 0L;
		}
		View.OnClickListener localOnClickListener = this.clickListener;
		// Both buttons receive the same listener, so the listener has to tell them apart by the
		// clicked view.
		if ((l & 0x3) != 0L)
		{
			this.firstButton.setOnClickListener(localOnClickListener);
			this.secondButton.setOnClickListener(localOnClickListener);
		}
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
