/*
 * Drawer header filled once in init from the application's current user: name, star rating with a
 * tier label, avatar and id line. setImage and setName update parts of it later, and
 * setOnItemClickListener wires the binding's click handler.
 */
package com.lannera.healthy.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.lannera.healthy.HealthyApplication;
import com.lannera.healthy.R;
import com.lannera.healthy.bean.UserBean;

import app.databinding2.StarRatingBinding;
import app.util.ImageUtils;
import app.util.ToastUtils;
import app.view.BaseBindingView;

/**
 * 侧栏抽屉视图
 */
public class DrawView extends BaseBindingView implements View.OnLongClickListener {
    public StarRatingBinding binding; // 绑定布局对象

    public DrawView(Context context) {
        super(context);
    }

    public DrawView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DrawView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @SuppressLint("DefaultLocale")
    @Override
    public void init() {
        binding = inflateBinding(R.layout.view_draw);
        UserBean user = HealthyApplication.getUserBean();
        // Assumes getUserBean() returns a user; an empty name falls back to a fixed string.
        if (TextUtils.isEmpty(user.getUserName())) {
            binding.tagText.setText(getString(2131820586));
        } else {
            binding.tagText.setText(user.getUserName());
        }

        // Stars 4, 3 and 2 get their own labels; any other value, including 0 or 5, gets the last
        // label.
        int star = user.getUserStar();
        binding.starRating.setStar(star);
        if (star == 4) {
            binding.rateText.setText("魅力达人");
        } else if (star == 3) {
            binding.rateText.setText("熟练家");
        } else if (star == 2) {
            binding.rateText.setText("爱好者");
        } else {
            binding.rateText.setText("初学者");
        }
        // Without an avatar url a bundled drawable is shown; otherwise the url is loaded as a
        // circular image.
        if (TextUtils.isEmpty(user.getUserUrl())) {
            binding.avatarImage.setImageResource(2131231277);
        } else {
            ImageUtils.loadCircleImage(binding.avatarImage, user.getUserUrl());
        }
        // The id line is a prefix string followed by the user code, which %d needs to be an
        // integer.
        String id = String.format("%s%d", getString(2131820716), user.getUserCode());
        binding.nameValue.setText(id);

        binding.goalItem.setContent("V1.0.1");
        // A long press on the goal item shows a fixed toast.
        binding.goalItem.setOnLongClickListener(this);
    }

    @Override
    public boolean onLongClick(View v) {
        ToastUtils.showToast("2019-12-30 16:00:22");
        // Returns false, leaving the long press unconsumed.
        return false;
    }

    public ImageView getIcon() {
        return binding.avatarImage;
    }

    public void setImage(String url) {
        ImageUtils.loadCircleImage(binding.avatarImage, url);
    }

    public void setName(String name) {
        binding.tagText.setText(name);
    }

    public void setOnItemClickListener(OnClickListener listener) {
        // A null listener is ignored, keeping any listener already set.
        if (listener != null) {
            binding.setClickListener(listener);
        }
    }
}
