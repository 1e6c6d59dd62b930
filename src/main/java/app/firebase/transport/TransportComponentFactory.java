/*
 * Serves two roles: as a Firebase ComponentFactory, create hands the container to
 * TransportRegistrar.a and returns its result; as an EquivalenceCheck, it defers to the first
 * item's isEquivalentTo.
 */
package app.firebase.transport;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.datatransport.TransportRegistrar;

import items.Item;

import matching.EquivalenceCheck;

public final class TransportComponentFactory implements ComponentFactory, EquivalenceCheck {
    @Override
    public boolean areEquivalent(Item first, Item second) {
        // A null first item throws NullPointerException; second is passed through unchecked.
        return first.isEquivalentTo(second);
    }

    @Override
    public Object create(ComponentContainer container) {
        return TransportRegistrar.a(container);
    }
}
