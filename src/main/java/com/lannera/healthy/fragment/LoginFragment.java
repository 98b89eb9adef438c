/*
 * Runs the login screen: phone number plus SMS code, or sign-in with a third-party platform
 * through ShareSDK, both ending in a MotionApi login call whose reply decides the next screen.
 * Text watchers enable the send-code and submit buttons. A Handler drives the 30-second resend
 * countdown and shows the progress dialog, which error, cancel and login replies dismiss. Two side
 * values go with both login calls: a code read from the clipboard one second after each resume,
 * and the device OAID from the MdidSdk callback.
 */
package com.lannera.healthy.fragment;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.PlatformDb;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import com.bun.miitmdid.core.IIdentifierListener;
import com.bun.miitmdid.core.MdidSdkHelper;
import com.bun.miitmdid.supplier.IdSupplier;
import com.lannera.healthy.HealthyApplication;
import com.lannera.healthy.R;
import com.lannera.healthy.bean.BaseBean;
import com.lannera.healthy.bean.UserBean;

import androidx.databinding.DataBindingUtil;
import androidx.navigation.Navigation;

import app.listener.ResultCallback;
import app.databinding2.AbstractLoginBinding;
import app.api.MotionApi;
import app.dialog2.ActivityPopup;
import app.util.AppPrefs;
import app.util.DateUtils;
import app.util.DialogUtils;
import app.util.JsonUtils;
import app.util.ToastUtils;
import app.fitness.tasks.BaseFragment;

import java.util.Calendar;
import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class LoginFragment extends BaseFragment implements View.OnClickListener, PlatformActionListener,
        TextWatcher, IIdentifierListener, ResultCallback {
    public AbstractLoginBinding binding;
    /**
     * Seconds left before the SMS button can be used again; the handler counts it down and resets
     * it to 30 when it reaches 0.
     */
    public int countdown = 30;
    /**
     * Created lazily by showShareDialog and reused; its buttons come back to onClick and dismiss
     * it.
     */
    public ActivityPopup shareDialog;
    /**
     * The first clipboard text that holds the marker, with the marker removed; it stays null if
     * none is found.
     */
    public String clipboardCode;
    /**
     * Set only when the MdidSdk callback reports success, so it is null until then.
     */
    public String oaid;

    @SuppressLint("HandlerLeak")
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // What 1 is one countdown tick, and what 2 shows the progress dialog.
            switch (msg.what) {
                case 1:
                    binding.sendCode.setEnabled(false);
                    binding.sendCode.setText(countdown + "s");
                    // Starting from 30, the button shows 30s, 29s down to 0s, one second apart.
                    // The tick that shows 0s takes the else branch, so the SMS label returns at
                    // once and the wait lasts about 30 seconds.
                    if (countdown > 0) {
                        --countdown;
                        binding.phoneInput.setEnabled(false);
                        sendEmptyMessageDelayed(1, 1000);
                    } else {
                        countdown = 30;
                        binding.sendCode.setText(getString(R.string.abc_sms));
                        binding.phoneInput.setEnabled(true);
                        final String phone = binding.phoneInput.getText().toString();
                        // Sending is enabled again only if the current number still passes
                        // validation, the same rule afterTextChanged uses.
                        binding.sendCode.setEnabled(!TextUtils.isEmpty(phone) && isValidPhone(phone));
                    }
                    break;
                case 2:
                    // The dialog is skipped when the fragment is paused or hidden, because the
                    // message can arrive after the screen has been left.
                    if (isResumed() && isVisible()) {
                        DialogUtils.showProgressDialog(getContext(), getString(R.string.loading), true);
                    }
                    break;
            }
        }
    };

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_login, container, false);
        binding.phoneInput.addTextChangedListener(this);
        binding.input.addTextChangedListener(this);
        binding.setClickListener(this);
        return binding.getRoot();
    }

    /**
     * The whole string must be 11 digits: a listed three-digit prefix such as 138 or 147, then
     * exactly eight digits. So 13812345678 matches, while 12012345678 or any 10-digit string does
     * not.
     */
    public final boolean isValidPhone(String phone) {
        String check = "^((13[0-9])|(15[0-35-9])|(166)|(17[0-8])|(18[0-9])|(19[8-9])|(147|145))\\d{8}$";
        Pattern regex = Pattern.compile(check);
        Matcher matcher = regex.matcher(phone);
        return matcher.matches();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * Runs after edits to either field. The send button also needs its label to equal the SMS
     * string, so typing during a countdown (label like "12s") never enables it early. Submit needs
     * a valid phone and a code of exactly six characters of any kind.
     */
    @Override
    public void afterTextChanged(Editable s) {
        final String phone = binding.phoneInput.getText().toString();
        final String code = binding.input.getText().toString();
        final String description = binding.sendCode.getText().toString();
        boolean validPhone = !TextUtils.isEmpty(phone) && isValidPhone(phone);
        binding.sendCode.setEnabled(validPhone && description.equalsIgnoreCase(getString(R.string.abc_sms)));
        boolean validCode = !TextUtils.isEmpty(code) && code.length() == 6;
        binding.submit.setEnabled(validPhone && validCode);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.code_btn:
                // The countdown starts at once, without waiting for the SMS reply (request code
                // 102), which only shows its message.
                MotionApi.sendSms(binding.phoneInput.getText().toString(), this);
                binding.input.requestFocus();
                handler.sendEmptyMessage(1);
                break;
            case R.id.submit_btn:
                String phone = binding.phoneInput.getText().toString();
                String code = binding.input.getText().toString();
                // The clipboard code and OAID may still be null here if neither source has
                // produced a value yet.
                MotionApi.logTel(phone, code, clipboardCode, oaid, this);
                // The dialog stays up until a 103 or 106 reply, or an error, dismisses it.
                handler.sendEmptyMessage(2);
                break;
            case R.id.qq_btn:
                loginWithPlatform(QQ.NAME);
                break;
            case R.id.wx_btn:
                if (HealthyApplication.isWeChatInstalled()) {
                    loginWithPlatform(Wechat.NAME);
                } else {
                    ToastUtils.showToast(getString(R.string.abc_wechat_uninstall));
                }
                break;
            case R.id.sina_btn:
                loginWithPlatform(SinaWeibo.NAME);
                break;
            // Both ids belong to the share dialog, which uses this fragment as its click listener.
            case R.id.button2:
            case R.id.close_btn:
                dismissDialog(shareDialog);
                break;
        }
    }

    /**
     * Drops any account the platform had stored, registers this fragment for the results, and asks
     * for the user profile with showUser, whose success arrives in onComplete. The progress dialog
     * is shown at once and closed by onError, onCancel or the login reply.
     */
    public final void loginWithPlatform(String name) {
        Platform platform = ShareSDK.getPlatform(name);
        platform.removeAccount(true);
        platform.SSOSetting(false);
        platform.setPlatformActionListener(this);
        ShareSDK.setActivity(getActivity());
        platform.showUser(null);
        handler.sendEmptyMessage(2);
    }

    @Override
    public void onComplete(Platform platform, int action, HashMap<String, Object> userInfo) {
        // Only the user-info action goes on to the server login; other actions are ignored.
        if (action == Platform.ACTION_USER_INFOR) {
            //用户资料
            final PlatformDb db = platform.getDb();
            if (db != null) {
                // The platform type sent to the server is 2 for WeChat, 3 for QQ and 4 for any
                // other, here Sina Weibo.
                int type = 4;
                if (platform.getName().equalsIgnoreCase(Wechat.NAME)) {
                    type = 2;
                } else if (platform.getName().equalsIgnoreCase(QQ.NAME)) {
                    type = 3;
                }
                final String openid = db.getUserId();
                final String icon = db.getUserIcon();
                final String nickname = db.getUserName();
                // The openid from the raw profile map is saved separately when present, while
                // db.getUserId is what goes into the request.
                if (userInfo.containsKey("openid")) {
                    AppPrefs.setOpenid(String.valueOf(userInfo.get("openid")));
                }

                MotionApi.logParty(type, openid, icon, nickname, clipboardCode, oaid, this);
            }
        }
    }

    @Override
    public void onError(Platform platform, int i, Throwable throwable) {
        ToastUtils.showToast(throwable.getMessage());
        DialogUtils.dismissDialogs();
    }

    @Override
    public void onCancel(Platform platform, int i) {
        DialogUtils.dismissDialogs();
    }

    @Override
    public void onResponse(int requestCode, BaseBean bean) throws Exception {
        super.onResponse(requestCode, bean);
        switch (requestCode) {
            // The SMS send reply only shows the server message.
            case 102:
                ToastUtils.showToast(bean.getMessage());
                break;
            // Both login replies share this path: the user JSON is stored as received, then the
            // user id and the code and guide flags are saved before choosing the next screen.
            // Empty data stops after the toast.
            case 103:
            case 106:
                DialogUtils.dismissDialogs();
                ToastUtils.showToast(bean.getMessage());
                if (!TextUtils.isEmpty(bean.getData())) {
                    try {
                        UserBean userBean = JsonUtils.parseObject(bean.getData(), UserBean.class);
                        if (userBean != null) {
                            AppPrefs.setUserInfo(bean.getData());
                            AppPrefs.setUserId(userBean.getUserId());
                            AppPrefs.setNeedCode(userBean.isCode());
                            AppPrefs.setNeedGuide(userBean.isNew());
                            // A new user, or one with age 0, goes to the age screen. The break
                            // leaves the switch before finish, so the activity stays open for
                            // onboarding, while the main route finishes it.
                            if (userBean.isNew() || userBean.getAge() == 0) {
                                Navigation.findNavController(binding.sendCode).navigate(R.id.age_fragment);
                                break;
                            } else {
                                Navigation.findNavController(binding.sendCode).navigate(R.id.action_login_to_main);
                            }
                            getActivity().finish();
                        }
                    } catch (Exception e) {
                        showShareDialog();
                    }
                }
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Posted on the root view, so the clipboard is read one second after every resume.
        binding.getRoot().postDelayed(() -> readClipboardCode(), 1000);
    }

    /**
     * Scans the clipboard items in order and keeps the first whose text contains the marker, with
     * every occurrence of the marker removed. Any exception, including an item with no text, is
     * swallowed and leaves clipboardCode as it was.
     */
    public final void readClipboardCode() {
        try {
            ClipboardManager cm = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
            if (cm == null) {
                return;
            }
            ClipData clipData = cm.getPrimaryClip();
            if (clipData == null) {
                return;
            }
            for (int i = 0; i < clipData.getItemCount(); ++i) {
                ClipData.Item item = clipData.getItemAt(i);
                String ctx = item.getText().toString();
                if (ctx.contains("hxqyd:")) {
                    clipboardCode = ctx.replaceAll("hxqyd:", "");
                    break;
                }
            }
        } catch (Exception ignore) {
        }
    }

    /**
     * One popup is reused: it is set to type 6 with this fragment as its click listener, then
     * shown dimmed over the root view.
     */
    public final void showShareDialog() {
        if (shareDialog == null) {
            shareDialog = new ActivityPopup(getActivity());
        }
        shareDialog.setType(6);
        shareDialog.setClickListener(this);
        shareDialog.showDimmed(binding.getRoot());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops pending countdown ticks and dialog messages, so none touch the binding after the
        // fragment is destroyed.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void OnSupport(boolean result, IdSupplier idSupplier) {
        if (result) {
            oaid = idSupplier.getOAID();
            AppPrefs.setOaid(oaid);
        }
        if (!AppPrefs.takePermissionRequest()) {
            MotionApi.reportActive(this);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        MdidSdkHelper.InitSdk(getContext(), true, this);
    }

    @Override
    public void onResult(int requestCode, String result) throws Exception {
        // Stores tomorrow's date as formatted by DateUtils; adding one DAY_OF_YEAR also rolls over
        // the ends of months and years.
        if (requestCode == 77) {
            Calendar calendar = Calendar.getInstance();
            calendar.add(Calendar.DAY_OF_YEAR, 1);
            AppPrefs.setNextDayDate(DateUtils.formatDate(calendar.getTime()));
        }
    }
}
