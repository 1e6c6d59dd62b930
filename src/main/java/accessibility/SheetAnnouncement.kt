package accessibility

/** The source class that `app/ui/lambdas2/BottomSheetDismissAction` names in its sheet-dismissed announcement. */
object SheetAnnouncement
