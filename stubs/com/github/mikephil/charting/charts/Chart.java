// Stand-in for the MPAndroidChart library (com.github.mikephil.charting), written for this build.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.IMarker;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.List;

/**
 * A chart with an x axis below and y axes left and right of a content area, in which subclasses
 * draw the data scaled to the axes' ranges. Handles the common parts: range and layout, grid
 * background, grid and axis lines, axis labels, border, legend, markers at selected entries,
 * selection by tapping, and the grow-in animation along y.
 * <p>
 * The chart does not zoom or scroll: the visible range is always the axes' full range. All data
 * sets are plotted against the left axis.
 */
public abstract class Chart<T extends ChartData<? extends IDataSet<? extends Entry>>> extends View {
    private static final int GRID_BACKGROUND_COLOR = Color.rgb(240, 240, 240);
    private static final int GRID_COLOR = Color.rgb(224, 224, 224);
    private static final int AXIS_LINE_COLOR = Color.GRAY;

    private T data;
    /**
     * Its settings are kept, but onDraw never draws a description, unlike MPAndroidChart, which
     * draws the description text in the chart while it is enabled.
     */
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    protected final ViewPortHandler viewPortHandler = new ViewPortHandler();
    private IMarker marker;
    private OnChartValueSelectedListener selectionListener;
    private Highlight[] highlighted = new Highlight[0];
    /** Share (0..1) of each y value drawn; animateY runs it from 0 to 1. */
    protected float phaseY = 1f;
    private boolean drawGridBackground;
    private boolean drawBorders;
    private int maxVisibleValueCount = 100;
    private ValueAnimator animator;

    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float touchDownX;
    private float touchDownY;

    public Chart(Context context) {
        this(context, null);
    }

    public Chart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Chart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        textPaint.setTextAlign(Paint.Align.LEFT);
    }

    // ---- data ----

    public void setData(T data) {
        this.data = data;
        highlighted = new Highlight[0];
        invalidate();
    }

    /**
     * The data, or null before the first setData.
     */
    public T getData() {
        return data;
    }

    /**
     * Redraws with the current entries (call after changing them and the data's
     * notifyDataChanged).
     */
    public void notifyDataSetChanged() {
        invalidate();
    }

    // ---- parts and options ----

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        selectionListener = listener;
    }

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
    }

    public void setDrawBorders(boolean enabled) {
        drawBorders = enabled;
    }

    /**
     * This chart never zooms, so there is nothing to switch.
     */
    public void setScaleEnabled(boolean enabled) {
    }

    /**
     * This chart never zooms, so there is nothing to switch.
     */
    public void setPinchZoom(boolean enabled) {
    }

    /**
     * Value labels are drawn only while the chart has fewer entries than {@code count}.
     */
    public void setMaxVisibleValueCount(int count) {
        maxVisibleValueCount = count;
    }

    public void setMarker(IMarker marker) {
        this.marker = marker;
    }

    // ---- selection ----

    /**
     * Selects the entry {@code h} points at; null clears the selection. The listener is not told.
     */
    public void highlightValue(Highlight h) {
        highlighted = h == null ? new Highlight[0] : new Highlight[]{h};
        invalidate();
    }

    /**
     * Selects the entries given; null or empty clears the selection. The listener is not told.
     */
    public void highlightValues(Highlight[] highs) {
        highlighted = highs == null ? new Highlight[0] : highs.clone();
        invalidate();
    }

    // ---- animation ----

    /**
     * Grows the values from 0 to their size over {@code durationMillis}.
     */
    public void animateY(int durationMillis) {
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                phaseY = (Float) animation.getAnimatedValue();
                invalidate();
            }
        });
        phaseY = 0f;
        animator.start();
    }

    // ---- positions ----

    /**
     * The pixel position of {@code e} in the chart.
     */
    public MPPointF getPosition(Entry e, YAxis.AxisDependency axis) {
        prepare();
        // The axis argument is ignored and the left axis is always used, unlike MPAndroidChart,
        // which converts the entry with the transformer of the axis it is given.
        return MPPointF.getInstance(xToPixel(e.getX()), yToPixel(e.getY(), axisLeft));
    }

    /**
     * The smallest x value shown (the x axis minimum: the chart does not scroll).
     */
    public float getLowestVisibleX() {
        prepare();
        return xAxis.getAxisMinimum();
    }

    /**
     * The largest x value shown (the x axis maximum).
     */
    public float getHighestVisibleX() {
        prepare();
        return xAxis.getAxisMaximum();
    }

    protected float xToPixel(float x) {
        float min = xAxis.getAxisMinimum();
        float range = xAxis.getAxisMaximum() - min;
        return viewPortHandler.contentLeft() + (x - min) / range * viewPortHandler.contentWidth();
    }

    protected float yToPixel(float y, AxisBase axis) {
        float min = axis.getAxisMinimum();
        float range = axis.getAxisMaximum() - min;
        return viewPortHandler.contentBottom() - (y - min) / range * viewPortHandler.contentHeight();
    }

    protected float yToPixel(float y) {
        return yToPixel(y, axisLeft);
    }

    protected float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    // ---- subclass parts ----

    /**
     * Extra x room on each side of the data (half a bar for bar charts).
     */
    protected abstract float xSpacing();

    /**
     * Whether the y range always includes 0 (bars grow from 0).
     */
    protected abstract boolean includeZero();

    protected abstract void drawData(Canvas canvas);

    protected abstract void drawHighlights(Canvas canvas, Highlight[] highs);

    protected abstract void drawValues(Canvas canvas);

    // ---- range and layout ----

    private boolean hasEntries() {
        return data != null && data.getEntryCount() > 0;
    }

    /**
     * Works out the axes' ranges and the content area from the current data and size.
     */
    protected void prepare() {
        if (!hasEntries()) {
            viewPortHandler.setDimens(getWidth(), getHeight(), 0, 0, 0, 0);
            return;
        }
        float xMin = data.getXMin() - xSpacing();
        float xMax = data.getXMax() + xSpacing();
        if (xMax <= xMin) {
            xMin -= 0.5f;
            xMax += 0.5f;
        }
        xAxis.calculate(xMin, xMax);
        calculateY(axisLeft);
        calculateY(axisRight);

        float padH = dp(15);
        float padV = dp(10);
        float left = padH;
        float right = padH;
        float bottom = padV;
        if (axisLeft.isEnabled()) {
            left += maxLabelWidth(axisLeft) + dp(4);
        }
        if (axisRight.isEnabled()) {
            right += maxLabelWidth(axisRight) + dp(4);
        }
        if (xAxis.isEnabled()) {
            setTextStyle(xAxis.getTextSize(), xAxis.getTextColor());
            bottom += textHeight() + dp(4);
        }
        if (legend.isEnabled()) {
            setTextStyle(legend.getTextSize(), legend.getTextColor());
            bottom += Math.max(textHeight(), dp(legend.getFormSize())) + dp(6);
        }
        viewPortHandler.setDimens(getWidth(), getHeight(), left, padV, right, bottom);
    }

    private void calculateY(YAxis axis) {
        float min = data.getYMin();
        float max = data.getYMax();
        float range = max - min;
        if (range == 0) {
            range = Math.abs(max) > 0 ? Math.abs(max) : 1f;
        }
        float autoMin = axis.isStartAtZero() || includeZero() ? Math.min(0f, min) : min - range * 0.1f;
        // Room above the highest value (for its label): a tenth of the range actually shown.
        float low = axis.isAxisMinCustom() ? axis.getAxisMinimum() : autoMin;
        float autoMax = max + Math.max(max - low, range) * 0.1f;
        if (includeZero() && autoMax < 0f) {
            autoMax = 0f;
        }
        axis.calculate(autoMin, autoMax);
    }

    private float maxLabelWidth(AxisBase axis) {
        setTextStyle(axis.getTextSize(), axis.getTextColor());
        float width = 0;
        for (float v : axis.getLabelPositions()) {
            String label = axis.getFormattedLabel(v);
            if (label != null) {
                width = Math.max(width, textPaint.measureText(label));
            }
        }
        return width;
    }

    protected void setTextStyle(float sizeDp, int color) {
        textPaint.setTextSize(dp(sizeDp));
        textPaint.setColor(color);
    }

    protected float textHeight() {
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        return fm.descent - fm.ascent;
    }

    /**
     * The text of a value label: from the data set's formatter, or the number itself (whole
     * numbers without decimals, others with one).
     */
    protected String formatValue(IDataSet<? extends Entry> set, int setIndex, Entry e, float value) {
        IValueFormatter formatter = set.getValueFormatter();
        if (formatter != null) {
            return formatter.getFormattedValue(value, e, setIndex, viewPortHandler);
        }
        if (value == Math.rint(value)) {
            return String.valueOf((long) value);
        }
        return String.format(java.util.Locale.US, "%.1f", value);
    }

    protected boolean valuesVisible() {
        return data.getEntryCount() < maxVisibleValueCount;
    }

    // ---- drawing ----

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!hasEntries()) {
            // Without data, or with data holding no entries, nothing is drawn; MPAndroidChart
            // instead writes its no-data text in the view when the data is null.
            return;
        }
        prepare();
        RectF content = viewPortHandler.getContentRect();
        if (drawGridBackground) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(GRID_BACKGROUND_COLOR);
            canvas.drawRect(content, paint);
        }
        drawGridLines(canvas, content);
        drawData(canvas);
        drawHighlights(canvas, highlighted);
        if (valuesVisible()) {
            drawValues(canvas);
        }
        drawAxes(canvas, content);
        if (drawBorders) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(dp(1));
            paint.setColor(Color.BLACK);
            canvas.drawRect(content, paint);
        }
        drawMarkers(canvas, content);
        drawLegend(canvas);
    }

    private void drawGridLines(Canvas canvas, RectF content) {
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(dp(1));
        paint.setColor(GRID_COLOR);
        if (xAxis.isEnabled() && xAxis.isDrawGridLinesEnabled()) {
            for (float v : xAxis.getLabelPositions()) {
                float x = xToPixel(v);
                canvas.drawLine(x, content.top, x, content.bottom, paint);
            }
        }
        YAxis[] axes = {axisLeft, axisRight};
        for (YAxis axis : axes) {
            if (axis.isEnabled() && axis.isDrawGridLinesEnabled()) {
                for (float v : axis.getLabelPositions()) {
                    float y = yToPixel(v, axis);
                    canvas.drawLine(content.left, y, content.right, y, paint);
                }
            }
        }
    }

    private void drawAxes(Canvas canvas, RectF content) {
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(dp(1));
        paint.setColor(AXIS_LINE_COLOR);
        if (xAxis.isEnabled()) {
            if (xAxis.isDrawAxisLineEnabled()) {
                canvas.drawLine(content.left, content.bottom, content.right, content.bottom, paint);
            }
            setTextStyle(xAxis.getTextSize(), xAxis.getTextColor());
            // The x labels always go below the content area, whereas MPAndroidChart places its x
            // axis at the top unless a position is set.
            float baseline = content.bottom + dp(4) - textPaint.getFontMetrics().ascent;
            for (float v : xAxis.getLabelPositions()) {
                String label = xAxis.getFormattedLabel(v);
                if (label == null) {
                    continue;
                }
                float w = textPaint.measureText(label);
                float left = xToPixel(v) - w / 2f;
                if (xAxis.isAvoidFirstLastClippingEnabled()) {
                    left = Math.max(0f, Math.min(left, getWidth() - w));
                }
                canvas.drawText(label, left, baseline, textPaint);
            }
        }
        drawYAxis(canvas, content, axisLeft, true);
        drawYAxis(canvas, content, axisRight, false);
    }

    private void drawYAxis(Canvas canvas, RectF content, YAxis axis, boolean left) {
        if (!axis.isEnabled()) {
            return;
        }
        float lineX = left ? content.left : content.right;
        if (axis.isDrawAxisLineEnabled()) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(dp(1));
            paint.setColor(AXIS_LINE_COLOR);
            canvas.drawLine(lineX, content.top, lineX, content.bottom, paint);
        }
        setTextStyle(axis.getTextSize(), axis.getTextColor());
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        for (float v : axis.getLabelPositions()) {
            String label = axis.getFormattedLabel(v);
            if (label == null) {
                continue;
            }
            float w = textPaint.measureText(label);
            float x = left ? lineX - dp(4) - w : lineX + dp(4);
            float baseline = yToPixel(v, axis) - (fm.ascent + fm.descent) / 2f;
            canvas.drawText(label, x, baseline, textPaint);
        }
    }

    private void drawMarkers(Canvas canvas, RectF content) {
        if (marker == null) {
            return;
        }
        for (Highlight h : highlighted) {
            Entry e = data.getEntryForHighlight(h);
            if (e == null) {
                continue;
            }
            float x = xToPixel(e.getX());
            float y = yToPixel(e.getY() * phaseY);
            if (x < content.left - 1 || x > content.right + 1) {
                continue;
            }
            marker.refreshContent(e, h);
            marker.draw(canvas, x, y);
        }
    }

    private void drawLegend(Canvas canvas) {
        if (!legend.isEnabled()) {
            return;
        }
        setTextStyle(legend.getTextSize(), legend.getTextColor());
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        float form = dp(legend.getFormSize());
        float rowHeight = Math.max(textHeight(), form);
        float centerY = getHeight() - dp(10) - rowHeight / 2f;
        float x = dp(15);
        paint.setStyle(Paint.Style.FILL);
        List<? extends IDataSet<? extends Entry>> sets = data.getDataSets();
        for (IDataSet<? extends Entry> set : sets) {
            paint.setColor(set.getColor());
            canvas.drawRect(x, centerY - form / 2f, x + form, centerY + form / 2f, paint);
            x += form;
            String label = set.getLabel();
            if (label != null && label.length() > 0) {
                x += dp(3);
                canvas.drawText(label, x, centerY - (fm.ascent + fm.descent) / 2f, textPaint);
                x += textPaint.measureText(label);
            }
            x += dp(legend.getXEntrySpace());
        }
    }

    // ---- touch ----

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!hasEntries()) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                touchDownX = event.getX();
                touchDownY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                float slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
                if (Math.abs(event.getX() - touchDownX) <= slop && Math.abs(event.getY() - touchDownY) <= slop) {
                    onTap(event.getX(), event.getY());
                    performClick();
                }
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    /**
     * Selects the entry nearest the tap, or clears the selection when that entry was selected
     * already (or the tap missed the content area), and tells the listener.
     */
    private void onTap(float px, float py) {
        prepare();
        Highlight h = viewPortHandler.getContentRect().contains(px, py) ? highlightAt(px, py) : null;
        if (h == null || (highlighted.length == 1 && h.equalTo(highlighted[0]))) {
            highlighted = new Highlight[0];
            if (selectionListener != null) {
                selectionListener.onNothingSelected();
            }
        } else {
            highlighted = new Highlight[]{h};
            if (selectionListener != null) {
                selectionListener.onValueSelected(data.getEntryForHighlight(h), h);
            }
        }
        invalidate();
    }

    /**
     * The entry closest to a pixel position (by x first, then by y), as a highlight.
     */
    private Highlight highlightAt(float px, float py) {
        float xValue = xAxis.getAxisMinimum()
                + (px - viewPortHandler.contentLeft()) / viewPortHandler.contentWidth()
                * (xAxis.getAxisMaximum() - xAxis.getAxisMinimum());
        Highlight best = null;
        float bestDx = Float.MAX_VALUE;
        float bestDy = Float.MAX_VALUE;
        List<? extends IDataSet<? extends Entry>> sets = data.getDataSets();
        for (int i = 0; i < sets.size(); i++) {
            Entry e = sets.get(i).getEntryForXValue(xValue);
            if (e == null) {
                continue;
            }
            float dx = Math.abs(xToPixel(e.getX()) - px);
            float dy = Math.abs(yToPixel(e.getY()) - py);
            if (dx < bestDx || (dx == bestDx && dy < bestDy)) {
                bestDx = dx;
                bestDy = dy;
                best = new Highlight(e.getX(), i);
            }
        }
        return best;
    }
}
