package storedb

/** The component graph's name for the DAO of the cached PDF menus. */
typealias PdfMenuDao = repository.PdfMenuRepository
