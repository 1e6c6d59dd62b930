package menu

/** A location's menu as the server sends it: MenuApiResponse. */
typealias Menu = MenuApiResponse
