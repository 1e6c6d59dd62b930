package app.content

import android.content.Context
import app.dynamictext.CustomerSupportDynamicText
import com.bumptech.glide.Glide
import com.bumptech.glide.bundledSupportTexts

/** The texts a screen falls back on when the activity's manager holds none (home's contact-support banner). */
object DefaultContent {
    /** The support texts MainActivity loaded, else those bundled with the app. */
    fun load(context: Context) = Texts(Glide.with(context).bundledSupportTexts())

    class Texts(val customerSupportText: CustomerSupportDynamicText)
}
