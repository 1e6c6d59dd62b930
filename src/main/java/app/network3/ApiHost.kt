package app.network3

/**
 * Where the app's server is: the base URL comes from the system property "chopt.api.base_url" (the start
 * and the tests set it to the server replacement on loopback), else the loopback default.
 */
object ApiHost {
    const val PROPERTY = "chopt.api.base_url"
    private const val DEFAULT = "http://localhost:8080/api/v1/app/"

    val baseUrl: String
        get() = System.getProperty(PROPERTY) ?: DEFAULT
}
