/*
 * Shows a progress screen while the onboarding answers are sent to the server, then moves to the
 * main screen and finishes the activity. onViewCreated sends age, sex and flag from the arguments
 * and records the start time. The reply updates the application-wide UserBean and the saved user
 * info, and the Handler does the navigation after a minimum wait. onDestroy clears pending
 * messages, so navigation never fires after the fragment is gone.
 */
package com.lannera.healthy.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.navigation.Navigation;

import com.lannera.healthy.HealthyApplication;
import com.lannera.healthy.R;
import com.lannera.healthy.bean.BaseBean;
import com.lannera.healthy.bean.UserBean;

import app.databinding2.ProgressGuideBinding;
import app.api.MotionApi;
import app.util.AppPrefs;
import app.util.JsonUtils;
import app.fitness.tasks.BaseFragment;

public class BeginFragment extends BaseFragment {
    public ProgressGuideBinding binding;
    /**
     * Set only when arguments exist and the update request is sent; the reply handler measures the
     * elapsed time from it.
     */
    public long startTime;

    @SuppressLint("HandlerLeak")
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // The controller is found through the progress bar view, and the hosting activity is
            // finished right after navigating.
            Navigation.findNavController(binding.progressBar).navigate(R.id.main_fragment);
            getActivity().finish();
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            int sex = bundle.getInt("sex");
            // The "age", "sex" and "flag" keys are the ones written by the earlier onboarding
            // screens, and "flag" may be absent.
            MotionApi.updateUserInfo(bundle.getInt("age"), sex, bundle.getString("flag"), this);
            startTime = System.currentTimeMillis();
        }
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_begin, container, false);
        return binding.getRoot();
    }

    @Override
    public void onResponse(int requestCode, BaseBean bean) throws Exception {
        super.onResponse(requestCode, bean);
        if (requestCode == 104) {
            UserBean userBean = JsonUtils.parseObject(bean.getData(), UserBean.class);
            UserBean data = HealthyApplication.getUserBean();
            // Age and sex are taken from the server reply, not from the arguments, so the stored
            // user matches what the server accepted.
            data.setAge(userBean.getAge());
            data.setSex(userBean.getSex());
            String flag = userBean.getFlag();
            if (!TextUtils.isEmpty(flag)) {
                data.setFlag(flag);
            }
            // The whole merged user is saved as JSON, so later reads of the saved user info see
            // the new answers.
            AppPrefs.setUserInfo(JsonUtils.toJsonString(data));
            // keep the progress screen visible for at least three seconds
            long diff = System.currentTimeMillis() - startTime;
            // For example, a reply 1200 ms after sending waits another 1800 ms, while a reply
            // after 3500 ms navigates at once.
            if (diff < 3000) {
                handler.sendMessageDelayed(handler.obtainMessage(), 3000 - diff);
            } else {
                handler.sendMessage(handler.obtainMessage());
            }
        }
    }

}
