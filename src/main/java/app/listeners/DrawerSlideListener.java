/*
 * Moves the main activity's banner down by the drawer's slide offset times the banner height. At
 * offset 0.5 with a 100-pixel banner it sits 50 pixels lower, and it is fully shifted once the
 * drawer is open.
 */
package app.listeners;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import headphones.volumebooster.loud.components.MainActivity;

public final class DrawerSlideListener extends DrawerLayout.SimpleDrawerListener {
    public final MainActivity activity;

    public DrawerSlideListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onDrawerSlide(View view, float slideOffset) {
        View banner = this.activity.bannerView;
        banner.setTranslationY(slideOffset * banner.getHeight());
    }
}
