/*
 * Base fragment that holds shared page state for its subclasses: the container view, a resumed
 * flag, a page counter for paged loads and a lazily created popup. onResume and onPause report
 * page start and end to MobclickAgent under the simple class name. The refresh and load-more
 * callbacks only update pageNumber and loadingMore, and subclasses call them before requesting
 * data. onResponse handles the result codes shared by all screens and leaves the rest to subclass
 * overrides.
 */
package app.fitness.tasks;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.dialog2.BasePopup;
import app.dialog2.TextAdPopup;
import app.listener.BaseBeanCallback;
import app.util.ToastUtils;

import com.lannera.healthy.bean.BaseBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.umeng.analytics.MobclickAgent;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

public abstract class BaseFragment extends Fragment implements BaseBeanCallback, OnRefreshListener, OnLoadMoreListener
{
	/**
	 * Set in onCreateView and used as the anchor view for the popups, so it is null before the
	 * view is created.
	 */
	public ViewGroup container;
	public boolean resumed;

	public final String getTagName()
	{
		return getClass().getSimpleName();
	}



	/**
	 * Zero-based page index: reset to 0 on refresh and increased by one on each load-more.
	 */
	public int pageNumber;
	public boolean isPageResumed() {
		return resumed;
	}

	public boolean loadingMore;
	public boolean isLoadingMore() {
		return loadingMore;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		// The container is stored before createView runs, so subclasses can already show popups
		// while building their views.
		this.container = container;
		return createView(inflater, container);
	}

	@Override
	public void onPause()
	{
		super.onPause();
		// The page name has to match the one passed to onPageStart in onResume, which holds
		// because both use getTagName.
		MobclickAgent.onPageEnd(getTagName());
		resumed = false;
	}

	@Override
	public void onResume()
	{
		super.onResume();
		MobclickAgent.onPageStart(getTagName());
		resumed = true;
	}
	public abstract View createView(LayoutInflater inflater, ViewGroup container);

	public <T extends ViewDataBinding> T inflate(ViewGroup parent, int layoutId)
	{
		return DataBindingUtil.inflate(LayoutInflater.from(getContext()), layoutId, parent, false);
	}

	public void setupLinearList(RecyclerView listView)
	{
		LinearLayoutManager layout = new LinearLayoutManager(getContext());
		layout.setOrientation(LinearLayoutManager.VERTICAL);
		listView.setLayoutManager(layout);
	}
	public void setupListWithDecoration(RecyclerView listView, RecyclerView.ItemDecoration decorator)
	{
		LinearLayoutManager manager = new LinearLayoutManager(getContext());
		manager.setOrientation(LinearLayoutManager.VERTICAL);
		listView.setLayoutManager(manager);
		listView.addItemDecoration(decorator);
	}
	public int getPageNumber()
	{
		return pageNumber;
	}

	public void setupRefresh(SmartRefreshLayout refreshLayout)
	{
		ClassicsHeader refreshView = new ClassicsHeader(getContext());
		refreshView.setAccentColorId(2131099704);
		refreshLayout.setRefreshHeader(refreshView);

		ClassicsFooter loadMoreView = new ClassicsFooter(getContext());
		refreshLayout.setRefreshFooter(loadMoreView);

		// With auto load-more off, more pages are loaded only when the user pulls up, never when
		// the list is simply scrolled to its end.
		refreshLayout.setEnableAutoLoadMore(false);
		refreshLayout.setOnRefreshListener(this);
		refreshLayout.setOnLoadMoreListener(this);

	}

	public void showMessageDialog(String title, String content)
	{
		// One popup instance is created on first use and reused by both show methods.
		if (loadingDialog == null)
			loadingDialog = new TextAdPopup(getActivity());

		loadingDialog.setContent(title, content);
		loadingDialog.showDimmed(container);
	}
	public final void showResultDialog(int request, int count)
	{
		if (loadingDialog == null)
			loadingDialog = new TextAdPopup(getActivity());

		// Request 120 selects one title and any other request, 134 in practice, selects the other.
		String title = getString(request == 120 ? 2131820827 : 2131820853);
		// A count of zero or less gives null content; a count of 3 gives the first string, then 3,
		// then the second string.
		String content = count > 0 ? (getString(2131820754) + count + getString(2131820657)) : null;

		loadingDialog.setContent(title, content);

		loadingDialog.showWithAlpha(container, Gravity.CENTER, 0.5f);
	}

	@Override
	public void onResponse(int request, BaseBean result) throws Exception
	{
		// Any result code other than 200 is ignored here but -100, a failed request; subclasses
		// still handle their own codes.
		if (result.getResultCode() == 200 || request == -100)
		{
			switch (request)
			{
				case 120:
				case 134:
				{
					// Data that is not an integer throws NumberFormatException, which propagates
					// out of onResponse.
					int count = Integer.valueOf(result.getData());
					showResultDialog(request, count);
					break;
				}
				case -100:
				{
					ToastUtils.showToast(result.getMessage());
					break;
				}
			}
		}
	}
	public boolean isListEmpty(List list)
	{
		return list == null || list.isEmpty();
	}

	public TextAdPopup loadingDialog;

	public void dismissDialog(BasePopup popup)
	{
		if (popup != null)
			popup.dismiss();
	}
	@Override
	public void onRefresh(RefreshLayout refreshLayout)
	{
		// The page goes back to 0 and loadingMore turns false, so the next response replaces the
		// list instead of appending to it.
		pageNumber = 0;
		 loadingMore = false;
	}

	@Override
	public void onLoadMore(RefreshLayout refreshLayout)
	{
		// Increments before the subclass requests data. Example: page 0 becomes 1, and page 1 is
		// the one requested.
		pageNumber ++;
		loadingMore = true;
	}
}
