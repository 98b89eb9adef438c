package com.lannera.healthy.activity;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.bdtracker.ge0;
import com.bytedance.bdtracker.k90;
import com.bytedance.bdtracker.na0;
import com.bytedance.bdtracker.w20;
import com.bytedance.bdtracker.w90;
import com.bytedance.bdtracker.z90;
import com.bytedance.bdtracker.zu;
import com.lannera.healthy.R;
import com.lannera.healthy.bean.BaseBean;
import com.lannera.healthy.bean.PunchBean;
import com.gyf.immersionbar.ImmersionBar;

import java.util.List;

/**
 * 成员：报名打卡
 * */
public class JoinPunchActivity extends k90 implements z90 {
    /**
     * Binding for the punch list; the screen itself is the click handler for its buttons.
     */
    public na0 binding;

    @Override
    public void a(int requestCode, BaseBean response) {
        super.a(requestCode, response);
        // Code 114 is the punch list loaded in onResume; an empty reply keeps the list that is
        // already shown.
        if (requestCode == 114) {
            List<PunchBean> punchBeans = w20.parseArray(response.getData(), PunchBean.class);
            if (punchBeans != null && !punchBeans.isEmpty()){
                w90 adapter = new w90(punchBeans);
                // This screen receives row taps through a(PunchBean), so the handler is set before
                // the adapter is attached.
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
                ge0.a(this, ClockActivity.class);
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (na0) c(R.layout.activity_join_punch);
        b(binding.q, new PunchListSpaceDecoration());
        ImmersionBar.with(this).titleBar(R.id.title_bar).init();
        binding.a(this);
        binding.s.setOnItemClickListener(this);

    }


    @Override
    public void onResume() {
        super.onResume();
        // The list is requested on every resume, so it is refreshed after coming back from
        // ClockActivity.
        zu.a("https://client.example/appMotion/punchCard/", zu.e(),
                null, 114, this);
    }

    @Override
    public void a(PunchBean bean) {
        // The tapped row's type chooses which screen to open.
        if (bean != null) {
            ge0.a(this, bean.getType());
        }
    }


    public class PunchListSpaceDecoration extends RecyclerView.m {
        @Override
        public void a(Rect outRect, View view, RecyclerView parent, RecyclerView.z state) {
            outRect.bottom = zu.a(JoinPunchActivity.this, 5);
        }
    }
}
