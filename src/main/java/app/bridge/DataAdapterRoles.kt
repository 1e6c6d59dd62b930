/*
 * Keeps one object in raw, chosen by the constructor used, and each method casts raw to the one
 * type it works on. A kind-7 instance serves addMigrations, which keys migrations by start and
 * then end. Any other kind serves dispatchToChildren and the two remove methods. The float
 * constructor serves the methods that pass calls on to g1_2. A Parcel in raw serves readTextUnit,
 * and a T1_2 serves the mask offset mappings h and j. Calling a method on an instance built for
 * another role throws ClassCastException.
 */
package app.bridge

import androidx.compose.runtime.mutableStateOf
import A0.e_2
import A0.h_2
import Ia.T1_2
import androidx.compose.runtime.structuralEqualityPolicy
import android.os.Parcel
import android.util.Log
import cartsetup.CartItemSetup
import java.util.TreeMap
import menu.CategoryType
import menu.MenuChoice
import menu.MenuItem
import p.o0_2
import z.f1_2
import z.g1_2
import cart.CartItem
import androidx.compose.ui.layout.LayoutCoordinates

/**
 * The parts that the build merged into DataAdapter and that nothing uses through it: Room's
 * migration container, a spring animation spec, a pointer-input node list, a text-unit parcel
 * reader, an input mask's offset mapping and a Dagger provider hand-off (library classes, which
 * the real libraries hold), and two helpers of another version of the cart model. Out of the
 * build (see README).
 */
open class DataAdapterRoles(@JvmField var raw: Any?) : V0.w_2, U8.c_2, o0_2, f1_2 {

    /**
     * Kind 7 builds the map that addMigrations fills. Any other kind builds a W.d_2 over 16 empty
     * slots, which the child-walking methods read.
     */
    constructor(kind: Int) : this(
        when (kind) {
            7 -> LinkedHashMap<Int, TreeMap<Int, q2.a_2>>()
            else -> W.d_2(arrayOfNulls<h_2>(16))
        }
    )

    /**
     * A null visibilityThreshold falls back to the two-argument form, which takes only the damping
     * ratio and stiffness.
     */
    constructor(dampingRatio: Float, stiffness: Float, visibilityThreshold: z.t_2?) : this(
        g1_2(
            if (visibilityThreshold != null) C3.g_2(dampingRatio, stiffness, visibilityThreshold)
            else C.c_2(dampingRatio, stiffness)
        )
    )

    override fun a(): Boolean {
        // The cast alone checks the role: it throws unless raw is a g1_2, and otherwise the answer
        // is always false.
        raw as g1_2
        return false
    }

    override fun b(initialValue: z.t_2, targetValue: z.t_2, initialVelocity: z.t_2): Long =
        (raw as g1_2).b(initialValue, targetValue, initialVelocity)

    override fun c(playTimeNanos: Long, initialValue: z.t_2, targetValue: z.t_2, initialVelocity: z.t_2): z.t_2 =
        (raw as g1_2).c(playTimeNanos, initialValue, targetValue, initialVelocity)

    /**
     * The provider's result must be an S8.a_2, or the cast throws.
     */
    override fun d(): S8.a_2 = (raw as dagger.internal.Provider<*>).get() as S8.a_2

    override fun f(playTimeNanos: Long, initialValue: z.t_2, targetValue: z.t_2, initialVelocity: z.t_2): z.t_2 =
        (raw as g1_2).f(playTimeNanos, initialValue, targetValue, initialVelocity)

    /**
     * Maps an offset in the masked text back to the raw input by removing
     * the literal (non-'#') mask characters in front of it.
     */
    override fun h(offset: Int): Int {
        var result = offset
        // A null mask leaves the offset unchanged, and so does offset 0.
        val mask = (raw as T1_2).c.c
        if (mask != null) {
            if (result != 0) {
                val prefix = mask.substring(0, minOf(result, mask.length))
                val builder = StringBuilder()
                for (ch in prefix) {
                    if (ch != '#') {
                        builder.append(ch)
                    }
                }
                val literalCount = builder.toString().length
                // With mask "(###) ###" and offset 4, the prefix "(###" holds one literal, giving
                // 3. Past the mask's end, for example offset 11, all 3 literals and one more are
                // taken off, giving 7. That keeps h the inverse of j.
                result -= if (result > mask.length) literalCount + 1 else literalCount
            }
        }
        return result
    }

    override fun i(initialValue: z.t_2, targetValue: z.t_2, initialVelocity: z.t_2): z.t_2 =
        (raw as g1_2).i(initialValue, targetValue, initialVelocity)

    /**
     * Maps an offset in the raw input to the masked text: the position right
     * after the matching '#' slot of the mask.
     */
    override fun j(offset: Int): Int {
        val mask = (raw as T1_2).c.c ?: return offset
        if (offset == 0) {
            return 0
        }
        var position = 0
        var slots = 0
        var match = -1
        // The short-circuit && counts slots only on '#' characters, so match is the position just
        // after the offset-th slot. With mask "(###) ###", offset 3 gives 4.
        for (ch in mask) {
            position++
            if (ch == '#' && ++slots == offset) {
                match = position
            }
        }
        // When the offset passes every slot, the surplus is added after the mask. For example,
        // offset 7 over 6 slots gives 7 - 6 + 10 = 11, which h maps back to 7.
        return if (match == -1) offset - slots + (mask.length + 1) else match
    }

    @Suppress("UNCHECKED_CAST")
    fun addMigrations(vararg migrations: q2.a_2) {
        for (migration in migrations) {
            val start = migration.a
            val migrationsByStart = raw as LinkedHashMap<Int, TreeMap<Int, q2.a_2>>
            // Targets are kept sorted by end version within each start version.
            val targets = migrationsByStart.getOrPut(start) { TreeMap() }
            val end = migration.b
            // A second migration with the same start and end replaces the first after the warning
            // is logged.
            if (targets.containsKey(end)) {
                Log.w("ROOM", "Overriding migration ${targets[end]} with $migration")
            }
            targets[end] = migration
        }
    }

    fun dispatchToChildren(changes: w.q_2, parentCoordinates: LayoutCoordinates, event: e_2, isInBounds: Boolean): Boolean {
        val children = raw as W.d_2
        val size = children.d
        var dispatched = false
        if (size > 0) {
            val content = children.b
            var index = 0
            do {
                // The child's call comes before ||, so every child receives the event even after
                // one has returned true. The result is true if any child did.
                dispatched = (content[index] as h_2).l(changes, parentCoordinates, event, isInBounds) || dispatched
            } while (++index < size)
        }
        return dispatched
    }

    fun removeDetachedChildren(event: e_2) {
        val children = raw as W.d_2
        for (index in children.d - 1 downTo 0) {
            if ((children.b[index] as h_2).d.b == 0) {
                children.n(index)
            }
        }
    }

    fun readTextUnit(): Long {
        val parcel = raw as Parcel
        // Byte values other than 1 or 2 give unit type 0. The byte must be read before the float,
        // in the order the parcel was written.
        val unitType = when (parcel.readByte().toInt()) {
            1 -> 4294967296L
            2 -> 8589934592L
            else -> 0L
        }
        // When this check passes, the constant is returned and no float is read from the parcel.
        if (b1.n_2.a(unitType, 0L)) {
            return b1.m.c
        }
        return y0.c_2.q0(parcel.readFloat(), unitType)
    }

    fun removeDetachedNodes() {
        var index = 0
        while (true) {
            val children = raw as W.d_2
            if (index >= children.d) {
                return
            }
            val child = children.b[index] as h_2
            // After children.n the index is not advanced, so the same index is read again on the
            // next pass.
            if (!child.c.n) {
                child.t()
                children.n(index)
                continue
            }
            index++
            child.s()
        }
    }

    companion object {

        @JvmStatic
        fun findSelectedChild(
            choices: List<MenuChoice>?,
            availableItems: List<MenuChoice>?
        ): MenuChoice? {
            // Nothing is found when no choice is selected, the selected one has no childIds, or
            // none of the available items match them.
            val defaultChoice = choices?.firstOrNull { it.isSelected.value as Boolean }?.let { parent ->
                val parentIds = parent.childIds ?: return@let null
                val filter = availableItems?.filter { it.id in parentIds }
                // A single matching child is returned even when it is not selected. Among several,
                // the first selected one is returned.
                if (filter != null && filter.size == 1) filter.first()
                else filter?.firstOrNull { it.isSelected.value as Boolean }
            }
            return defaultChoice
        }

        @JvmStatic
        fun createCartItem(menuItem: MenuItem, categoryType: CategoryType): CartItem {
            val quantityState = mutableStateOf(menuItem.quantity.value, structuralEqualityPolicy())
            // The item counts as having no customization for a SIMPLE_ITEM category or when
            // customizationType is exactly "none".
            val noCustomization = categoryType == CategoryType.SIMPLE_ITEM || menuItem.customizationType == "none"
            val selectedState = mutableStateOf(false, structuralEqualityPolicy())
            val isFeatured = menuItem.isFeatured
            val editingState = mutableStateOf(false, structuralEqualityPolicy())
            // The item starts with fresh states that are unselected and not editing, and the
            // quantity state is seeded from the menu item's current quantity value.
            val result = CartItem(
                0,
                menuItem.id,
                menuItem.name,
                menuItem.description,
                menuItem.price,
                menuItem.imageUrl,
                quantityState,
                noCustomization,
                false,
                selectedState,
                null,
                null,
                true,
                null,
                isFeatured,
                true,
                null,
                null,
                false,
                editingState,
                0,
                menuItem.optionGroups,
                0,
                false,
                0,
                1056178176
            )
            CartItemSetup.setUp(result)
            return result
        }
}
}
