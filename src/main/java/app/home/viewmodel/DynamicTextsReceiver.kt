package app.home.viewmodel

import app.dynamictext.AllDynamicTexts
import com.welriro.welriro.android.app.MainActivity

/** Hands the dynamic texts that the home load gives to MainActivity; null keeps the current ones. */
class DynamicTextsReceiver(private val activity: MainActivity) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        val dynamicTexts = value as AllDynamicTexts?
        if (dynamicTexts != null) {
            activity.dynamicTexts = dynamicTexts
        }
        return Unit
    }
}
