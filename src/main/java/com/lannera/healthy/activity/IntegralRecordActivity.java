package com.lannera.healthy.activity;

import android.os.Bundle;

import com.bytedance.bdtracker.ei0;
import com.bytedance.bdtracker.k90;
import com.bytedance.bdtracker.la0;
import com.bytedance.bdtracker.t90;
import com.bytedance.bdtracker.w20;
import com.bytedance.bdtracker.zu;
import com.lannera.healthy.R;
import com.lannera.healthy.bean.BaseBean;
import com.lannera.healthy.bean.ServiceIntegralRecordBean;
import com.gyf.immersionbar.ImmersionBar;

import java.util.List;

/**
 * 成员：积分记录
 * */
public class IntegralRecordActivity extends k90 {

    /**
     * Request code that ties the record query to its reply in a().
     */
    private static final int REQUEST_POST_QUERY = 123;

    public la0 binding;

    public t90 adapter;
    @Override
    public void a(int requestCode, BaseBean response) {
        super.a(requestCode, response);
        if (requestCode == REQUEST_POST_QUERY) {
            List<ServiceIntegralRecordBean> serviceBeans = w20.parseArray(response.getData(), ServiceIntegralRecordBean.class);
            if (serviceBeans != null && !serviceBeans.isEmpty() ) {
                if (adapter == null) {
                    adapter = new t90(serviceBeans);
                    binding.q.setAdapter(adapter);
                } else {
                    // r() picks the mode: true appends the page to the loaded rows, false replaces
                    // them with this page.
                    if (r()) {
                        adapter.c.addAll(serviceBeans);
                        adapter.i();
                        adapter.a.a();
                    }else {
                        adapter.c = serviceBeans;
                        adapter.i();
                        adapter.a.a();
                    }
                }
            }
            // Both refresh and load more are stopped even when the page came back empty, so the
            // indicators never stay spinning.
            binding.r.b();
            binding.r.d();
        }
    }


    @Override
    public void a(ei0 refreshLayout) {
        // A pull to refresh starts again from page 0 and sets t to false, so the reply replaces
        // the rows.
        s = 0;
        t = false;
        zu.b(q(), this);
    }

    @Override
    public void b(ei0 refreshLayout) {
        // Loading more moves to the next page and sets t to true, so the reply is appended.
        s++;
        t = true;
        zu.b(q(), this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (la0) c(R.layout.activity_integral_record);
        ImmersionBar.with(this).titleBar(R.id.title_bar).statusBarColor("#171918").init();
        a(binding.r);
        a(binding.q);
        binding.s.setOnItemClickListener(this);
    }


    @Override
    public void onResume() {
        super.onResume();
        // The query runs again every time the screen comes back to the front, using the current
        // paging state.
        zu.b(q(), this);
    }


}
