/** Bridge: the shrunk name of coil.ImageLoader (the image loader that coil-compose's AsyncImage is handed). */
package Y2

typealias f_2 = coil.ImageLoader
