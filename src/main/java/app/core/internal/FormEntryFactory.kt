/*
 * Builds a FormFieldEntry from a value and its completeness flag; each kind, including 0, builds
 * the same entry.
 */
package app.core.internal

import forms.FormFieldEntry

class FormEntryFactory(private val kind: Int) : (Boolean, String) -> Any {
    override fun invoke(isComplete: Boolean, value: String): Any {
        return when (kind) {
            0 -> FormFieldEntry(value, isComplete)
            else -> FormFieldEntry(value, isComplete)
        }
    }
}
