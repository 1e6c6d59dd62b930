package modifier

/** The renamed androidx.compose.ui.Modifier, as the tooltip's and payment's lambdas name it. */
typealias Modifier2 = androidx.compose.ui.Modifier
