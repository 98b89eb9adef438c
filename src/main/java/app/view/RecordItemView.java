/*
 * Displays one record row: setRecord copies a record's time, title and optional state into the
 * bound text views, formats its integral value by type, and picks a label for the last field.
 */
package app.view;

import android.content.Context;
import android.text.TextUtils;

import com.lannera.healthy.R;
import com.lannera.healthy.bean.RecordBean;

import app.databinding2.TimeTitleBaseBinding;

/**
 * 一条记录
 */
public class RecordItemView extends BaseBindingView
{

    /**
     * Assigned in init() during the super constructor; it has no initializer, so that value is
     * kept.
     */
    public TimeTitleBaseBinding binding;

    public RecordItemView(Context context) {
        super(context);
    }

    @Override
    public void init() {
        binding = inflateBinding(R.layout.view_record);
    }

    public void setRecord(int type, RecordBean record) {

        binding.thirdText.setText(record.getTime());
        binding.fourthText.setText(record.getTitle());
        String state = record.getState();
        // A null or empty state leaves secondText showing whatever it held before.
        if (!TextUtils.isEmpty(state)) {
            binding.secondText.setText(state);
        }

        //type为1时按整数显示
        if (record.getIntegral() > 0) {
            // A positive value is prefixed with the add string; with type 1, intValue() truncates,
            // so a value of 12.7 shows as 12, and with any other type it shows as 12.7.
            if (type == 1) {
                binding.firstText.setText(getString(R.string.add) + Float.valueOf(record.getIntegral()).intValue());
            } else {
                binding.firstText.setText(getString(R.string.add) + record.getIntegral());
            }

        } else {
            // Zero or negative values get no prefix, and type 1 still truncates toward zero, e.g.
            // -3.5 shows as -3.
            if (type == 1) {
                binding.firstText.setText(String.valueOf(Float.valueOf(record.getIntegral()).intValue()));
            } else {
                binding.firstText.setText(String.valueOf(record.getIntegral()));
            }
        }

        // Type 1 selects the integral label; every other type selects the energy label.
        binding.fifthText.setText(getString(type == 1 ? R.string.integral : R.string.energy));
    }
}
