// Stand-in for com.dravitor.gruzer.gaugelibrary.HalfGauge of the gauge library: a half dial in the
// background colour with a needle at the value, clamped to [min, max], and the value, min and max
// as texts in their colours (a transparent colour hides them).
package com.dravitor.gruzer.gaugelibrary;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class HalfGauge extends View {

    private double value = 0;
    private double minValue = 0;
    private double maxValue = 100;
    private int gaugeBackGroundColor = Color.LTGRAY;
    private int needleColor = Color.DKGRAY;
    private int valueColor = Color.BLACK;
    private int minValueTextColor = Color.BLACK;
    private int maxValueTextColor = Color.BLACK;
    private boolean enableBackGroundShadow = true;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();

    public HalfGauge(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The dial is the top half of a circle whose centre is the middle of the bottom edge.
        float textSize = getHeight() / 8f;
        float centreX = getWidth() / 2f;
        float centreY = getHeight() - textSize;
        float radius = Math.min(centreX, centreY);
        oval.set(centreX - radius, centreY - radius, centreX + radius, centreY + radius);

        paint.setStyle(Paint.Style.FILL);
        paint.setColor(gaugeBackGroundColor);
        if (enableBackGroundShadow) {
            paint.setShadowLayer(radius / 20, 0, radius / 40, Color.DKGRAY);
        }
        canvas.drawArc(oval, 180, 180, true, paint);
        paint.clearShadowLayer();

        // The needle turns from pointing left at min to pointing right at max.
        double clamped = Math.max(minValue, Math.min(maxValue, value));
        double angle = Math.PI * (1 - (clamped - minValue) / (maxValue - minValue));
        paint.setColor(needleColor);
        paint.setStrokeWidth(radius / 25);
        canvas.drawLine(centreX, centreY, centreX + (float) (Math.cos(angle) * radius * 0.9),
                centreY - (float) (Math.sin(angle) * radius * 0.9), paint);
        canvas.drawCircle(centreX, centreY, radius / 15, paint);

        paint.setTextSize(textSize);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setColor(valueColor);
        canvas.drawText(String.valueOf(Math.round(value)), centreX, centreY - radius / 3, paint);
        paint.setColor(minValueTextColor);
        canvas.drawText(String.valueOf(Math.round(minValue)), centreX - radius * 0.8f, centreY + textSize, paint);
        paint.setColor(maxValueTextColor);
        canvas.drawText(String.valueOf(Math.round(maxValue)), centreX + radius * 0.8f, centreY + textSize, paint);
    }

    public double getValue() {
        return value;
    }

    public void setValue(double value) {
        this.value = value;
        invalidate();
    }

    public void setMinValue(double minValue) {
        this.minValue = minValue;
        invalidate();
    }

    public void setMaxValue(double maxValue) {
        this.maxValue = maxValue;
        invalidate();
    }

    public void setGaugeBackGroundColor(int gaugeBackGroundColor) {
        this.gaugeBackGroundColor = gaugeBackGroundColor;
        invalidate();
    }

    public void setNeedleColor(int needleColor) {
        this.needleColor = needleColor;
        invalidate();
    }

    public void setValueColor(int valueColor) {
        this.valueColor = valueColor;
        invalidate();
    }

    public void setMinValueTextColor(int minValueTextColor) {
        this.minValueTextColor = minValueTextColor;
        invalidate();
    }

    public void setMaxValueTextColor(int maxValueTextColor) {
        this.maxValueTextColor = maxValueTextColor;
        invalidate();
    }

    public void setEnableBackGroundShadow(boolean enableBackGroundShadow) {
        this.enableBackGroundShadow = enableBackGroundShadow;
        invalidate();
    }
}
