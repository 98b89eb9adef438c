/*
 * Turns a flat list of ServiceRecordBean entries into one IntegralRecordBean per run of
 * consecutive same-date entries. Each group is shown as a row with a date label and one
 * RecordItemView per entry. groupRecords rebuilds the groups from records on construction and on
 * every set or add, so groups, not records, drives the item count and binding.
 */
package app.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lannera.healthy.bean.IntegralRecordBean;
import com.lannera.healthy.bean.RecordBean;
import com.lannera.healthy.bean.ServiceRecordBean;

import app.databinding2.LinearTextBindingBase;
import app.util.DateUtils;
import app.view.RecordItemView;

import androidx.databinding.DataBindingUtil;

import java.util.ArrayList;
import java.util.List;

public class RecordAdapter extends RecyclerView.Adapter<RecordAdapter.RecordViewHolder> {

    public List<ServiceRecordBean> records;
    public List<IntegralRecordBean> groups;

    /**
     * Passed unchanged to each RecordItemView.setRecord call.
     */
    public int recordType;

    public RecordAdapter(int recordType, List<ServiceRecordBean> records) {
        this.recordType = recordType;
        this.records = records;
        // Grouped here so groups is ready before the first getItemCount.
        groupRecords();
    }

    public void setRecords(List<ServiceRecordBean> records) {
        this.records = records;
        groupRecords();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        if ( null == groups ) return 0;
        return groups.size();
    }

    public void addRecords(List<ServiceRecordBean> records) {
        // Appends into the same list object that was passed to the constructor or setRecords, then
        // regroups everything from scratch.
        this.records.addAll(records);
        groupRecords();
        notifyDataSetChanged();
    }

    @Override
    public RecordViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LinearTextBindingBase binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), 2131492908, parent, false);
        return new RecordViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecordViewHolder holder, int position) {
        holder.bind(groups.get(position));
    }

    /**
     * Only adjacent entries merge: dates D1, D1, D2, D1 give three groups, so one group per day
     * needs records ordered by date.
     */
    public final void groupRecords() {
        groups = new ArrayList<>();
        String dateStr = null;
        IntegralRecordBean ir = null;
        for (ServiceRecordBean sr : records) {
            String date = DateUtils.formatDateString(sr.getDayTime());
            String time = DateUtils.formatTimeString(sr.getDayTime());
            // dateStr is null before the first entry, so the first entry always opens a group;
            // date strings are compared ignoring case.
            if (!TextUtils.isEmpty(dateStr) && dateStr.equalsIgnoreCase(date)) {//同一组
                ir.addRecordBean(sr.getIntegral(), sr.getType(), time, sr.getState());
            } else {//另起一组
                ir = new IntegralRecordBean();
                ir.setDate(date);
                ir.addRecordBean(sr.getIntegral(), sr.getType(), time, sr.getState());
                groups.add(ir);
                dateStr = date;
            }
        }
    }

    public class RecordViewHolder extends RecyclerView.ViewHolder {

        public LinearTextBindingBase binding;
        public Context context;

        public RecordViewHolder(LinearTextBindingBase binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.context = binding.getRoot().getContext();
        }

        public void bind(IntegralRecordBean ir) {
            // Today's group gets a fixed string label instead of its date.
            if (DateUtils.getCurrentDate().equalsIgnoreCase(ir.getDate())) {
                binding.labelText.setText(context.getString(2131821057));
            } else {
                binding.labelText.setText(ir.getDate());
            }
            // Recycled holders still hold the previous group's item views, so they are cleared
            // before rebuilding.
            binding.containerLayout.removeAllViews();
            for (RecordBean bean : ir.getRecordBeans()) {
                // Entries with an integral of exactly zero are not shown, so a group can render
                // with a label and no items.
                if ( bean.getIntegral() == 0.0f ) continue;
                RecordItemView view = new RecordItemView(context);
                view.setRecord(recordType, bean);
                binding.containerLayout.addView(view);
            }
            binding.executePendingBindings();
        }

    }
}
