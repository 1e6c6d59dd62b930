/*
 * On invoke, clears a Boolean MutableState and then, if index is within the LoadOptionsBlock's
 * items, passes index as an Integer to the block's flow through m.
 */
package app.core.internal;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResetAction implements Function0 {
    public final LoadOptionsBlock owner;
    public final int index;
    public final MutableState flag;

    public ResetAction(LoadOptionsBlock loadOptionsBlock, int i, MutableState mutableState) {
        this.owner = loadOptionsBlock;
        this.index = i;
        this.flag = mutableState;
    }

    @Override
    public final Object invoke() {
        float defaultValue = LoadOptionsUi.DEFAULT_VALUE;
        // The flag is cleared before the bound check, so it becomes false even when index is out
        // of range.
        this.flag.setValue(Boolean.FALSE);
        LoadOptionsBlock loadOptionsBlock = this.owner;
        int size = loadOptionsBlock.items.size();
        int i = this.index;
        // The size is read at call time, not at construction. With three items, index 2 is passed
        // on and index 3 is dropped.
        if (i < size) {
            Integer valueOf = Integer.valueOf(i);
            kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow = loadOptionsBlock.flow;
            mutableStateFlow.getClass();
            mutableStateFlow.m(null, valueOf);
        }
        return Unit.INSTANCE;
    }
}
