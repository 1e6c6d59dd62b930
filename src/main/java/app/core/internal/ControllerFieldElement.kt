/*
 * Gives a field identifier a form element whose controller is a TextFieldController built from the
 * given config and callback, and always reports it as editable.
 */
package app.core.internal

class ControllerFieldElement(identifier: FieldIdentifier, params: FieldConfig, a: () -> Unit) : FieldElementBase(identifier) {
    private val fieldIdentifier: FieldIdentifier = identifier
    private val editable: Boolean = true
    private val textController: TextFieldController = TextFieldController(params, a)

    override fun identifier(): FieldIdentifier = fieldIdentifier

    override fun controller(): FormController = textController

    override fun isEditable(): Boolean = editable
}
