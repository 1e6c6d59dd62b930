package app.location.repository

import androidx.room.RoomDatabase

/** The PDF menus' DAO as app.cart.dao.MultiInsertCallable reaches it: its database and the rows' store (repository.PdfMenuRepository). */
class PdfMenuRepository(@JvmField val database: RoomDatabase) {
    @JvmField val pdfMenuDao = repository.PdfMenuRepository(database)
}
