/*
 * Edits the user's avatar and nickname. Tapping the avatar area opens the system content picker,
 * and the picked image is copied into the cache and uploaded; the reply numbered 111 shows the new
 * url. Tapping the save button sends the trimmed name. The reply numbered 104 stores the returned
 * user info, hands url and name back as the result and closes the screen. Any reply whose result
 * code is not 200 only shows its message.
 */
package com.lannera.healthy.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.lannera.healthy.HealthyApplication;
import com.lannera.healthy.R;
import com.lannera.healthy.bean.BaseBean;
import com.lannera.healthy.bean.UrlBean;
import com.lannera.healthy.bean.UserBean;

import app.api.MotionApi;
import app.base.BaseActivity;
import app.databinding2.StarDetailBindingBase;
import app.util.AppPrefs;
import app.util.ImageUtils;
import app.util.JsonUtils;
import app.util.ToastUtils;

import org.xutils.common.util.IOUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

/**
 * Changes the avatar (an image picked on the device, uploaded at once) and the nickname, and hands
 * both back to the caller as "url" and "name".
 */
public class ModifyActivity extends BaseActivity {

    public StarDetailBindingBase binding;
    /**
     * Set only by a successful upload; if the user saves without picking an image, it stays null
     * and the result's url extra is null.
     */
    public String url;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = inflateBinding(R.layout.activity_modify);
        binding.setClickListener(this);
        binding.titleView.setOnItemClickListener(this);
        binding.titleView.setCenterText(getString(R.string.modify_data));
        UserBean user = HealthyApplication.getUserBean();
        binding.inputField.setText(user.getUserName());
        ImageUtils.loadCircleImage(binding.coverImage, user.getUserUrl());
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        if (view == binding.rootLayout) {
            startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), 1);
        } else if (view == binding.buyButton) {
            // Trimmed first, so a name of only spaces counts as empty and is refused with a toast.
            String name = binding.inputField.getText().toString().trim();
            if (TextUtils.isEmpty(name)) {
                ToastUtils.showToast(R.string.name_cannot_null);
                return;
            }
            MotionApi.updateUserName(name, this);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 matches the picker started in onClick; a cancelled pick or one with no
        // uri is ignored.
        if (requestCode == 1 && resultCode == RESULT_OK && data != null && data.getData() != null) {
            // The picked uri is copied into one fixed cache file, replacing any earlier copy,
            // because the upload is given a file path rather than a uri.
            File file = new File(getCacheDir(), "avatar.jpg");
            try (InputStream in = getContentResolver().openInputStream(data.getData());
                 FileOutputStream out = new FileOutputStream(file)) {
                IOUtil.copy(in, out);
            } catch (Exception e) {
                e.printStackTrace();
                // If opening or copying fails, nothing is uploaded and the avatar stays as it was.
                return;
            }
            MotionApi.uploadImage(file.getAbsolutePath(), this);
        }
    }

    @Override
    public void onResponse(int requestId, BaseBean response) throws Exception {
        super.onResponse(requestId, response);
        if (response.getResultCode() != 200) {
            ToastUtils.showToast(response.getMessage());
            return;
        }
        switch (requestId) {
            case 111:
                url = JsonUtils.parseObject(response.getData(), UrlBean.class).getUserUrl();
                ImageUtils.loadCircleImage(binding.coverImage, url);
                break;
            case 104:
                AppPrefs.setUserInfo(response.getData());
                // The name handed back is read from the application's user after the reply is
                // stored, not from the input field.
                UserBean user = HealthyApplication.getUserBean();
                setResult(RESULT_OK, new Intent().putExtra("url", url).putExtra("name", user.getUserName()));
                finish();
                break;
        }
    }
}
