package app.checkout2

import androidx.room.CoroutinesRoom
import app.cart.model.UserDto
import java.util.concurrent.Callable
import local.LocalDao

/** Saves the signed-in customer's row, off the main thread as Room wants. */
internal suspend fun LocalDao.insert(user: UserDto) {
    CoroutinesRoom.execute(database, true, Callable { userDao.insert(user) })
}
