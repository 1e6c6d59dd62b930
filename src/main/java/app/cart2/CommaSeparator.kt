/*
 * Separator function that returns ", " for every index it receives.
 */
package app.cart2

object CommaSeparator : Function1<Int, String> {

    override fun invoke(index: Int): String {
        return ", "
    }
}
