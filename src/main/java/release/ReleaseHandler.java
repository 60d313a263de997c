package release;

import ui.widgets.BoundComponent;

/** Takes back a component whose owner is gone. */
public interface ReleaseHandler {
    /**
     * Called with one component per call, after that component's owner is gone.
     */
    void release(BoundComponent component);
}
