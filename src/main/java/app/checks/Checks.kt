package app.checks

/** Compose's failure for a node emitted under another applier, under the name the lowered layouts call. */
fun invalidApplier() = runtime.ComposeUtils.invalidApplier()
