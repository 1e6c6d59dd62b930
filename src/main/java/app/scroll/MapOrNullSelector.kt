/*
 * Selector giving a FieldGroup's map form, returning null instead of an empty map.
 */
package app.scroll

import app.saveable.SaveScope

class MapOrNullSelector : (SaveScope, FieldGroup) -> Map<*, *>? {
    override fun invoke(scope: SaveScope, group: FieldGroup): Map<*, *>? {
        val map = group.asMap()
        return if (map.isEmpty()) null else map
    }

    companion object {
        @JvmField
        val INSTANCE = MapOrNullSelector()
    }
}
