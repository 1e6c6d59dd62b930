package app.promotion

import app.dressing.MenuMapper
import app.location.service.LocationServiceCall

/**
 * The menu view model's source of a location's menu: the server's menu call and the mapper
 * that turns its reply into the menu screen's model.
 */
class RewardDataSource(val repository: LocationServiceCall, val mapper: MenuMapper)
