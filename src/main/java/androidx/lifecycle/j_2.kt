/** The shrunk name of a lifecycle holder whose m is cleared once it is done with (FragmentActionLambda2 kind 10), written from that call. */
package androidx.lifecycle

interface j_2 {
    var m: Any?
}
