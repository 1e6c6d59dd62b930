package payloy

import android.app.Application
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import usecase.RewardsUseCase

// The use case is built here by hand, so a plain Application hosts it.
@Config(application = Application::class)
@RunWith(RobolectricTestRunner::class)
class RewardsTest {

    @Test
    fun catalogRewardsListedForANewMember() {
        val user = SignedInUser(RuntimeEnvironment.getApplication())
        try {
            val useCase = RewardsUseCase(user.service, user.dataStore)
            val state = runBlocking { useCase.getRewards() }
            assertEquals(0L, state.pointsBalance)
            assertTrue(state.rewards.isEmpty())
            assertTrue(state.eligibleRewards.size >= 2)
        } finally {
            user.server.shutdown()
        }
    }
}
