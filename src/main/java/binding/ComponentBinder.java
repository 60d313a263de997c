package binding;

import content.ContentItem;

import ui.widgets.BoundComponent;

/** Binds an item's content to a component. */
public interface ComponentBinder {
    /**
     * Each implementation decides what binding one item to one component means.
     */
    void bind(BoundComponent component, ContentItem item);
}
