package app.mapper

import android.content.ContentResolver
import android.net.Uri
import app.request.RequestOptions
import kotlin.text.isBlank

public class ResourceUriResolver : MenuEditor<Uri, Uri> {
    override fun map(model: Uri, options: RequestOptions): Uri? {
        // The URI needs a non-blank authority and exactly two path segments, type then name.
        return if (model.scheme == ContentResolver.SCHEME_ANDROID_RESOURCE && model.authority?.let { !it.isBlank() } == true
            && model.pathSegments.size == 2
        ) {
            val authority = model.authority ?: ""
            val packageManager = options.context.packageManager
            val otherResources = packageManager.getResourcesForApplication(authority)

            val type = model.pathSegments[0]
            val name = model.pathSegments[1]

            val id = otherResources.getIdentifier(name, type, authority)
            // getIdentifier returns 0 when there is no match, which here throws an
            // IllegalStateException.
            if (id == 0) {
                error("Invalid android.resource URI: $model")
            }
            Uri.parse("${ContentResolver.SCHEME_ANDROID_RESOURCE}://$authority/$id")
        } else {
            null
        }
    }
}
