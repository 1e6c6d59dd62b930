package app.greetings

import app.location.compose.SheetValue

/**
 * Accepts every SheetValue, so no sheet state change is refused.
 */
internal object AlwaysTrueLambda : Function1<SheetValue, Boolean> {
    override operator fun invoke(it: SheetValue): Boolean {
        return true
    }
}
