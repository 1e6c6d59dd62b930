/*
 * Checks two reward mappers on hand-built inputs: rewards parsed from JSON go through
 * RewardDataMapper with a DateTimeUtil and only the currently listable ones are expected back, and
 * a percent-off extra-option reward goes through RewardItemsMapper against one menu section.
 */
package payloy

import android.app.Application
import app.expiry.RewardDataMapper
import app.rewards.mapper.RewardItemsMapper
import com.google.gson.Gson
import com.welriro.welriro.android.app.util.DateTimeUtil
import menu.MenuItemContentSection
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import rewards.CriteriaUiModel
import rewards.PercentOffOptionRewardUiModel
import rewards.Reward

// The repository and mappers are built here by hand, so a plain Application hosts them.
@Config(application = Application::class)
@RunWith(start.AppTestRunner::class)
class RewardsCatalogTest {

    @Test
    fun onlyRewardsInsideTheirWindowsAndInTheStoreAreListed() {
        // Epoch seconds, so the offsets below mean an hour ahead (3600) or a minute ago (60).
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
        // Reward 2 is not yet visible, reward 3's claim window closed a minute ago, and reward 4
        // is out of the store; reward 5's windows contain now.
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
        // Option 12 sits in section 5's sub-section, so the criterion on "12" is expected to yield
        // option 12 and group 5, without the unlisted option 11.
        val applied = RewardItemsMapper().fromReward(reward, listOf(section))
        assertEquals(7, applied.rewardId)
        assertEquals(listOf(12), applied.optionIds)
        assertEquals(listOf(5), applied.grpIds)
    }
}
