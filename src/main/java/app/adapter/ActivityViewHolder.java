package app.adapter;

import android.view.View;
import android.widget.ImageView;

import com.lannera.healthy.bean.FitActivityBean;
import com.lannera.healthy.R;

import app.util.ImageUtils;

/**
 * Holder that shows an activity's image stretched to fill its view.
 */
public class ActivityViewHolder extends e.c.a.f.b_2<FitActivityBean> {

    public ImageView image;
    public ActivityViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void a(View itemView) {
        image = itemView.findViewById(R.id.image);
    }

    @Override
    public void a(FitActivityBean data) {
        // The image url comes straight from the bean; fitXY scaling may distort its aspect ratio.
        ImageUtils.loadImageFitXY(image, data.getImgUrl());
    }

}
