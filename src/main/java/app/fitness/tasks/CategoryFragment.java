/*
 * Shows one preview page per exercise category in a view pager with a linked tab strip. Once the
 * view exists, a network check decides whether the categories come from a server request, which
 * answers with code 100 in onResponse, or from the built-in name list. Both paths go through
 * setupCategories: it builds one PreviewFragment per category, sets the pager adapter, picks the
 * tab mode, then writes the tab titles and registers the tab listener. fragments is the shared
 * list that selectCategory, refreshPreviews and onTabSelected index by pager position.
 */
package app.fitness.tasks;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.adapter.FragmentTabAdapter;
import app.api.MotionApi;
import app.databinding2.TabPagerLayoutBindingBase;
import app.util.Analytics;
import app.util.JsonUtils;
import app.util.NetworkUtils;

import com.lannera.healthy.bean.BaseBean;
import com.lannera.healthy.bean.MotionTypeBean;
import com.lannera.healthy.fragment.PreviewFragment;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 分类
 */
public class CategoryFragment extends BaseFragment implements TabLayout.OnTabSelectedListener
{
	public static CategoryFragment newInstance()
	{

		return new CategoryFragment();
	}

	public List<Fragment> fragments;
	public TabPagerLayoutBindingBase binding;

	@Override
	public View createView(LayoutInflater inflater, ViewGroup container)
	{
		binding = DataBindingUtil.inflate(inflater, 2131492934, container, false);
		// The tabs follow the pager's adapter from here on, so tab i always matches page i.
		binding.tabLayout.setupWithViewPager(binding.viewPager);
		return binding.getRoot();
	}

	public final void setupTabs(List<MotionTypeBean> categories)
	{
		// getTabAt returns null for an index beyond the existing tabs, and such a title is
		// skipped.
		for (int i = 0; i < categories.size(); i ++)
		{
			MotionTypeBean category = categories.get(i);
			TabLayout.Tab tab = binding.tabLayout.getTabAt(i);
			if (tab != null)
				tab.setText(category.getMotionName());
		}
		binding.tabLayout.addOnTabSelectedListener(this);
	}
	public final void setupCategories(List<MotionTypeBean> categories)
	{
		int tabs = categories == null ? 0 : categories.size();
		// An empty or unparsable list leaves the pager and tabs unchanged.
		if (tabs == 0)
			return;

		setupPagerFragments(categories);

		// Example: the nine built-in names give 9 tabs, more than 4, so the strip scrolls; four or
		// fewer tabs share the width.
		if (tabs > 4)
			binding.tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
		else
			binding.tabLayout.setTabMode(TabLayout.MODE_FIXED);
		// Must run after the adapter is set, because the tabs are only created from the pager's
		// pages.
		setupTabs(categories);
	}

	public final void setupPagerFragments(List<MotionTypeBean> categories)
	{
		fragments = new ArrayList<>();
		for (MotionTypeBean category : categories)
		{
			PreviewFragment previewFragment = PreviewFragment.newInstance();
			previewFragment.setCategory(category.getMotionType());
			previewFragment.setTitle(category.getMotionName());
			fragments.add(previewFragment);
		}
		binding.viewPager.setAdapter(new FragmentTabAdapter(getChildFragmentManager(), fragments));
	}

	/**
	 * 放在常量中，不用设置网络
	 */
	public static String[] categoryNames = {
			"热身放松", "塑性", "跑步", "瑜伽",
			"街球", "街舞", "跑酷", "极限运动", "滑板"
	};

	/**
	 * The offline list only sets names, so these categories carry no motion type.
	 */
	public final void loadCategories()
	{
		List<MotionTypeBean> categories = new ArrayList<>();
		for (String name : categoryNames)
		{
			MotionTypeBean category = new MotionTypeBean();
			category.setMotionName(name);
			categories.add(category);
		}
		setupCategories(categories);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState)
	{
		super.onViewCreated(view, savedInstanceState);
		// Without a network connection the built-in names are used and no request is sent.
		if (NetworkUtils.isNetworkAvailable(getContext()))
			MotionApi.getMotionTypes(this);
		else
			loadCategories();
	}

	/**
	 * Select the category's preview fragment
	 * @param category key of category
	 */
	public void selectCategory(String category)
	{
		if (fragments == null || fragments.isEmpty())
			return;
		// The loop does not stop at a match, so when several categories match, the last one
		// becomes the current page.
		for (int i = 0; i < fragments.size(); i ++)
		{
			PreviewFragment fragment = (PreviewFragment) fragments.get(i);
			if (fragment != null && fragment.getCategory().equalsIgnoreCase(category))
				binding.viewPager.setCurrentItem(i);

		}
	}

	/**
	 * 分类预览界面刷新
	 */
	public void refreshPreviews()
	{
		if (fragments == null || fragments.isEmpty())
			return;
		for (int i = 0; i < fragments.size(); i ++)
		{
			PreviewFragment fragment = (PreviewFragment) fragments.get(i);
			if (fragment != null)
				fragment.markNeedRefresh();
		}
	}

	@Override
	public void onTabReselected(TabLayout.Tab tab)
	{

	}

	@Override
	public void onTabUnselected(TabLayout.Tab tab)
	{

	}

	@Override
	public void onTabSelected(TabLayout.Tab tab)
	{
		int position = tab.getPosition();
		// The tab position indexes fragments directly, which works because tabs and fragments are
		// built from the same list in the same order.
		PreviewFragment fragment = (PreviewFragment) fragments.get(position);
		if (fragment != null)
		{
			String title = fragment.getTitle();
			Analytics.logEvent(getContext(), "Home_clickCategory", title);
		}
	}

	@Override
	public void onResponse(int requestCode, BaseBean result) throws Exception
	{
		super.onResponse(requestCode, result);
		switch (requestCode)
		{
			case 100:
			{
				// Request 100 returns the category array; a null or empty parse leaves the pager
				// unchanged.
				setupCategories(JsonUtils.parseArray(result.getData(), MotionTypeBean.class));
				break;
			}
		}
	}
}
