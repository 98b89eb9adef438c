/*
 * Lets the user pick any number of tags from a server-provided tag cloud and passes their ids on
 * to the next onboarding step. onViewCreated requests the list. The reply builds the adapter and
 * only then registers the tag click listener, so a click always has an adapter. Each click toggles
 * the view's selected state and mirrors it in selectedFlags, and the continue click joins the
 * selected ids into the "flag" argument.
 */
package com.lannera.healthy.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.navigation.Navigation;

import com.lannera.healthy.R;
import com.lannera.healthy.bean.BaseBean;
import com.lannera.healthy.bean.FlagBean;
import com.moxun.tagcloudlib.view.TagCloudView;

import app.databinding2.TagCloudBaseBinding;
import app.adapter.FlagAdapter;
import app.api.MotionApi;
import app.util.JsonUtils;
import app.fitness.tasks.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class FlagFragment extends BaseFragment implements TagCloudView.OnTagClickListener, View.OnClickListener {
    public TagCloudBaseBinding binding;
    public FlagAdapter adapter;
    /**
     * Created on the first tag click; its order follows click order.
     */
    public List<FlagBean> selectedFlags;

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_flag, container, false);
        binding.setClickListener(this);
        return binding.getRoot();
    }

    /**
     * Appends each id followed by a comma, so ids 3 and 7 give "3,7," with a trailing comma, and
     * no selection gives an empty string.
     */
    public final String getSelectedFids() {
        StringBuilder sb = new StringBuilder();
        if (selectedFlags != null && !selectedFlags.isEmpty()) {
            for (FlagBean flag : selectedFlags) {
                sb.append(flag.getFid()).append(",");
            }
        }

        return sb.toString();
    }

    @Override
    public void onClick(View v) {
        String fids = getSelectedFids();
        Bundle bundle = getArguments();
        // With no selection, no "flag" key is written and navigation still goes ahead, so choosing
        // tags is optional.
        if (!TextUtils.isEmpty(fids) && bundle != null) {
            bundle.putString("flag", fids);
        }
        Navigation.findNavController(v).navigate(R.id.end_fragment, bundle);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        MotionApi.queryFlag(this);
    }

    @Override
    public void onResponse(int requestCode, BaseBean bean) throws Exception {
        super.onResponse(requestCode, bean);
        if (requestCode == 112) {
            List<FlagBean> datas = JsonUtils.parseArray(bean.getData(), FlagBean.class);
            // A null or empty list leaves the cloud empty and without a click listener.
            if (datas != null && !datas.isEmpty()) {
                adapter = new FlagAdapter(datas);
                binding.tagCloud.setAdapter(adapter);
                binding.tagCloud.setOnTagClickListener(this);
            }
        }
    }

    @Override
    public void onItemClick(ViewGroup parent, View view, int position) {
        // The view's selected state decides the outcome: after the toggle, the list is updated to
        // match it.
        view.setSelected(!view.isSelected());
        if (selectedFlags == null) {
            selectedFlags = new ArrayList<>();
        }

        FlagBean flagBean = adapter.getItem(position);
        if (view.isSelected()) {
            selectedFlags.add(flagBean);
        } else {
            selectedFlags.remove(flagBean);
        }
    }
}
