package phone

/**
 * Title and message of the snackbar that phone verification shows when it is offline.
 */
data class PhoneInfo(val title: String, val message: String)
