package app.greetings

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import app.flow.ext.SwipeDragCallback
import androidx.compose.runtime.MutableState
import app.constants.PreferenceKeys

/**
 * Reads showOnBoardedAnimationKey and stores its negation in [flagState]
 * (true unless the stored value is true).
 */
suspend fun LoadFlagFromDataLambda(model: DataStore<Preferences>, flagState: MutableState<Boolean>) {
    val atts = SwipeDragCallback.firstFlowValue(model.data) as Preferences
    // A missing or non-Boolean value gives null, which is treated like false.
    val onBoardedAnimationEnabled = atts.get(PreferenceKeys.showOnBoardedAnimationKey)
    // Only a stored true yields false. Missing, false or wrong-typed values all give true.
    flagState.value = onBoardedAnimationEnabled != true
}
