package payloy

import android.app.Application
import kotlinx.coroutines.runBlocking
import api.model.EventBus
import app.network3.ResultStatus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import rewards.QrCodeDTO
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import usecase.RewardsUseCase

// The use case is built here by hand, so a plain Application hosts it.
@Config(application = Application::class)
@RunWith(start.AppTestRunner::class)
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

    @Test
    fun loyaltyCardQrCodeDrawnFromTheServersPicture() {
        val user = SignedInUser(RuntimeEnvironment.getApplication())
        try {
            val result = runBlocking { user.userRepository(RuntimeEnvironment.getApplication(), EventBus()).fetchQrCode() }
            assertEquals(ResultStatus.SUCCESS, result.status)
            assertNotNull((result.data as QrCodeDTO).image)
        } finally {
            user.server.shutdown()
        }
    }
}
