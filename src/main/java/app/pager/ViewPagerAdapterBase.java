/*
 * Base class for pager adapters: subclasses supply the item count and item removal, while the base
 * keeps an observable for data-change observers and one ViewPager observer slot set under the
 * adapter's lock.
 */
package app.pager;

import android.database.DataSetObservable;
import android.database.DataSetObserver;

import androidx.viewpager.widget.ViewPager;

public abstract class ViewPagerAdapterBase {
    public final DataSetObservable observable = new DataSetObservable();
    public DataSetObserver viewPagerObserver;

    public abstract void destroyItem(ViewPager viewPager, int position, Object item);

    public abstract int getCount();

    public final void setViewPagerObserver(DataSetObserver dataSetObserver) {
        synchronized (this) {
            this.viewPagerObserver = dataSetObserver;
        }
    }
}
