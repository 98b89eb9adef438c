/*
 * Shows a fitness screen with a banner of activities and a list of fit tasks, both filled from
 * MotionApi replies that arrive in onResponse by request code. onViewCreated asks for the banner
 * data, and code 135 builds the banner through showActivities. Code 115 fills or refreshes the
 * task adapter. Tapping a banner page opens that activity's web page and logs an event, and
 * tapping a task opens the main activity for the task's type. The page timer started in
 * showActivities is stopped in onPause.
 */
package app.fitness.tasks;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lannera.healthy.R;
import com.lannera.healthy.bean.BaseBean;
import com.lannera.healthy.bean.FitActivityBean;
import com.lannera.healthy.bean.TaskFitBean;

import app.adapter.ActivityViewHolder;
import app.adapter.TaskFitAdapter;
import app.api.MotionApi;
import app.databinding2.BaseBannerBinding;
import app.listener.TaskFitListener;
import app.util.Analytics;
import app.util.IntentUtils;
import app.util.JsonUtils;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;

import java.util.List;

public class FitActivityFragment extends BaseFragment implements TaskFitListener, OnItemClickListener {
    /**
     * Banner items last passed to showActivities. onItemClick indexes into this list, so it stays
     * null until the first non-empty code 135 reply.
     */
    public List<FitActivityBean> activities;
    public BaseBannerBinding binding;
    public TaskFitAdapter taskAdapter;

    public static FitActivityFragment newInstance() {
        return new FitActivityFragment();
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container) {
        binding = inflate(container, R.layout.fragment_task_fit);
        setupLinearList(binding.recyclerView);
        return binding.getRoot();
    }

    /**
     * Replaces the banner pages with the given list and makes the banner visible. onResponse only
     * calls it with a non-empty list, because the size check below dereferences it.
     */
    public final void showActivities(List<FitActivityBean> list) {
        this.activities = list;
        binding.bannerView.setVisibility(View.VISIBLE);
        binding.bannerView.setPages(new CBViewHolderCreator() {
            @Override
            public Holder createHolder(View view) {
                return new ActivityViewHolder(view);
            }

            @Override
            public int getLayoutId() {
                return R.layout.item_banner_activity;
            }
        }, list);

        // Auto-scroll only when there is more than one page
        if (activities.size() > 1) {
            // Waits 3000 ms between pages.
            binding.bannerView.startTurning(3000L);
        }
        binding.bannerView.setOnItemClickListener(this);
    }

    public void loadTasks() {
        MotionApi.punchVideo(this);
    }

    @Override
    public void onItemClick(int i) {
        // Ignores taps that arrive before any banner data is stored. The page position i is used
        // directly as the index into activities.
        if (isListEmpty(activities)) return;
        FitActivityBean activityBean = activities.get(i);
        IntentUtils.startWebActivity(getContext(), activityBean.getTitle(), activityBean.getWebUrl());
        Analytics.logEvent(getContext(), "Daily_clickH5", activityBean.getTitle());
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops the page timer started in showActivities while the fragment is paused.
        binding.bannerView.stopTurning();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Only the activity banner is requested here; the task list is filled only after
        // loadTasks is called.
        MotionApi.queryAboutData(this);
    }

    @Override
    public void onResponse(int requestCode, BaseBean baseBean) throws Exception {
        super.onResponse(requestCode, baseBean);
        switch (requestCode) {
            case 115:
                // Request code 115 carries the task list. A null or empty parse result leaves the
                // current adapter and rows untouched.
                List<TaskFitBean> dataList = JsonUtils.parseArray(baseBean.getData(), TaskFitBean.class);
                if (dataList != null && !dataList.isEmpty()) {
                    // The adapter is created, given its listener and attached only once. Later
                    // replies only swap its items.
                    if (taskAdapter == null) {
                        taskAdapter = new TaskFitAdapter(dataList);
                        taskAdapter.setListener(this);
                        binding.recyclerView.setAdapter(taskAdapter);
                    } else {
                        taskAdapter.setItems(dataList);
                    }
                }
                break;
            case 135:
                // This local shadows the activities field, and showActivities stores it there.
                List<FitActivityBean> activities = JsonUtils.parseArray(baseBean.getData(), FitActivityBean.class);
                if (!isListEmpty(activities)) {
                    showActivities(activities);
                }
                break;
        }
    }

    @Override
    public void onTaskClick(TaskFitBean bean) {
        // A null bean is ignored. The task's type is passed on to the main activity.
        if (bean != null) {
            IntentUtils.startMainActivity(getContext(), bean.getType());
        }
    }
}
