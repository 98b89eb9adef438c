package com.lannera.healthy.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.lannera.healthy.R;

import app.databinding2.AbstractTaskItemBinding;
import app.view.BaseBindingView;

/**
 * 标题内容子项视图: an icon, a title from the layout, a content text and a right arrow.
 */
public class TitleContentView extends BaseBindingView {
    public AbstractTaskItemBinding binding;

    public TitleContentView(Context context) {
        super(context);
    }

    public TitleContentView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void init() {
        binding = inflateBinding(R.layout.view_title_content);
    }

    /**
     * 解析布局文件设置初始属性
     *
     * @param attrs 属性设置
     */
    @SuppressLint("CustomViewStyleable")
    @Override
    public void setViewsFromAttrs(AttributeSet attrs) {
        // binding must already be set by init here, or labelView cannot be reached.
        super.setViewsFromAttrs(attrs);
        // Index 7 of the view styleable gives the title, as in CheckItemView and DateView.
        TypedArray array = getContext().obtainStyledAttributes(attrs, R.styleable.view);
        String text = array.getString(R.styleable.view_text);
        // A missing or empty text attribute leaves the label text that the layout itself sets.
        if (!TextUtils.isEmpty(text)) {
            binding.labelView.setText(text);
        }
        // Recycled only after the text has been read; the array must not be used after this.
        array.recycle();
    }

    // 设置内容文字
    public void setContent(String text) {
        // A null text shows an empty content rather than failing.
        binding.contentView.setText(text);
    }
}
