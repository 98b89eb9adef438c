/*
 * Checks two pieces of adapter logic directly, with no activity: how TaskPunchAdapter classifies
 * punch cards against the current time and labels their reward, and how RecordAdapter groups
 * service records by the date part of dayTime.
 */
package com.lannera.healthy;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lannera.healthy.bean.ServiceRecordBean;
import com.lannera.healthy.bean.TaskPunchBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import app.Backend;
import app.adapter.RecordAdapter;
import app.adapter.TaskPunchAdapter;
import app.util.JsonUtils;

@RunWith(RobolectricTestRunner.class)
public class ScreenRulesTest {

    @Test
    public void punchCardsBeforeOrAfterTheirWindowAreMarkedEarlyOrLate() {
        // a zone where it is 13:00 now, so the windows below lie on today's clock
        Backend.at13(() -> {
            // At 13:00 the first window is still ahead (type 2, advance reward 3), the second has
            // passed (type 3, reward 4) and the third contains now (type 0, normal reward 5). The
            // second card writes its times with dots and must still be read as a time.
            // currencyOverTIme is the key exactly as the bean reads it.
            List<TaskPunchBean> cards = JsonUtils.parseArray("[{\"startTime\":\"20:00\",\"endTime\":\"21:00\",\"currencyAdvance\":3},"
                    + "{\"startTime\":\"06.00\",\"endTime\":\"07.00\",\"currencyOverTIme\":4},"
                    + "{\"startTime\":\"12:00\",\"endTime\":\"14:00\",\"currencyNormal\":5}]", TaskPunchBean.class);
            Context context = RuntimeEnvironment.getApplication();
            TaskPunchAdapter adapter = new TaskPunchAdapter(cards);
            RecyclerView list = new RecyclerView(context);
            list.setLayoutManager(new LinearLayoutManager(context));
            int[] types = {2, 3, 0};
            for (int i = 0; i < cards.size(); i++) {
                // The holder is bound before the type is read, because the type is only checked
                // after onBindViewHolder has run.
                TaskPunchAdapter.TaskPunchHolder holder = adapter.onCreateViewHolder(list, 0);
                adapter.onBindViewHolder(holder, i);
                assertEquals(types[i], cards.get(i).getType());
                // The label wraps the reward between two fixed strings; i + 3 gives 3, 4 and 5,
                // the reward of each card in turn.
                assertEquals(context.getString(2131820821) + (i + 3) + context.getString(2131820657), holder.binding.labelView.getText().toString());
            }
        });
    }

    @Test
    public void recordsGroupByDay() {
        List<ServiceRecordBean> records = JsonUtils.parseArray("[{\"dayTime\":\"2024-03-05 08:00:00\",\"integral\":1},"
                + "{\"dayTime\":\"2024-03-05 09:30:00\",\"integral\":2},{\"dayTime\":\"2024-03-04 23:59:00\",\"integral\":3}]",
                ServiceRecordBean.class);
        // Three records spread over two days make two groups. The later day comes first and keeps
        // its two records in input order, each with the time part after the space, so its second
        // record shows 09:30:00.
        RecordAdapter adapter = new RecordAdapter(1, records);
        assertEquals(2, adapter.getItemCount());
        assertEquals("2024-03-05", adapter.groups.get(0).getDate());
        assertEquals(2, adapter.groups.get(0).getRecordBeans().size());
        assertEquals("09:30:00", adapter.groups.get(0).getRecordBeans().get(1).getTime());
        assertEquals(1, adapter.groups.get(1).getRecordBeans().size());
    }
}
