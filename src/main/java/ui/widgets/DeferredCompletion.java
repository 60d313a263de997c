/*
 * Defers a binder call until a transition finishes. When the transition ends, it binds the target
 * with the stored content item and then removes itself from the transition, so each registration
 * binds once.
 */
package ui.widgets;

import androidx.transition.Transition;
import androidx.transition.TransitionListenerAdapter;

import binding.ComponentBinder;
import content.ContentItem;

public final class DeferredCompletion extends TransitionListenerAdapter {
    public final ContentItem callback;
    public final Transition transition;
    public final ComponentBinder binder;
    public final BoundComponent target;

    public DeferredCompletion(Transition transition, ComponentBinder binder, BoundComponent target, ContentItem callback) {
        this.transition = transition;
        this.binder = binder;
        this.target = target;
        this.callback = callback;
    }

    // Runs the deferred binding once, then unregisters itself.
    @Override
    public final void onTransitionEnd(Transition transition) {
        this.binder.bind(this.target, this.callback);
        // Removal uses the transition given at construction rather than the argument, so the
        // listener must have been added to that same transition.
        this.transition.removeListener(this);
    }
}
