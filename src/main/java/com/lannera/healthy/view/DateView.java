/*
 * A single date status view: callers set money, unit and a date, which is stored as the following
 * day. setStatus then picks the label text, whether the first icon is enabled and which status
 * icon shows.
 */
package com.lannera.healthy.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.lannera.healthy.R;

import app.databinding2.ImagePairBinding;
import app.util.DateUtils;
import app.view.BaseBindingView;

import java.util.Calendar;
import java.util.Date;

/**
 * 日期状态视图
 */
public class DateView extends BaseBindingView {
    public float money;
    /**
     * Formatted day-after date; null until setDate.
     */
    public String date;
    /**
     * Must be set before setStatus with state 3 or an unknown state, both of which read it.
     */
    public String unit;
    public ImagePairBinding binding;

    public DateView(Context context) {
        super(context);
    }

    public DateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DateView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public String getDate() {
        return date;
    }

    public void setMoney(float money) {
        this.money = money;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    @Override
    public void init() {
        binding = inflateBinding(R.layout.view_date);
    }

    /**
     * 解析布局文件设置初始属性
     *
     * @param attrs 属性设置
     */
    @SuppressLint("CustomViewStyleable")
    @Override
    public void setViewsFromAttrs(AttributeSet attrs) {
        super.setViewsFromAttrs(attrs);
        // 获取视图自定义属性
        TypedArray array = getContext().obtainStyledAttributes(attrs, R.styleable.view);
        // Index 7 of the view styleable gives initial text for the second label; an empty value
        // leaves it unchanged.
        String text = array.getString(7);
        if (!TextUtils.isEmpty(text)) {
            binding.secondLabel.setText(text);
        }
        array.recycle();
    }

    public void setDate(Date date) {
        // 日期加 1 天后格式化保存
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.DAY_OF_YEAR, 1);
        this.date = DateUtils.formatDate(calendar.getTime());
    }

    /**
     * States 1 and 2 show fixed text, and state 1 also disables the first icon. State 3 and any
     * other value show prefix, amount and unit, but only state 3 sets a status icon, so other
     * values keep the previous one.
     */
    public void setStatus(int state) {
        switch (state) {
            case 1:
                binding.firstIcon.setEnabled(false);
                setContent(getString(2131821105));
                setStatusIcon(2131231267);
                break;
            case 2:
                binding.firstIcon.setEnabled(true);
                setContent(getString(2131820638));
                setStatusIcon(2131230857);
                break;
            case 3:
                binding.firstIcon.setEnabled(true);
                // With the matching unit the float prints with decimals (3.0f as 3.0); otherwise
                // it is truncated, so 3.7f shows as 3.
                if (unit.equalsIgnoreCase(getString(2131821149))) {
                    setContent(String.format("%s%s%s", getString(2131820821),
                            money, unit));
                } else {
                    setContent(String.format("%s%s%s", getString(2131820821),
                            Float.valueOf(money).intValue(), unit));
                }
                setStatusIcon(2131230856);
                break;
            default:
                binding.firstIcon.setEnabled(true);
                if (unit.equalsIgnoreCase(getString(2131821149))) {
                    setContent(String.format("%s%s%s", getString(2131820821),
                            money, unit));
                } else {
                    setContent(String.format("%s%s%s", getString(2131820821),
                            Float.valueOf(money).intValue(), unit));
                }
                break;
        }
    }

    // 设置视图内容文字
    private void setContent(String text) {
        binding.firstLabel.setText(text);
    }

    private void setStatusIcon(int resId) {
        // The icon becomes visible whenever a status icon is set; nothing here hides it again.
        binding.secondIcon.setVisibility(View.VISIBLE);
        binding.secondIcon.setImageResource(resId);
    }
}
