package common

/** A remembered click (kind 2: the loyalty summary's badge) that runs the [action] it wraps. */
class ClickLambda(private val kind: Int, private val action: () -> Unit) : () -> Unit {
    override fun invoke() = action()
}
