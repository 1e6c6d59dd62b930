package builder

import android.app.Application
import app.dressing.DressingSectionBuilder
import app.ui.callbacks2.optionSelectionsFlow
import com.welriro.welriro.android.app.ui.menu.viewmodel.MenuBuilderViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import menu.Group
import menu.MenuItem2
import menu.MenuOption
import menu.SubGroup
import menumodel.InclusionAction
import menumodel.ItemAction
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The builder's rules through the view model as the component graph builds it (branch 58). */
@RunWith(start.AppTestRunner::class)
@Config(application = Application::class)
class MenuBuilderViewModelTest {
    private val context = RuntimeEnvironment.getApplication()

    private fun group(id: String, name: String, min: Int, max: Int, free: Int, sort: Int, ingredients: Boolean, vararg options: Pair<String, Int>) =
        Group(id, name, min > 0, min, max, free, 0, sort, sort, ingredients, false,
            listOf(SubGroup(id, name, "", "1", options.mapIndexed { n, (option, price) ->
                MenuOption(id = option, name = option, price = price, inStock = true, sortOrder = n, calories = "10")
            })), null, "")

    private val cobb = MenuItem2(id = "cobb", name = "Cobb Salad", price = 1295, groups = listOf(
        group("1", "Base", 1, 1, 1, 1, false, "Romaine" to 0, "Kale" to 0),
        group("2", "Toppings", 0, 4, 3, 2, true, "Chicken" to 300, "Bacon" to 200, "Avocado" to 250, "Egg" to 100),
        group("5", "Dressing", 1, 1, 1, 3, false, "Ranch" to 0, "Balsamic" to 0)
    ))

    private fun builder(item: MenuItem2 = cobb) = MenuBuilderViewModel(DressingSectionBuilder(context)).apply {
        applyOptionRewards = { _, _, _ -> }
        applyExtraRewards = { _, _, _ -> }
        setRewardBannerText = {}
        setRewardBannerTextSecondary = {}
        revertRewardsState = {}
        buildMenuUiModel(dataMapper.mapDetails(item, "salads", "SALADS"), false, "", "", null,
            updateDressingAction = { _, _, apply -> apply(null) })
    }

    private fun MenuBuilderViewModel.add(sectionTitle: String, option: String) {
        val section = sections!!.single { it.title == sectionTitle }
        val item = section.itemGroups.single().items.single { it.name == option }
        item.quantity.value = item.quantity.value + 1
        item.action = ItemAction.ADD
        if (MenuBuilderViewModel.isCustomizable(section)) updateItemSelection(item, menu.ContentAddType.INGREDIENT, section.id)
        else updateSectionItem(item, sections!!.indexOf(section), section)
    }

    @Test
    fun theFourthToppingReachesTheSectionsLimit() {
        // The free toppings' price is RulesStartTest's, through the running builder.
        val vm = builder()
        listOf("Chicken", "Bacon", "Avocado", "Egg").forEach { vm.add("Toppings", it) }
        // Ten calories a topping; a salad without a side adds none for it.
        assertEquals(40, vm.uiModel.calories.value)
        // Four toppings at most: every topping now says the limit is reached.
        assertTrue(vm.sections!!.single { it.title == "Toppings" }.itemGroups.single().items.all { it.isMaxReached.value })
    }

    @Test
    fun anIncludedSideStaysInTheCaloriesWhenABaseIsChosen() {
        val vm = builder(cobb.copy(groups = cobb.groups!! + group("3", "Side", 0, 1, 0, 4, false, "30000" to 0, "30001" to 0)))
        // The loaded builder shows its sections again (the side's without an id); the side is included, then a base chosen.
        vm.applyExcludeAction(InclusionAction.INCLUDE, vm.uiModel.displaySections.single { it.title == "Side" }.itemGroups.single().items.single())
        vm.add("Base", "Kale")
        // Ten calories each, the base's and the side's (before, the side's were dropped).
        assertEquals(20, vm.uiModel.calories.value)
    }

    @Test
    fun theOptionTabsFollowAChoiceMadeWhileTheyAreWatched() {
        val vm = builder()
        val tabs = ArrayList<List<menu.MenuBuilderTabUiModel>>()
        val watching = CoroutineScope(Dispatchers.Unconfined).launch { vm.optionSelectionsFlow.collect { tabs.add(it) } }
        vm.add("Base", "Kale")
        watching.cancel()
        // The base tab a watcher last saw holds the base chosen after it began watching.
        val kale = vm.sections!!.single { it.title == "Base" }.itemGroups.single().items.single { it.name == "Kale" }
        assertEquals(setOf(kale.id), tabs.last().single { it.tabTitle == "Base" }.tabBody!!.keys)
    }
}
