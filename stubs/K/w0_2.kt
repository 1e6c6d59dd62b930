/** Stand-in under a shrunk name of foundation's text internals: d() gives the value it holds (app/ui/lambdas2/ViewAction kind 4). Nothing of the app creates one. */
package K

class w0_2(private val value: () -> Any?) {
    fun d(): Any? = value()
}
