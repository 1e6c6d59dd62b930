package rewards

import home.offMain
import accounts.StartedApp
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.ViewModelProvider
import app.cart6.RewardsManager
import app.constants.PreferenceKeys
import app.inject.AppComponent
import app.rewards2.RewardsViewModel
import com.welriro.welriro.android.app.ChoptApplication
import model.RewardList
import rewards.ChallengesUiModel
import com.welriro.welriro.android.app.R
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.first
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import start.viewModelGraph

/** My rewards from the program's start, for a signed-in user: the rewards, claims and the challenges. */
@RunWith(start.AppTestRunner::class)
class MyRewardsStartTest {
    private val app = StartedApp()

    @After
    fun stop() = app.close()

    /** Signs in a new user, who first ordered [items] cobb salads on another device (a point a dollar). */
    private fun signedIn(items: Int = 0) {
        val user = app.account("Ada", "Lane", "ada@example.com", "2125550188", "secret123").body()!!.data!!
        if (items > 0) app.placeOrder(user.accessToken, 1, "1002" to items)
        // Home's in-app message offers the sign-in, as a signed-out user sees it.
        app.signInFromHome("ada@example.com", "secret123")
    }

    /** Home's in-app message links to the rewards: My Rewards opens on its first tab. */
    private fun openMyRewards() {
        app.tapInAppLink("exampleapp://rewards")
        app.await { app.screen == R.id.myRewardsFragment }
    }

    @Test
    fun myRewardsListTheRewardsAndTheChallengesAndLeadBackHome() {
        signedIn()
        openMyRewards()
        app.await { app.shows("\$5 off") && app.shows("Free drink") }
        val challenges = app.string(R.string.label_challenges).uppercase(java.util.Locale.ROOT)
        app.await { app.shows(challenges) }
        app.click(challenges)
        app.await { app.shows("Order three times") }
        // Made anew (a rotation), the screen stays on the challenges.
        app.recreate()
        app.await { app.shows("Order three times") }
        app.settle()
        assertFalse(app.shows("Free drink"))
        // The points row's tier badge turns the pager back to the rewards.
        app.await { app.shows("GREEN") }
        app.click("GREEN")
        app.await { app.shows("Free drink") && !app.shows("Order three times") }
        app.clickDescribed(app.string(R.string.label_back_button))
        app.await { app.screen == R.id.greetingFragment }
        // The body's back handler hands the system back on to the screen before.
        openMyRewards()
        app.await { app.shows("\$5 off") }
        app.back()
        app.await { app.screen == R.id.greetingFragment }
    }

    @Test
    fun aChallengeOpensInItsDetailsSheetAndCloses() {
        signedIn()
        openMyRewards()
        val challenges = app.string(R.string.label_challenges).uppercase(java.util.Locale.ROOT)
        app.await { app.shows(challenges) }
        app.click(challenges)
        app.await { app.shows("Order three times") }
        assertFalse(app.shows("Place three orders to earn 30 points."))
        app.click("Order three times")
        val title = app.string(R.string.title_challenge_details)
        app.await { app.shows(title) && app.shows("Place three orders to earn 30 points.") && app.shows("One completion per account.") }
        app.clickDescribed(app.string(R.string.close))
        app.await { !app.shows(title) && !app.shows("Place three orders") && app.shows("Order three times") }
        // Opened again, the system back puts the sheet away and stays on the challenges.
        app.click("Order three times")
        app.await { app.shows(title) }
        app.back()
        app.await { !app.shows(title) && app.shows("Order three times") }
        assertEquals(R.id.myRewardsFragment, app.screen)
    }

    @Test
    fun aRewardClaimedAndAppliedReachesTheCartUntilTurnedOffAndOneBeyondThePointsLeftIsRefused() {
        // 56 points: $5 off (50), then not the free drink (25).
        signedIn(items = 4)
        openMyRewards()
        // The loyalty summary row shows the points, and the claim takes them off.
        val available = app.string(R.string.points_available_two_lines).uppercase()
        app.await { app.shows("Redeem for 50 points") && app.texts().contains("56") && app.shows(available) }
        app.click("Redeem for 50 points")
        app.await { app.shows(app.string(R.string.activate)) && app.texts().contains("6") }
        assertFalse(app.shows(app.string(R.string.reward_applied)))
        app.click(app.string(R.string.activate))
        app.await { app.shows(app.string(R.string.reward_applied)) }
        app.click("Redeem for 25 points")
        app.await { app.shows("You don't have enough points for this reward") }

        // The cart's rewards use case, as the component graph builds it, applies the activated reward.
        val graph = viewModelGraph(app.activity)
        val cartRewards = graph.rewardsManagerProvider.get() as RewardsManager
        assertEquals(1, runBlocking { cartRewards.getApplicableRewardIds(true, emptyList()) }.size)

        // Its switch turns it off again (the refusal's dialog closed first): it is no longer applied, and can be
        // activated once more.
        app.click("OK")
        app.await { !app.shows("You don't have enough points for this reward") }
        app.click(app.string(R.string.reward_applied))
        app.await { !app.shows(app.string(R.string.reward_applied)) && app.shows(app.string(R.string.activate)) }
        assertEquals(0, runBlocking { cartRewards.getApplicableRewardIds(true, emptyList()) }.size)
    }

    @Test
    fun challengesSeenOnceAreNotNewOnTheNextVisit() {
        signedIn()
        fun opened(): RewardsViewModel {
            openMyRewards()
            val viewModel = ViewModelProvider(app.fragment!!)[RewardsViewModel::class.java]
            app.await { viewModel.challenges.value.isNotEmpty() }
            return viewModel
        }
        val first = opened()
        app.await { first.showChallengesBadge.value }
        app.click(app.string(R.string.label_challenges).uppercase(java.util.Locale.ROOT))
        app.await { app.shows("Order three times") }
        // Once the challenges page is left, its badge and the challenges' new marks are cleared.
        app.click(app.string(R.string.label_rewards).uppercase(java.util.Locale.ROOT))
        app.await { !first.showChallengesBadge.value && first.challenges.value.none { it.isNew } }
        // Leaving the page keeps the time it was seen (written before the screen is left: its scope ends with it).
        @Suppress("UNCHECKED_CAST")
        val preferences = ((RuntimeEnvironment.getApplication() as ChoptApplication).generatedComponent() as AppComponent)
            .settingsStoreProvider.get() as DataStore<Preferences>
        app.await { offMain { preferences.data.first()[PreferenceKeys.lastSeenChallengesAtKey] } != null }
        app.back()
        app.await { app.screen == R.id.greetingFragment }
        val again = opened()
        assertFalse(runBlocking { again.markNewChallenges(again.challenges.value) })
    }

    @Test
    fun rewardsAndChallengesAreNewOnlyAfterTheLastVisitAndACompletedChallengeNever() {
        signedIn()
        openMyRewards()
        app.await { app.shows("Free drink") }
        val viewModel = ViewModelProvider(app.fragment!!)[RewardsViewModel::class.java]
        @Suppress("UNCHECKED_CAST")
        val preferences = ((RuntimeEnvironment.getApplication() as ChoptApplication).generatedComponent() as AppComponent)
            .settingsStoreProvider.get() as DataStore<Preferences>
        val rewards = RewardList(viewModel.rewards.value.items.map { it.copy(createdAt = 1_000) })
        // The last visits are kept in milliseconds, the rewards' and challenges' dates in seconds.
        offMain { preferences.edit { it[PreferenceKeys.lastSeenRewardsAtKey] = 999_000L } }
        assertTrue(runBlocking { viewModel.markNewRewards(rewards) })
        offMain { preferences.edit { it[PreferenceKeys.lastSeenRewardsAtKey] = 1_000_000L } }
        assertFalse(runBlocking { viewModel.markNewRewards(rewards) })
        assertFalse(viewModel.showRewardsBadge.value)

        fun challenge(completed: Boolean) = ChallengesUiModel(null, null, "", null, false, true, 2_000, 0, isCompleted = completed)
        val challenges = listOf(challenge(completed = true), challenge(completed = false))
        offMain { preferences.edit { it[PreferenceKeys.lastSeenChallengesAtKey] = 0L } }
        assertTrue(runBlocking { viewModel.markNewChallenges(challenges) })
        assertEquals(listOf(false, true), challenges.map { it.isNew })
    }
}
