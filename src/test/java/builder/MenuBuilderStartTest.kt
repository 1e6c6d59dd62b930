package builder

import accounts.StartedApp
import com.welriro.welriro.android.app.R
import com.welriro.welriro.android.app.ui.menu.fragments.MenuBuilderFragment
import menu.awaitLaidOut
import menu.openCobbSalad
import menu.orderPickupAtUnionSquare
import menu.tap
import menu.touchDescribed
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** The menu builder from the program's start, for the location chosen on this device. */
@RunWith(start.AppTestRunner::class)
class MenuBuilderStartTest {
    private lateinit var app: StartedApp

    @After
    fun stop() = app.close()

    @Test
    fun aSaladBuiltWithIngredientsGoesToTheCartOnceItsRequiredDressingIsChosen() {
        openCobbSalad()
        val cart = (app.fragment as MenuBuilderFragment).getBuilderViewModel().cartUseCase

        // Remove takes one off (the first commit's counter decrement).
        listOf("Chicken", "Chicken").forEach { app.click(it) }
        app.await { app.shows("2×") }
        app.click(app.string(R.string.label_remove))
        app.await { app.shows("1×") && !app.shows("2×") }
        listOf("Kale", "Chicken", "Avocado").forEach { app.click(it) }
        app.await { app.shows("2×") }
        // The dressing is a required choice: left empty, the salad stays out of the cart.
        app.click(app.string(R.string.add_to_cart))
        app.await { app.shows(app.string(R.string.msg_builder_selection_error)) }
        assertTrue(runBlocking { cart.observeCart().first() }.isEmpty())

        // The base is met (its header's tick), the dressing's header still asks for one.
        app.await { app.texts().filter { it.startsWith("Choose at least") } == listOf(app.string(R.string.required_format).format(1)) }
        app.click("Ranch")
        // Two of them, by the counter's plus.
        app.touchDescribed(app.string(R.string.ada_text_format).format(app.string(R.string.increment_btn)))
        app.await { app.shows("2") }
        app.click(app.string(R.string.add_to_cart))
        app.await { runBlocking { cart.observeCart().first() }.isNotEmpty() }
        val salad = runBlocking { cart.observeCart().first() }.single()
        assertEquals("Cobb Salad", salad.menuItemName)
        assertEquals(2, salad.qty.value)
        assertEquals(
            listOf("Kale" to 1, "Chicken" to 2, "Avocado" to 1, "Ranch" to 1).sortedBy { it.first },
            salad.ingredientOptionList!!.map { it.name to it.qty }.sortedBy { it.first }
        )
        // Once the salad is in, the builder closes.
        app.await { app.screen != R.id.menuBuilderFragment }
    }

    /** The builder, from the start, for Union Square's Cobb salad: ORDER NOW, Order pickup, SALADS, the salad. */
    private fun openCobbSalad() {
        app = StartedApp()
        app.openCobbSalad()
    }

    @Test
    fun ingredientsAddedOnTheirOwnScreenGoToTheBuiltSalad() {
        openCobbSalad()
        val cart = (app.fragment as MenuBuilderFragment).getBuilderViewModel().cartUseCase
        app.click("Kale")
        app.click(app.string(R.string.ingredients))
        app.await { app.screen == R.id.addIngredientsFragment && app.shows("Egg") }
        // Only the ingredients are offered here.
        assertFalse(app.shows("Romaine"))
        listOf("Chicken", "Egg", "Egg").forEach { app.click(it) }
        // Made anew (a rotation), the screen keeps what was chosen on it (before, it started again from the builder's sections).
        app.recreate()
        app.await { app.screen == R.id.addIngredientsFragment && app.shows("2×") }
        // The first commit's label: upper-cased.
        app.click(app.string(R.string.label_done).uppercase())
        app.await { app.screen == R.id.menuBuilderFragment && app.shows("Cobb Salad") && app.shows("2×") }

        app.click("Ranch")
        app.click(app.string(R.string.add_to_cart))
        app.await { runBlocking { cart.observeCart().first() }.isNotEmpty() }
        assertEquals(listOf("Egg" to 2, "Chicken" to 1, "Kale" to 1, "Ranch" to 1).sortedBy { it.first },
            runBlocking { cart.observeCart().first() }.single().ingredientOptionList!!.map { it.name to it.qty }.sortedBy { it.first })
        app.await { app.screen != R.id.menuBuilderFragment }
    }

    @Test
    fun aBuiltSaladReopenedFromTheCartKeepsItsChoices() {
        openCobbSalad()
        val cart = (app.fragment as MenuBuilderFragment).getBuilderViewModel().cartUseCase
        listOf("Kale", "Chicken", "Chicken", "Ranch").forEach { app.click(it) }
        app.click(app.string(R.string.add_to_cart))
        app.await { app.screen != R.id.menuBuilderFragment }

        // The cart's row, its edit mark tapped, opens the salad in the builder to change it.
        app.awaitLaidOut { app.texts().any { " · $" in it && it != "1 · $0.00" } }
        app.click(app.texts().first { " · $" in it })
        app.awaitLaidOut { app.screen == R.id.cartFragment && app.described(app.string(R.string.label_cart_accessibility_edit_item)) }
        app.clickDescribed(app.string(R.string.label_cart_accessibility_edit_item))
        app.awaitLaidOut { app.screen == R.id.menuBuilderFragment && app.shows("Cobb Salad") && app.shows("TOPPINGS") }
        val chosen = (app.fragment as MenuBuilderFragment).getCartViewModel().sections.orEmpty().filter { it.title != "POPULAR" }
            .flatMap { section -> section.itemGroups.flatMap { it.items } }.filter { it.quantity.value > 0 }
        assertEquals(listOf("Kale" to 1, "Chicken" to 2, "Ranch" to 1), chosen.map { it.name to it.quantity.value })

        // A third chicken: the cart's row is changed, not added again.
        app.click("Chicken")
        app.click(app.string(R.string.update_cart))
        app.await { runBlocking { cart.observeCart().first() }.single().ingredientOptionList!!.any { it.name == "Chicken" && it.qty == 3 } }
        app.await { app.screen != R.id.menuBuilderFragment }
    }
}
