/*
 * Runs the cancel callback, then dismisses the dialog; the button index is ignored.
 */
package app.inject

import android.content.DialogInterface

class CancelClickListener(
    private val onCancelClicked: () -> Unit
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        onCancelClicked()
        dialog?.dismiss()
    }
}
