/*
 * Fills the poster layout with the user's name, the invite code and a 120 dp QR code of the url
 * extra. Once the layout has run, it draws the whole layout into a bitmap, writes it as a PNG in
 * the external cache and returns the file's path.
 */
package com.lannera.healthy.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.view.View;

import com.lannera.healthy.HealthyApplication;
import com.lannera.healthy.R;
import com.lannera.healthy.bean.UserBean;

import app.base.BaseActivity;
import app.databinding2.BaseItemBinding;
import app.util.QrCodeUtils;
import app.util.ScreenUtils;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Draws the invite poster (the user's name and code with a QR code of the given url), saves it
 * and hands its path back.
 */
public class ShareActivity extends BaseActivity {

    public BaseItemBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = inflateBinding(R.layout.activity_share);
        UserBean user = HealthyApplication.getUserBean();
        binding.textCount.setText(user.getUserName());
        binding.text.setText(getString(R.string.invitation_code) + user.getUserCode());
        binding.imageRight.setImageBitmap(QrCodeUtils.createQrCode(getIntent().getStringExtra("url"), ScreenUtils.dpToPx(this, 120)));
        // Posted so that savePoster runs after the first layout; before it, the root has zero
        // width and height, which Bitmap.createBitmap rejects.
        binding.getRoot().post(this::savePoster);
    }

    public final void savePoster() {
        View poster = binding.getRoot();
        Bitmap bitmap = Bitmap.createBitmap(poster.getWidth(), poster.getHeight(), Bitmap.Config.ARGB_8888);
        poster.draw(new Canvas(bitmap));
        File file = new File(getExternalCacheDir(), "poster.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            // The result is set only once the file is written; on failure the screen still
            // finishes, leaving the caller with a cancelled result.
            setResult(RESULT_OK, new Intent().putExtra("path", file.getAbsolutePath()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        finish();
    }
}
