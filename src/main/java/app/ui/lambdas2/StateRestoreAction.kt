/*
 * Runs one of two actions, chosen by the constructor that built it. The string form calls the
 * callback with the new value only when it differs from the previous one. The composer form swaps
 * the given values into the composer and its writer and clears two fields. It always ends by
 * throwing, and nested finally blocks put each saved field back.
 */
package app.ui.lambdas2

import androidx.compose.runtime.Composer

/**
 * kind records which constructor ran. target, value and callback hold different types per kind and
 * are cast back in invoke.
 */
internal class StateRestoreAction : () -> Any {
    private val kind: Int
    private val target: Any
    private val value: Any?
    private val callback: Any?

    constructor(target: String, value: String, callback: (String) -> Unit) {
        this.kind = 0
        this.target = target
        this.value = value
        this.callback = callback
    }

    constructor(composer: Composer, reference: V.a_2, locals: U.X0_2, state: U.k0_2) {
        this.kind = 1
        this.target = composer
        this.value = reference
        this.callback = locals
    }

    override fun invoke(): Any {
        if (kind == 0) {
            val previous = target as String
            val updated = value as String
            // Previous "a" and updated "b" call callback("b"); equal strings do nothing.
            if (previous != updated) {
                (callback as (String) -> Unit).invoke(updated)
            }
            return Unit
        }
        // Swaps in the given composer state, fails with a NullPointerException and restores the state on the way out
        val composer = target as Composer
        val writer = composer.L
        val reference = value as V.a_2
        val locals = callback as U.X0_2
        // Saved values are restored in the reverse order they were replaced: writer.e first, then
        // composer.F, n and u, and writer.b last.
        val savedReference = writer.b
        try {
            writer.b = reference
            val savedLocals = composer.F
            val savedN = composer.n
            val savedU = composer.u
            composer.n = null
            composer.u = null
            try {
                composer.F = locals
                val savedFlag = writer.e
                try {
                    writer.e = false
                    throw NullPointerException()
                } finally {
                    writer.e = savedFlag
                }
            } finally {
                composer.F = savedLocals
                composer.n = savedN
                composer.u = savedU
            }
        } finally {
            writer.b = savedReference
        }
    }
}
