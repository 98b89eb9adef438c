/*
 * Shows the member's points and balance and opens the exchange dialog between them. Each resume
 * queries the server, and a reply under request code 124 is parsed into an IntegralMoneyBean. That
 * bean is bound to the layout and used to enable the two exchange buttons and fill a read-only
 * seek bar. Both exchange buttons open one shared ExchangeDialog whose back and cancel buttons
 * report to this activity's onClick, which dismisses it and drops the reference.
 */
package com.lannera.healthy.activity;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import app.api.MotionApi;
import app.base.BaseActivity;
import app.databinding2.RedeemGiftBinding;
import app.dialog.ExchangeDialog;
import app.util.ImageUtils;
import app.util.IntentUtils;
import app.util.JsonUtils;
import com.lannera.healthy.HealthyApplication;
import com.lannera.healthy.R;
import com.lannera.healthy.bean.BaseBean;
import com.lannera.healthy.bean.IntegralMoneyBean;
import com.lannera.healthy.bean.UserBean;
import com.gyf.immersionbar.ImmersionBar;

/**
 * 成员：兑换礼品
 * */
public class RedeemGiftActivity extends BaseActivity {

    public RedeemGiftBinding binding;

    @Override
    public void onResponse(int requestCode, BaseBean response) throws Exception {
        super.onResponse(requestCode, response);
        if (requestCode == 124) {
            IntegralMoneyBean moneyBean = JsonUtils.parseObject(response.getData(), IntegralMoneyBean.class);
            if (moneyBean != null) {
                binding.setIntegralMoney(moneyBean);
                // Each button has a threshold: points to money needs at least 50 points and money
                // to points needs at least 1.0. So 49 points disables the first button, and a
                // balance of 0.5 disables the second.
                binding.integralMoneyButton.setEnabled(moneyBean.getIntegral() >= 50);
                binding.moneyIntegralButton.setEnabled(moneyBean.getMoney() >= 1.0f);
                // The int point count becomes the float the seek bar takes, so 120 points sets
                // progress 120.0; the bar is disabled in onCreate, so it only displays.
                binding.seekBar.setProgress(Float.valueOf(String.valueOf(moneyBean.getIntegral())));
                binding.bonusPointLayout.startAnimation(AnimationUtils.loadAnimation(this, R.anim.make_weixin_go_in_animation));
            }
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.btn_integral_money:
            case R.id.btn_money_integral:
                showDialog();
                break;
            case R.id.btn_back:
                // Dismissing and nulling the field makes the next showDialog() build a new dialog
                // instead of reusing this one.
                if (dialog != null) {
                    dialog.dismiss();
                    dialog = null;
                }
                break;
            case R.id.btn_cancel:
                if (dialog != null) {
                    dialog.dismiss();
                    dialog = null;
                }
                break;
            case R.id.btn_exchange_record:
                IntentUtils.startActivity(this, IntegralRecordActivity.class);
                break;
            case R.id.rl_bonus_point_bg:
                binding.bonusPointLayout.startAnimation(AnimationUtils.loadAnimation(this, R.anim.make_weixin_go_in_animation));
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = inflateBinding(R.layout.activity_redeem_gift);
        binding.setClickListener(this);
        binding.titleView.setOnItemClickListener(this);
        ImmersionBar.with(this).titleBar(R.id.title_bar).statusBarColor("#171918").init();
        if (binding.avatarImage != null) {
            UserBean userBean = HealthyApplication.getUserBean();
            // An empty avatar URL falls back to the bundled default image; otherwise the URL is
            // loaded as a circular image.
            if (TextUtils.isEmpty(userBean.getUserUrl())) {
                binding.avatarImage.setImageResource(R.drawable.avatar_default);
            } else {
                ImageUtils.loadCircleImage(binding.avatarImage, userBean.getUserUrl());
            }
        }
        UserBean userBean = HealthyApplication.getUserBean();
        binding.userNameText.setText(userBean.getUserName());
        binding.seekBar.setEnabled(false);
        binding.seekBar.setIndicatorTextDecimalFormat("0");
        applyGradientText(binding.integralText);
        applyGradientText(binding.moneyText);

    }

    // 封装字体渐变效果的方法
    public final void applyGradientText(TextView textView) {
        // The gradient runs vertically from y 0 to the text size in pixels, going from the first
        // colour to the second. CLAMP extends the end colours past that span, and invalidate()
        // redraws the view with the new shader.
        LinearGradient linearGradient = new LinearGradient(0, 0, 0, textView.getPaint().getTextSize(),
                Color.parseColor("#C4BBBA"), Color.parseColor("#F1E7DC"), Shader.TileMode.CLAMP);
        textView.getPaint().setShader(linearGradient);
        textView.invalidate();
    }
    @Override
    public void onResume() {
        super.onResume();
        MotionApi.queryIntegral(this);
    }

    public ExchangeDialog dialog;

    public final void showDialog() {
        if (dialog == null) {
            dialog = new ExchangeDialog(this, R.style.BottomDialogStyle);
        }
        // The listener is set on every show, so the dialog's buttons report to this activity
        // whether the dialog is new or reused.
        dialog.setClickListener(this);
        dialog.show();
    }

}
