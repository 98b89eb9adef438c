package com.lannera.healthy.activity;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.ClockAdapter;
import app.api.MotionApi;
import app.base.BaseActivity;
import app.databinding2.ClockBinding;
import app.util.AppPrefs;
import app.util.IntentUtils;
import app.util.JsonUtils;
import app.util.ScreenUtils;
import app.util.ToastUtils;
import com.lannera.healthy.R;
import com.lannera.healthy.bean.BaseBean;
import com.lannera.healthy.bean.ClockBean;

import java.util.List;

/**
 * 成员：用于打卡时，展示数据
 * */
public class ClockActivity extends BaseActivity {

    /**
     * Binding for the clock layout; recyclerView is the list and titleView carries the item click
     * listener, and both are used only after onCreate has set it.
     */
    public ClockBinding binding;

    public ClockAdapter adapter;
    @Override
    public void onResponse(int requestCode, BaseBean response) throws Exception {
        super.onResponse(requestCode, response);
        // Code 113 is the card query sent from onCreate; an empty or unparsable list leaves the
        // adapter null, so the sure button then sends nothing.
        if (requestCode == 113) {
            List<ClockBean> clockBeans = JsonUtils.parseArray(response.getData(), ClockBean.class);
            if (clockBeans != null && !clockBeans.isEmpty()){
                adapter = new ClockAdapter(clockBeans);
                binding.recyclerView.setAdapter(adapter);
            }
        } else if (requestCode == 118) {
            ToastUtils.showToast(response.getMessage());
            // Only a result code of 200 opens MyPunchActivity, stores the "punchSet" flag and
            // closes this screen; other codes just show the message.
            if (response.getResultCode() == 200){
                IntentUtils.startActivity(this, MyPunchActivity.class);
                AppPrefs.put("punchSet", true);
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
                String postData = adapter.getCardJson();
                // The reply comes back with code 118 and is handled in onResponse().
                MotionApi.addCard(postData, this);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = inflateBinding(R.layout.activity_clock);
        binding.titleView.setOnItemClickListener(this);
        setVerticalLayout(binding.recyclerView, new BottomSpaceDecoration());
        // The card query is filtered by the current user's sex, so getUserBean() must not be null when
        // this screen opens.
        MotionApi.queryCard(this);
    }
    /**
     * Puts 5 units of space below every row, including the last one.
     */
    public class BottomSpaceDecoration extends RecyclerView.ItemDecoration {
        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            outRect.bottom = ScreenUtils.dpToPx(ClockActivity.this, 5);
        }
    }

}
