/*
 * Shows a Monday-to-Sunday check-in strip for the current week and counts the checked days. init
 * inflates the layout, orders the seven cells and dates them through updateWeekDates. setPunchData
 * then marks each cell up to today as checked or missed by matching its date against the punch
 * records, and gives later days the neutral state. init must run before setPunchData, which reads
 * items.
 */
package com.lannera.healthy.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.lannera.healthy.R;
import com.lannera.healthy.bean.PunchDataBean;
import com.lannera.healthy.bean.PunchTimeBean;

import app.databinding2.BaseCheckListBinding;
import app.view.BaseBindingView;

import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * 活动签到统计视图
 */
public class ActivityCheckView extends BaseBindingView {
    /**
     * Punch records from the last setPunchData; hasPunchOn searches these.
     */
    public List<PunchTimeBean> punchTimes;
    public BaseCheckListBinding binding;
    public CheckItemView[] items;
    /**
     * Checked days this week, rebuilt from zero by each setPunchData.
     */
    public int checkedCount;

    public ActivityCheckView(Context context) {
        super(context);
    }

    /**
     * choice3 is items[0], the Monday cell.
     */
    public View getItem() {
        return binding.choice3.getItemLayout();
    }

    public int getCount() {
        return checkedCount;
    }

    public void setPunchData(PunchDataBean data) {
        punchTimes = data.getData();
        checkedCount = 0;
        // 今天是本周（周一开始）的第几天
        Calendar calendar = Calendar.getInstance();
        calendar.setFirstDayOfWeek(Calendar.MONDAY);
        // DAY_OF_WEEK counts Sunday as 1, so subtracting 1 gives Monday 1 to Saturday 6 and Sunday
        // 0, mapped to 7. On Wednesday currentDay is 3: cells 0-2 (Monday to today) are evaluated,
        // cells 3-6 get type 3.
        int currentDay = calendar.get(Calendar.DAY_OF_WEEK) - 1;
        if (currentDay == 0) {
            currentDay = 7;
        }
        for (int i = 0; i < items.length; i++) {
            CheckItemView item = items[i];
            item.setValue(data.getMoney(), data.getUnit());
            if (i >= currentDay) { // 今天及以后的日期
                item.setType(3);
            } else if (punchTimes == null || punchTimes.isEmpty()) {
                item.setType(3); // 无签到数据
            } else {
                // A checked cell shows its 1-based day number plus a suffix, e.g. index 2 shows 3
                // followed by it.
                if (hasPunchOn(item.getDate())) {
                    item.setType(1);
                    item.setText((i + 1) + getString(2131820655));
                    checkedCount++;
                } else {
                    item.setType(2);
                }
            }
        }
        // 签到天数
        binding.headerText.setText(String.valueOf(checkedCount));
    }

    public final boolean hasPunchOn(String date) {
        if (punchTimes != null && !punchTimes.isEmpty()) {
            for (PunchTimeBean time : punchTimes) {
                // A substring test, so a record whose day time also holds a time of day still
                // matches the date.
                if (time.getDayTime().contains(date)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public void init() {
        binding = inflateBinding(R.layout.view_check);
        // Cells are listed in weekday order, index 0 Monday to index 6 Sunday, which setPunchData
        // relies on.
        items = new CheckItemView[]{
                binding.choice3,
                binding.choice7,
                binding.choice6,
                binding.choice2,
                binding.choice1,
                binding.choice5,
                binding.choice4
        };
        updateWeekDates();
    }

    /**
     * A null listener is ignored, keeping any listener already set.
     */
    public void setOnItemClickListener(OnClickListener listener) {
        if (listener != null) {
            binding.setClickListener(listener);
        }
    }

    public final void updateWeekDates() {
        // 设置日期
        // The week starts on Sunday here and CheckItemView stores the day after each date, so
        // Sunday..Saturday of yesterday's week give Monday..Sunday of the week holding today.
        Calendar calendar = Calendar.getInstance(Locale.CHINESE);
        // Example: if today is Monday, yesterday is Sunday, its week runs Sunday to Saturday, and
        // the day-after dates become Monday (today) to Sunday.
        calendar.add(Calendar.DAY_OF_YEAR, -1);
        int weekStartDay = calendar.getFirstDayOfWeek();
        for (int i = 0; i < items.length; i++) {
            CheckItemView item = items[i];
            calendar.set(Calendar.DAY_OF_WEEK, weekStartDay + i);
            item.setDate(calendar.getTime());
        }
    }

    public ActivityCheckView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ActivityCheckView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
