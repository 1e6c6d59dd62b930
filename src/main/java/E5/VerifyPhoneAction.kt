package E5

/** What follows a phone number verified in AddressBottomSheet's verification sheet. */
interface VerifyPhoneAction : () -> Unit
