/*
 * Location-bound PDF menu record whose locationID must always be given.
 */
package com.welriro.welriro.android.app.ui.location.models

data class PdfMenuStandardDAO(
    var pdfId: Int? = null,
    var name: String? = null,
    var type: String? = null,
    var s3Key: String? = null,
    var link: String? = null,
    var locationID: Int,
){
    /**
     * Declared in the body, so equals, hashCode and copy ignore it.
     */
    var id: Int = 0
}
