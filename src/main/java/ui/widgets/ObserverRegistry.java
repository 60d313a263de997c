/*
 * Groups components by LifecycleOwner under one lock. It attaches a single shared lifecycle
 * observer to an owner only when that owner's first component arrives. On destroy, that observer
 * cleans up the owner's components and hands each one to the ReleaseHandler.
 */
package ui.widgets;

import androidx.lifecycle.LifecycleOwner;

import java.util.HashMap;
import java.util.Set;

import kotlin.Unit;
import kotlin.collections.SetsKt;

import release.ReleaseHandler;

public final class ObserverRegistry {
    public final LifecycleObserverAdapter lifecycleObserver;
    public final Object lock;
    public final HashMap<LifecycleOwner, Set<BoundComponent>> observersByOwner;
    public final ReleaseHandler registryOwner;

    public ObserverRegistry(ReleaseHandler releaseHandler) {
        this.registryOwner = releaseHandler;
        this.observersByOwner = new HashMap<>();
        this.lock = new Object();
        this.lifecycleObserver = new LifecycleObserverAdapter(this, 0);
    }

    /**
     * Returns Set.add's Boolean for a known owner (false for a duplicate), null if the owner maps
     * to a null set, and Unit after a first registration.
     */
    public final Object register(LifecycleOwner owner, BoundComponent component) {
        synchronized (this.lock) {
            Set<BoundComponent> set;
            if (this.observersByOwner.containsKey(owner)) {
                set = this.observersByOwner.get(owner);
                if (set != null) {
                    boolean added = set.add(component);
                    return added;
                }
                return null;
            }
            // First component for this owner: start observing its lifecycle.
            this.observersByOwner.put(owner, SetsKt.mutableSetOf(component));
            owner.getLifecycle().addObserver(this.lifecycleObserver);
            return Unit.INSTANCE;
        }
    }
}
