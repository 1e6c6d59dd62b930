package app.editor

/** Supplies the default value held by [HandleColorLocals]. */
object DefaultValueSupplier : Function0<Any> {

    /**
     * Reads HandleColorLocals.defaultColors on every call; nothing is cached here.
     */
    override fun invoke(): Any {
        return HandleColorLocals.defaultColors
    }
}
