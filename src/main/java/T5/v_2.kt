/** Bridge: the shrunk name of the payment detail sheet's content state's initialiser (`initialSheetAction`: the remove confirmation). */
package T5

object v_2 {
    @JvmField
    val h: () -> Any = app.payment.initialSheetAction
}
