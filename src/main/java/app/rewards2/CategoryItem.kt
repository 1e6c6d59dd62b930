package app.rewards2

import androidx.datastore.preferences.core.MutablePreferences
import app.constants.PreferenceKeys
import kotlin.coroutines.Continuation

/**
 * The preferences edit of `InsertLastSeenTimeCoroutine` (in no file; written from that call, beside
 * `SaveTimestampAction`, which writes the rewards' time): the challenges were last seen now, in
 * milliseconds, as `RewardsViewModel.markNewChallenges` reads it.
 */
class CategoryItem(@Suppress("UNUSED_PARAMETER") arity: Int) : Function2<MutablePreferences, Continuation<Unit>, Any?> {
    override fun invoke(preferences: MutablePreferences, completion: Continuation<Unit>): Any? {
        preferences[PreferenceKeys.lastSeenChallengesAtKey] = System.currentTimeMillis()
        return Unit
    }
}
