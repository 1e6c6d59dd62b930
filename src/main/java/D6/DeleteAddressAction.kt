package D6

/** The delete confirmed in AddressBottomSheet's delete modal. */
interface DeleteAddressAction : () -> Unit
