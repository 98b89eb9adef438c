// Stand-in for the GuideView library's guide (com.binioter.guideview.Guide): a mask over the
// activity's content with a hole around the target and the components beside it; a tap dismisses it.
package com.binioter.guideview;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class Guide {
    private static final int ANCHOR_LEFT = 1;
    private static final int ANCHOR_TOP = 2;
    private static final int ANCHOR_RIGHT = 3;
    private static final int FIT_CENTER = 32;
    private static final int FIT_END = 48;
    private static final int STYLE_CIRCLE = 1;

    private final GuideBuilder builder;
    private MaskView mask;

    Guide(GuideBuilder builder) {
        this.builder = builder;
    }

    public void show(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        int[] targetLocation = new int[2];
        int[] contentLocation = new int[2];
        builder.targetView.getLocationInWindow(targetLocation);
        content.getLocationInWindow(contentLocation);
        Rect target = new Rect(0, 0, builder.targetView.getWidth(), builder.targetView.getHeight());
        target.offset(targetLocation[0] - contentLocation[0], targetLocation[1] - contentLocation[1]);
        target.inset(-builder.highTargetPadding, -builder.highTargetPadding);
        mask = new MaskView(activity, target);
        for (Component component : builder.components) {
            View view = component.getView(activity.getLayoutInflater());
            mask.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        mask.setOnClickListener(v -> dismiss());
        content.addView(mask, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        builder.onVisibilityChangedListener.onShown();
    }

    /**
     * The library returns early when the guide is not shown and skips a missing visibility
     * listener. This stub checks neither, in show or here, so a second dismiss or a builder
     * without a listener throws a NullPointerException.
     */
    public void dismiss() {
        ((ViewGroup) mask.getParent()).removeView(mask);
        mask = null;
        builder.onVisibilityChangedListener.onDismiss();
    }

    private class MaskView extends FrameLayout {
        private final Rect target;
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        MaskView(Context context, Rect target) {
            super(context);
            this.target = target;
            paint.setColor(Color.argb(builder.alpha, 0, 0, 0));
            setWillNotDraw(false);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            Path path = new Path();
            path.setFillType(Path.FillType.EVEN_ODD);
            path.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
            if (builder.highTargetGraphStyle == STYLE_CIRCLE) {
                path.addCircle(target.exactCenterX(), target.exactCenterY(), Math.max(target.width(), target.height()) / 2f, Path.Direction.CW);
            } else {
                path.addRoundRect(new RectF(target), builder.highTargetCorner, builder.highTargetCorner, Path.Direction.CW);
            }
            canvas.drawPath(path, paint);
        }

        @Override
        protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                // Children were added in the order of the components.
                Component component = builder.components.get(i);
                int width = child.getMeasuredWidth();
                int height = child.getMeasuredHeight();
                int x;
                int y;
                if (component.getAnchor() == ANCHOR_LEFT || component.getAnchor() == ANCHOR_RIGHT) {
                    x = component.getAnchor() == ANCHOR_LEFT ? target.left - width : target.right;
                    y = fit(component.getFitPosition(), target.top, target.bottom, height);
                } else {
                    x = fit(component.getFitPosition(), target.left, target.right, width);
                    y = component.getAnchor() == ANCHOR_TOP ? target.top - height : target.bottom;
                }
                x += component.getXOffset();
                y += component.getYOffset();
                child.layout(x, y, x + width, y + height);
            }
        }

        private int fit(int fitPosition, int start, int end, int size) {
            if (fitPosition == FIT_CENTER) {
                return (start + end - size) / 2;
            }
            return fitPosition == FIT_END ? end - size : start;
        }
    }
}
