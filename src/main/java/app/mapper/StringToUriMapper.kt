package app.mapper

import android.net.Uri
import app.request.RequestOptions

/**
 * Parses any string directly with Uri.parse, without validation, and never returns null.
 */
public class StringToUriMapper : MenuEditor<String, Uri> {
    override fun map(model: String, options: RequestOptions): Uri {
        return Uri.parse(model)
    }
}
