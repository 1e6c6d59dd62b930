/*
 * Holds one selectable menu entry, with plain fields for fixed data and Compose state holders for
 * the values the UI watches, such as quantity, enabled flag and displayed price, so that writing
 * them triggers recomposition. Because it is a data class, copy() shares those holders with the
 * original, and MenuItemContentSection.snapshot rebuilds them to break that link.
 */
package menu

import androidx.compose.runtime.MutableState as m0_2
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList as s_2

/**
 * The defaults give each new instance its own state holders and list, while callers must pass in
 * actionType, qty and displayPrice themselves.
 */
data class MenuItemContent(
	var id : String,
	@JvmField var name : String,
	var description : String,
	val image : String,
	var actionType : m0_2<ItemControlType>,
	val qty : m0_2<Int>,
	val calories : Int,
	var dressingPlacements: List<DressingInfo>?,
	var dressingAmounts: List<DressingInfo>?,
	val hasMoreOption : Boolean,
	val tag : String,
	val tagColor : Int,
	val tagBgColor : Int,
	val isEnabled: m0_2<Boolean> = mutableStateOf(true, structuralEqualityPolicy()),
	var inStock : Boolean,
	var isMaxQtyReached: m0_2<Boolean> = mutableStateOf(false, structuralEqualityPolicy()),
	@JvmField val price: Int,
	var quantityActionType: ChangeKind = ChangeKind.NONE,
	val canShowPrice: m0_2<Boolean> = mutableStateOf(true, structuralEqualityPolicy()),
	@JvmField val sortOrder : Int = 0,
	val canDisplay : m0_2<Boolean> = mutableStateOf(true, structuralEqualityPolicy()),
	@JvmField val popularAddSortOrder : Int? = null,
	var isDefault : Boolean,
	val canShowPriceInSummary : m0_2<Boolean> = mutableStateOf(true, structuralEqualityPolicy()),
	val canDisplayCalorie: Boolean,
	var grpId : String? = null,
	val displayPrice : m0_2<Int>,
	var appliedRewardsIds: s_2<Int> = s_2(),
	var maxDollarValueMap: Map<String, Int?> = emptyMap()
) {
	/** The name, as the comparators of app/dressing that read it by its getter call it. */
	fun getName(): String = name
}
