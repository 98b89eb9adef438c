/*
 * Banner page holder for the ConvenientBanner carousel: initView looks up the image view once per
 * page view, and updateUI loads each FitActivityBean's image URL into it, stretched to fit.
 */
package app.adapter;

import android.view.View;
import android.widget.ImageView;

import com.bigkoo.convenientbanner.holder.Holder;
import com.lannera.healthy.bean.FitActivityBean;
import com.lannera.healthy.R;

import app.util.ImageUtils;

public class ActivityViewHolder extends Holder<FitActivityBean> {

    public ImageView image;
    public ActivityViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void initView(View itemView) {
        image = itemView.findViewById(R.id.image);
    }

    @Override
    public void updateUI(FitActivityBean data) {
        ImageUtils.loadImageFitXY(image, data.getImgUrl());
    }

}
