/*
 * Shows a non-cancelable update alert on MainActivity when pendingRequestCode and the stored
 * last-shown date call for it, with optional or forced wording.
 */
package app.inject

import android.app.AlertDialog
import android.content.DialogInterface
import android.text.format.DateUtils
import app.constants.PreferenceKeys
import app.dynamictext.AppUpdateDynamicText
import com.welriro.welriro.android.app.MainActivity
import com.welriro.welriro.android.app.R
import kotlinx.coroutines.flow.first

suspend fun MainActivity.`runUpdateDialog`() {
	// Without a lastNavigatedPath the literal default is used, which passes the equality check
	// below.
	val m1 = this.lastNavigatedPath ?: "3.0.4"
	// A missing date reads as 0L, which DateUtils.isToday treats as not today, so code 1 passes
	// the gate. A date from today makes code 1 return early.
	val l1 = this.dataStore.data.first()[
		PreferenceKeys.updateShownDateKey] ?: 0L
	// A forced update (2) is always shown, an optional one (1) at most once a day
	if (this.pendingRequestCode == null ||
		!((this.pendingRequestCode!!.toInt() == 2 ||
		this.pendingRequestCode!!.toInt() == 1 && !DateUtils.isToday(l1)) &&
		m1 == "3.0.4")) {
		return
	}
	val d = this.dynamicTexts
	// dynamicTexts wins when present; otherwise every label comes from string resources.
	val s = (if (d == null) null else d.appUpdateDynamicText) ?:
		AppUpdateDynamicText(this.getString(
		R.string.label_required_available), this.getString(
		R.string.label_optional_app_update), this.getString(
		R.string.label_cancel), this.getString(R.string.update_cta),
		this.getString(R.string.label_force_app_update),
		this.getString(R.string.update_cta), this.getString(
		R.string.label_update_available))
	val o = {  ->
		this.onUpdateClicked()
	}
	val o1 = {  ->
		this.onCancelClicked()
	}
	// Re-entry while an alert is visible leaves that alert alone instead of stacking a second one.
	if (this.dialog != null && this.dialog!!.isShowing) {
		return
	}
	if (this.pendingRequestCode == null) {
		return
	}
	// Only code 1 gets the optional texts and a Cancel button; code 2 gets the forced texts and
	// only the update button.
	val b = this.pendingRequestCode!!.toInt() == 1
	val c = AlertDialog.Builder(this)
	c.setTitle(if (b) s.headerOptionalAppUpdate else
		s.headerForceAppUpdate)
	c.setMessage(if (b) s.msgOptionalAppUpdate else s.msgForceAppUpdate)
	c.setPositiveButton(if (b) s.updateOptionalAppUpdate else
		s.updateForceAppUpdate, UpdateClickListener(o))
	if (b) {
		val dialog = CancelClickListener(o1)
		c.setNegativeButton(s.cancelOptionalAppUpdate, dialog)
	}
	c.setCancelable(false)
	val a1 = c.create()
	this.dialog = a1
	if (a1 != null) {
		a1.show()
	}
	// getButton is read after show(), once the buttons exist; setAllCaps(false) keeps the labels
	// as given.
	val b1 = this.dialog?.getButton(DialogInterface.BUTTON_POSITIVE)
	if (b1 != null) {
		b1.setAllCaps(false)
	}
	val c1 = this.dialog?.getButton(DialogInterface.BUTTON_NEGATIVE)
	if (c1 != null) {
		c1.setAllCaps(false)
	}
	val d1 = this.dialog?.getButton(DialogInterface.BUTTON_NEUTRAL)
	if (d1 != null) {
		d1.setAllCaps(false)
	}
}
