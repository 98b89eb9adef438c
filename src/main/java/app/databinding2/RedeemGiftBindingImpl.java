/*
 * Binds the gift-exchange layout to two variables: an IntegralMoneyBean for the points and money
 * texts, and a click listener for the bonus area and three buttons. The constructor places eleven
 * slots, hands nine views to the base class, keeps the root and the exchange-record button itself,
 * and marks everything dirty. Each setter stores its value and raises its own bit. executeBindings
 * takes a snapshot of the flags and clears them under the lock, then rewrites only the views whose
 * bits are set.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jaygoo.widget.RangeSeekBar;
import com.lannera.healthy.R;
import com.lannera.healthy.bean.IntegralMoneyBean;
import com.lannera.healthy.view.TitleView;

/**
 * Binds activity_redeem_gift: the bean's points and money go to the two texts, and the click
 * listener to the bonus area and the three buttons, which the handler tells apart by id.
 */
public class RedeemGiftBindingImpl extends RedeemGiftBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 6 are the tagged views; the title bar, avatar, name and bar are found by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 7);
        sViewsWithIds.put(R.id.image, 8);
        sViewsWithIds.put(R.id.name, 9);
        sViewsWithIds.put(R.id.progressBar, 10);
    }

    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final Button exchangeRecordButton;
    public long dirtyFlags = -1L;

    public RedeemGiftBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root in slot 0, six tagged views, and the four views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    public RedeemGiftBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are mapped to the base constructor's order: the bonus area is slot 1, the
        // points text 2, the money text 3, the two exchange buttons 4 and 5, the title bar 7, the
        // avatar 8, the name 9 and the bar 10.
        super(
                bindingComponent, root, 0,
                (Button) bindings[4],
                (TextView) bindings[2],
                (ImageView) bindings[8],
                (TextView) bindings[9],
                (RelativeLayout) bindings[1],
                (RangeSeekBar) bindings[10],
                (TextView) bindings[3],
                (Button) bindings[5],
                (TitleView) bindings[7]
        );

        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // These tags only marked the views for mapBindings, so they are cleared once the views are
        // held.
        this.bonusPointLayout.setTag(null);
        this.integralText.setTag(null);
        this.moneyText.setTag(null);
        this.integralMoneyButton.setTag(null);
        this.moneyIntegralButton.setTag(null);
        // Slot 6, the exchange-record button, has no base field and is kept here.
        this.exchangeRecordButton = (Button) bindings[6];
        this.exchangeRecordButton.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 is the "invalidate all" flag, bit 1 the listener and bit 2 the bean.
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public void setIntegralMoney(@Nullable IntegralMoneyBean integralMoney) {
        this.integralMoney = integralMoney;
        synchronized (this) {
            // Sets only the bean bit, so the next pass rewrites the texts but leaves the listeners
            // alone.
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Zeroed in the same locked step as the read, so a setter called during this pass
            // keeps its bit for the next one.
            this.dirtyFlags = 0L;
        }
        View.OnClickListener clickListener = this.clickListener;
        IntegralMoneyBean integralMoney = this.integralMoney;
        String integral = null;
        String money = null;

        // Mask 5 is the listener bit plus the invalidate-all bit. For example, flags of 2 from
        // setIntegralMoney alone give 2 & 5 = 0, so the listeners are not reset.
        if ((dirtyFlags & 5L) != 0L) {
            this.bonusPointLayout.setOnClickListener(clickListener);
            this.integralMoneyButton.setOnClickListener(clickListener);
            this.moneyIntegralButton.setOnClickListener(clickListener);
            this.exchangeRecordButton.setOnClickListener(clickListener);
        }

        // Mask 6 is the bean bit (2) plus invalidate-all (4); with no bean both texts are cleared.
        if ((dirtyFlags & 6L) != 0L) {
            if (integralMoney != null) {
                // Both values go through String.valueOf, so a bean with points 120 shows the text
                // 120.
                integral = String.valueOf(integralMoney.getIntegral());
                money = String.valueOf(integralMoney.getMoney());
            }
            TextViewBindingAdapter.setText(this.integralText, integral);
            TextViewBindingAdapter.setText(this.moneyText, money);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 1) {
            setClickListener((View.OnClickListener) variable);
            return true;
        }
        // Id 2 is the bean and id 1 the listener. Any other id returns false, meaning it is not
        // part of this layout.
        if (variableId == 2) {
            setIntegralMoney((IntegralMoneyBean) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound.
        return false;
    }
}
