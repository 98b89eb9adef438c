/*
 * Lists punch tasks for the member and routes from them. Each resume queries the server, and a
 * non-empty reply under request code 114 becomes a fresh TaskFitAdapter whose row taps come back
 * through onTaskClick. The two buttons open the gift exchange screen or the clock-in screen, and
 * the title view shares the same click listener.
 */
package com.lannera.healthy.activity;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.TaskFitAdapter;
import app.api.MotionApi;
import app.base.BaseActivity;
import app.databinding2.JoinPunchBinding;
import app.listener.TaskFitListener;
import app.util.IntentUtils;
import app.util.JsonUtils;
import app.util.ScreenUtils;
import com.lannera.healthy.R;
import com.lannera.healthy.bean.BaseBean;
import com.lannera.healthy.bean.TaskFitBean;
import com.gyf.immersionbar.ImmersionBar;

import java.util.List;

/**
 * 成员：报名打卡
 * */
public class JoinPunchActivity extends BaseActivity implements TaskFitListener {
    public JoinPunchBinding binding;

    @Override
    public void onResponse(int requestCode, BaseBean response) throws Exception {
        super.onResponse(requestCode, response);
        // Replies with other request codes are left to the base class; a null or empty list leaves
        // the adapter already shown in place.
        if (requestCode == 114) {
            List<TaskFitBean> punchBeans = JsonUtils.parseArray(response.getData(), TaskFitBean.class);
            if (punchBeans != null && !punchBeans.isEmpty()){
                TaskFitAdapter adapter = new TaskFitAdapter(punchBeans);
                // This screen receives row taps through onTaskClick(TaskFitBean), so the handler is set before
                // the adapter is attached.
                adapter.setListener(this);
                binding.recyclerView.setAdapter(adapter);
            }
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.btn_exchange_gift:
                IntentUtils.startActivity(this, RedeemGiftActivity.class);
                break;
            case R.id.btn_punch:
                IntentUtils.startActivity(this, ClockActivity.class);
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = inflateBinding(R.layout.activity_join_punch);
        // Every row, the last one included, gets 5 dp of bottom spacing from
        // PunchListSpaceDecoration.
        setVerticalLayout(binding.recyclerView, new PunchListSpaceDecoration());
        ImmersionBar.with(this).titleBar(R.id.title_bar).init();
        binding.setClickListener(this);
        binding.titleView.setOnItemClickListener(this);

    }


    @Override
    public void onResume() {
        super.onResume();
        // Querying in onResume rather than onCreate refreshes the task list each time the screen
        // returns to the front, for example after the clock-in screen closes.
        MotionApi.queryPunchCard(this);
    }

    @Override
    public void onTaskClick(TaskFitBean bean) {
        // A null bean is ignored; otherwise its type picks what the main activity opens.
        if (bean != null) {
            IntentUtils.startMainActivity(this, bean.getType());
        }
    }


    public class PunchListSpaceDecoration extends RecyclerView.ItemDecoration {
        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            outRect.bottom = ScreenUtils.dpToPx(JoinPunchActivity.this, 5);
        }
    }
}
