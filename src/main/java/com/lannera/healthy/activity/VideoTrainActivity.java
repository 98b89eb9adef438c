package com.lannera.healthy.activity;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.bdtracker.ge0;
import com.bytedance.bdtracker.k90;
import com.bytedance.bdtracker.w20;
import com.bytedance.bdtracker.w90;
import com.bytedance.bdtracker.z90;
import com.bytedance.bdtracker.za0;
import com.bytedance.bdtracker.zu;
import com.lannera.healthy.R;
import com.lannera.healthy.bean.BaseBean;
import com.lannera.healthy.bean.PunchBean;

import java.util.List;

/**
 * 成员：视频训练
 * */
public class VideoTrainActivity extends k90 implements z90 {
    /**
     * Binding for the video list; this screen also handles taps on the list rows.
     */
    public za0 binding;

    @Override
    public void a(int requestCode, BaseBean response) {
        super.a(requestCode, response);
        // Code 115 is the video list from onResume; an empty reply keeps the list that is already
        // shown.
        if (requestCode == 115) {
            List<PunchBean> punchBeans = w20.parseArray(response.getData(), PunchBean.class);
            if (punchBeans != null && !punchBeans.isEmpty()) {
                w90 adapter = new w90(punchBeans);
                adapter.d = this;
                binding.q.setAdapter(adapter);

            }
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.btn_exchange_gift:
                ge0.a(this, RedeemGiftActivity.class);
                break;
            case R.id.btn_punch:
                // The punch button opens screen 100 directly instead of using a row's type.
                ge0.a(this, 100);
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (za0) c(R.layout.activity_video_train);
        binding.a(this);
        binding.s.setOnItemClickListener(this);
        b(binding.q, new LastItemSkipDecoration());
    }


    @Override
    public void onResume() {
        super.onResume();
        zu.a("https://client.example/appMotion/punchVideo/", zu.e(),
                null, 115, this);
    }

    @Override
    public void a(PunchBean bean) {
        if (bean != null) {
            // The tapped row's type chooses which screen to open.
            ge0.a(this, bean.getType());
        }
    }
    /**
     * Adds 10 units of space below every row except the last, so the list ends flush with the
     * bottom.
     */
    public class LastItemSkipDecoration extends RecyclerView.m {
        @Override
        public void a(Rect outRect, View view, RecyclerView parent, RecyclerView.z state) {
            // 检查是否是最后一个item
            if (parent.e(view) != parent.getAdapter().a() - 1) {
                // 如果不是最后一个item，则添加底部间隔
                outRect.bottom = zu.a(VideoTrainActivity.this, 10);
            }
        }
    }
}
