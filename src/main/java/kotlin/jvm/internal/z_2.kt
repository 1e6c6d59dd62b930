/** Bridge: the shrunk name of kotlin.jvm.internal.Ref.FloatRef. */
package kotlin.jvm.internal

typealias z_2 = Ref.FloatRef
