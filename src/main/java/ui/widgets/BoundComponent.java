package ui.widgets;

/** A component bound to a lifecycle owner; cleaned up when that owner is destroyed. */
public interface BoundComponent {
    /**
     * Called once the owner is destroyed; the component must let go of what it holds here.
     */
    void cleanup();
}
