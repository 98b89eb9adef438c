/*
 * Lists video training tasks and launches them. Each resume calls punchVideo, and a non-empty
 * reply under request code 115 becomes a new TaskFitAdapter whose row taps arrive in onTaskClick
 * and open the main activity with the task's type. The two buttons open the gift exchange screen
 * or the main activity with the value 100.
 */
package com.lannera.healthy.activity;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.TaskFitAdapter;
import app.api.MotionApi;
import app.base.BaseActivity;
import app.databinding2.VideoTrainBinding;
import app.listener.TaskFitListener;
import app.util.IntentUtils;
import app.util.JsonUtils;
import app.util.ScreenUtils;
import com.lannera.healthy.R;
import com.lannera.healthy.bean.BaseBean;
import com.lannera.healthy.bean.TaskFitBean;

import java.util.List;

/**
 * 成员：视频训练
 * */
public class VideoTrainActivity extends BaseActivity implements TaskFitListener {
    public VideoTrainBinding binding;

    @Override
    public void onResponse(int requestCode, BaseBean response) throws Exception {
        super.onResponse(requestCode, response);
        if (requestCode == 115) {
            List<TaskFitBean> punchBeans = JsonUtils.parseArray(response.getData(), TaskFitBean.class);
            // A null or empty list leaves the current adapter, if any, on screen.
            if (punchBeans != null && !punchBeans.isEmpty()) {
                TaskFitAdapter adapter = new TaskFitAdapter(punchBeans);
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
                IntentUtils.startMainActivity(this, 100);
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = inflateBinding(R.layout.activity_video_train);
        binding.setClickListener(this);
        binding.titleView.setOnItemClickListener(this);
        // LastItemSkipDecoration is installed along with the layout, so its spacing applies to
        // whichever adapter a later reply sets.
        setVerticalLayout(binding.recyclerView, new LastItemSkipDecoration());
    }


    @Override
    public void onResume() {
        super.onResume();
        MotionApi.punchVideo(this);
    }

    @Override
    public void onTaskClick(TaskFitBean bean) {
        // Null beans are ignored, so a tap with no bound task does nothing.
        if (bean != null) {
            IntentUtils.startMainActivity(this, bean.getType());
        }
    }
    /**
     * Every row but the last gets 10 dp of bottom spacing. With 5 items, positions 0 to 3 are
     * spaced and position 4 sits flush with the end of the list.
     */
    public class LastItemSkipDecoration extends RecyclerView.ItemDecoration {
        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // 检查是否是最后一个item
            if (parent.getChildAdapterPosition(view) != parent.getAdapter().getItemCount() - 1) {
                // 如果不是最后一个item，则添加底部间隔
                outRect.bottom = ScreenUtils.dpToPx(VideoTrainActivity.this, 10);
            }
        }
    }
}
