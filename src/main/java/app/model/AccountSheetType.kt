package app.model

/** The account details' sheet, by ordinal as AddressBottomSheet picks its body: none, delete, discard changes, phone verification. */
enum class AccountSheetType {
    NONE,
    DELETE_ADDRESS,
    DISCARD_CHANGES,
    PHONE_VERIFICATION,
}
