/*
 * Adapts three kinds of result onto one callback. Kind 0 forwards the result cast to String, kind
 * 1 reports false whatever it receives, and other kinds report true when the permission map grants
 * fine or coarse location.
 */
package app.checkout.compose

class PermissionResultLambda(val kind: Int, val callback: (Any) -> Unit) : Function1<Any?, Unit> {
    override fun invoke(result: Any?) {
        when (kind) {
            0 -> {
                callback(result as String)
            }
            1 -> {
                callback(false)
            }
            else -> {
                val permissions = result as Map<String, Boolean>
                // A missing key counts as not granted. When neither location permission is
                // granted, the callback is not called at all, rather than receiving false.
                if (permissions.getOrDefault("android.permission.ACCESS_FINE_LOCATION", false) ||
                    permissions.getOrDefault("android.permission.ACCESS_COARSE_LOCATION", false)) {
                    callback(true)
                }
            }
        }
    }
}
