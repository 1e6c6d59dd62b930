/** The payment detail sheet's content state's initialiser (`initialSheetAction`: the remove confirmation). */
package T5

object SheetContentInitializer {
    @JvmField
    val h: () -> Any = app.payment.initialSheetAction
}
