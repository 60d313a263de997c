/*
 * Supplies a Chip view's outline from its chip drawable, so shadows and clipping follow the
 * drawable's shape.
 */
package app.platform;

import android.annotation.TargetApi;
import android.graphics.Outline;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.google.android.material.chip.Chip;

public final class ChipOutlineProvider extends ViewOutlineProvider {
    public final Chip chip;

    public ChipOutlineProvider(Chip chip) {
        this.chip = chip;
    }

    @Override
    @TargetApi(21)
    public final void getOutline(View view, Outline outline) {
        Drawable drawable = this.chip.getChipDrawable();
        if (drawable != null) {
            drawable.getOutline(outline);
        } else {
            // With no drawable, the outline is made fully transparent, so it casts no shadow.
            outline.setAlpha(0.0f);
        }
    }
}
