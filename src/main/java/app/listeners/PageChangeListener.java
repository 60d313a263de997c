/*
 * On each page selection, calls e_2.m with the activity and fixed extra arguments, but only while
 * d_2.b() returns false.
 */
package app.listeners;

import androidx.viewpager2.widget.ViewPager2;

import com.zipoapps.premiumhelper.d_2;
import com.zipoapps.premiumhelper.e_2;

import headphones.volumebooster.loud.components.MainActivity;

public final class PageChangeListener extends ViewPager2.OnPageChangeCallback {
    public final MainActivity activity;

    public PageChangeListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onPageSelected(int currentItem) {
        // The base callback runs first, and the extra call follows it.
        super.onPageSelected(currentItem);
        if (!d_2.b()) {
            e_2.m(e_2.a_2.a(), this.activity, null, false, 16);
        }
    }
}
