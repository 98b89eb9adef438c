/*
 * Runs a feedback form with two inputs and a submit button. One TextWatcher, this activity, is
 * attached to both inputs. Each edit to either input re-checks both fields and enables submit only
 * while both hold non-blank text. Submit sends both texts through MotionApi.submitFeedback. The
 * reply arrives in onResponse, which shows the reply's message and closes the screen.
 */
package com.lannera.healthy.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.lannera.healthy.bean.BaseBean;

import app.api.MotionApi;
import app.base.BaseActivity;
import app.databinding2.PhoneLoginBindingBase;
import app.util.ToastUtils;

public class FeedBackActivity extends BaseActivity implements TextWatcher {

    /**
     * Set in onCreate before any listener is attached, so the watcher and click callbacks can
     * always read it.
     */
    public PhoneLoginBindingBase binding;

    @Override
    public void onResponse(int requestId, BaseBean response) throws Exception {
        super.onResponse(requestId, response);

        ToastUtils.showToast(response.getMessage());
        finish();
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Both fields are re-read on every change to either one, because the same watcher serves
        // both inputs. Whitespace-only text counts as empty after trim.
        String content = binding.suggestInput.getText().toString().trim();
        String contact = binding.phoneInput.getText().toString().trim();
        binding.submitButton.setEnabled(!TextUtils.isEmpty(content) && !TextUtils.isEmpty(contact));
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);

        if (view.getId() == 2131296424) {
            // Sends the raw, untrimmed texts; the trim only gates the button.
            MotionApi.submitFeedback(binding.suggestInput.getText().toString(), binding.phoneInput.getText().toString(), this);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = inflateBinding(2131492893);
        binding.setClickListener(this);
        binding.titleView.setOnItemClickListener(this);
        binding.suggestInput.addTextChangedListener(this);
        binding.phoneInput.addTextChangedListener(this);
    }
}
