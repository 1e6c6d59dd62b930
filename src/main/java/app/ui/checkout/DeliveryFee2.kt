package app.ui.checkout

import app.cart.model.UserDto
import app.hex.insert
import local.LocalDao
import java.util.concurrent.Callable

/** Database write of the signed-in customer's row; kind 2 saves [user] in the User table. */
class DeliveryFee2(private val kind: Int, private val dao: LocalDao, private val user: UserDto) : Callable<Unit> {
    override fun call() {
        if (kind == 2) kotlinx.coroutines.runBlocking { dao.insert(user) }
    }
}
