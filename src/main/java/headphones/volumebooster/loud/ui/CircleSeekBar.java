/*
 * Draws a 270 degree dial and turns touches on it into an integer progress from 0 to max. onDraw
 * derives the stroke and the arc's bounds from the view's size on every draw, then draws the full
 * track and the filled part in proportion to progress over max. onTouchEvent maps a touch point to
 * an angle around the centre, moves angles in the gap below the dial to the nearer end, and rounds
 * the result to a progress. Only when that differs from the current value does it store it and
 * call the listener; setCurrentProgress redraws but never calls the listener.
 */
package headphones.volumebooster.loud.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A round dial: a 270 degree arc from the lower left to the lower right, filled up to the progress and
 * dragged by touch.
 */
public class CircleSeekBar extends View {
    /**
     * Canvas angles run clockwise from three o'clock with y pointing down, so 135 is the lower
     * left and the arc ends at 135 + 270 = 405, that is 45, the lower right.
     */
    private static final float START_ANGLE = 135f;
    private static final float SWEEP_ANGLE = 270f;

    public interface OnProgressChangeListener {
        void onProgressChanged(int progress);
    }

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arcBounds = new RectF();
    private int max = 100;
    private int progress;
    private OnProgressChangeListener listener;

    public CircleSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeCap(Paint.Cap.ROUND);
        trackPaint.setColor(Color.parseColor("#44484F"));
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setColor(Color.parseColor("#357AC5"));
    }

    public void setMax(int max) {
        this.max = max;
        invalidate();
    }

    public float getMax() {
        return max;
    }

    public void setCurrentProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    public float getCurrentProgress() {
        return progress;
    }

    public void setSeekBarChangeListener(OnProgressChangeListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The stroke is a tenth of the shorter side, and the bounds are inset by a whole stroke so
        // that the half stroke the paint draws outside the arc still fits. Example: a 200 by 200
        // view gives stroke 20 and bounds from 20 to 180.
        float stroke = Math.min(getWidth(), getHeight()) / 10f;
        trackPaint.setStrokeWidth(stroke);
        progressPaint.setStrokeWidth(stroke);
        arcBounds.set(stroke, stroke, getWidth() - stroke, getHeight() - stroke);
        canvas.drawArc(arcBounds, START_ANGLE, SWEEP_ANGLE, false, trackPaint);
        // With a max of 0 the fill would divide by zero, so only the track is drawn.
        if (max > 0) {
            // The float sweep is multiplied first, so nothing is cut off by integer division:
            // progress 25 of 100 fills 270 * 25 / 100 = 67.5 degrees.
            canvas.drawArc(arcBounds, START_ANGLE, SWEEP_ANGLE * progress / max, false, progressPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        // Up and cancel still return true, so the gesture stays with this view; they just leave
        // the progress where it is.
        if (action != MotionEvent.ACTION_DOWN && action != MotionEvent.ACTION_MOVE) {
            return true;
        }
        // atan2 with screen y gives degrees from -180 to 180, clockwise from three o'clock, the
        // same frame that drawArc uses.
        double degrees = Math.toDegrees(Math.atan2(event.getY() - getHeight() / 2f, event.getX() - getWidth() / 2f));
        // Adding 720 keeps the value positive before the modulo, so the angle is measured from the
        // arc's start. A touch straight above the centre is -90, giving (-90 - 135 + 720) % 360 =
        // 135, half the sweep.
        float angle = (float) ((degrees - START_ANGLE + 720) % 360);
        // The gap below the dial belongs to the nearer end.
        if (angle > SWEEP_ANGLE) {
            // The gap runs from 270 to 360, and its middle is 315. Above 315 the touch is nearer
            // the start and becomes 0; otherwise it becomes the full sweep.
            angle = angle > SWEEP_ANGLE + (360 - SWEEP_ANGLE) / 2 ? 0 : SWEEP_ANGLE;
        }
        // Example: an angle of 216 with max 100 gives 216 / 270 * 100 = 80.
        int touched = Math.round(angle / SWEEP_ANGLE * max);
        // The listener fires only on a change, so dragging within one step does not repeat it.
        if (touched != progress) {
            setCurrentProgress(touched);
            if (listener != null) {
                listener.onProgressChanged(touched);
            }
        }
        return true;
    }
}
