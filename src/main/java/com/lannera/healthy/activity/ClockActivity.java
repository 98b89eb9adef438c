package com.lannera.healthy.activity;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.bdtracker.fa0;
import com.bytedance.bdtracker.ge0;
import com.bytedance.bdtracker.he0;
import com.bytedance.bdtracker.k90;
import com.bytedance.bdtracker.n90;
import com.bytedance.bdtracker.w20;
import com.bytedance.bdtracker.zu;
import com.lannera.healthy.HealthyApplication;
import com.lannera.healthy.R;
import com.lannera.healthy.bean.BaseBean;
import com.lannera.healthy.bean.ClockBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 成员：用于打卡时，展示数据
 * */
public class ClockActivity extends k90 {

    /**
     * Binding for the clock layout; q is the list and r carries the item click listener, and both
     * are used only after onCreate has set it.
     */
    public fa0 binding;

    public n90 adapter;
    @Override
    public void a(int requestCode, BaseBean response) {
        super.a(requestCode, response);
        // Code 113 is the card query sent from onCreate; an empty or unparsable list leaves the
        // adapter null, so the sure button then sends nothing.
        if (requestCode == 113) {
            List<ClockBean> menuBeans = w20.parseArray(response.getData(), ClockBean.class);
            if (menuBeans != null && !menuBeans.isEmpty()){
                adapter = new n90(menuBeans);
                binding.q.setAdapter(adapter);
            }
        } else if (requestCode == 118) {
            he0.a(response.getMessage());
            // Only a result code of 200 opens MyPunchActivity, stores the "punchSet" flag and
            // closes this screen; other codes just show the message.
            if (response.getResultCode() == 200){
                ge0.a(this, MyPunchActivity.class);
                ge0.b("punchSet", true);
                finish();

            }
        }
    }
    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.btn_sure) {
          // With no adapter there is nothing to submit, so the click is ignored rather than
          // posting an empty card list.
          if (adapter != null) {
                String postData = adapter.i();
                Map<String, String> queryParams = new HashMap<>();
                queryParams.put("cardJson", postData);
                // The reply comes back with code 118 and is handled in a().
                zu.a("https://client.example/appMotion/addCard/", zu.e(),
                        queryParams, 118, this);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (fa0) c(R.layout.activity_clock);
        binding.r.setOnItemClickListener(this);
        b(binding.q, new BottomSpaceDecoration());
        Map<String, String> queryParams = new HashMap<>();
        // The card query is filtered by the current user's sex, so getUserBean() must not be null when
        // this screen opens.
        queryParams.put("sex", String.valueOf(HealthyApplication.getUserBean().getSex()));
        zu.a("https://client.example/appMotion/queryCardJson/", zu.e(),
                queryParams, 113, this);
    }
    /**
     * Puts 5 units of space below every row, including the last one.
     */
    public class BottomSpaceDecoration extends RecyclerView.m {
        @Override
        public void a(Rect outRect, View view, RecyclerView parent, RecyclerView.z state) {
            outRect.bottom = zu.a(ClockActivity.this, 5);
        }
    }

}
