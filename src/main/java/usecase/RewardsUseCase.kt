package usecase

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import app.constants.PreferenceKeys
import app.network3.ApiService
import kotlinx.coroutines.flow.first
import ta.RewardsState

/** The signed-in user's loyalty rewards and points, from the server. */
class RewardsUseCase(
    private val service: ApiService,
    private val dataStore: DataStore<Preferences>
) {
    /** A signed-out user, or a failed call, gives no rewards; the failure's message is kept. */
    suspend fun getRewards(): RewardsState {
        val preferences = dataStore.data.first()
        val userId = preferences[PreferenceKeys.userIdKey] ?: return RewardsState(0)
        val token = preferences[PreferenceKeys.accessTokenKey].orEmpty()
        return try {
            val rewards = service.getUserRewards(userId.toString(), token)
            val user = service.getUser(userId.toString(), token).body()?.getData()
            val data = rewards.body()?.getData()
                ?: return RewardsState(0, errorMessage = rewards.errorBody()?.string() ?: rewards.message())
            RewardsState(user?.pointBalance ?: 0, data.rewards, data.eligibleRewards)
        } catch (e: Exception) {
            RewardsState(0, errorMessage = e.message)
        }
    }
}
