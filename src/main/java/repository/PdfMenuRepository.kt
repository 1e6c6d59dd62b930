package repository

import androidx.room.RoomDatabase
import com.welriro.welriro.android.app.ui.location.models.PdfMenuStandardDAO

/**
 * Reaches the PdfMenu rows of the app's database.
 */
class PdfMenuRepository(@JvmField val database: RoomDatabase) {
    /** Stores a location's PDF menu. */
    fun insert(menu: PdfMenuStandardDAO) {
        database.openHelper.writableDatabase.execSQL(
            "INSERT INTO `PdfMenuStandardDAO` (`pdfId`,`name`,`type`,`s3Key`,`link`,`locationID`) VALUES (?,?,?,?,?,?)",
            arrayOf<Any?>(menu.pdfId, menu.name, menu.type, menu.s3Key, menu.link, menu.locationID)
        )
    }
}
