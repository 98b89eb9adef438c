/*
 * Drives a RecyclerView list of AdBean rows. Each row shows either a ready-made view carried by
 * the bean or a motion card filled from the bean's fields. Rows are added, inserted, replaced or
 * removed through the adapter methods, and each method sends the matching notify call. A card's
 * like button calls MotionApi with its holder as callback. onResponse then flips the bean's
 * collection flag and, depending on deleteMode, removes the row or redraws it, finding the row by
 * object identity rather than adapter position.
 */
package app.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.lannera.healthy.bean.AdBean;
import com.lannera.healthy.bean.BaseBean;
import com.lannera.healthy.bean.MotionDataBean;
import com.lannera.healthy.R;

import app.api.MotionApi;
import app.databinding2.AbstractMainBinding;
import app.listener.BaseBeanCallback;
import app.listener.ExtendedItemClickListener;
import app.util.Analytics;
import app.util.AppPrefs;
import app.util.DurationFormatter;
import app.util.ImageUtils;
import app.util.ToastUtils;

import androidx.databinding.DataBindingUtil;

import java.util.List;
import java.util.Random;

public class AdAdapter extends RecyclerView.Adapter<AdAdapter.AdViewHolder> {

    public List<AdBean> ads;
    public ExtendedItemClickListener listener;
    /**
     * When true, a successful collection response removes the row instead of redrawing it.
     */
    public boolean deleteMode;

    public AdAdapter(List<AdBean> ads, boolean deleteMode) {
        this.ads = ads;
        this.deleteMode = deleteMode;
    }

    /**
     * Returns null for a null or empty list; otherwise the index must be in range.
     */
    public MotionDataBean getItem(int position) {
        if (null == ads || ads.isEmpty()) return null;
        return ads.get(position);
    }

    @Override
    public int getItemCount() {
        if (null == ads) return 0;
        return ads.size();
    }

    public void addAds(List<AdBean> adBeans) {
        ads.addAll(adBeans);
        notifyDataSetChanged();
    }

    public void setAds(List<AdBean> ads) {
        this.ads = ads;
        notifyDataSetChanged();
    }

    /**
     * Needs a non-empty list, since Random.nextInt requires a positive bound. The index drawn is 0
     * to size-1 and 0 is moved to 1, so the new ad never goes first: with 5 rows it lands at index
     * 1 to 4, and with 1 row it is appended.
     */
    public synchronized void insertRandom(AdBean adBean) {
        Random random = new Random();
        int position = random.nextInt(getItemCount());
        if ( position == 0 ) position = 1;
        ads.add(position, adBean);
        notifyItemInserted(position);
    }

    public void setListener(ExtendedItemClickListener listener) {
        this.listener = listener;
    }

    public void replaceAd(int position, AdBean ad) {
        ads.set(position, ad);
        notifyItemChanged(position);
    }

    public void removeAd(int position) {
        ads.remove(position);
        notifyItemRemoved(position);
    }

    @Override
    public void onBindViewHolder(AdViewHolder holder, int position) {
        holder.bind(ads.get(position));
    }

    @Override
    public AdViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row inflates the same binding layout, unattached so RecyclerView can attach it;
        // the view type is ignored.
        AbstractMainBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), 2131492907, parent, false);
        return new AdViewHolder(binding);
    }

    public class AdViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, BaseBeanCallback {

        public AbstractMainBinding binding;
        public Context context;
        public AdBean ad;

        public AdViewHolder(AbstractMainBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.context = binding.getRoot().getContext();
        }

        @SuppressLint("DefaultLocale")
        public void bind(AdBean ad) {
            // A recycled holder may still contain the previous row's ad view, so the container is
            // emptied first.
            binding.container.removeAllViews();
            View view = ad.getView();
            if ( null != view ) {
                // A View can have only one parent and addView throws if it still has one, so the
                // ad view is detached from wherever it was last shown before it is added here.
                FrameLayout fl = (FrameLayout) view.getParent();
                if ( null != fl ) {
                    fl.removeView(view);
                }
                binding.container.addView(view);
                // Ad-view rows get no click listener and skip all the card fields below.
                binding.setClickListener(null);
                return;
            }
            // The bean is kept so that click handling and getAdPosition act on this row's item.
            this.ad = ad;
            binding.setClickListener(this);
            binding.container.removeAllViews();
            binding.subtitle.setText(ad.getMotionName());
            // The motion number is followed by a string resource, e.g. a motion number of 12 shows
            // as 12 and then that string.
            binding.label.setText(String.format("%d%s", ad.getMotionNumber(), context.getString(2131820766)));
            ImageUtils.loadImageFitXY(binding.image, ad.getMotionImg());
            // The motion time is scaled by 1000 and truncated to a long before formatting, e.g.
            // 1.5 becomes 1500.
            binding.title.setText(DurationFormatter.formatDuration(Double.valueOf(ad.getMotionTime() * 1000.0).longValue()));
            // Strength 2 and strength 3 each pick their own string; any other value, including 0,
            // falls through to the third.
            binding.footer.setText(ad.getMotionStrength() == 2 ? context.getString(2131820732) :
                    (ad.getMotionStrength() == 3 ? context.getString(2131820687) : context.getString(2131820729)));
            binding.icon.setImageResource(ad.isCollection() ? 2131230952 : 2131230953);
            // Applies the binding's click listener now rather than on the next frame.
            binding.executePendingBindings();
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.swipe_view:
                    if (null != listener) {
                        // Uses the identity lookup, so the listener can receive -1 if the item has
                        // left the list.
                        listener.onItemShare(getAdPosition());
                    }
                    break;
                case R.id.like_view:
                    // The request is chosen from the current flag; the flag itself is flipped only
                    // once the server answers with 200.
                    if ( ad.isCollection() ) {
                        MotionApi.deleteCollection(ad.getMid(), this);
                    } else {
                        MotionApi.addCollection(ad.getMid(), this);
                        Analytics.logEvent(context, "Home_clickOItems", "收藏");
                    }
                    break;
                default:
                    if (null != listener) {
                        listener.onItemClick(getAdPosition());
                    }
            }
        }

        /**
         * Finds the row by identity because the adapter position goes stale after inserts and
         * removes; returns -1 if the item is gone.
         */
        public final int getAdPosition() {
            for (int i = 0; i < ads.size(); i++) {
                if ( ads.get(i) == ad ) return i;
            }
            return -1;
        }

        @Override
        public void onResponse(int api, BaseBean response) throws Exception {
            // Only api codes 108 and 109 are acted on; other codes, and results other than 200,
            // leave the row unchanged.
            if (api == 108 || api == 109) {
                if (response.getResultCode() == 200) {
                    ad.setCollection(!ad.isCollection());
                    // A row that is no longer listed has nothing to remove or redraw.
                    if ( getAdPosition() < 0 ) return;
                    if ( deleteMode ) {
                        removeAd(getAdPosition());
                        ToastUtils.showToast(response.getMessage());
                        AppPrefs.markCollection();
                    } else {
                        replaceAd(getAdPosition(), ad);
                        if ( ad.isCollection() && null != listener ) {
                            // data is parsed as an integer reward; a non-numeric value throws
                            // NumberFormatException out of onResponse.
                            listener.onCollectReward(Integer.valueOf(response.getData()));
                        } else {
                            ToastUtils.showToast(response.getMessage());
                        }
                    }
                }
            }
        }
    }

}
