@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.greetings

import androidx.compose.material3.TooltipScopeImpl
import app.checkout.support.TooltipScope

/** The receiver the home's frame (TooltipContent) is called on: material3's own scope, anchored to nothing. */
val homeTooltipScope: TooltipScope = TooltipScopeImpl { null }
