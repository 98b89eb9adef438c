package com.lannera.healthy.activity;

import android.os.Bundle;

import app.adapter.RecordAdapter;
import app.api.MotionApi;
import app.base.BaseActivity;
import app.databinding2.IntegralRecordBinding;
import app.util.JsonUtils;
import com.lannera.healthy.R;
import com.lannera.healthy.bean.BaseBean;
import com.lannera.healthy.bean.ServiceRecordBean;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.List;

/**
 * 成员：积分记录
 * */
public class IntegralRecordActivity extends BaseActivity {

    /**
     * Request code that ties the record query to its reply in onResponse().
     */
    private static final int REQUEST_POST_QUERY = 123;

    public IntegralRecordBinding binding;

    public RecordAdapter adapter;
    @Override
    public void onResponse(int requestCode, BaseBean response) throws Exception {
        super.onResponse(requestCode, response);
        if (requestCode == REQUEST_POST_QUERY) {
            List<ServiceRecordBean> serviceBeans = JsonUtils.parseArray(response.getData(), ServiceRecordBean.class);
            if (serviceBeans != null && !serviceBeans.isEmpty() ) {
                if (adapter == null) {
                    adapter = new RecordAdapter(1, serviceBeans);
                    binding.recyclerView.setAdapter(adapter);
                } else {
                    // isLoadingMore() picks the mode: true appends the page to the loaded rows, false replaces
                    // them with this page.
                    if (isLoadingMore()) {
                        adapter.addRecords(serviceBeans);
                    }else {
                        adapter.setRecords(serviceBeans);
                    }
                }
            }
            // Both refresh and load more are stopped even when the page came back empty, so the
            // indicators never stay spinning.
            binding.refreshLayout.finishRefresh();
            binding.refreshLayout.finishLoadMore();
        }
    }


    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // A pull to refresh starts again from page 0 and sets loadingMore to false, so the reply replaces
        // the rows.
        pageNumber = 0;
        loadingMore = false;
        MotionApi.queryIntegralRecord(getPageNumber(), this);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Loading more moves to the next page and sets loadingMore to true, so the reply is appended.
        pageNumber++;
        loadingMore = true;
        MotionApi.queryIntegralRecord(getPageNumber(), this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = inflateBinding(R.layout.activity_integral_record);
        ImmersionBar.with(this).titleBar(R.id.title_bar).statusBarColor("#171918").init();
        setupRefresh(binding.refreshLayout);
        setVerticalLayout(binding.recyclerView);
        binding.titleView.setOnItemClickListener(this);
    }


    @Override
    public void onResume() {
        super.onResume();
        // The query runs again every time the screen comes back to the front, from the first
        // page, so the reply replaces the rows.
        onRefresh(binding.refreshLayout);
    }


}
