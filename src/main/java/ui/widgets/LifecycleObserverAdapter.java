/*
 * Lifecycle observer whose behaviour depends on kind. Kind 0 treats the target as an
 * ObserverRegistry: when an owner is destroyed, it cleans up and releases each registered
 * component and drops that owner's entry. Any other kind treats the target as a ComponentActivity
 * and cancels pending input on its decor view at ON_STOP. The registry branch holds the same lock
 * that register takes.
 */
package ui.widgets;

import android.view.View;
import android.view.Window;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.Set;

public final class LifecycleObserverAdapter implements LifecycleEventObserver {
    public final int kind;
    public final Object target;

    public LifecycleObserverAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
        // Kind is fixed at construction, and the target cast must match it or a ClassCastException
        // is thrown.
        switch (this.kind) {
            case 0: {
                ObserverRegistry observerRegistry = (ObserverRegistry) this.target;
                synchronized (observerRegistry.lock) {
                    switch (event) {
                        case ON_DESTROY: {
                            // Clean up and release everything registered for the destroyed owner.
                            Set<BoundComponent> set = observerRegistry.observersByOwner.get(owner);
                            if (set != null) {
                                for (BoundComponent component : set) {
                                    component.cleanup();
                                    observerRegistry.registryOwner.release(component);
                                }
                            }
                            // The entry is removed even when no set was found, so a later register
                            // call for this owner starts a new set and adds the observer again.
                            observerRegistry.observersByOwner.remove(owner);
                            break;
                        }
                        default: {
                            break;
                        }
                    }
                }
                return;
            }
            default: {
                // ComponentActivity's own ON_STOP observer: cancel the input events still pending on
                // the window's decor view.
                Window window = ((ComponentActivity) this.target).getWindow();
                View decor = window != null ? window.peekDecorView() : null;
                if (event == Lifecycle.Event.ON_STOP && decor != null) {
                    decor.cancelPendingInputEvents();
                }
                return;
            }
        }
    }
}
