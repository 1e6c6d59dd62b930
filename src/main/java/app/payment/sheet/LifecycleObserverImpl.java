/*
 * Callback b ignores the LifecycleOwner it receives; it reads the owner's registry, unregisters
 * each definition, then unregisters whichever launchers are set and clears both to null.
 */
package app.payment.sheet;

import androidx.lifecycle.LifecycleOwner;

import confirmation.ConfirmationDefinition;

import java.util.Iterator;

/**
 * Lifecycle observer that releases the owner's registered definitions
 * and launchers.
 */
public final class LifecycleObserverImpl implements androidx.lifecycle.k_2 {

    public final ConfirmationHandler owner;

    public LifecycleObserverImpl(ConfirmationHandler owner) {
        this.owner = owner;
    }

    @Override
    public final void b(LifecycleOwner lifecycleOwner) {
        var state = owner.registry;

        // Release every registered definition
        Iterator iterator = state.definitions().iterator();
        while (iterator.hasNext()) {
            ((ConfirmationDefinition) iterator.next()).unregister();
        }

        // Unregister both launchers, then drop them
        var versionedState = state.primaryLauncher;
        // Null checks let this run when a launcher was never set or was already cleared by an
        // earlier call.
        if (versionedState != null) {
            versionedState.unregister();
        }

        var extraState = state.secondaryLauncher;
        if (extraState != null) {
            extraState.unregister();
        }

        // Cleared after unregistering so the registry keeps no reference to launchers already
        // released.
        state.primaryLauncher = null;
        state.secondaryLauncher = null;
    }
}
