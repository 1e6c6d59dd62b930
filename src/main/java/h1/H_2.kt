/**
 * Bridge: the shrunk name of androidx.constraintlayout.compose.Measurer, Kotlin-internal (@PublishedApi), so named
 * by the public DesignInfoProvider it implements; c(composer, changed) = its createDesignElements().
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package h1

import androidx.compose.runtime.Composer
import androidx.constraintlayout.compose.DesignInfoProvider

typealias H_2 = DesignInfoProvider

/** createDesignElements() of the measurer */
fun DesignInfoProvider.c(composer: Composer, changed: Int) = runtime.inComposition(composer) {
    (this as androidx.constraintlayout.compose.Measurer).createDesignElements()
}
