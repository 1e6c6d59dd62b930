/*
 * Holds one snapshot MutableState starting at b1.j_2(0L); its structural equality policy means
 * writing an equal value is not treated as a change.
 */
package ui.fling;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.MutableState;

public final class AnimationStateHolder implements OrderUser {
    public final MutableState stateFlow = SnapshotStateKt.mutableStateOf(new b1.j_2(0L), SnapshotStateKt.structuralEqualityPolicy());
}
