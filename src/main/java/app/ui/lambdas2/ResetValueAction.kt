package app.ui.lambdas2

class ResetValueAction : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    constructor(state: U.m0_2<*>, kind: Int) {
        this.kind = kind
        mState = state as U.m0_2<Any?>
    }

    val kind: Int
    val mState: U.m0_2<Any?>

    override fun invoke() {
        // Kinds 0 and 1 both set the state to null, and any other kind sets false.
        when (kind) {
            0 -> {
                mState.value = null
            }
            1 -> {
                mState.value = null
            }
            else -> {
                mState.value = false
            }
        }
    }
}
