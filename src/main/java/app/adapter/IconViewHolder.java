/*
 * Banner page holder that treats each Integer as a drawable resource id and sets it as the
 * background of the page's image view.
 */
package app.adapter;

import android.view.View;
import android.widget.ImageView;

import com.bigkoo.convenientbanner.holder.Holder;
import com.lannera.healthy.R;

public class IconViewHolder extends Holder<Integer> {

    public ImageView icon;

    public IconViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void initView(View itemView) {
        icon = itemView.findViewById(R.id.image);
    }

    @Override
    public void updateUI(Integer data) {
        icon.setBackgroundResource(data);
    }

}
