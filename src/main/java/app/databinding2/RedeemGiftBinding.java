/*
 * Declares the views and the two bound variables of the gift-exchange screen for its subclass. The
 * nine views are final and set once from the constructor arguments. The bean and listener fields
 * are written through the abstract setters, which the subclass uses to mark what needs rebinding.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.jaygoo.widget.RangeSeekBar;
import com.lannera.healthy.bean.IntegralMoneyBean;
import com.lannera.healthy.view.TitleView;

/**
 * Base for the gift exchange: the user's avatar and name, the points and money of an
 * IntegralMoneyBean with the points bar, and the exchange buttons that share one click listener.
 */
public abstract class RedeemGiftBinding extends ViewDataBinding {

    @NonNull
    public final Button integralMoneyButton;

    @NonNull
    public final TextView integralText;

    @NonNull
    public final ImageView avatarImage;

    @NonNull
    public final TextView userNameText;

    /**
     * A clickable area that also receives the shared click listener.
     */
    @NonNull
    public final RelativeLayout bonusPointLayout;

    @NonNull
    public final RangeSeekBar seekBar;

    @NonNull
    public final TextView moneyText;

    @NonNull
    public final Button moneyIntegralButton;

    @NonNull
    public final TitleView titleView;

    /**
     * Read by the subclass at bind time. If it is null, the points and money texts are left empty.
     */
    public IntegralMoneyBean integralMoney;
    /**
     * Set on the bonus area and the buttons at bind time. If it is null, their click handling is
     * removed.
     */
    public View.OnClickListener clickListener;

    public RedeemGiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
                             Button integralMoneyButton,
                             TextView integralText,
                             ImageView avatarImage,
                             TextView userNameText,
                             RelativeLayout bonusPointLayout,
                             RangeSeekBar seekBar,
                             TextView moneyText,
                             Button moneyIntegralButton,
                             TitleView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.integralMoneyButton = integralMoneyButton;
        this.integralText = integralText;
        this.avatarImage = avatarImage;
        this.userNameText = userNameText;
        this.bonusPointLayout = bonusPointLayout;
        this.seekBar = seekBar;
        this.moneyText = moneyText;
        this.moneyIntegralButton = moneyIntegralButton;
        this.titleView = titleView;
    }

    /**
     * Implementations store the bean and flag the texts for the next bind. The texts are not
     * updated at once.
     */
    public abstract void setIntegralMoney(IntegralMoneyBean integralMoney);

    public abstract void setClickListener(View.OnClickListener clickListener);
}
