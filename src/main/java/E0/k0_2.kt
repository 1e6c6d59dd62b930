/** Bridge: the shrunk name of androidx.compose.ui.layout.Placeable. */
package E0

typealias k0_2 = androidx.compose.ui.layout.Placeable

private val placeAtMethod by lazy {
    androidx.compose.ui.layout.Placeable::class.java.getDeclaredMethod(
        "placeAt-f8xVGno", Long::class.javaPrimitiveType, Float::class.javaPrimitiveType, Function1::class.java
    ).apply { isAccessible = true }
}

private val apparentToRealOffsetMethod by lazy {
    androidx.compose.ui.layout.Placeable::class.java.getDeclaredMethod("getApparentToRealOffset-nOcc-ac")
        .apply { isAccessible = true }
}

/** p0: the protected placeAt(position, zIndex, layerBlock); its name is mangled (an IntOffset parameter), so no Java helper can name it. */
fun androidx.compose.ui.layout.Placeable.p0(position: Long, zIndex: Float, layerBlock: Function1<*, *>?) {
    placeAtMethod.invoke(this, position, zIndex, layerBlock)
}

/** f: the protected apparentToRealOffset, packed. */
val androidx.compose.ui.layout.Placeable.f: Long get() = apparentToRealOffsetMethod.invoke(this) as Long
