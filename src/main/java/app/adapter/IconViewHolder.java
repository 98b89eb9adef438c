package app.adapter;

import android.view.View;
import android.widget.ImageView;

import com.lannera.healthy.R;

/**
 * Holder that shows a drawable resource id as the image's background.
 */
public class IconViewHolder extends e.c.a.f.b_2<Integer> {

    public ImageView icon;

    public IconViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void a(View itemView) {
        icon = itemView.findViewById(R.id.image);
    }

    @Override
    public void a(Integer data) {
        // data is a drawable resource id, not a bitmap or url.
        icon.setBackgroundResource(data);
    }

}
