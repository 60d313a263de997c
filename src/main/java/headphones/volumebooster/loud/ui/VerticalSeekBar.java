/*
 * Stands a SeekBar on end. The parent class is given swapped width and height and a rotated
 * canvas, so it lays out and draws a horizontal bar along the view's height. Touch handling is
 * replaced because the parent would read the rotated axis; progress comes straight from y instead.
 */
package headphones.volumebooster.loud.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatSeekBar;

/**
 * A SeekBar drawn and dragged vertically, 0 at the bottom.
 */
public class VerticalSeekBar extends AppCompatSeekBar {

    public VerticalSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // The parent sees the height as its width, so its track runs the length of the tall view.
        super.onSizeChanged(h, w, oldh, oldw);
    }

    @Override
    protected synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(heightMeasureSpec, widthMeasureSpec);
        // Measuring with swapped specs and then swapping the result back turns a wide measurement
        // into a tall one.
        setMeasuredDimension(getMeasuredHeight(), getMeasuredWidth());
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        // Rotating by -90 and shifting by the height maps the parent's x = 0 to the bottom edge
        // and x = height to the top, so the bar fills upward.
        canvas.rotate(-90);
        canvas.translate(-getHeight(), 0);
        super.onDraw(canvas);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                // y is clamped to the view and flipped, so the bottom is 0 and the top is max.
                // Example: max 100 and a touch a quarter of the way down gives 0.75, so progress
                // 75.
                float fromBottom = 1f - Math.max(0f, Math.min(1f, event.getY() / getHeight()));
                setProgress(Math.round(getMax() * fromBottom));
                // AbsSeekBar recomputes its thumb and track positions in onSizeChanged, so calling
                // it here places the thumb for the new progress.
                onSizeChanged(getWidth(), getHeight(), 0, 0);
                return true;
            default:
                return true;
        }
    }
}
