package app.ui.forms

/**
 * The vehicle form's model as app/ui/screens FormFieldsComposable and FormContentComposable hand it to
 * VehicleForm: the label of its button and what the button does once both fields hold text.
 */
class FormModel(val buttonLabel: String, val onSubmit: () -> Unit)
