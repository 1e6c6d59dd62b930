package payloy

import android.app.Application
import androidx.room.Room
import api.model.EventBus
import app.expiry.RewardDataMapper
import app.network3.ResultStatus
import app.repository.ContentRepository
import app.rewards.mapper.RewardItemsMapper
import com.google.gson.Gson
import com.welriro.welriro.android.app.db.ChoptDatabase
import com.welriro.welriro.android.app.util.DateTimeUtil
import kotlinx.coroutines.runBlocking
import local.LocalDao
import menu.MenuItemContentSection
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import rewards.CriteriaUiModel
import rewards.PercentOffOptionRewardUiModel
import rewards.Reward

// The repository and mappers are built here by hand, so a plain Application hosts them.
@Config(application = Application::class)
@RunWith(start.AppTestRunner::class)
class RewardsCatalogTest {

    @Test
    fun theCatalogShowsTheServersStoreRewards() {
        val context = RuntimeEnvironment.getApplication()
        val user = SignedInUser(context)
        try {
            val database = Room.inMemoryDatabaseBuilder(context, ChoptDatabase::class.java).allowMainThreadQueries().build()
            val repository = ContentRepository(user.service, LocalDao(database), user.dataStore, EventBus())
            // The catalog call and mapping that RewardsHistoryRepository.fetchRewardsCatalog makes.
            val reply = runBlocking { repository.fetchComments() }
            assertEquals(ResultStatus.SUCCESS, reply.status)
            @Suppress("UNCHECKED_CAST")
            val catalog = RewardDataMapper().toOrderHistory(reply.listData as List<Reward>, DateTimeUtil())
            assertTrue(catalog.rewardsList.size >= 2)
            assertTrue(catalog.rewardsList.all { it.title.isNotEmpty() })
        } finally {
            user.server.shutdown()
        }
    }

    @Test
    fun onlyRewardsInsideTheirWindowsAndInTheStoreAreListed() {
        val now = System.currentTimeMillis() / 1000
        fun reward(id: Int, extra: String) = Gson().fromJson(
            """{"id":$id,"display_name":"R$id","is_visible_in_rewards_store":true,"criteria":[]$extra}""", Reward::class.java
        )
        val listed = RewardDataMapper().toOrderHistory(
            listOf(
                reward(1, ""),
                reward(2, ""","visible_from":${now + 3600}"""),
                reward(3, ""","claimable_to":"${now - 60}""""),
                reward(4, ""","is_visible_in_rewards_store":false"""),
                reward(5, ""","visible_to":${now + 3600},"claimable_from":"${now - 60}""""),
            ),
            DateTimeUtil()
        )
        assertEquals(listOf("1", "5"), listed.rewardsList.map { it.id })
    }

    @Test
    fun anExtraOptionRewardAppliesToItsOptionsAndTheirSections() {
        val section = Gson().fromJson(
            """{"id":"5","menuItemContentSubSections":[{"menuItemContents":[{"id":"11"},{"id":"12"}]}]}""",
            MenuItemContentSection::class.java
        )
        val reward = PercentOffOptionRewardUiModel(
            7, "percent_off_extra_option", "Free dressing", null, 300, 100,
            listOf(CriteriaUiModel(1, "include", "extra_option_id", "in", true, listOf("12"), emptyList()))
        )
        val applied = RewardItemsMapper().fromReward(reward, listOf(section))
        assertEquals(7, applied.rewardId)
        assertEquals(listOf(12), applied.optionIds)
        assertEquals(listOf(5), applied.grpIds)
    }
}
