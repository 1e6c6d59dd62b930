/**
 * Bridge: the shrunk name of compose-ui's dialog window (androidx.compose.ui.window.DialogWrapper, internal to its
 * library: its platform class, android.app.Dialog, stands for it): shown by a DisposableEffect, dismissed by the
 * effect's result (f1.a_2) (app/ui/lambdas2/UiCallback kind 10).
 */
package f1

typealias G_2 = android.app.Dialog
