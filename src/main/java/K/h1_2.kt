/**
 * Bridge: the shrunk name of foundation's TextFieldScrollerPosition (a text field's scroll; a = its offset,
 * FragmentActionLambda kind 4 = canScrollBackward, the offset past 0). The class is internal to foundation and an
 * import can't name it, so the alias is its JVM supertype and its public getOffset is reached by reflection.
 */
package K

typealias h1_2 = Any

private val getOffset by lazy {
    Class.forName("androidx.compose.foundation.text.TextFieldScrollerPosition").getMethod("getOffset")
}

fun h1_2.a(): Float = getOffset.invoke(this) as Float
