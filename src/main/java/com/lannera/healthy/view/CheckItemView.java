/*
 * One day cell of the check-in strip. setDate stores the day after the given date as a formatted
 * string, which ActivityCheckView matches against punch records. setValue shows the reward amount
 * and unit, setType recolours the cell for checked, missed or neutral states, and setText sets the
 * title line.
 */
package com.lannera.healthy.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.lannera.healthy.R;

import app.databinding2.BaseSummaryBinding;
import app.util.DateUtils;
import app.view.BaseBindingView;

import java.util.Calendar;
import java.util.Date;

/**
 * 活动签到子项视图
 */
public class CheckItemView extends BaseBindingView {
    /**
     * Formatted day-after date; null until setDate.
     */
    public String date; // 时间
    public BaseSummaryBinding binding; // 绑定视图对象

    public CheckItemView(Context context) {
        super(context);
    }

    public CheckItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CheckItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void init() {
        binding = inflateBinding(R.layout.view_check_item);
    }

    public String getDate() {
        return date;
    }

    public View getItemLayout() {
        return binding.root;
    }

    public void setValue(float number, String unit) {
        // Only the unit matching that string keeps decimals, e.g. 2.5 shows as 2.5; any other unit
        // truncates toward zero, so 2.5 shows as 2.
        if (unit.equalsIgnoreCase(getString(2131821149))) {
            binding.thirdText.setText(String.valueOf(number));
            binding.secondText.setText(unit);
        } else {
            binding.thirdText.setText(String.valueOf(Float.valueOf(number).intValue()));
            binding.secondText.setText(unit);
        }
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
        // Index 7 of the view styleable supplies the initial title; an empty value leaves it
        // unchanged, and recycle returns the array once read.
        String text = array.getString(7);
        if (!TextUtils.isEmpty(text)) {
            setText(text);
        }
        array.recycle();
    }

    public void setDate(Date date) {
        // 日期加 1 天后格式化保存
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // The one-day shift lets ActivityCheckView pass dates starting from the previous
        // week-start and still label the current week.
        calendar.add(Calendar.DAY_OF_YEAR, 1);
        this.date = DateUtils.formatDate(calendar.getTime());
    }

    public void setType(int type) {
        // Only type 2 replaces the title text; types 1 and 3 keep the existing text, and values
        // other than 1-3 change nothing.
        if (type == 1) { // 已签到状态
            binding.root.setBackgroundResource(2131230850);
            binding.firstText.setTextColor(Color.parseColor("#5BE298"));
            binding.thirdText.setTextColor(getResources().getColor(2131099739));
            binding.secondText.setTextColor(getResources().getColor(2131099739));
        } else if (type == 2) { // 未签到状态
            binding.firstText.setText(getString(2131821105));
            binding.firstText.setTextColor(Color.parseColor("#CDCDCD"));
            binding.root.setBackgroundResource(2131230855);
            binding.thirdText.setTextColor(Color.parseColor("#AAAAAA"));
            binding.secondText.setTextColor(Color.parseColor("#AAAAAA"));
        } else if (type == 3) { // 未到日期或无签到数据
            binding.firstText.setTextColor(getResources().getColor(2131099913));
            binding.root.setBackgroundResource(2131230852);
            binding.thirdText.setTextColor(getResources().getColor(2131099739));
            binding.secondText.setTextColor(getResources().getColor(2131099739));
        }
    }

    // 设置标题文字
    public void setText(String text) {
        binding.firstText.setText(text);
    }
}
