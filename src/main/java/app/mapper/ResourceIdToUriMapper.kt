package app.mapper

import android.content.res.Resources
import android.net.Uri
import app.request.RequestOptions

public class ResourceIdToUriMapper : MenuEditor<Int, Uri> {
    override fun map(model: Int, options: RequestOptions): Uri? {
        val context = options.context
        // An id unknown to the app's resources raises NotFoundException, which maps to null.
        return try {
            if (context.resources.getResourceEntryName(model) != null) {
                // The result holds the package name and the numeric id.
                Uri.parse("android.resource://${context.packageName}/$model")
            } else {
                null
            }
        } catch (e: Resources.NotFoundException) {
            null
        }
    }
}
