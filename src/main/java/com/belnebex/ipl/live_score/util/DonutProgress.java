/*
 * Draws a progress ring as a custom view. The setters only store a value and call invalidate.
 * onDraw recomputes the ring's bounds from the current size on every frame, so resizing the view
 * needs no extra handling.
 */
package com.belnebex.ipl.live_score.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A ring filled clockwise from the top by progress/max, with the progress count in its middle.
 */
public class DonutProgress extends View {

    /**
     * The default scale is 100, so progress reads as a percentage until setMax changes it.
     */
    private int max = 100;
    private int progress = 0;
    private Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private RectF bounds = new RectF();

    public DonutProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        ringPaint.setStyle(Paint.Style.STROKE);
        // The stroke width also sets the inset in onDraw.
        ringPaint.setStrokeWidth(Utils.dp2px(getResources(), 3));
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(Utils.sp2px(getResources(), 10));
    }

    public void setMax(int max) {
        this.max = max;
        invalidate();
    }

    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A stroke is centred on its path, so insetting by half its width keeps the ring inside
        // the view: a 6px stroke gives a 3px inset.
        float inset = ringPaint.getStrokeWidth() / 2;
        bounds.set(inset, inset, getWidth() - inset, getHeight() - inset);
        ringPaint.setColor(0x55FFFFFF);
        // The full circle is drawn first as a track, and the progress arc is drawn over it.
        canvas.drawArc(bounds, 0, 360, false, ringPaint);
        ringPaint.setColor(Color.WHITE);
        // -90 degrees is twelve o'clock. Progress 25 of 100 sweeps 90 degrees clockwise, ending at
        // three o'clock.
        canvas.drawArc(bounds, -90, 360f * progress / max, false, ringPaint);
        // ascent is negative, so this baseline centres the glyphs: height 60, ascent -10 and
        // descent 3 give (60-3+10)/2 = 33.5.
        canvas.drawText(String.valueOf(progress), getWidth() / 2f,
                (getHeight() - textPaint.descent() - textPaint.ascent()) / 2, textPaint);
    }
}
