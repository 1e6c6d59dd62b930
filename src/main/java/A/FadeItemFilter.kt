package A

/**
 * A.P_2 as the snackbar host's fade step builds it, P_2(key, 11): the filter of the fading items, true for the
 * item shown for [key] (CartCallbackAction kind 4 drops it once its fade has ended). Kind 11 is the only one
 * called with a key.
 */
@Suppress("UNUSED_PARAMETER")
fun P_2(key: Any?, kind: Int): (Any?) -> Boolean = { item -> P.fadeItemKey(item) == key }
