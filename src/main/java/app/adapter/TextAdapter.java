/*
 * Shows a string array as a plain list, one text view per entry, and treats a null array as empty.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding2.SingleTextBaseBinding;

import androidx.databinding.DataBindingUtil;

public class TextAdapter extends RecyclerView.Adapter<TextAdapter.TextViewHolder> {

    public String[] texts;

    /**
     * The array is kept by reference; a change to its entries needs a notify call before it shows.
     */
    public TextAdapter(String[] texts) {
        this.texts = texts;
    }

    @Override
    public void onBindViewHolder(TextViewHolder holder, int position) {
        holder.bindText(texts[position]);
    }

    @Override
    public int getItemCount() {
        if ( null == texts ) return 0;
        return texts.length;
    }

    @Override
    public TextViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // All rows share one binding layout, inflated unattached so RecyclerView can attach it.
        SingleTextBaseBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), 2131492905, parent, false);
        return new TextViewHolder(binding);
    }

    public class TextViewHolder extends RecyclerView.ViewHolder {

        public SingleTextBaseBinding binding;

        public TextViewHolder(SingleTextBaseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bindText(String text) {
            // Sets the text directly on the bound view, so no pending binding needs executing.
            binding.textView.setText(text);
        }
    }
}
