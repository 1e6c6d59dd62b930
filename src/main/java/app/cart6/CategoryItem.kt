/*
 * Each run stores a fresh random UUID string under cardIdKey.
 */
package app.cart6

import app.constants.PreferenceKeys
import app.preferences.Attributes
import java.util.UUID

val CategoryItem: suspend Attributes.() -> Unit = {
    this[PreferenceKeys.cardIdKey] = UUID.randomUUID().toString()
}
