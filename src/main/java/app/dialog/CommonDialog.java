/*
 * A dialog built on a data-bound layout with a title, a text body, an optional custom content
 * frame and two buttons. The constructor inflates the layout and sets the window width and
 * animation. Every click on the bound buttons goes through onClick, which calls the matching
 * stored listener and then dismisses the dialog. Setters change button, title and body text, and
 * most of them ignore null or empty strings.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Point;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import app.databinding2.DialogButtonsBinding;

import com.lannera.healthy.R;

/**
 * Common Dialog
 */
public class CommonDialog extends Dialog implements View.OnClickListener
{
	public DialogButtonsBinding binding;

	public View.OnClickListener confirmListener;
	public View.OnClickListener cancelListener;

	public int windowAnimation;

	public CommonDialog(Context context, int themeResId)
	{
		super(context, themeResId);
		// Runs inside the constructor, so the binding exists before any setter is called; every
		// setter dereferences binding.
		initialize();
	}

	public final void initialize()
	{
		inflateLayout();
		applyWindowLayout();
	}

	public TextView getTitleView()
	{
		return binding.titleText;
	}

	public final void inflateLayout()
	{
		binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), 2131492930, null, false);
		// Calls super directly because this class overrides setContentView to fill contentLayout.
		super.setContentView(binding.getRoot());
		// Makes this dialog the click handler for the bound views, so they all land in onClick
		// below.
		binding.setListener(this);
	}

	public final void applyWindowLayout()
	{
		WindowManager manager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
		if (manager != null)
		{
			// Get screen size
			Point point = new Point();
			manager.getDefaultDisplay().getSize(point);

			// Width: 0.8 of screen width
			int width = Double.valueOf(point.x * 0.8).intValue();

			Window window = getWindow();
			if (window != null)
			{
				window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
				WindowManager.LayoutParams attr = window.getAttributes();

				// Set window animation
				if (windowAnimation != 0)
					attr.windowAnimations = windowAnimation;
				else
					attr.windowAnimations = 2131886606;
			}
		}
	}

	@Override
	public void onClick(View v)
	{
		switch (v.getId())
		{
			case R.id.confirmButton:
				if (confirmListener != null)
					confirmListener.onClick(v);
				break;

			case R.id.cancelButton:
				if (cancelListener != null)
					cancelListener.onClick(v);
				break;
		}
		// Dismisses on every click, including ids that match neither case and buttons that have no
		// listener.
		dismiss();
	}

	@Override
	public void setContentView(View view)
	{
		// Hides the plain text body and puts the given view, as the only child, into the frame at
		// full width.
		binding.contentText.setVisibility(View.GONE);
		binding.contentLayout.setVisibility(View.VISIBLE);
		binding.contentLayout.removeAllViews();
		binding.contentLayout.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
	}
	@Override
	public void setTitle(int titleId)
	{
		// Routed through setTitleText, so a resource that resolves to an empty string leaves the
		// title unchanged.
		setTitleText(getContext().getString(titleId));
	}

	public void setConfirmText(String message)
	{
		if (!TextUtils.isEmpty(message))
			binding.cancelButton.setText(message);
	}
	public void setCancelText(String cancel)
	{
		if (!TextUtils.isEmpty(cancel))
			binding.confirmButton.setText(cancel);
	}

	public void setCancelTextColor(int color)
	{
		binding.confirmButton.setTextColor(getContext().getResources().getColor(color));
	}
	public void setSubtitle(String text)
	{
		if (!TextUtils.isEmpty(text))
		{
			binding.contentText.setText(text);
		}
	}

	public void setConfirmListener(View.OnClickListener listener)
	{
		confirmListener = listener;
	}

	public void setCancelListener(View.OnClickListener listener)
	{
		cancelListener = listener;
	}
	public void setConfirmButton(String text, View.OnClickListener listener)
	{
		// With empty text, the divider and cancelButton are hidden, but the listener is still
		// stored.
		if (TextUtils.isEmpty(text))
		{
			binding.dividerView.setVisibility(View.GONE);
			binding.cancelButton.setVisibility(View.GONE);
		}
		else
			setConfirmText(text);
		setConfirmListener(listener);
	}

	public void setCancelButton(String text, View.OnClickListener listener)
	{
		setCancelText(text);
		setCancelListener(listener);
	}
	public void setTitleText(String text)
	{
		// Null or empty text keeps the current title.
		if (!TextUtils.isEmpty(text))
		{
			binding.titleText.setText(text);
		}
	}
}
