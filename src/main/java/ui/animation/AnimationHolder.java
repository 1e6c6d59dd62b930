package ui.animation;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import app.menu.ui.AuthFormsKt;
import app.ui.callbacks2.ActionLambda;
import app.ui.callbacks2.MultiActionFunction;
import app.ui.callbacks2.ScreenActionLambda;
import app.ui.callbacks2.ScreenEventLambda;
import U.N_2;
import U.s1_2;
import androidx.compose.runtime.MutableState;
import U.z_2;

/**
 * getValue returns currentValue directly, which starts null, so readers see null until something
 * sets it.
 */
public final class AnimationHolder implements State {
    public final kotlinx.coroutines.CompletableDeferred lifecycle;
    public final MutableState currentValue;
    public final MutableState secondaryValue;
    public final N_2 previousValue;
    public final N_2 speedState;

    public AnimationHolder() {
        this.lifecycle = AuthFormsKt.createDefaultState();
        s1_2 policy = SnapshotStateKt.structuralEqualityPolicy();
        // currentValue and secondaryValue both begin null under the same policy AnimationState
        // uses.
        currentValue = SnapshotStateKt.mutableStateOf(((Object)null), policy);
        secondaryValue = SnapshotStateKt.mutableStateOf(((Object)null), policy);
        z_2.d(new ScreenActionLambda(this, 17));
        previousValue = z_2.d(new MultiActionFunction(this, 24));
        z_2.d(new ActionLambda(this, 21));
        speedState = z_2.d(new ScreenEventLambda(this, 25));
    }

    @Override
    public Object getValue() {
        return currentValue.getValue();
    }
}
