package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lannera.healthy.view.TitleView;

/**
 * Base binding holding a single TitleView; TitleBindingImpl sets its left icon and centre text
 * when the bindings run.
 */
public abstract class AbstractTitleBinding extends ViewDataBinding {

    public final TitleView titleView;

    public AbstractTitleBinding(Object component, View v, int i, TitleView titleView) {
        super(component, v, i);
        this.titleView = titleView;
    }
}
