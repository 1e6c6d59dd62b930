/*
 * Carries an optional country; toString labels it Args, not CountryArgs.
 */
package app.payments.ui

data class CountryArgs(
    val country: String?
) {
    override fun toString(): String = "Args(country=$country)"
}
