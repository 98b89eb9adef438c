// Stand-in for the RangeSeekBar library's bar (com.jaygoo.widget.RangeSeekBar): a track from 0 to 100
// filled up to the progress, with the progress written above its end in the indicator's format.
package com.jaygoo.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.text.DecimalFormat;

/**
 * Unlike the library's bar, this one draws no thumb and takes no touch input, so the user cannot
 * drag it; the progress changes only through setProgress, and the range stays 0 to 100 with no way
 * to set it.
 */
public class RangeSeekBar extends View {
    private static final float MAX = 100f;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private float progress;
    private DecimalFormat indicatorFormat = new DecimalFormat("0.##");

    public RangeSeekBar(Context context) {
        this(context, null);
    }

    public RangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
        paint.setTextSize(12 * density);
        paint.setStrokeWidth(4 * density);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    public void setProgress(float progress) {
        this.progress = progress;
        invalidate();
    }

    public void setIndicatorTextDecimalFormat(String formatPattern) {
        indicatorFormat = new DecimalFormat(formatPattern);
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = Math.round(paint.getTextSize() * 2 + paint.getStrokeWidth() * 2);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float inset = paint.getStrokeWidth();
        float trackY = getHeight() - inset * 2;
        float trackWidth = getWidth() - inset * 2;
        float end = inset + trackWidth * Math.max(0f, Math.min(1f, progress / MAX));
        paint.setColor(Color.LTGRAY);
        canvas.drawLine(inset, trackY, inset + trackWidth, trackY, paint);
        paint.setColor(Color.rgb(0xFF, 0x98, 0x00));
        canvas.drawLine(inset, trackY, end, trackY, paint);
        String indicator = indicatorFormat.format(progress);
        float textX = Math.max(0f, Math.min(getWidth() - paint.measureText(indicator), end - paint.measureText(indicator) / 2));
        canvas.drawText(indicator, textX, trackY - inset * 2, paint);
    }
}
