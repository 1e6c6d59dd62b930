package app.dynamictext

/**
 * The dynamic texts last received, for code that has no screen to ask (the repositories' error
 * messages); null until the variables have been fetched.
 */
object DynamicTextCache {
    @Volatile
    var latest: VariablesContentApiResponse? = null
}
