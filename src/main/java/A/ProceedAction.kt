package A

/** The account details' go-ahead after the discard-changes question (AddressBottomSheet's details confirmation). */
interface ProceedAction : () -> Unit
