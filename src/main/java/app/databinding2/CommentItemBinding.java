/*
 * Concrete binding for a comment row that maps the layout's four views and shows the bound
 * CommentBean's user name and comment text. setComment stores the bean, raises bit 0x1 of
 * dirtyFlags and schedules a rebind, and invalidateAll sets bit 0x2. When either bit is set,
 * executeBindings takes and clears the flags under the lock, reads the two strings from the bean
 * and writes them to the text views.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lannera.healthy.bean.CommentBean;
import com.lannera.healthy.R;

public class CommentItemBinding extends CommentItemBaseBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Only the avatar, slot 3, is keyed here. Slots 1 and 2 hold the two text views and slot 0 the
     * root; these are the views whose tags the constructor clears.
     */
    public static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.image, 3);
    }

    public final ConstraintLayout rootLayout;
    /**
     * Holds -1 until the constructor's invalidateAll sets it to 0x2. Bit 0x1 marks a new bean.
     */
    public long dirtyFlags = -1;

    public CommentItemBinding(DataBindingComponent bindingComponent, View view) {
        // Four slots, for indices 0 to 3.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, includedLayouts, viewsWithIds));
    }

    public CommentItemBinding(DataBindingComponent bindingComponent, View view, Object[] objArray) {
        super(
                bindingComponent,
                view,
                0,
                (TextView) objArray[2],
                (ImageView) objArray[3],
                (TextView) objArray[1]);

        commentText.setTag(null);
        rootLayout = (ConstraintLayout) objArray[0];
        rootLayout.setTag(null);
        userNameText.setTag(null);

        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
    public void setComment(com.lannera.healthy.bean.CommentBean Comment) {
        // Stored before the flag is raised, so a pass that sees bit 0x1 reads this bean. Id 3
        // below is the id that setVariable accepts.
        this.comment = Comment;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        String commentName = null;
        String userName = null;
        // Copying and clearing under the lock means a setComment during this pass marks the next
        // pass rather than being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CommentBean comment = this.comment;

        if ((dirtyFlags & 0x3L) != 0) {


            // A null bean leaves both strings null, so both text views get null text. Example:
            // after construction the flags are 0x2 and the bean is null, so the first pass writes
            // null to both views.
            if (comment != null) {
                // read Comment.userName
                userName = comment.getUserName();
                // read Comment.comment
                commentName = comment.getComment();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both views are written together on every pass that has either bit set, even when
            // only one string changed.
            TextViewBindingAdapter.setText(this.commentText, commentName);
            TextViewBindingAdapter.setText(this.userNameText, userName);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other id returns false, and a non-null value that is not a CommentBean fails the
        // cast.
        if (variableId == 3) {
            setComment((com.lannera.healthy.bean.CommentBean) variable);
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
