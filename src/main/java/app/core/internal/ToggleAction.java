/*
 * Ignores the Boolean it receives and instead sends the negation of the captured state's current
 * value to the StateHolder's stateFlow through m.
 */
package app.core.internal;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ToggleAction implements Function1 {
    public final StateHolder owner;

    public final State flag;

    public ToggleAction(StateHolder stateHolder, MutableState mutableState) {
        this.owner = stateHolder;
        this.flag = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        ((Boolean) obj).booleanValue();
        kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow = this.owner.stateFlow;
        // The flag is read anew on each call. A state holding true sends false, whatever Boolean
        // was passed in.
        Boolean newValue = !((Boolean) ((MutableState) this.flag).getValue()).booleanValue();
        mutableStateFlow.getClass();
        mutableStateFlow.m(null, newValue);
        return Unit.INSTANCE;
    }
}
