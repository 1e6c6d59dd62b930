package menu.model

import menu.RequirementState

/**
 * The kinds of hint a menu section's header shows (app.menu.ui.MenuItemRow), under the names that
 * header reads; the section's hint kind is set as [RequirementState] (app.dressing.DressingSectionBuilder),
 * so each name stands for the value set for it: no hint, the required count's text, the tick of a
 * section that is met. [Unlimited] (the badge) is set by no code of this version.
 */
object HintType {
    @JvmField val NoHint: Any = RequirementState.NONE
    @JvmField val Limited: Any = RequirementState.REQUIRED
    @JvmField val Mandatory: Any = RequirementState.TICK_MARK
    @JvmField val Unlimited: Any = Any()
}
