/*
 * Home screen with two tabbed pages, a punch-card list and an activity list, plus a check-in view
 * above them. createView inflates the layout, links the tabs to the pager, creates both page
 * fragments and then sets up the tab strip. Selecting a tab reloads the content of that tab's
 * page. Taps in the check view open the main activity with a request code, unless today is already
 * punched. loadPunchData sends a request whose response, code 116, is drawn into the check view.
 */
package app.fitness.tasks;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.adapter.FragmentTabAdapter;
import app.api.MotionApi;
import app.databinding2.MainTabsBinding;
import app.util.AppPrefs;
import app.util.IntentUtils;
import app.util.JsonUtils;
import app.util.ToastUtils;

import com.lannera.healthy.R;
import com.lannera.healthy.bean.BaseBean;
import com.lannera.healthy.bean.PunchDataBean;
import com.lannera.healthy.bean.TabBean;
import com.lannera.healthy.view.ActivityCheckView;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Home Fragment
 */
public class HomeFragment extends BaseFragment implements View.OnClickListener, TabLayout.OnTabSelectedListener
{
	public static HomeFragment newInstance()
	{

		return new HomeFragment();
	}

	public MainTabsBinding binding;

	public PunchCardFragment firstTabFragment;
	public FitActivityFragment secondTabFragment;

	@Override
	public View createView(LayoutInflater inflater, ViewGroup container)
	{
		binding = DataBindingUtil.inflate(inflater, 2131492931, container, false);
		// The pager and tabs are linked before the adapter is set, so the tabs follow the two
		// pages.
		binding.tabLayout.setupWithViewPager(binding.viewPager);

		// Creates the fragment fields that onTabSelected and refreshFirstTab use, so they are
		// non-null once the view exists.
		setupFragments();
		setupTabs();

		binding.checkView.setOnItemClickListener(this);
		return binding.getRoot();
	}

	@Override
	public void onTabSelected(TabLayout.Tab tab)
	{
		int position = tab.getPosition();
		// Position 0 is the punch-card page and position 1 the activity page, in the order
		// setupFragments adds them.
		switch (position)
		{
			case 0:
				firstTabFragment.refreshList();
				break;

			case 1:
				refreshSecondTab();
				break;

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

	public ActivityCheckView getCheckView()
	{
		return binding.checkView;
	}

	public int getPunchCount()
	{
		return binding.checkView.getCount();
	}

	public View getCurrentItemView()
	{
		return binding.checkView.getItem();
	}

	public View getTabLayout() {
		return binding.tabLayout;
	}

	public final void setupTabs()
	{
		List<TabBean> tasks = new ArrayList<>();
		tasks.add(new TabBean(2131231157, getString(2131821049)));
		tasks.add(new TabBean(2131230880, getString(2131821048)));
		binding.tabLayout.setTask(tasks);
		binding.tabLayout.addOnTabSelectedListener(this);
	}

	public final void setupFragments()
	{
		List<Fragment> fragments = new ArrayList<>();

		firstTabFragment = PunchCardFragment.newInstance();
		fragments.add(firstTabFragment);

		secondTabFragment = FitActivityFragment.newInstance();
		fragments.add(secondTabFragment);

		binding.viewPager.setAdapter(new FragmentTabAdapter(getChildFragmentManager(), fragments));
	}

	public void refreshSecondTab()
	{
		if (secondTabFragment != null)
		{
			secondTabFragment.loadTasks();
		}
	}

	public void loadPunchData()
	{
		MotionApi.querySign(this);
	}

	public void refreshFirstTab()
	{
		firstTabFragment.loadPunchCards();
	}

	@Override
	public void onClick(View v)
	{
		switch (v.getId())
		{
			case R.id.checkButton:
			{
				// If today is already punched, a toast is shown and no screen opens; otherwise the
				// main activity opens with code 102.
				if (AppPrefs.isPunchedToday())
					ToastUtils.showToast(getString(2131820581));
				else
					IntentUtils.startMainActivity(getContext(), 102);
				break;
			}

			case R.id.makeupText:
			{
				IntentUtils.startMainActivity(getContext(), 104);
				break;
			}
		}
	}

	public void showPunchData(PunchDataBean data)
	{
		binding.checkView.setPunchData(data);
	}

	@Override
	public void onResponse(int code, BaseBean result) throws Exception
	{
		// super runs first, so the shared codes 120, 134 and -100 are also handled for this
		// screen.
		super.onResponse(code, result);
		switch (code)
		{
			case 116:
				{
					PunchDataBean data = JsonUtils.parseObject(result.getData(), PunchDataBean.class);
					// A null parse leaves the check view as it was.
					if (data != null)
						showPunchData(data);
					break;
				}
		}
	}
}
