@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.checkout.support

/** The receiver of a tooltip's content (app.greetings.TooltipContent, TooltipContentHandler): material3's TooltipScope. */
typealias TooltipScope = androidx.compose.material3.TooltipScope
