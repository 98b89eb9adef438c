/*
 * Shows an array of strings as circular images, passing each string to ImageUtils.loadCircleImage
 * as its source, and plays a scale-in animation every time a row is bound. updateTexts patches the
 * array in place and notifies only the indices whose value changed.
 */
package app.adapter;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding2.AbstractImageBinding;
import app.util.ImageUtils;

import androidx.databinding.DataBindingUtil;

public class AnimatedTextAdapter extends RecyclerView.Adapter<AnimatedTextAdapter.AnimatedTextViewHolder> {

    public String[] texts;

    public AnimatedTextAdapter(String[] texts) {
        this.texts = texts;
    }

    /**
     * newTexts must be no longer than texts, and the entries of texts must be non-null. The
     * comparison ignores case, so replacing "A.png" with "a.png" counts as unchanged and keeps the
     * old value.
     */
    public void updateTexts(String[] newTexts) {
        for (int i = 0; i < newTexts.length; i++) {
            if ( !texts[i].equalsIgnoreCase(newTexts[i]) ) {
                texts[i] = newTexts[i];
                notifyItemChanged(i);
            }
        }
    }

    @Override
    public void onBindViewHolder(AnimatedTextViewHolder holder, int position) {
        holder.bindText(texts[position]);
    }

    @Override
    public int getItemCount() {
        if ( null == texts ) return 0;
        return texts.length;
    }

    @Override
    public AnimatedTextViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AbstractImageBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), 2131492906, parent, false);
        return new AnimatedTextViewHolder(binding);
    }

    public class AnimatedTextViewHolder extends RecyclerView.ViewHolder {

        public AbstractImageBinding binding;

        public AnimatedTextViewHolder(AbstractImageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bindText(String text) {
            ImageUtils.loadCircleImage(binding.image, text);
            animateScale();
            binding.executePendingBindings();
        }

        /**
         * Scales the image from zero to full size on both axes together over 1000 ms. It restarts
         * on each bind, including when a recycled holder is rebound.
         */
        public final void animateScale() {
            AnimatorSet set = new AnimatorSet();
            ObjectAnimator animScaleX = ObjectAnimator.ofFloat(binding.image, "scaleX", 0.0f, 1.0f);
            ObjectAnimator animScaleY = ObjectAnimator.ofFloat(binding.image, "scaleY", 0.0f, 1.0f);
            set.setDuration(1000);
            set.play(animScaleX).with(animScaleY);

            set.start();
        }

    }
}
