package runtime

/** The renamed androidx.compose.runtime.Composer, as the tooltip's restart lambdas name it (app/tooltip). */
typealias ComposeScope = androidx.compose.runtime.Composer
