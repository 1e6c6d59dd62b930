package catalog

/** A location's menu from the server, as the reward item loader names it. */
typealias MenuRepository = app.location.service.LocationServiceCall
