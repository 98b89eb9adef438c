/*
 * Shows a single check-in card. bindData stores the card and derives its status and button look
 * from the signed flag and the card's start and end times. It then binds the card to the layout,
 * loads the cover image and lists the tips in a two-column grid. Call setSigned before bindData,
 * because the status is only computed there. getCardId and getTitle read the card that bindData
 * stores.
 */
package app.dialog2;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.lannera.healthy.R;
import com.lannera.healthy.bean.PunchCardBean;

import app.adapter.TextAdapter;
import app.databinding2.PunchCardBinding;
import app.util.DateUtils;
import app.util.ImageUtils;

// 打卡文案
public class PunchCardPopup extends BasePopup {

    public PunchCardBean card;
    public PunchCardBinding binding;
    /**
     * Stays 0 until bindData runs; after that it holds 1, 2, 3 or 4 as chosen by updateStatus.
     */
    public int status;
    public boolean signed;

    public PunchCardPopup(Activity context) {
        super(context);
    }

    public void setSigned(boolean flag) {
        signed = flag;
    }

    @Override
    public void initView() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.popup_punch_card, null, false);
        setupGrid();
        setContentView(binding.getRoot());
        setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        setAnimationStyle(2131886617);
    }

    public int getCardId() {
        return card.getCid();
    }

    public String getTitle() {
        return card.getTitle();
    }

    /**
     * 卡片目前状态
     */
    public int getStatus() {
        return status;
    }

    /**
     * The checks run in order and the first match wins. Signed gives 4 even for a card that has
     * not started yet. Otherwise a start time after now gives 2, an end time before now gives 3,
     * and anything else gives 1.
     */
    public final void updateStatus() {
        if (signed) { // 已经签到
            status = 4;
            binding.actionButton.setText(getContext().getString(R.string.completed2));
            binding.actionButton.setBackgroundResource(R.drawable.light_button_bk);
        } else if (DateUtils.isTimeAfterNow(card.getStartTime())) {
            status = 2;
            binding.actionButton.setText(getContext().getString(R.string.upcoming));
            binding.actionButton.setBackgroundResource(R.drawable.activity_bettle_2_bk);
        } else if (DateUtils.isTimeBeforeNow(card.getEndTime())) {
            status = 3;
            binding.actionButton.setText(getContext().getString(R.string.sign2));
            binding.actionButton.setBackgroundResource(R.drawable.activity_bettle_3_bk);
        } else {
            status = 1;
            binding.actionButton.setText(getContext().getString(R.string.about));
            binding.actionButton.setBackgroundResource(R.drawable.activity_bettle_1_bk);
        }
    }

    public final void setupGrid() {
        // Lays out the tip list that bindData attaches in two columns per row.
        GridLayoutManager glm = new GridLayoutManager(getContext(), 2);
        binding.commentList.setLayoutManager(glm);
    }

    public void bindData(PunchCardBean punch) {
        card = punch;
        // updateStatus reads card, so card must be assigned before this call.
        updateStatus();
        binding.setPunchCard(punch);
        ImageUtils.loadImageSimple(binding.coverImage, punch.getImg());
        binding.commentList.setAdapter(new TextAdapter(punch.getTips()));

    }


    public void setClickListener(View.OnClickListener listener) {
        if (listener != null) {
            binding.setClickListener(listener);
        }
    }
}
