/*
 * Compose State whose value is the currentValue snapshot state, which starts as null. The
 * constructor also creates a second mutable state, secondaryValue, and several derived states from
 * lambdas that capture this holder, keeping two of them as previousValue and speedState.
 */
package ui.animation;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import app.menu.ui.AuthFormsKt;
import app.ui.callbacks2.ActionLambda;
import app.ui.callbacks2.MultiActionFunction;
import app.ui.callbacks2.ScreenActionLambda;
import app.ui.callbacks2.ScreenEventLambda;
import U.N_2;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotMutationPolicy;

public final class AnimationHolder implements State {
    public final kotlinx.coroutines.CompletableDeferred lifecycle;
    public final MutableState currentValue;
    public final MutableState secondaryValue;
    public final N_2 previousValue;
    public final N_2 speedState;

    public AnimationHolder() {
        this.lifecycle = AuthFormsKt.createDefaultState();
        // With structural equality, writing a value equal to the current one is not treated as a
        // change.
        SnapshotMutationPolicy policy = SnapshotStateKt.structuralEqualityPolicy();
        currentValue = SnapshotStateKt.mutableStateOf(((Object)null), policy);
        secondaryValue = SnapshotStateKt.mutableStateOf(((Object)null), policy);
        // Each derived state recomputes only when a snapshot state read inside its lambda changes,
        // and is read lazily.
        SnapshotStateKt.derivedStateOf(new ScreenActionLambda(this, 17));
        previousValue = SnapshotStateKt.derivedStateOf(new MultiActionFunction(this, 24));
        SnapshotStateKt.derivedStateOf(new ActionLambda(this, 21));
        speedState = SnapshotStateKt.derivedStateOf(new ScreenEventLambda(this, 25));
    }

    @Override
    public Object getValue() {
        return currentValue.getValue();
    }
}
