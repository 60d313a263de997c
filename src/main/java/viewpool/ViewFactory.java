package viewpool;

import android.view.View;

/** Makes a new view of one kind each time it is asked. */
public interface ViewFactory {
    /**
     * Must return a fresh view on every call, never one already handed out.
     */
    View createView();
}
