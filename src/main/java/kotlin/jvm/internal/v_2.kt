/** Bridge: the shrunk name of kotlin.jvm.internal.Ref.BooleanRef (b = element). */
package kotlin.jvm.internal

typealias v_2 = Ref.BooleanRef

var Ref.BooleanRef.b: Boolean
    get() = element
    set(value) { element = value }
