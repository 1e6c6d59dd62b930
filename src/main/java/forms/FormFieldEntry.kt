package forms

/** A form field's value and whether it is complete (`FormEntryFactory` builds it): Stripe's own class, served. */
typealias FormFieldEntry = com.stripe.android.uicore.forms.FormFieldEntry
