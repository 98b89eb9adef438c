/*
 * Abstract base for a comment row binding. It holds the comment text view, the avatar image and
 * the user-name view, plus the CommentBean variable whose setter a concrete subclass implements to
 * refresh the two text views.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.lannera.healthy.bean.CommentBean;

public abstract class CommentItemBaseBinding extends ViewDataBinding {

    public final TextView commentText;
    public final ImageView avatarView;
    public final TextView userNameText;
    public CommentBean comment;

    public CommentItemBaseBinding(Object bindingComponent, View view, int localFieldCount,
                                     TextView commentText, ImageView avatarView, TextView userNameText) {
        super(bindingComponent, view, localFieldCount);
        this.commentText = commentText;
        this.avatarView = avatarView;
        this.userNameText = userNameText;
    }

    public abstract void setComment(CommentBean Comment);
}
