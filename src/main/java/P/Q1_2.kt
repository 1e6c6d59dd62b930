/**
 * Bridge: the shrunk name of androidx.compose.material.FabPlacement (internal to the library), and B3_2.a, ScaffoldKt's
 * LocalFabPlacement, with a(placement) = provides, as the Scaffold's bottom-bar slot copy provides it
 * (`app/ui/lambdas2/ContentSlotLambda` kind 2).
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE")

package P

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ProvidedValue

typealias Q1_2 = Any

val B3_2.a: ProvidableCompositionLocal<androidx.compose.material.FabPlacement?> get() = androidx.compose.material.LocalFabPlacement

fun ProvidableCompositionLocal<androidx.compose.material.FabPlacement?>.a(placement: Q1_2): ProvidedValue<*> =
    provides(placement as androidx.compose.material.FabPlacement)
