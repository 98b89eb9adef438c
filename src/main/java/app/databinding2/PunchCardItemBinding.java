/*
 * Shows a PunchCardBean in a card layout and attaches a click listener to its action button. The
 * listener (variable id 1) and the card (variable id 3) each set their own bit in dirtyFlags and
 * request a rebind, while invalidateAll sets bit 4, which counts as both. executeBindings takes
 * and clears the flags under the lock, reads four strings from the card when bit 2 or 4 is set and
 * writes them to the text views, then reapplies the listener when bit 1 or 4 is set.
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

import com.lannera.healthy.bean.PunchCardBean;
import com.lannera.healthy.R;

public class PunchCardItemBinding extends PunchCardBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.image, 6);
        // Only the cover image and the RecyclerView are found by id, in slots 6 and 7; slots 0 to
        // 5 come from binding tags, which the constructor clears.
        sViewsWithIds.put(2131296675, 7);
    }

    // bit 1: click listener, bit 2: punch card, bit 4: rebind everything
    public long dirtyFlags = -1;
    public final ConstraintLayout rootLayout;

    public PunchCardItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        // Property id 1 matches the id setVariable routes to this setter.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than OR-ing them: 4 alone stands for every variable, and
            // both masks in executeBindings include it.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public void setPunchCard(PunchCardBean punchCard) {
        this.punchCard = punchCard;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        // Property id 3 matches the id setVariable routes to this setter.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    public PunchCardItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map as 4 to titleText, 2 to subtitleText, 6 to coverImage, 5 to actionButton, 7 to
        // commentList, 3 to timeText and 1 to statusText.
        super(bindingComponent, root, 0, (TextView) bindings[4],
                (TextView) bindings[2], (ImageView) bindings[6]
                , (Button) bindings[5], (RecyclerView) bindings[7]
                , (TextView) bindings[3], (TextView) bindings[1]
        );
        titleText.setTag(null);
        subtitleText.setTag(null);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        actionButton.setTag(null);
        timeText.setTag(null);
        statusText.setTag(null);
        setRootTag(root);
        // Sets flags to 4, so the first pass writes the texts and the listener even if neither
        // variable was set.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        String statusText;
        String content;
        String harm;
        String timeText;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Read and zeroed in one locked step so a setter running during the pass keeps its bit
            // for the next one.
            this.dirtyFlags = 0L;
        }

        View.OnClickListener listener = clickListener;
        PunchCardBean mPunchCard = this.punchCard;

        // Mask 5 is the listener bit or the full-rebind bit and mask 6 the card bit or the
        // full-rebind bit. After setPunchCard the flags are 2: 2 & 5 = 0 and 2 & 6 = 2, so only
        // the texts are written; after setClickListener, 1 & 5 = 1 and 1 & 6 = 0.
        long dirtyFlags_1 = dirtyFlags & 5L;
        long dirtyFlags_2 = dirtyFlags & 6L;

        if (dirtyFlags_2 != 0L) {
            // A null card leaves all four strings null, and the text views then receive null.
            if (mPunchCard != null) {
                PunchCardBean mCard = mPunchCard;
                String proposal = mCard.getProposal();
                content = mCard.getContent();
                String status = mCard.getTitle();
                harm = mCard.getHarm();

                // The card's title ends up in statusText and its proposal in timeText, while
                // content goes to titleText and harm to subtitleText.
                statusText = status;
                timeText = proposal;
            } else {
                timeText = null;
                statusText = null;
                harm = null;
                content = null;
            }
        } else {
            // These values are never written, because the text updates below run only under the
            // same mask.
            timeText = null;
            statusText = null;
            harm = null;
            content = null;
        }

        if (dirtyFlags_2 != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, content);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, harm);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, timeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, statusText);
        }

        // Runs after the text writes; a null listener removes the button's click listener.
        if (dirtyFlags_1 != 0L) {
            this.actionButton.setOnClickListener(listener);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 1) {
            setClickListener((View.OnClickListener) variable);
            return true;
        }
        // Id 3 must carry a PunchCardBean or null; any other type throws ClassCastException at the
        // cast, and unknown ids return false.
        if (variableId == 3) {
            setPunchCard((PunchCardBean) variable);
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
