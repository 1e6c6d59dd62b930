package enums

/**
 * The when-table of an image request's scale (0 fill, 1 fit) as `app.http.ImageUtils.resolveDimension`
 * reads it: the branch index of each value. Written from that call.
 */
object PrecisionMapper {
    @JvmStatic
    fun toIndex(precision: Int): Int = precision
}
