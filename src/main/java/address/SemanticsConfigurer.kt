/*
 * Applies one of two fixed semantics setups to a Compose semantics receiver. The choice comes from
 * a flag set at construction: either a role plus a click action, or a content description.
 */
package address

import androidx.compose.ui.semantics.SemanticsPropertyReceiver as SemanticsScope
import app.semantics.SemanticsUtil

/**
 * The constructor is private, so only the two companion instances below can exist.
 */
internal class SemanticsConfigurer private constructor(
    private val setsRole: Boolean,
) : (SemanticsScope) -> Unit {

    override fun invoke(scope: SemanticsScope) {
        if (setsRole) {
            SemanticsUtil.setRole(scope, 3)
            // The click action uses the shared provider, which always returns true.
            SemanticsUtil.setClickAction(scope, null, AlwaysTrueProvider.ALWAYS_TRUE)
        } else {
            SemanticsUtil.setContentDescription(scope, "")
        }
    }

    companion object {

        @JvmField
        val ROLE_INSTANCE: SemanticsConfigurer = SemanticsConfigurer(true)

        @JvmField
        val CLEARED_INSTANCE: SemanticsConfigurer = SemanticsConfigurer(false)

    }

}
