/*
 * A title bar built from the view_title layout. Setters write text, icons and colours into the
 * bound views, and the icon and title setters also make their view visible. Getters hand out the
 * left icon, the left layout and the centre text for callers that style or click them directly, as
 * Backend.back does.
 */
package com.lannera.healthy.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lannera.healthy.R;

import app.databinding2.ListFooterBaseBinding;
import app.view.BaseBindingView;

/**
 * 标题栏视图: left icon and text, centre title, right icon; one listener gets the clicks on the
 * left area (id left_image), the right icon (id right) and the middle text (id middle).
 */
public class TitleView extends BaseBindingView {
    public ListFooterBaseBinding binding;

    public TitleView(Context context) {
        super(context);
    }

    public TitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void init() {
        binding = inflateBinding(R.layout.view_title);
    }

    // 解析布局文件设置初始属性: the rightText attribute gives the middle text beside the right icon
    @SuppressLint("CustomViewStyleable")
    @Override
    public void setViewsFromAttrs(AttributeSet attrs) {
        // Runs on the binding that init inflated; an absent rightText attribute sets the text to
        // null, which clears it.
        super.setViewsFromAttrs(attrs);
        TypedArray array = getContext().obtainStyledAttributes(attrs, R.styleable.view);
        binding.thirdText.setText(array.getString(R.styleable.view_rightText));
        array.recycle();
    }

    public void setOnItemClickListener(OnClickListener listener) {
        binding.setClickListener(listener);
    }

    public void setLeftIcon(int resId) {
        binding.firstImage.setVisibility(View.VISIBLE);
        binding.firstImage.setImageResource(resId);
    }

    public void setLeftText(String text) {
        binding.secondText.setText(text);
    }

    // 设置标题文字，并显示标题
    public void setCenterText(String text) {
        binding.firstText.setText(text);
        binding.firstText.setVisibility(View.VISIBLE);
    }

    public void setCenterTextColor(int colorRes) {
        // Takes a colour resource id and resolves it, unlike setLayoutColor, which takes the
        // colour value itself.
        binding.firstText.setTextColor(getResources().getColor(colorRes));
    }

    public void setLayoutColor(int color) {
        binding.container.setBackgroundColor(color);
    }

    public void setRightIcon(int resId) {
        binding.secondImage.setVisibility(View.VISIBLE);
        binding.secondImage.setImageResource(resId);
    }

    public ImageView getIcon() {
        return binding.firstImage;
    }

    public View getLeftLayout() {
        return binding.listLayout;
    }

    public TextView getCenterText() {
        return binding.firstText;
    }

    // 清除旧头像，等待新头像加载
    public void refreshAvatar() {
        // Clears the left icon, the same image that setLeftIcon fills and getIcon returns.
        binding.firstImage.setImageDrawable(null);
    }

    // 只显示标题：隐藏右侧图标
    public void refreshTitle() {
        // INVISIBLE rather than GONE keeps the icon's space in the layout.
        binding.secondImage.setVisibility(View.INVISIBLE);
    }
}
