/*
 * Paged list of service records for one service type, with pull-to-refresh and pull-to-load-more.
 * The type, 1 by default, chooses the empty-state hint and goes into each request together with
 * BaseFragment's page number. The first page is requested once the view exists. The refresh and
 * load-more callbacks first update the page state through super and then request again. Response
 * 133 creates, appends to or replaces the adapter's records and toggles between the list and the
 * empty view.
 */
package app.fitness.tasks;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.adapter.RecordAdapter;
import app.api.MotionApi;
import app.databinding2.RefreshRecyclerBindingBase;
import app.util.JsonUtils;

import com.lannera.healthy.bean.BaseBean;
import com.lannera.healthy.bean.ServiceRecordBean;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.List;

public class ServiceRecordFragment extends BaseFragment
{
	public static ServiceRecordFragment newInstance()
	{

		return new ServiceRecordFragment();
	}

	public RefreshRecyclerBindingBase binding;

	public RecordAdapter adapter;
	/**
	 * Must be set before the view is created, because createView reads it for the hint and
	 * onViewCreated for the first request.
	 */
	public int serviceType = 1;

	@Override
	public View createView(LayoutInflater inflater, ViewGroup container)
	{
		binding = inflate(container, 2131492939);
		setupRefresh(binding.refreshLayout);
		setupLinearList(binding.listView);
		// Type 1 and type 2 each have their own label, and any other value uses a third label;
		// each label is wrapped in one shared format string.
		updateHintText();
		return binding.getRoot();
	}

	@Override
	public void onLoadMore(RefreshLayout refreshLayout)
	{
		super.onLoadMore(refreshLayout);
		// super has already increased the page number, so the next page is the one requested.
		loadRecords();
	}

	public void setServiceType(int serviceType)
	{
		this.serviceType = serviceType;
	}

	public final void updateHintText()
	{
		binding.emptyText.setText(
				serviceType == 1 ? formatHint(getString(2131820658)) :
						serviceType == 2 ? formatHint(getString(2131820826)) :
							formatHint(getString(2131821144)));
	}

	public final void loadRecords()
	{
		MotionApi.queryApplyList(serviceType, getPageNumber(), this);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState)
	{
		super.onViewCreated(view, savedInstanceState);
		loadRecords();
	}

	public final String formatHint(String category)
	{
		return String.format(getString(2131820831), category);
	}

	@Override
	public void onRefresh(RefreshLayout refreshLayout)
	{
		// super resets the page to 0 and clears loadingMore first, so this request replaces the
		// list.
		super.onRefresh(refreshLayout);
		loadRecords();
	}

	@Override
	public void onResponse(int requestCode, BaseBean result) throws Exception
	{
		super.onResponse(requestCode, result);
		switch (requestCode)
		{
			case 133:
			{
				List<ServiceRecordBean> beans = JsonUtils.parseArray(result.getData(), ServiceRecordBean.class);
				// An empty page changes no records, so a list that already has items stays visible
				// after an empty refresh.
				if (beans != null && !beans.isEmpty())
				{
					if (adapter == null)
					{
						adapter = new RecordAdapter(serviceType, beans);
						binding.listView.setAdapter(adapter);
					}
					else if (isLoadingMore())
						adapter.addRecords(beans);
					else
						adapter.setRecords(beans);

					binding.rootLayout.setVisibility(android.view.View.VISIBLE);
					binding.emptyLayout.setVisibility(android.view.View.GONE);
				}
				// Shows the empty view only when nothing has ever loaded or the adapter holds no
				// items.
				if (adapter == null || adapter.getItemCount() == 0)
				{
					binding.rootLayout.setVisibility(android.view.View.GONE);
					binding.emptyLayout.setVisibility(android.view.View.VISIBLE);
				}
				// Both indicators are finished whichever one started, so neither keeps spinning
				// after the response.
				binding.refreshLayout.finishLoadMore();
				binding.refreshLayout.finishRefresh();
				break;
			}
		}
	}
}
