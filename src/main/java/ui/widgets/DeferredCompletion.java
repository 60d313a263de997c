package ui.widgets;

import binding.ComponentBinder;
import content.ContentItem;

public final class DeferredCompletion extends z0.m_2 {
    public final ContentItem callback;
    public final z0.o_2 first;
    public final ComponentBinder second;
    public final BoundComponent target;

    public DeferredCompletion(z0.o_2 first, ComponentBinder second, BoundComponent target, ContentItem callback) {
        this.first = first;
        this.second = second;
        this.target = target;
        this.callback = callback;
    }

    // Runs the deferred binding once, then unregisters itself.
    @Override
    public final void c(z0.j_2 transition) {
        BoundComponent target = this.target;
        ContentItem callback = this.callback;
        this.second.bind(target, callback);
        this.first.x(this);
    }
}
