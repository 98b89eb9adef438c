// Stand-in for the TagCloud library's view (com.moxun.tagcloudlib.view.TagCloudView): lays the
// adapter's tags out flat, in centred rows (no 3D sphere), and reports taps on them.
package com.moxun.tagcloudlib.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Unlike the library's view, which turns its tag sphere as the user drags across it, this one
 * moves nothing on touch; only taps on single tags reach the listener.
 */
public class TagCloudView extends ViewGroup {
    private OnTagClickListener onTagClickListener;
    private final int gap;

    public TagCloudView(Context context) {
        this(context, null);
    }

    public TagCloudView(Context context, AttributeSet attrs) {
        super(context, attrs);
        gap = Math.round(8 * context.getResources().getDisplayMetrics().density);
    }

    public void setAdapter(TagsAdapter adapter) {
        removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            final int position = i;
            View view = adapter.getView(getContext(), i, this);
            view.setOnClickListener(v -> {
                if (onTagClickListener != null) {
                    onTagClickListener.onItemClick(this, v, position);
                }
            });
            addView(view);
        }
    }

    public void setOnTagClickListener(OnTagClickListener onTagClickListener) {
        this.onTagClickListener = onTagClickListener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        measureChildren(MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        int height = layoutRows(width, false);
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        layoutRows(r - l, true);
    }

    /** Fills rows from the left until a tag no longer fits; returns the height used. */
    private int layoutRows(int width, boolean place) {
        int top = 0;
        int first = 0;
        while (first < getChildCount()) {
            int rowWidth = getChildAt(first).getMeasuredWidth();
            int rowHeight = getChildAt(first).getMeasuredHeight();
            int end = first + 1;
            while (end < getChildCount() && rowWidth + gap + getChildAt(end).getMeasuredWidth() <= width) {
                rowWidth += gap + getChildAt(end).getMeasuredWidth();
                rowHeight = Math.max(rowHeight, getChildAt(end).getMeasuredHeight());
                end++;
            }
            if (place) {
                int left = (width - rowWidth) / 2;
                for (int i = first; i < end; i++) {
                    View child = getChildAt(i);
                    int childTop = top + (rowHeight - child.getMeasuredHeight()) / 2;
                    child.layout(left, childTop, left + child.getMeasuredWidth(), childTop + child.getMeasuredHeight());
                    left += child.getMeasuredWidth() + gap;
                }
            }
            top += rowHeight + gap;
            first = end;
        }
        return Math.max(0, top - gap);
    }

    public interface OnTagClickListener {
        void onItemClick(ViewGroup parent, View view, int position);
    }
}
