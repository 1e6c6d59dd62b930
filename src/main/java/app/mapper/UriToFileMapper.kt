/*
 * Maps a URI to a File only when it names a local absolute path. Asset URIs are excluded, and the
 * scheme must be absent or file.
 */
package app.mapper

import android.net.Uri
import app.http.ImageUtils
import app.request.RequestOptions
import java.io.File
import kotlin.collections.firstOrNull

public class UriToFileMapper : MenuEditor<Uri, File> {
    override fun map(model: Uri, options: RequestOptions): File? {
        return if (!ImageUtils.isAndroidAssetUri(model) && (model.scheme == null || model.scheme == "file")) {
            val path = model.path ?: ""
            if (path.startsWith('/') && model.pathSegments.firstOrNull() != null) {
                File(model.path!!)
            } else {
                null
            }
        } else {
            null
        }
    }
}
