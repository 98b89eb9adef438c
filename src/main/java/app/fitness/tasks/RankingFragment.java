/*
 * Shows the punch ranking one page at a time. Pull-to-refresh and load-more both ask MotionApi for
 * the page the base fragment reports. The reply numbered 119 does one of three things: it creates
 * the adapter on the first page, appends rows while loading more, or otherwise replaces the rows.
 * After each such reply, either the list or the empty hint is shown and both refresh gestures are
 * stopped.
 */
package app.fitness.tasks;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.adapter.RankAdapter;
import app.api.MotionApi;
import app.databinding2.RefreshRecyclerBindingBase;
import app.util.JsonUtils;

import com.lannera.healthy.R;
import com.lannera.healthy.bean.BaseBean;
import com.lannera.healthy.bean.RankBean;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.List;

/**
 * The punch ranking (MyPunchActivity's second page), paged like ServiceRecordFragment; the activity
 * asks for the current page when the tab is selected.
 */
public class RankingFragment extends BaseFragment
{
	public RefreshRecyclerBindingBase binding;
	public RankAdapter adapter;

	@Override
	public View createView(LayoutInflater inflater, ViewGroup container)
	{
		binding = inflate(container, R.layout.fragment_record);
		setupRefresh(binding.refreshLayout);
		setupLinearList(binding.listView);
		binding.emptyText.setText(R.string.no_data);
		return binding.getRoot();
	}

	public final void loadRanking()
	{
		MotionApi.queryChartRank(getPageNumber(), this);
	}

	@Override
	public void onRefresh(RefreshLayout refreshLayout)
	{
		super.onRefresh(refreshLayout);
		loadRanking();
	}

	@Override
	public void onLoadMore(RefreshLayout refreshLayout)
	{
		super.onLoadMore(refreshLayout);
		loadRanking();
	}

	@Override
	public void onResponse(int requestCode, BaseBean result) throws Exception
	{
		super.onResponse(requestCode, result);
		if (requestCode == 119)
		{
			List<RankBean> beans = JsonUtils.parseArray(result.getData(), RankBean.class);
			// A null or empty page leaves the rows as they were, so a load-more past the last page
			// keeps everything already listed.
			if (beans != null && !beans.isEmpty())
			{
				if (adapter == null)
				{
					adapter = new RankAdapter(beans);
					binding.listView.setAdapter(adapter);
				}
				else if (isLoadingMore())
					adapter.addItems(beans);
				else
					adapter.setItems(beans);
			}
			// The list shows once it has rows; until then the empty hint does.
			boolean empty = adapter == null || adapter.getItemCount() == 0;
			binding.rootLayout.setVisibility(empty ? View.GONE : View.VISIBLE);
			binding.emptyLayout.setVisibility(empty ? View.VISIBLE : View.GONE);
			// Both are stopped because this one handler answers refresh and load-more alike.
			binding.refreshLayout.finishRefresh();
			binding.refreshLayout.finishLoadMore();
		}
	}
}
