package app.ui.lambdas2

class TextFieldLambda(
    private val enabled: Boolean?,
    private val label: String,
    private val onClick: (() -> Unit)?,
    private val onDismiss: (() -> Unit)?,
    private val checked: Boolean?,
    private val flags: Int,
    private val defaults: Int
) : (Any?, Any?) -> Any? {

    override fun invoke(composer: Any?, changed: Any?): Any? {
        // Arguments go to Ib.K_2.p unchanged, except flags, which gets bit 0 forced on. defaults
        // is passed through as captured.
        val updatedFlags = U.V_2.k(flags or 1)
        Ib.K_2.p(
            enabled,
            label,
            onClick,
            onDismiss,
            checked,
            composer as U.o_2,
            updatedFlags,
            defaults
        )

        return Unit
    }
}
