/*
 * Shows one week of check-in days as seven DateView cells, Monday to Sunday. initView dates the
 * cells once at construction. bindData then sets each cell's money, unit and status from today's
 * weekday and the check-in records. When today already has a record, it also disables the submit
 * button. A record matches a cell when the cell's date string appears inside the record's day
 * time.
 */
package app.dialog2;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.lannera.healthy.R;
import com.lannera.healthy.bean.PunchDataBean;
import com.lannera.healthy.bean.PunchTimeBean;
import com.lannera.healthy.view.DateView;

import app.databinding2.DateFormBinding;
import app.util.AppPrefs;

import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class PunchCalendarPopup extends BasePopup {

    public DateFormBinding binding;
    /**
     * Index 0 is Monday through index 6 Sunday, matching the weekday number minus one that
     * bindData compares against.
     */
    public DateView[] dateViews;
    public PunchDataBean punchData;

    public PunchCalendarPopup(Activity context) {
        super(context);
    }

    public void bindData(PunchDataBean punch) {
        punchData = punch;
        binding.titleText.setText(punch.getText());
        Calendar calendar = Calendar.getInstance();
        calendar.setFirstDayOfWeek(Calendar.MONDAY);
        // DAY_OF_WEEK is 1 for Sunday to 7 for Saturday whatever setFirstDayOfWeek says.
        // Subtracting 1 and turning Sunday's 0 into 7 gives Monday 1 through Sunday 7. Example: on
        // Wednesday DAY_OF_WEEK is 4, so week is 3. Cells 0 and 1 are past days, cell 2 is today,
        // and cells 3 to 6 get status 4.
        int week = calendar.get(Calendar.DAY_OF_WEEK) - 1;
        if (week == 0) {
            week = 7;
        }
        for (int i = 0; i < dateViews.length; i++) {
            DateView dv = dateViews[i];
            dv.setMoney(punch.getMoney());
            dv.setUnit(punch.getUnit());
            if (i >= week) {
                dv.setStatus(4);
                continue;
            }
            // 还未打过卡
            if (isDataEmpty()) {
                // With no records at all, today's cell gets 3 and every earlier cell gets 1.
                if (i == week - 1) {
                    dv.setStatus(3);
                } else {
                    dv.setStatus(1);
                }
            } else { // 打过卡
                if (i == week - 1) {
                    // A record for today locks the submit button and marks the day in AppPrefs.
                    // Today's cell gets 3 either way.
                    if (hasRecordOn(dv.getDate())) {
                        binding.submitButton.setEnabled(false);
                        binding.submitButton.setText(R.string.completed);
                        AppPrefs.markPunchedToday();
                    }
                    dv.setStatus(3);
                } else if (hasRecordOn(dv.getDate())) {
                    dv.setStatus(2);
                } else {
                    dv.setStatus(1);
                }
            }
        }
    }

    @Override
    public void initView() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.popup_check_in, null, false);
        dateViews = new DateView[7];
        dateViews[0] = binding.endDate;
        dateViews[1] = binding.expireDate;
        dateViews[2] = binding.finishDate;
        dateViews[3] = binding.updateDate;
        dateViews[4] = binding.startDate;
        dateViews[5] = binding.remindDate;
        dateViews[6] = binding.createDate;
        initDateViews();
        setContentView(binding.getRoot());
        setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        setAnimationStyle(R.style.enter_exit_bottom_anim);
    }

    public final void initDateViews() {
        // The Chinese locale's week starts on Sunday and DateView stores the day after each date,
        // so Sunday..Saturday of yesterday's week give Monday..Sunday of the week holding today,
        // the cell order in bindData.
        Calendar c = Calendar.getInstance(Locale.CHINESE);
        c.add(Calendar.DAY_OF_YEAR, -1);
        int day = c.getFirstDayOfWeek();
        for (int i = 0; i < dateViews.length; i++) {
            DateView dv = dateViews[i];
            // With a first day of 1 the values run from 1 to 7, so every cell stays inside the
            // same week as the shifted date.
            c.set(Calendar.DAY_OF_WEEK, day + i);
            dv.setDate(c.getTime());
        }
    }

    public final boolean isDataEmpty() {
        List<PunchTimeBean> records = punchData.getData();
        // Null and empty lists count alike, so bindData treats both as no check-ins at all.
        return (records == null || records.isEmpty());
    }

    public final boolean hasRecordOn(String date) {
        List<PunchTimeBean> records = punchData.getData();
        if (records == null || records.isEmpty()) {
            return false;
        }
        for (PunchTimeBean record : records) {
            // Uses contains rather than equals, so a day time with extra text around the date
            // still matches.
            if (record.getDayTime().contains(date)) {
                return true;
            }
        }
        return false;
    }

    public void setClickListener(View.OnClickListener listener) {
        if (listener != null) {
            binding.setClickListener(listener);
        }
    }
}
