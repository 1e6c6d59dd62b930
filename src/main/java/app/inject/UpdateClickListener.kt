/*
 * Runs the update callback, then dismisses the dialog; a null dialog skips dismissal.
 */
package app.inject

import android.content.DialogInterface

class UpdateClickListener(
    private val onUpdateClicked: () -> Unit
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        onUpdateClicked()
        dialog?.dismiss()
    }
}
