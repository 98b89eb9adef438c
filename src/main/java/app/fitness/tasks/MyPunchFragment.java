package app.fitness.tasks;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.adapter.TaskPunchAdapter;
import app.api.MotionApi;
import app.databinding2.BaseRecyclerBinding;
import app.util.JsonUtils;

import com.lannera.healthy.R;
import com.lannera.healthy.bean.BaseBean;
import com.lannera.healthy.bean.ClockBean;
import com.lannera.healthy.bean.TaskPunchBean;

import java.util.ArrayList;
import java.util.List;

/**
 * My punch cards (MyPunchActivity's first page): the cards the user kept on in ClockActivity, with
 * today's punch state.
 */
public class MyPunchFragment extends BaseFragment
{
	public BaseRecyclerBinding binding;
	public TaskPunchAdapter punchAdapter;

	@Override
	public View createView(LayoutInflater inflater, ViewGroup container)
	{
		binding = inflate(container, R.layout.fragment_task_punch);
		setupLinearList(binding.recyclerView);
		return binding.getRoot();
	}

	/**
	 * The answer arrives in onResponse with request code 113.
	 */
	public void loadPunchCards()
	{
		MotionApi.queryCard(this);
	}

	@Override
	public void onResponse(int requestCode, BaseBean result) throws Exception
	{
		super.onResponse(requestCode, result);
		if (requestCode == 113)
		{
			// The same cards read as ClockBean carry the off flag the user chose for each one.
			List<TaskPunchBean> cards = JsonUtils.parseArray(result.getData(), TaskPunchBean.class);
			// Both lists are parsed from the same array, so index i names the same card in each.
			List<ClockBean> choices = JsonUtils.parseArray(result.getData(), ClockBean.class);
			if (cards != null)
			{
				List<TaskPunchBean> myCards = new ArrayList<>();
				for (int i = 0; i < cards.size(); i++)
				{
					// Cards switched off are left out; the kept ones stay in the server's order.
					if (!choices.get(i).isOff())
						myCards.add(cards.get(i));
				}
				// The adapter is made once; later answers replace its items.
				if (punchAdapter == null)
				{
					punchAdapter = new TaskPunchAdapter(myCards);
					binding.recyclerView.setAdapter(punchAdapter);
				}
				else
					punchAdapter.setItems(myCards);
			}
		}
	}
}
