/*
 * Data-binding class for a card whose root ConstraintLayout, a LinearLayout, a text view and an
 * image share one click listener. Bit 0x1 of mDirtyFlags marks a new listener and bit 0x2 a full
 * rebind. executeBindings snapshots and clears the flags under the object lock and applies the
 * listener when either bit is set. The constructor maps seven slots, passes all of them to the
 * base binding and then invalidates.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lannera.healthy.R;

public class StatsCardBinding extends ListFooterBaseBinding
{
	public static final ViewDataBinding.IncludedLayouts sIncludes = null;
	public static final SparseIntArray sViewsWithIds = new SparseIntArray();

	static
	{
		// Slots 4–6 are filled by id; slots 0–3 are the root, the list layout, the third text and
		// the second image.
		sViewsWithIds.put(R.id.image, 4);
		sViewsWithIds.put(R.id.left, 5);
		sViewsWithIds.put(2131296404, 6);
	}

	public long mDirtyFlags = -1L;

	public StatsCardBinding(DataBindingComponent paramDataBindingComponent, View paramView)
	{
		// Seven slots, matching indices 0–6 read by the next constructor.
		this(paramDataBindingComponent, paramView, ViewDataBinding.mapBindings(paramDataBindingComponent, paramView, 7, sIncludes, sViewsWithIds));

	}

	@Override
	public void setClickListener(View.OnClickListener paramOnClickListener)
	{
		this.clickListener = paramOnClickListener;
		synchronized (this)
		{
			// ORed in so that an earlier full-rebind bit is not cleared.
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

	public StatsCardBinding(DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject)
	{
		// Slot 0, the root, is passed on as the base class's ConstraintLayout, so this class keeps
		// no separate root field.
		super(paramDataBindingComponent, paramView, 0, (TextView) paramArrayOfObject[6], (ImageView) paramArrayOfObject[4], (ConstraintLayout) paramArrayOfObject[0], (TextView) paramArrayOfObject[5], (LinearLayout) paramArrayOfObject[1], (TextView) paramArrayOfObject[3], (ImageView) paramArrayOfObject[2]);
		this.container.setTag(null);
		this.listLayout.setTag(null);
		this.thirdText.setTag(null);
		this.secondImage.setTag(null);
		setRootTag(paramView);
		// Sets only bit 0x2, which satisfies the 0x3 mask on the first executeBindings.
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
		// Only the list layout, the third text and the second image get the listener; the
		// container and the first image are left without it.
		if ((l & 0x3) != 0L)
		{
			this.listLayout.setOnClickListener(localOnClickListener);
			this.thirdText.setOnClickListener(localOnClickListener);
			this.secondImage.setOnClickListener(localOnClickListener);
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
