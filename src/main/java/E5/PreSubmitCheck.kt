/** The check an address form runs before it submits, as app/ui/screens/AddressSubmitAction takes it (in no file): true holds the submit back. */
package E5

typealias PreSubmitCheck = () -> Boolean
