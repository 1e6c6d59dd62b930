/*
 * Pairs a StateOwner with its state, stored under the read-only ValueState type; both fields are
 * fixed at construction.
 */
package app.compose;

import app.node.StateOwner;
import app.runtime.MutableValueState;
import app.runtime.ValueState;

public final class ComposeStateHolder {
    public final ValueState content;
    public final StateOwner owner;

    public ComposeStateHolder(StateOwner owner, MutableValueState content) {
        this.owner = owner;
        this.content = content;
    }
}
