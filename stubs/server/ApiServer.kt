/*
 * Stand-in for the app's own ordering server, which can't be had here: a small working replacement
 * that answers every ApiService and FileApi call from in-memory data, on a loopback port
 * (OkHttp's MockWebServer does the HTTP part, the Dispatcher below does the routing). It starts
 * with a few locations and their menus, hours and delivery zones, and no accounts; everything else
 * (accounts, tokens, addresses, cards, orders, points, rewards, challenges, tickets) follows from
 * the requests made to it. Replies use the server's envelope {"success","code","message","data"}.
 * It also stands in for the card processor's client API (Braintree's client token, configuration
 * and card tokenizing, as the served Braintree card client calls them, on this server's address):
 * it declines every card unless a test's own call sets [acceptsCards].
 */
package server

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.net.InetAddress
import java.time.YearMonth
import java.util.Base64
import java.util.UUID
import javax.imageio.ImageIO
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer

class ApiServer {
    private val web = MockWebServer()
    private val gson = Gson()

    private val users = LinkedHashMap<Int, MutableMap<String, Any?>>()
    private val passwords = HashMap<Int, String>()
    private val tokens = HashMap<String, Int>()
    private val addresses = LinkedHashMap<Int, MutableMap<String, Any?>>()
    private val favorites = LinkedHashMap<Int, MutableMap<String, Any?>>()
    private val cards = LinkedHashMap<String, MutableMap<String, Any?>>()
    private val orders = LinkedHashMap<String, MutableMap<String, Any?>>()
    private val userRewards = LinkedHashMap<Int, MutableMap<String, Any?>>()
    private val acceptedChallenges = HashMap<Int, MutableMap<Int, MutableMap<String, Any?>>>()
    private val pointTransactions = ArrayList<MutableMap<String, Any?>>()
    private val phoneCodes = HashMap<String, String>()
    private val resetRequests = ArrayList<String>()
    private val tickets = ArrayList<Map<String, Any?>>()
    private val paymentTokens = HashSet<String>()
    private var nextId = 1

    private val locations = ArrayList<MutableMap<String, Any?>>()
    private val menus = HashMap<Int, List<Map<String, Any?>>>()
    private val deliveryZips = HashMap<Int, Set<String>>()
    /** Each menu item's number, as orders list it (item_internal_id) and reorders send it back: the same at every location. */
    private val itemNumbers = HashMap<String, Int>()
    private val promos = HashMap<String, Map<String, Any?>>()
    private val rewardCatalog = ArrayList<Map<String, Any?>>()
    private val rewardCategories = ArrayList<Map<String, Any?>>()
    private val tiers = ArrayList<Map<String, Any?>>()
    private val challenges = ArrayList<Map<String, Any?>>()
    private val variables = LinkedHashMap<String, Any?>()

    init {
        seed()
        web.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = synchronized(this@ApiServer) {
                try {
                    route(request)
                } catch (e: Exception) {
                    error(500, "Something went wrong")
                }.apply { if (appUpgrade > 0) addHeader("X-App-Upgrade", appUpgrade) }
            }
        }
    }

    /** The update every reply asks the app for (X-App-Upgrade: 1 optional, 2 forced); none unless a test's own call sets it. */
    @Volatile
    var appUpgrade = 0

    /** Starts on a free loopback port and returns the base URL the app's ApiService uses. */
    fun start(): String {
        web.start(InetAddress.getLoopbackAddress(), 0)
        root = web.url("/")
        return baseUrl()
    }

    fun baseUrl(): String = web.url("/api/v1/app/").toString()

    /** This server's address, read once: MockWebServer.url() waits for the lock that shutdown() holds while it waits for the replies. */
    private lateinit var root: okhttp3.HttpUrl

    fun shutdown() = web.shutdown()

    /** The verification code last sent to [phone], as the user would read it from the text message. */
    @Synchronized
    fun lastPhoneCode(phone: String): String? = phoneCodes[phone]

    /** The support tickets received so far, oldest first. */
    fun tickets(): List<Map<String, Any?>> = tickets.toList()

    /** Moves order [id] back by [seconds], as though it had come that long ago; only a test's own call does. */
    @Synchronized
    fun age(id: String, seconds: Long) = orders.getValue(id).let { it["expected_at"] = it["expected_at"] as Long - seconds }

    // ---- routing

    private fun route(r: RecordedRequest): MockResponse {
        val url = r.requestUrl!!
        val p = url.encodedPath.removePrefix("/api/v1/app/").trim('/').split('/')
        val body: JsonObject = readBody(r)
        val token = r.getHeader("X-User-Token")
        val q = { name: String -> url.queryParameter(name) }
        val m = r.method
        fun at(vararg parts: String) = p.size == parts.size && parts.indices.all { parts[it] == "*" || parts[it] == p[it] }

        return when {
            m == "POST" && at("users") -> register(body)
            m == "POST" && at("users", "login") -> login(body)
            m == "GET" && at("users", "email-available") -> emailAvailable(q("email"))
            m == "POST" && at("users", "logout") -> logout(token)
            m == "POST" && at("users", "password", "reset") -> resetPassword(body)
            m == "POST" && at("users", "phone", "verification") -> sendPhoneCode(token, q("phone"))
            m == "POST" && at("users", "phone", "verify") -> verifyPhone(token, q("phone"), q("code"))
            m == "GET" && at("users", "favorites") -> withToken(token) { u ->
                okList(favorites.values.filter { it["user_id"] == u["id"] }.map { it - "user_id" })
            }
            m == "POST" && at("users", "favorites") -> withToken(token) { addFavorite(it, body) }
            m == "POST" && at("users", "favorites", "*", "delete") -> withToken(token) { u ->
                val id = p[2].toIntOrNull()
                if (favorites[id]?.get("user_id") != u["id"]) notFound("Favorite") else ok(favorites.remove(id)!! - "user_id")
            }
            m == "GET" && at("users", "recent-items") -> recentItems(token, q("limit")?.toIntOrNull() ?: 10)
            m == "GET" && at("users", "qr-code") -> qrCode(token)
            m == "GET" && at("users", "*") -> withUser(token, p[1]) { ok(userJson(it)) }
            m == "PUT" && at("users", "*") -> withUser(str(body, "token"), p[1]) { updateUser(it, body) }
            m == "PUT" && at("users", "*", "default-payment") -> withUser(str(body, "token"), p[1]) {
                it["default_payment_type"] = str(body, "default_payment_type"); ok(userJson(it))
            }
            m == "PUT" && at("users", "*", "password") -> withUser(str(body, "token"), p[1]) { updatePassword(it, body) }
            m == "POST" && at("users", "*", "addresses") -> withUser(token, p[1]) { saveAddress(it, null, body) }
            m == "GET" && at("users", "*", "addresses") -> withUser(token, p[1]) { u ->
                okList(addresses.values.filter { it["user_id"] == u["id"] }.map { it - "user_id" })
            }
            m == "PUT" && at("addresses", "*") -> withToken(token) { saveAddress(it, p[1].toIntOrNull(), body) }
            m == "DELETE" && at("addresses", "*") -> withToken(token) { deleteAddress(it, p[1].toIntOrNull()) }
            m == "GET" && at("users", "*", "cards") -> withUser(token, p[1]) { u -> okList(cardsOf(u)) }
            m == "POST" && at("users", "*", "cards", "braintree") -> withUser(token, p[1]) { addCard(it, q("nonce"), "braintree") }
            m == "POST" && at("users", "*", "cards", "stripe") -> withUser(str(body, "token"), p[1]) {
                addCard(it, str(body, "stripe_payment_method_id"), "stripe")
            }
            m == "PUT" && at("users", "*", "cards", "*") -> withUser(str(body, "token"), p[1]) { promoteCard(it, p[3]) }
            m == "POST" && at("users", "*", "cards", "*", "delete") -> withUser(str(body, "token"), p[1]) { deleteCard(it, p[3]) }
            m == "GET" && at("users", "*", "rewards") -> withUser(token, p[1]) { ok(rewardsOf(it, false)) }
            m == "GET" && at("users", "*", "rewards", "eligible") -> withUser(token, p[1]) { ok(rewardsOf(it, true)) }
            m == "POST" && at("users", "*", "rewards", "*", "activate") -> withUser(token, p[1]) { setActive(it, p[3], true) }
            m == "POST" && at("users", "*", "rewards", "*", "deactivate") -> withUser(token, p[1]) { setActive(it, p[3], false) }
            m == "POST" && at("users", "*", "rewards", "*", "claim") -> withUser(token, p[1]) { claim(it, p[3]) }
            m == "POST" && at("rewards", "*", "pause") -> withToken(token) { pause(it, p[1], body) }
            m == "GET" && at("locations") -> okList(locations)
            // An address that no restaurant delivers to is refused with a 406 and a plain-text reason,
            // which the app reads as "not serviceable".
            m == "GET" && at("locations", "delivery") -> deliveryLocations(q("zip")).let {
                if (it.isEmpty()) MockResponse().setResponseCode(406).setBody("Not Acceptable") else okList(it)
            }
            m == "GET" && at("locations", "slug", "*") -> locations.find { it["slug"] == p[2] }?.let { ok(it) } ?: notFound("Location")
            m == "GET" && at("locations", "*") -> location(p[1])?.let { ok(it) } ?: notFound("Location")
            m == "GET" && at("locations", "*", "hours") -> location(p[1])?.let { okList(hoursWithSlots(it)) } ?: notFound("Location")
            m == "GET" && at("locations", "*", "menu") -> location(p[1])?.let {
                okList(listOf(mapOf("categories" to menuFor(it, q("service_type")))))
            } ?: notFound("Location")
            m == "POST" && at("locations", "*", "menu", "suggestions") -> suggestions(p[1], body)
            m == "GET" && at("home", "tiles") -> okList(homeTiles())
            m == "GET" && at("variables") -> ok(mapOf("en" to variables))
            m == "POST" && at("orders", "validate-items") -> validate(body, null)
            m == "POST" && at("orders", "validate") -> validate(body, token, priced = true)
            // A promo code the server doesn't know is refused, as on the promo lookup.
            m == "POST" && at("orders", "price") -> if (str(body, "promo_code")?.let { promos[it.uppercase()] == null } == true)
                error(422, "This promo code is not valid") else underMinimum(body)?.let { error(422, "This promo code needs a subtotal of at least $it") } ?: ok(price(body))
            m == "POST" && at("orders") -> placeOrder(body)
            m == "GET" && at("orders") -> withToken(token) { orderHistory(it, q("location_id")?.toIntOrNull()) }
            m == "GET" && at("orders", "go-link") -> goLink(q("code"))
            m == "GET" && at("orders", "*") -> withToken(token) { u -> orderOf(u, p[1])?.let { ok(orderDetails(it)) } ?: notFound("Order") }
            m == "POST" && at("orders", "*", "reorder") -> withToken(token) { u -> orderOf(u, p[1])?.let { reorder(u, it) } ?: notFound("Order") }
            m == "GET" && at("promos", "*") -> promos[p[1].uppercase()]?.let { ok(it) } ?: error(422, "This promo code is not valid")
            m == "GET" && at("loyalty", "points") -> withToken(token) { points(it, q("page")?.toIntOrNull() ?: 1) }
            m == "GET" && at("loyalty", "rewards") -> okList(rewardCatalog)
            m == "GET" && at("loyalty", "reward-categories") -> okList(rewardCategories)
            m == "GET" && at("loyalty", "tiers") -> okList(tiers)
            m == "GET" && at("loyalty", "challenges") -> withToken(token) { u -> okList(challengesOf(u)) }
            m == "POST" && at("loyalty", "challenges", "*", "accept") -> withToken(token) { acceptChallenge(it, p[2].toInt()) }
            m == "GET" && at("payments", "braintree", "token") -> ok(mapOf("token" to braintreeClientToken()))
            m == "GET" && at("braintree", "configuration") -> braintreeConfiguration(q("authorizationFingerprint"))
            m == "POST" && at("braintree", "v1", "payment_methods", "credit_cards") -> tokenizeCard(body)
            m == "GET" && at("payments", "stripe", "token") -> ok(mapOf("token" to newPaymentToken("st")))
            m == "POST" && at("support", "tickets") -> createTicket(body)
            else -> error(404, "No such endpoint")
        }
    }

    // ---- accounts

    private fun register(b: JsonObject): MockResponse {
        val email = str(b, "email")?.trim()?.lowercase()
        val password = str(b, "password")
        val missing = listOf("first_name", "last_name", "email", "password").filter { str(b, it).isNullOrBlank() }
        if (missing.isNotEmpty()) return fieldErrors(missing.map { it to "required" })
        if (findByEmail(email!!) != null) {
            return fieldErrors(listOf("email" to "user_exists"), "An account with this email already exists")
        }
        val id = nextId++
        val user = linkedMapOf<String, Any?>(
            "id" to id, "first_name" to str(b, "first_name"), "last_name" to str(b, "last_name"),
            "email" to email, "phone" to str(b, "phone"), "born_at" to str(b, "born_at"),
            "default_payment_type" to null, "points_balance" to 0L, "is_notifiable" to 0,
            "phone_verified" to false, "is_stripe_user" to false
        )
        users[id] = user
        passwords[id] = password!!
        return ok(userJson(user, newToken(id)))
    }

    private fun login(b: JsonObject): MockResponse {
        val user = findByEmail(str(b, "email")?.trim()?.lowercase() ?: "")
        if (user == null || passwords[user["id"]] != str(b, "password")) {
            return error(422, "The email or password you entered is incorrect")
        }
        return ok(userJson(user, newToken(user["id"] as Int)))
    }

    /** An email in use is refused as user_exists; a free one gets no content, which the app's check reads as free (any reply it parses means in use). */
    private fun emailAvailable(email: String?): MockResponse =
        if (email != null && findByEmail(email.trim().lowercase()) != null)
            fieldErrors(listOf("email" to "user_exists"), "An account with this email already exists")
        else MockResponse().setResponseCode(204)

    private fun logout(token: String?): MockResponse {
        val id = tokens.remove(token ?: "") ?: return error(401, "Unauthorized")
        return ok(mapOf("id" to id), "Signed out")
    }

    private fun resetPassword(b: JsonObject): MockResponse {
        val email = str(b, "email")?.trim()?.lowercase() ?: ""
        findByEmail(email) ?: return error(404, "No account uses this email")
        resetRequests += email
        return ok(mapOf("email" to email), "We sent a link to reset your password to $email")
    }

    private fun updateUser(u: MutableMap<String, Any?>, b: JsonObject): MockResponse {
        val email = str(b, "email")?.trim()?.lowercase()
        if (email != null && email != u["email"] && findByEmail(email) != null) {
            return fieldErrors(listOf("email" to "user_exists"), "An account with this email already exists")
        }
        for (key in listOf("first_name", "last_name", "phone", "born_at")) str(b, key)?.let { u[key] = it }
        email?.let { u["email"] = it }
        if (b.has("phone") && str(b, "phone") != u["phone"]) u["phone_verified"] = false
        if (b.has("dietary_preferences")) u["dietary_preferences"] = gson.fromJson(b["dietary_preferences"], List::class.java)
        return ok(userJson(u))
    }

    private fun updatePassword(u: MutableMap<String, Any?>, b: JsonObject): MockResponse {
        val password = str(b, "password")
        if (password.isNullOrEmpty()) return fieldErrors(listOf("password" to "required"))
        if (password != str(b, "password_confirmation")) {
            return fieldErrors(listOf("password_confirmation" to "mismatch"), "The passwords do not match")
        }
        passwords[u["id"] as Int] = password
        return ok(userJson(u), "Your password was changed")
    }

    private fun sendPhoneCode(token: String?, phone: String?): MockResponse = withToken(token) { u ->
        val number = phone ?: u["phone"] as String? ?: return@withToken fieldErrors(listOf("phone" to "required"))
        // Five digits: the first commit's code step verifies only a five-digit code.
        val code = (10000 + UUID.randomUUID().hashCode().mod(90000)).toString()
        phoneCodes[number] = code
        ok(mapOf("phone" to number), "We sent a code to $number")
    }

    private fun verifyPhone(token: String?, phone: String?, code: String?): MockResponse = withToken(token) { u ->
        val number = phone ?: u["phone"] as String?
        if (number == null || code == null || phoneCodes[number] != code) {
            return@withToken error(422, "The code you entered is incorrect")
        }
        phoneCodes.remove(number)
        u["phone"] = number
        u["phone_verified"] = true
        ok(userJson(u), "Your phone number is verified")
    }

    /** A favourite keeps the item as the app sent it, under the fields of a recent item. */
    private fun addFavorite(u: MutableMap<String, Any?>, b: JsonObject): MockResponse {
        val item = b["item"]?.takeIf { it.isJsonObject }?.asJsonObject ?: return fieldErrors(listOf("item" to "required"))
        val internalId = str(item, "internal_id") ?: return fieldErrors(listOf("item.internal_id" to "required"))
        val menuItem = menus.values.flatten().flatMap { (it["items"] as? List<Map<String, Any?>>).orEmpty() }
            .find { it["item_id"] == internalId }
        // Priced with its options at the restaurant whose menu instance it came from (an item's id is the same at every restaurant).
        val location = locations.find { l -> ((l["menu"] as Map<*, *>)["instances"] as List<Map<*, *>>).any { it["id"] == int(b, "menu_instance_id") } }
        val order = JsonObject().apply { addProperty("location_id", (location ?: locations.first())["id"] as Int); add("items", JsonArray().apply { add(item) }) }
        val line = (priceOf(order)["lines"] as List<Map<String, Any?>>).firstOrNull()
        val id = nextId++
        favorites[id] = linkedMapOf(
            "id" to id, "user_id" to u["id"], "internal_id" to internalId, "name" to (str(item, "name") ?: menuItem?.get("item_name")),
            "price" to (line?.get("price") ?: menuItem?.get("item_price")), "menu_instance_id" to int(b, "menu_instance_id"),
            "calories" to caloriesOf(internalId, item["options"]?.takeIf { it.isJsonArray }?.asJsonArray?.map { str(it.asJsonObject, "internal_id") to int(it.asJsonObject, "qty") }.orEmpty()),
            "options" to item["options"]?.takeIf { it.isJsonArray }?.asJsonArray?.map { o ->
                val option = o.asJsonObject
                mapOf("internal_id" to str(option, "internal_id"), "name" to str(option, "name"), "qty" to int(option, "qty"))
            }.orEmpty()
        )
        return ok(mapOf("id" to id))
    }

    private fun recentItems(token: String?, limit: Int): MockResponse = withToken(token) { u ->
        val items = orders.values.filter { it["user_id"] == u["id"] }.reversed()
            .flatMap { order -> (order["items"] as List<Map<String, Any?>>) }
            .distinctBy { it["internal_id"] }.take(limit)
            .map { mapOf("internal_id" to it["internal_id"], "name" to it["item_name"], "price" to it["price"],
                "calories" to caloriesOf(it["internal_id"], (it["options"] as List<Map<String, Any?>>).map { o -> o["option_internal_id"] to o["option_qty"] }), "options" to
                // A recent item's options as the app reads them (IngredientOption), not as the order's lines hold them.
                (it["options"] as List<Map<String, Any?>>).map { o -> mapOf("internal_id" to "${o["option_internal_id"]}", "name" to o["option_name"],
                    "qty" to o["option_qty"], "is_dressing" to (o["group_internal_id"] in setOf("300", "301")), "is_prechecked" to false,
                    // A dressing's placement and amount, as the order's line sent it (pre_modifier_code).
                    "pre_modifier" to saladGroups().flatMap { g -> (g["pre_modifier_group"] as Map<*, *>?)?.get("pre_modifiers") as List<Map<*, *>>? ?: emptyList() }
                        .find { it["pre_modifier_id"] == o["pre_modifier_code"] }?.let { mapOf("internal_id" to it["pre_modifier_id"], "name" to it["pre_modifier_name"]) }) }) }
        okList(items)
    }

    /** An item's calories as the app counts them: a built item's are its options' (by id, with their quantities), a plain one's its menu's. */
    private fun caloriesOf(itemId: Any?, options: List<Pair<Any?, Any?>>): Int? {
        val byId = saladGroups().flatMap { g -> (g["sub_groups"] as List<Map<String, Any?>>).flatMap { it["options"] as List<Map<String, Any?>> } }
            .associate { it["option_id"] to (it["option_calories"] as String).toInt() }
        return if (options.isEmpty()) menuItems(locations.first()["id"] as Int).find { it["item_id"] == itemId }?.get("item_calories")?.toString()?.toInt()
        else options.sumOf { (id, qty) -> (byId["$id"] ?: 0) * (qty as Int? ?: 1) }
    }

    private fun qrCode(token: String?): MockResponse {
        val id = tokens[token ?: ""] ?: return error(401, "Unauthorized")
        // The picture carries the user's loyalty id and a fresh nonce, one black or white cell per bit.
        val payload = "$id:${UUID.randomUUID()}".toByteArray()
        val side = 24
        val image = BufferedImage(side * 4, side * 4, BufferedImage.TYPE_INT_RGB)
        for (i in 0 until side * side) {
            val bit = i / 8 < payload.size && (payload[i / 8].toInt() shr (i % 8) and 1) == 1
            val rgb = if (bit) 0x000000 else 0xFFFFFF
            for (dx in 0 until 4) for (dy in 0 until 4) image.setRGB((i % side) * 4 + dx, (i / side) * 4 + dy, rgb)
        }
        val png = ByteArrayOutputStream().also { ImageIO.write(image, "png", it) }.toByteArray()
        return MockResponse().setResponseCode(200).setHeader("Content-Type", "image/png")
            .setHeader("expires", (System.currentTimeMillis() / 1000 + 300).toString())
            .setBody(Buffer().write(png))
    }

    // ---- addresses and cards

    /** Removes one of the user's addresses; when it was the default, the first one left becomes the default. */
    private fun deleteAddress(u: MutableMap<String, Any?>, addressId: Int?): MockResponse {
        val existing = addressId?.let { addresses[it] }
        if (existing == null || existing["user_id"] != u["id"]) return notFound("Address")
        addresses.remove(addressId)
        if (existing["is_default"] == 1) addresses.values.firstOrNull { it["user_id"] == u["id"] }?.set("is_default", 1)
        return ok(existing - "user_id")
    }

    private fun saveAddress(u: MutableMap<String, Any?>, addressId: Int?, b: JsonObject): MockResponse {
        val existing = addressId?.let { addresses[it] }
        if (addressId != null && (existing == null || existing["user_id"] != u["id"])) return notFound("Address")
        if (str(b, "address1").isNullOrBlank() && existing == null) return fieldErrors(listOf("address1" to "required"))
        val address = existing ?: linkedMapOf<String, Any?>("id" to nextId++, "user_id" to u["id"], "created_at" to now())
        for (key in listOf("name", "company", "address1", "address2", "city", "state", "zip", "delivery_instructions")) {
            if (b.has(key)) address[key] = str(b, key)
        }
        val isDefault = b.has("is_default") && b["is_default"].asString.let { it == "1" || it == "true" }
        if (isDefault) addresses.values.filter { it["user_id"] == u["id"] }.forEach { it["is_default"] = 0 }
        address["is_default"] = if (isDefault || addresses.values.none { it["user_id"] == u["id"] }) 1 else address["is_default"] ?: 0
        address["updated_at"] = now()
        addresses[address["id"] as Int] = address
        return ok(address - "user_id")
    }

    private fun cardsOf(u: Map<String, Any?>) = cards.values.filter { it["user_id"] == u["id"] }.map { it - "user_id" }

    private fun addCard(u: MutableMap<String, Any?>, source: String?, processor: String): MockResponse {
        if (source.isNullOrBlank()) return error(422, "The card could not be added")
        val digits = source.filter { it.isDigit() }.padStart(4, '0').takeLast(4)
        val id = UUID.randomUUID().toString()
        val first = cardsOf(u).isEmpty()
        cards[id] = linkedMapOf(
            "id" to id, "user_id" to u["id"], "type" to "visa", "last4" to digits,
            "expiration_month" to 12, "expiration_year" to 2099, "promoted" to first, "debit" to false,
            "processor" to processor
        )
        // A nonce the card processor handed out stands for the card it received (once).
        nonces.remove(source)?.let { cards[id]!!.putAll(it) }
        if (processor == "stripe") u["is_stripe_user"] = true
        return ok(mapOf("credit_card" to (cards[id]!! - "user_id")))
    }

    private fun promoteCard(u: MutableMap<String, Any?>, cardId: String): MockResponse {
        val card = cards[cardId]?.takeIf { it["user_id"] == u["id"] } ?: return notFound("Card")
        cards.values.filter { it["user_id"] == u["id"] }.forEach { it["promoted"] = false }
        card["promoted"] = true
        return ok(mapOf("credit_card" to (card - "user_id")))
    }

    private fun deleteCard(u: MutableMap<String, Any?>, cardId: String): MockResponse {
        val card = cards[cardId]?.takeIf { it["user_id"] == u["id"] } ?: return notFound("Card")
        cards.remove(cardId)
        // As a card vault does: the default removed, the user's most recently added card left becomes the default.
        if (card["promoted"] == true) cards.values.lastOrNull { it["user_id"] == u["id"] }?.set("promoted", true)
        return ok(mapOf("id" to cardId), "The card was removed")
    }

    private fun newPaymentToken(prefix: String) = "$prefix-${UUID.randomUUID()}".also { paymentTokens += it }

    // ---- the card processor (Braintree's client API, as its card client calls it)

    /**
     * Whether the card processor accepts cards. It declines every card unless a test's own call
     * sets this.
     */
    @Volatile
    var acceptsCards = false

    /** What the processor received for each nonce it handed out: brand, last four, expiry. */
    private val nonces = HashMap<String, Map<String, Any?>>()

    /** A Braintree client token: its fingerprint, and its configuration URL on this server. */
    private fun braintreeClientToken(): String = Base64.getEncoder().encodeToString(gson.toJson(mapOf(
        "configUrl" to root.resolve("/braintree/configuration")!!.toString(),
        "authorizationFingerprint" to newPaymentToken("bt")
    )).toByteArray())

    /**
     * Only four keys are answered here, where Braintree's real configuration carries more, such as
     * its assets and analytics URLs.
     */
    private fun braintreeConfiguration(fingerprint: String?): MockResponse =
        if (fingerprint !in paymentTokens) raw(401, mapOf("error" to mapOf("message" to "Authorization fingerprint is invalid")))
        else raw(200, mapOf("clientApiUrl" to root.resolve("/braintree")!!.toString(), "environment" to "development",
            "merchantId" to "stand-in", "challenges" to listOf("cvv", "postal_code")))

    /** Whether [number]'s last digit is its check digit (the Luhn sum of the card numbers that processors check). */
    private fun luhn(number: String) =
        number.reversed().mapIndexed { i, c -> (c - '0').let { d -> if (i % 2 == 1) (d * 2).let { if (it > 9) it - 9 else it } else d } }.sum() % 10 == 0

    /** Tokenizes a card (Braintree's REST form); an invalid, expired or declined card gets a 422 with the reason. */
    private fun tokenizeCard(b: JsonObject): MockResponse {
        if (str(b, "authorizationFingerprint") !in paymentTokens) return raw(401, mapOf("error" to mapOf("message" to "Authorization fingerprint is invalid")))
        val card = b.getAsJsonObject("creditCard") ?: JsonObject()
        val number = str(card, "number").orEmpty().filter { it.isDigit() }
        val month = str(card, "expirationMonth")?.toIntOrNull() ?: 0
        val year = (str(card, "expirationYear")?.toIntOrNull() ?: 0).let { if (it < 100) it + 2000 else it }
        val reason = when {
            number.length < 12 || !luhn(number) -> "Credit card number is invalid"
            month !in 1..12 || YearMonth.of(year, month) < YearMonth.now() -> "Expiration date is invalid"
            !acceptsCards -> "Credit card was declined"
            else -> null
        }
        if (reason != null) return raw(422, mapOf("error" to mapOf("message" to reason), "fieldErrors" to emptyList<Any>()))
        // Only four brands are told apart here. Braintree also names others, such as JCB, Diners
        // Club and UnionPay, which come out here as Unknown.
        val brand = when {
            number.startsWith("4") -> "Visa"
            number.take(2).toInt() in 51..55 || number.take(4).toInt() in 2221..2720 -> "MasterCard"
            number.startsWith("34") || number.startsWith("37") -> "American Express"
            number.startsWith("6011") || number.startsWith("65") -> "Discover"
            else -> "Unknown"
        }
        val nonce = UUID.randomUUID().toString()
        nonces[nonce] = mapOf("type" to brand.lowercase(), "last4" to number.takeLast(4), "expiration_month" to month, "expiration_year" to year)
        return raw(201, mapOf("creditCards" to listOf(mapOf("nonce" to nonce, "details" to mapOf("cardType" to brand, "lastTwo" to number.takeLast(2), "lastFour" to number.takeLast(4),
                "expirationMonth" to "%02d".format(month), "expirationYear" to year.toString()),
            "binData" to mapOf("debit" to "Unknown")))))
    }

    // ---- locations and menus

    /** A location by its id or by its internal id, which the app keeps as the chosen location's `locationId` and fetches its menu by. */
    private fun location(id: String) = id.toIntOrNull()?.let { i -> locations.find { it["id"] == i || it["internal_id"] == i } }

    /**
     * A location's hours by service. Each day carries its order slots, every 15 minutes from opening to
     * closing on that weekday's next date in this machine's zone, the ones already past left out.
     */
    private fun hoursWithSlots(location: Map<String, Any?>): List<List<Map<*, *>>> {
        val now = java.time.ZonedDateTime.now()
        return (location["hours"] as List<Map<*, *>>).map { h ->
            val date = now.toLocalDate().plusDays(((h["day_of_week"] as Int) - now.dayOfWeek.value % 7 + 7) % 7L)
            val end = java.time.LocalTime.parse(h["end_time"] as String)
            val slots = generateSequence(java.time.LocalTime.parse(h["start_time"] as String)) { it.plusMinutes(15) }
                .takeWhile { !it.isAfter(end) }.map { date.atTime(it).atZone(now.zone) }.filter { it.isAfter(now) }
                .map {
                    mapOf("time" to it.toLocalTime().toString(), "formatted" to java.time.format.DateTimeFormatter.ofPattern("h:mm a").format(it),
                        "expected_at" to it.toEpochSecond(), "expected_end_at" to it.toEpochSecond() + 15 * 60, "available" to true)
                }.toList()
            h + ("slots" to slots)
        }.groupBy { it["service_type"] }.values.toList()
    }

    private fun deliveryLocations(zip: String?) =
        locations.filter { it["is_live_delivery"] == 1 && zip != null && zip.trim() in deliveryZips[it["id"]].orEmpty() }

    private fun menuFor(location: Map<String, Any?>, serviceType: String?): List<Map<String, Any?>> =
        menus[location["id"]].orEmpty().map { category ->
            category + ("items" to (category["items"] as List<Map<String, Any?>>)
                .filter { serviceType != "delivery" || it["available_for_delivery"] == true })
        }

    private fun menuItems(locationId: Int?): List<Map<String, Any?>> =
        locations.find { it["internal_id"] == locationId || it["id"] == locationId }
            ?.let { l -> menus[l["id"]].orEmpty().flatMap { it["items"] as List<Map<String, Any?>> } }.orEmpty()

    private fun suggestions(locationId: String, b: JsonObject): MockResponse {
        val location = location(locationId) ?: return notFound("Location")
        val inCart = b.getAsJsonArray("item_ids")?.map { it.asString }.orEmpty().toSet()
        return okList(menuItems(location["id"] as Int).filter { it["item_id"] !in inCart && it["in_stock"] == true }.take(3))
    }

    /**
     * The app's home tiles: the first location's featured items, which open the menu, then a tile
     * to join (for signed-out users), one to the rewards (for signed-in users) and one to FAQ and support.
     */
    private fun homeTiles() = menus[locations.first()["id"]].orEmpty().filter { it["category_type"] == "promo_featured" }
        .flatMap { it["items"] as List<Map<String, Any?>> }
        .mapIndexed { i, it ->
            mapOf("id" to i + 1, "target" to "app", "title" to it["item_name"], "description" to it["item_description"],
                "item_id" to it["item_id"], "item_name" to it["item_name"], "cta_nav" to "go_to_menu", "cta_text" to "ORDER NOW",
                "sort_order" to i + 1, "is_enabled" to 1, "service_type" to "pickup")
        } + listOf(
            // A salad to build: with a cart, its tile opens the builder for the item at once.
            mapOf("id" to 50, "target" to "app", "title" to "Build your Cobb", "description" to "Your way, from the base up",
                "item_id" to "${itemNumbers["cobb"]}", "item_name" to "Cobb Salad", "cta_nav" to "go_to_builder", "cta_text" to "BUILD YOUR OWN",
                "sort_order" to 50, "is_enabled" to 1, "service_type" to "pickup"),
            mapOf("id" to 100, "target" to "app", "title" to "Join and earn", "description" to "Points on every order",
                "cta_nav" to "go_to_internal_link", "cta_link" to "chopt://register", "cta_text" to "JOIN", "sort_order" to 100, "is_enabled" to 1),
            mapOf("id" to 101, "target" to "app", "title" to "Your rewards", "description" to "See what you can redeem",
                "cta_nav" to "go_to_internal_link", "cta_link" to "chopt://rewards", "cta_text" to "REWARDS", "sort_order" to 101, "is_enabled" to 1),
            mapOf("id" to 102, "target" to "app", "title" to "Questions?", "description" to "Answers and our support team",
                "cta_nav" to "go_to_internal_link", "cta_link" to "chopt://customerSupport", "cta_text" to "HELP", "sort_order" to 102, "is_enabled" to 1)
        )

    // ---- carts and orders

    /**
     * Checks every item against the location's menu; unknown or sold-out items come back as errors, and ([priced]: the
     * cart's order) an item sent at another price than the location's, with its line's price there (`actual_price`), in
     * the same answer: each item's line is found by its id (the lines of one item in the order sent).
     */
    private fun validate(b: JsonObject, token: String?, priced: Boolean = false): MockResponse {
        if (token != null && token.isNotEmpty() && tokens[token] == null) return error(401, "Unauthorized")
        val locationId = int(b, "location_internal_id")
        val menu = menuItems(locationId).flatMap { listOf(it["item_id"] to it, it["item_internal_id"].toString() to it) }.toMap()
        if (menu.isEmpty()) return notFound("Location")
        val problems = ArrayList<Map<String, Any?>>()
        var subtotal = 0
        val lines = if (priced) (priceOf(b)["lines"] as List<Map<String, Any?>>).groupBy { it["internal_id"] }.mapValues { it.value.iterator() } else emptyMap()
        for (item in b.getAsJsonArray("items")?.map { it.asJsonObject }.orEmpty()) {
            val id = str(item, "internal_id")
            val known = menu[id]
            if (known == null || known["in_stock"] != true) {
                problems += mapOf("placement" to "items", "message" to "${str(item, "name") ?: id} is not available",
                    "data" to mapOf("internal_id" to id, "entity_type" to "item", "error_type" to "unavailable"))
            } else {
                subtotal += (known["item_price"] as Int) * (int(item, "qty") ?: 1)
                // A sold-out option of the item (an ingredient the restaurant has run out of) is reported by its id.
                val soldOut = (known["groups"] as List<Map<String, Any?>>).flatMap { g -> (g["sub_groups"] as List<Map<String, Any?>>).flatMap { it["options"] as List<Map<String, Any?>> } }
                    .filter { it["in_stock"] != true }.associate { it["option_id"] to it["option_name"] }
                item.getAsJsonArray("options")?.map { str(it.asJsonObject, "internal_id") }.orEmpty().filter { it in soldOut }.forEach { option ->
                    problems += mapOf("placement" to "options", "message" to "${soldOut[option]} is not available",
                        "data" to mapOf("internal_id" to option, "entity_type" to "option", "error_type" to "unavailable"))
                }
                lines[known["item_id"]]?.takeIf { it.hasNext() }?.next()?.takeIf { int(item, "subtotal") != it["price"] }?.let { line ->
                    problems += mapOf("placement" to "items", "message" to "The price of ${line["item_name"]} has changed",
                        "data" to mapOf("internal_id" to id, "entity_type" to "item", "error_type" to "price",
                            "actual_price" to (line["price"] as Int) * (line["item_qty"] as Int)))
                }
            }
        }
        if (problems.isNotEmpty()) return error(422, if (problems.any { (it["data"] as Map<*, *>)["error_type"] == "unavailable" })
            "Some items are not available" else "Some prices have changed", problems)
        return ok(mapOf("proposed_order" to mapOf("uuid" to UUID.randomUUID().toString(), "discount_amount" to 0,
            "currency" to "USD", "rewards" to emptyList<Any>(), "subtotal" to subtotal)))
    }

    private fun priceOf(b: JsonObject, rewards: List<Map<String, Any?>> = emptyList(), deliveryFee: Int = 0): Map<String, Any?> {
        val locationId = int(b, "location_id") ?: int(b, "menu_location_id") ?: int(b, "location_internal_id")
        val menu = menuItems(locationId).flatMap { listOf(it["item_id"] to it, it["item_internal_id"].toString() to it) }.toMap()
        val items = (b.getAsJsonArray("items") ?: b.getAsJsonArray("points_to_redeem"))?.map { it.asJsonObject }.orEmpty()
        // A built item's options, by id: each with its group, at its menu price (as the builder prices it).
        val menuGroups = locations.find { it["internal_id"] == locationId || it["id"] == locationId }?.let { saladGroups() }.orEmpty()
        val menuOptions = menuGroups
            .flatMap { g -> (g["sub_groups"] as List<Map<String, Any?>>).flatMap { it["options"] as List<Map<String, Any?>> }.map { it + ("group_id" to g["group_id"]) } }
            .associateBy { it["option_id"] }
        var subtotal = 0
        val lines = items.mapNotNull { item ->
            val id = str(item, "internal_id") ?: str(item, "item_id") ?: str(item, "itemId")
            val known = menu[id] ?: return@mapNotNull null
            val qty = int(item, "qty") ?: int(item, "item_qty") ?: int(item, "quantity") ?: 1
            val options = item.getAsJsonArray("options")?.map { it.asJsonObject }.orEmpty().mapNotNull { o ->
                menuOptions[str(o, "internal_id")]?.let { mapOf("option_internal_id" to int(o, "internal_id"), "option_name" to it["option_name"],
                    "option_qty" to (int(o, "qty") ?: 1), "option_price" to it["option_price"], "group_internal_id" to it["group_id"], "option_sort" to it["option_sort_order"],
                    "pre_modifier_code" to str(o, "pre_modifier_code")) }
            }
            // Each group's free items are its dearest units, as the builder prices them (MenuBuilderViewModel.computeSectionPoints).
            val price = (known["item_price"] as Int) + options.groupBy { it["group_internal_id"] }.values.sumOf { group ->
                group.flatMap { o -> List(o["option_qty"] as Int) { o["option_price"] as Int } }.sortedDescending()
                    .drop(menuGroups.find { it["group_id"] == group.first()["group_internal_id"] }?.get("group_free_items") as Int? ?: 0).sum()
            }
            subtotal += price * qty
            mapOf("internal_id" to known["item_id"], "item_internal_id" to known["item_internal_id"], "item_name" to known["item_name"], "item_description" to known["item_description"],
                "item_qty" to qty, "price" to price, "item_subtotal" to mapOf("cents" to price), "options" to options,
                // The menu item's build (a "standard" one with options is shown as customised) and the line's own requests; the
                // app's order lines send no calories, so none is answered.
                "item_build" to known["item_build"], "item_requests" to str(item, "special_instructions"))
        }
        // A promo takes nothing off a subtotal under its minimum (subtotal_min).
        val promo = (str(b, "promo_code"))?.let { promos[it.uppercase()] }?.takeIf { subtotal >= it["subtotal_min"] as Int }
        val promoOff = promo?.let { if (it["is_percent"] == 1) subtotal * (it["value"] as Int) / 100 else minOf(subtotal, it["value"] as Int) } ?: 0
        val discount = minOf(subtotal, promoOff + rewardsOff(rewards, lines))
        // Tax to the nearest cent, as the app's cart summary rounds it.
        val tax = ((subtotal - discount + deliveryFee) * 8875 + 50000) / 100000
        return mapOf("location_id" to locationId, "lines" to lines, "subtotal" to subtotal, "discount" to discount,
            "tax" to tax, "total" to subtotal - discount + deliveryFee + tax, "promo" to promo, "promo_off" to minOf(promoOff, discount))
    }

    /** What [rewards] take off [lines]: an item reward its percent of one item of its categories (at most its dollar value), an order reward its dollar value. */
    private fun rewardsOff(rewards: List<Map<String, Any?>>, lines: List<Map<String, Any?>>): Int = rewards.sumOf { held ->
        val reward = held["reward"] as Map<String, Any?>
        val max = reward["max_dollar_value"] as Int
        if (reward["type"] != "percent_off_item") return@sumOf max
        val categories = (reward["criteria"] as List<Map<String, Any?>>?).orEmpty().flatMap { it["values"] as List<*> }
        val items = menus.values.flatten().filter { it["category_id"] in categories }.flatMap { it["items"] as List<Map<String, Any?>> }.map { it["item_id"] }
        lines.firstOrNull { it["internal_id"] in items }?.let { minOf(max, (it["price"] as Int) * (reward["percent_off_value"] as Int) / 100) } ?: 0
    }

    /** The minimum of the promo code in [b] ("$15.00") when the items fall short of it, else null. */
    private fun underMinimum(b: JsonObject): String? {
        val minimum = str(b, "promo_code")?.let { promos[it.uppercase()]?.get("subtotal_min") as Int? } ?: return null
        return if (priceOf(b)["promo"] == null && minimum > 0) "$%d.%02d".format(minimum / 100, minimum % 100) else null
    }

    private fun price(b: JsonObject): Map<String, Any?> {
        val p = priceOf(b)
        val promo = p["promo"] as Map<String, Any?>?
        return (promo ?: mapOf("code" to str(b, "promo_code"))) + mapOf(
            "discount" to amount(p["discount"] as Int), "new_subtotal" to amount((p["subtotal"] as Int) - (p["discount"] as Int)),
            "subtotal" to amount(p["subtotal"] as Int), "tax" to amount(p["tax"] as Int), "total" to amount(p["total"] as Int)
        )
    }

    private fun placeOrder(b: JsonObject): MockResponse {
        val user = tokens[str(b, "token") ?: ""]?.let { users[it] } ?: return error(401, "Unauthorized")
        val cartId = str(b, "cart_id")
        orders.values.find { cartId != null && it["cart_id"] == cartId }?.let {
            return MockResponse().setResponseCode(409).setBody(gson.toJson(mapOf("message" to "This order was already placed", "data" to it)))
        }
        // The user's rewards that the cart applied, held and not yet spent, come off the order and are spent with it.
        val rewards = b.getAsJsonArray("rewards")?.mapNotNull { userReward(user, it.asString) }.orEmpty().filter { it["redeemed_at"] == null }
        val serviceType = str(b, "service_type") ?: if (b["delivery_address"]?.isJsonObject == true) "delivery" else "pickup"
        // A delivery pays the restaurant's fee, taxed with the items as the app's summary taxes it.
        val deliveryFee = if (serviceType == "delivery") location(int(b, "location_id").toString())?.get("delivery_fee") as Int? ?: 0 else 0
        val p = priceOf(b, rewards, deliveryFee)
        val lines = p["lines"] as List<Map<String, Any?>>
        if (lines.isEmpty()) return error(422, "Your cart is empty")
        rewards.forEach { (it as MutableMap<String, Any?>)["redeemed_at"] = now() }
        val location = locations.find { it["id"] == p["location_id"] || it["internal_id"] == p["location_id"] }
        val id = (1000 + orders.size + 1).toString()
        val order = linkedMapOf<String, Any?>(
            "order_id" to id, "id" to id, "user_id" to user["id"], "cart_id" to cartId, "status" to 1, "status_copy" to "Received",
            "service_type" to serviceType,
            "delivery_address" to b["delivery_address"], "customer" to b["customer"], "subtotal" to amount(p["subtotal"] as Int),
            // The tip the order carries is paid with it (its points are earned on the rest).
            "tax" to amount(p["tax"] as Int), "total" to amount((p["total"] as Int) + (int(b, "tip") ?: 0)), "delivery_fee" to amount(deliveryFee),
            "promo_credit" to p["promo_off"], "levelup_credit" to ((p["discount"] as Int) - (p["promo_off"] as Int)).takeIf { it > 0 }?.let(::amount), "tip" to amount(int(b, "tip") ?: 0), "items" to lines, "location" to location?.let { mapOf("id" to it["id"], "name" to it["name"], "address1" to it["address1"]) },
            "created_at" to now().toString(), "placed_at" to orderTime(now()), "expected_at" to now() + 900,
            // The card it was paid with, as the app names it.
            "payment_type" to str(b, "payment_type"), "payment_last4" to str(b, "payment_last4")
        )
        val earned = (p["total"] as Int) / 100 * (tierOf(user)?.get("points_per_dollar") as Int? ?: 1)
        order["points_earned"] = earned
        orders[id] = order
        addPoints(user, earned, "earned", order)
        progressChallenges(user)
        return ok(order - "user_id")
    }

    private fun orderOf(u: Map<String, Any?>, id: String) = orders[id]?.takeIf { it["user_id"] == u["id"] }

    private fun orderHistory(u: Map<String, Any?>, locationId: Int?): MockResponse {
        val list = orders.values.filter { it["user_id"] == u["id"] }
            .filter { o -> locationId == null || (o["location"] as Map<*, *>?)?.get("id") == locationId }
            .reversed().map { it - "user_id" + ("expected_at" to orderTime(it["expected_at"] as Long)) }
        // The history reads expected_at as text, the order confirmation as seconds.
        return raw(200, mapOf("success" to true, "code" to 200, "data" to list,
            "pagination" to mapOf("current_page" to 1, "next_page_url" to "")))
    }

    private fun orderDetails(o: Map<String, Any?>) = (o - "user_id") + ("reward_transactions" to
        pointTransactions.filter { (it["order"] as Map<*, *>?)?.get("id") == o["id"] })

    private fun reorder(u: MutableMap<String, Any?>, o: Map<String, Any?>): MockResponse {
        val location = o["location"] as Map<*, *>?
        val again = JsonObject().apply {
            addProperty("token", tokens.entries.first { it.value == u["id"] }.key)
            addProperty("location_id", location?.get("id") as Int?)
            addProperty("service_type", o["service_type"] as String?)
            add("delivery_address", o["delivery_address"] as com.google.gson.JsonElement?)
            add("items", gson.toJsonTree((o["items"] as List<Map<String, Any?>>)))
        }
        return placeOrder(again)
    }

    private fun goLink(code: String?): MockResponse {
        // A drop code stands for a drop promo (the app's GoCodeParam reads its type and promo_code), which names its restaurant.
        val drop = promos[code?.uppercase() ?: ""]?.takeIf { it["is_drop"] == 1 } ?: return error(422, "This Drop code is not valid")
        return ok(mapOf("code" to code, "created_at" to now(), "updated_at" to now(),
            "params" to mapOf("type" to "drop", "promo_code" to drop["code"])))
    }

    // ---- loyalty, rewards and challenges

    private fun addPoints(u: MutableMap<String, Any?>, value: Int, action: String, order: Map<String, Any?>?) {
        val balance = (u["points_balance"] as Long) + value
        u["points_balance"] = balance
        pointTransactions += linkedMapOf("id" to nextId++, "user_id" to u["id"], "action" to action, "value" to value,
            "balance" to balance, "created_at" to now(), "order" to order?.let { mapOf("id" to it["id"]) })
    }

    private fun rewardsOf(u: Map<String, Any?>, eligibleOnly: Boolean): Map<String, Any?> {
        val held = userRewards.values.filter { it["user_id"] == u["id"] && it["redeemed_at"] == null && it["paused"] != true }
        val points = u["points_balance"] as Long
        val claimable = rewardCatalog.filter { (it["points_to_claim"] as Int) <= points }
        return mapOf("rewards" to held.map { it - "user_id" }, "eligible_rewards" to if (eligibleOnly) claimable else rewardCatalog)
    }

    private fun userReward(u: Map<String, Any?>, id: String) =
        id.toIntOrNull()?.let { userRewards[it] }?.takeIf { it["user_id"] == u["id"] }

    private fun setActive(u: MutableMap<String, Any?>, id: String, active: Boolean): MockResponse {
        val entry = userReward(u, id) ?: return notFound("Reward")
        entry["is_active"] = active
        return ok(rewardsOf(u, false))
    }

    private fun claim(u: MutableMap<String, Any?>, rewardId: String): MockResponse {
        val reward = rewardCatalog.find { it["id"] == rewardId.toIntOrNull() } ?: return notFound("Reward")
        val cost = reward["points_to_claim"] as Int
        if ((u["points_balance"] as Long) < cost) return error(422, "You don't have enough points for this reward")
        addPoints(u, -cost, "claimed", null)
        val entryId = nextId++
        userRewards[entryId] = linkedMapOf("id" to entryId, "user_id" to u["id"], "is_active" to false,
            "created_at" to now(), "reward" to reward)
        return ok(rewardsOf(u, false))
    }

    private fun pause(u: MutableMap<String, Any?>, id: String, b: JsonObject): MockResponse {
        val entry = userReward(u, id) ?: return notFound("Reward")
        entry["paused"] = b["paused"]?.asBoolean ?: true
        return ok(rewardsOf(u, false))
    }

    private fun points(u: Map<String, Any?>, page: Int): MockResponse {
        val mine = pointTransactions.filter { it["user_id"] == u["id"] }.reversed()
        val size = 20
        val slice = mine.drop((page - 1) * size).take(size).map { it - "user_id" }
        val next = if (mine.size > page * size) "loyalty/points?page=${page + 1}" else ""
        return raw(200, mapOf("success" to true, "code" to 200, "data" to slice,
            "pagination" to mapOf("current_page" to page, "next_page_url" to next)))
    }

    private fun challengesOf(u: Map<String, Any?>) = challenges.map { c ->
        val progress = acceptedChallenges[u["id"]]?.get(c["id"])
        c + mapOf("accepted" to (progress != null), "current_quantity" to (progress?.get("current_quantity") ?: 0),
            "completed_at" to progress?.get("completed_at"))
    }

    private fun acceptChallenge(u: MutableMap<String, Any?>, challengeId: Int): MockResponse {
        val challenge = challenges.find { it["id"] == challengeId } ?: return notFound("Challenge")
        acceptedChallenges.getOrPut(u["id"] as Int) { HashMap() }.getOrPut(challengeId) {
            linkedMapOf("id" to challengeId, "current_quantity" to 0, "order_ids" to ArrayList<String>(), "challenge" to challenge)
        }
        return ok(userJson(u))
    }

    private fun progressChallenges(u: MutableMap<String, Any?>) {
        acceptedChallenges[u["id"]]?.values?.filter { it["completed_at"] == null }?.forEach { progress ->
            val quantity = (progress["current_quantity"] as Int) + 1
            progress["current_quantity"] = quantity
            val challenge = progress["challenge"] as Map<String, Any?>
            if (quantity >= challenge["goal_quantity"] as Int) {
                progress["completed_at"] = now().toString()
                addPoints(u, challenge["points"] as Int, "challenge", null)
            }
        }
    }

    // ---- support

    private fun createTicket(b: JsonObject): MockResponse {
        if (str(b, "message").isNullOrBlank()) return fieldErrors(listOf("message" to "required"))
        val ticket = gson.fromJson(b, Map::class.java) + ("ticket_id" to tickets.size + 1)
        tickets += ticket as Map<String, Any?>
        return ok(mapOf("ticket_id" to ticket["ticket_id"]), "Thanks, we received your message")
    }

    // ---- users and tokens

    private fun findByEmail(email: String) = users.values.find { it["email"] == email }

    private fun newToken(id: Int) = UUID.randomUUID().toString().replace("-", "").also { tokens[it] = id }

    private fun userJson(u: Map<String, Any?>, token: String? = null): Map<String, Any?> {
        val id = u["id"] as Int
        val held = userRewards.values.filter { it["user_id"] == id && it["redeemed_at"] == null }.map { it - "user_id" }
        val tier = tierOf(u)
        return u + mapOf(
            "access_token" to (token ?: tokens.entries.lastOrNull { it.value == id }?.key),
            "rewards" to held, "challenges" to acceptedChallenges[id]?.values?.toList().orEmpty(),
            "current_year_tier" to tier, "default_payment_type" to u["default_payment_type"]
        )
    }

    private fun tierOf(u: Map<String, Any?>) = tiers.lastOrNull { (it["min_points"] as Int) <= u["points_balance"] as Long }

    private fun withToken(token: String?, block: (MutableMap<String, Any?>) -> MockResponse): MockResponse {
        val id = tokens[token ?: ""] ?: return error(401, "Unauthorized")
        return block(users[id]!!)
    }

    private fun withUser(token: String?, userId: String, block: (MutableMap<String, Any?>) -> MockResponse): MockResponse =
        withToken(token) { u -> if (u["id"].toString() == userId) block(u) else error(403, "Forbidden") }

    // ---- replies

    private fun ok(data: Any?, message: String = "OK") =
        raw(200, mapOf("success" to true, "code" to 200, "message" to message, "data" to data))

    private fun okList(data: List<*>) = ok(data)

    private fun error(code: Int, message: String, messages: List<Map<String, Any?>> = emptyList()) =
        raw(code, mapOf("success" to false, "code" to code, "message" to message, "messages" to messages))

    private fun notFound(what: String) = error(404, "$what not found")

    private fun fieldErrors(errors: List<Pair<String, String>>, message: String = "Please check the highlighted fields") =
        raw(422, mapOf("success" to false, "code" to 422, "message" to message,
            "messages" to errors.map { mapOf("placement" to it.first, "message" to message) },
            "data" to errors.map { mapOf("field" to it.first, "error" to mapOf("code" to it.second, "message" to message)) }))

    private fun raw(code: Int, body: Any) =
        MockResponse().setResponseCode(code).setHeader("Content-Type", "application/json").setBody(gson.toJson(body))

    private fun readBody(r: RecordedRequest): JsonObject {
        val text = r.body.readUtf8()
        if (text.isBlank()) return JsonObject()
        val parsed = JsonParser.parseString(text)
        return if (parsed.isJsonObject) parsed.asJsonObject else JsonObject()
    }

    private fun str(o: JsonObject, key: String) = o[key]?.takeUnless { it.isJsonNull }?.let { if (it.isJsonPrimitive) it.asString else it.toString() }

    private fun int(o: JsonObject, key: String) = str(o, key)?.toDoubleOrNull()?.toInt()

    private fun amount(cents: Int) = mapOf("cents" to cents, "amount" to "$%d.%02d".format(cents / 100, cents % 100))

    private fun now() = System.currentTimeMillis() / 1000

    /** An order's times as the app reads them: UTC, with microseconds. */
    private fun orderTime(seconds: Long) = java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.000000'Z'")
        .format(java.time.Instant.ofEpochSecond(seconds).atOffset(java.time.ZoneOffset.UTC))

    // ---- seed: locations with menus, hours and delivery zones; the loyalty programme; texts

    /**
     * What a salad is built from: a base to choose (one, required), toppings (up to four, three
     * free) and a dressing in three amounts. Option ids are numbers, as the cart database keeps
     * them: a hundred plus the option's place in optionNumbers (chicken is "103"), the same at every
     * location, as a cart's lines are checked by their ids at the restaurant chosen (a change keeps them).
     */
    private fun saladGroups(soldOut: Set<String> = emptySet()): List<Map<String, Any?>> {
        val optionNumbers = listOf("romaine", "kale-base", "chicken", "bacon", "avocado", "egg", "ranch", "balsamic")
        fun option(optionId: String, optionName: String, price: Int, sort: Int, calories: Int, popular: Int? = null) = mapOf(
            "option_id" to "${100 + optionNumbers.indexOf(optionId) + 1}", "option_name" to optionName, "option_price" to price, "in_stock" to (optionId !in soldOut),
            "option_sort_order" to sort, "option_calories" to "$calories", "option_prechecked" to false,
            "popular_add_sort_order" to popular, "recommended" to (optionId == "ranch")
        )
        fun group(groupId: String, groupName: String, min: Int, max: Int, free: Int, sort: Int, ingredients: Boolean,
                  options: List<Map<String, Any?>>, preModifiers: List<Map<String, Any?>>? = null) = mapOf(
            "group_id" to groupId, "group_name" to groupName, "group_required" to (min > 0), "group_min" to min,
            "group_max" to max, "group_free_items" to free, "group_bank_dollars" to 0, "group_sort_order" to sort,
            "group_has_ingredients" to ingredients, "group_has_avg_calories" to false, "group_description" to "",
            "sub_groups" to listOf(mapOf("sub_group_id" to "$groupId-1", "sub_group_name" to groupName,
                "sub_group_description" to "", "sub_group_sort_order" to "1", "options" to options)),
            "pre_modifier_group" to preModifiers?.let { mapOf("pre_modifier_group_name" to "Amount", "pre_modifiers" to it) }
        )
        return listOf(
            group("1", "Base", 1, 1, 1, 1, false,
                listOf(option("romaine", "Romaine", 0, 1, 15), option("kale-base", "Kale", 0, 2, 20))),
            group("2", "Toppings", 0, 4, 3, 2, true, listOf(option("chicken", "Chicken", 300, 1, 180, popular = 1),
                option("bacon", "Bacon", 200, 2, 90), option("avocado", "Avocado", 250, 3, 120, popular = 2),
                option("egg", "Egg", 100, 4, 70))),
            group("300", "Dressing", 1, 1, 1, 3, false,
                listOf(option("ranch", "Ranch", 0, 1, 110), option("balsamic", "Balsamic", 0, 2, 90)),
                listOf("Light", "Regular", "Extra").mapIndexed { n, amount ->
                    mapOf("pre_modifier_id" to "${60 + n}", "pre_modifier_name" to "Tossed - $amount", "pre_modifier_sort_order" to n)
                })
        )
    }

    private fun seed() {
        val places = listOf(
            Triple("Union Square", "union-square", listOf("10003", "10011")),
            Triple("Midtown East", "midtown-east", listOf("10017", "10022")),
            Triple("Financial District", "financial-district", emptyList())
        )
        places.forEachIndexed { i, (name, slug, zips) ->
            val id = i + 1
            val hours = (0..6).map { day ->
                mapOf("service_type" to "pickup", "day_of_week" to day, "day_name" to listOf("Sunday", "Monday", "Tuesday",
                    "Wednesday", "Thursday", "Friday", "Saturday")[day], "start_time" to "10:30:00", "end_time" to "21:00:00",
                    "start_time_hour" to "10", "start_time_minute" to "30", "start_time_ampm" to "am",
                    "end_time_hour" to "9", "end_time_minute" to "00", "end_time_ampm" to "pm", "slots" to emptyList<Any>())
            }
            locations += linkedMapOf(
                "id" to id, "internal_id" to 100 + id, "name" to name, "display_name" to name, "slug" to slug,
                "address1" to "${100 + id * 10} Broadway", "city" to "New York", "state" to "NY", "zip" to (zips.firstOrNull() ?: "10005"), "phone" to "2125550${100 + id}",
                "lat" to 40.73 + i * 0.02, "lng" to -73.99 + i * 0.01, "delivery_fee" to if (zips.isEmpty()) null else 299,
                "is_published" to 1, "is_live" to 1, "is_live_delivery" to if (zips.isEmpty()) 0 else 1, "is_paused" to 0,
                "is_cashless" to 1, "sales_tax_rate" to 8.875, "has_curbside" to 0, "hours" to hours, "menu" to mapOf("internal_id" to 500 + id,
                    "instances" to listOf("pickup", "delivery").mapIndexed { n, type -> mapOf("id" to 5000 + id * 10 + n, "service_type" to type, "menu_internal_id" to 500 + id) }),
                "zones" to if (zips.isEmpty()) emptyList<Any>() else listOf(listOf(
                    mapOf("lat" to 40.72 + i * 0.02, "lng" to -74.0), mapOf("lat" to 40.75 + i * 0.02, "lng" to -74.0),
                    mapOf("lat" to 40.75 + i * 0.02, "lng" to -73.97))),
                "instructions" to emptyList<Any>(), "has_pickup_tips" to 1
            )
            deliveryZips[id] = zips.toSet()
            promos["DROP$id"] = mapOf("code" to "DROP$id", "description" to "Chopt Drop at $name", "value" to 0, "is_percent" to 0,
                "is_free_delivery" to 0, "is_featured" to 0, "is_drop" to 1, "subtotal_min" to 0, "valid_at" to now(), "locations" to listOf("$id"))
            // Dietary tags, as the menu's filters name them.
            val tags = mapOf("harvest" to listOf("gluten free", "no peanuts"), "cobb" to listOf("gluten free", "no peanuts", "no tree nuts"),
                "kale" to listOf("no peanuts", "no tree nuts"), "greek" to listOf("gluten free", "no fish or shellfish"),
                "drink" to listOf("vegan", "dairy free", "no fish or shellfish", "gluten free", "no peanuts", "no tree nuts"))
            fun item(itemId: String, itemName: String, price: Int, sort: Int, inStock: Boolean = true) = mapOf(
                // An item's ids are the brand's, the same at every location (its price is the location's); its id is its number, as a
                // reorder looks the order line's item_internal_id up in the menu (ReorderItemMapper.findItemById).
                "item_id" to "${itemNumbers.getOrPut(itemId) { 1001 + itemNumbers.size }}", "item_internal_id" to itemNumbers[itemId],
                "item_name" to itemName, "item_description" to "$itemName from $name",
                "item_price" to price, "display_price" to "$%d.%02d".format(price / 100, price % 100),
                "item_calories" to "${300 + sort * 40}", "in_stock" to inStock, "available_for_delivery" to (itemId != "drink"),
                "item_build" to "standard", "item_sort_order" to sort, "tags" to tags[itemId].orEmpty(), "bowl_name" to itemName,
                "wrap_name" to if (itemId == "drink") null else "$itemName Wrap",
                // Midtown East has run out of bacon.
                "groups" to if (itemId == "drink") emptyList<Any>() else saladGroups(if (i == 1) setOf("bacon") else emptySet())
            )
            menus[id] = listOf(
                mapOf("category_id" to "$id-featured", "category_name" to "Featured", "category_nav_name" to "Featured",
                    "category_type" to "promo_featured", "category_sort_order" to 1, "category_template" to "large_tile",
                    "items" to listOf(item("harvest", "Harvest Bowl", 1395 + i * 50, 1))),
                mapOf("category_id" to "$id-salads", "category_name" to "Salads", "category_nav_name" to "Salads",
                    "category_type" to "entrees", "category_sort_order" to 2, "category_template" to "small_tile",
                    "items" to listOf(item("cobb", "Cobb Salad", 1295 + i * 50, 1), item("kale", "Kale Caesar", 1195 + i * 50, 2),
                        item("greek", "Greek Salad", 1245, 3, inStock = i != 1))),
                mapOf("category_id" to "$id-drinks", "category_name" to "Drinks", "category_nav_name" to "Drinks",
                    "category_type" to "simple_items", "category_sort_order" to 3, "category_template" to "list",
                    "items" to listOf(item("drink", "Lemonade", 395, 1)))
            )
        }
        promos["WELCOME10"] = mapOf("code" to "WELCOME10", "description" to "10% off", "value" to 10, "is_percent" to 1,
            "is_free_delivery" to 0, "is_featured" to 0, "is_drop" to 0, "subtotal_min" to 0)
        promos["FIVEOFF"] = mapOf("code" to "FIVEOFF", "description" to "$5 off", "value" to 500, "is_percent" to 0,
            "is_free_delivery" to 0, "is_featured" to 0, "is_drop" to 0, "subtotal_min" to 1500)
        rewardCategories += mapOf("id" to 1, "slug" to "food", "name" to "food", "display_name" to "Food", "sort_order" to 1)
        rewardCategories += mapOf("id" to 2, "slug" to "drinks", "name" to "drinks", "display_name" to "Drinks", "sort_order" to 2)
        rewardCatalog += mapOf("id" to 1, "type" to "dollar_off_order", "slug" to "five-off", "name" to "five-off", "display_name" to "$5 off",
            "max_dollar_value" to 500, "percent_off_value" to 0, "points_to_claim" to 50, "reward_store_sort_order" to 1,
            "reward_store_modifiers" to emptyList<Any>(), "is_visible_in_rewards_store" to true, "is_available_on_checkout" to true)
        // The free drink: 100 % off the one item of a restaurant's drinks category.
        rewardCatalog += mapOf("id" to 2, "type" to "percent_off_item", "slug" to "free-drink", "name" to "free-drink", "display_name" to "Free drink",
            "max_dollar_value" to 395, "percent_off_value" to 100, "points_to_claim" to 25, "reward_store_sort_order" to 2,
            "reward_store_modifiers" to emptyList<Any>(), "is_visible_in_rewards_store" to true, "is_available_on_checkout" to true,
            "criteria" to listOf(mapOf("type" to "order", "field" to "category_id", "values" to locations.map { "${it["id"]}-drinks" })))
        tiers += mapOf("id" to 1, "slug" to "green", "level" to 1, "name" to "green", "display_name" to "Green", "min_points" to 0,
            "points_per_dollar" to 1, "benefits" to listOf(mapOf("symbol" to "*", "label" to "1 point per dollar")))
        tiers += mapOf("id" to 2, "slug" to "gold", "level" to 2, "name" to "gold", "display_name" to "Gold", "min_points" to 500,
            "points_per_dollar" to 2, "benefits" to listOf(mapOf("symbol" to "**", "label" to "2 points per dollar")))
        challenges += mapOf("id" to 1, "slug" to "three-orders", "name" to "three-orders", "display_name" to "Order three times",
            "description" to "Place three orders to earn 30 points.", "terms" to "One completion per account.",
            "goal_metric" to "orders", "goal_quantity" to 3, "points" to 30, "is_visible" to true, "criteria" to emptyList<Any>(),
            "created_at" to now())
        variables["msg_something_went_wrong"] = "Something went wrong"
        variables["header_pickup"] = "Pickup"
        variables["header_delivery"] = "Delivery"
        variables["header_rewards"] = "Rewards"
        variables["msg_rewards_empty_state"] = "Earn points with every order"
        variables["faqquestions"] = "Where is my order?|Can I pay with a gift card?"
        variables["faqanswers"] = "Open Orders in your profile to follow it.|Not yet: cards and Google Pay only."
        variables["msg_faqs_share_more_details"] = "Tell us what happened and we will reply within a day."
    }
}
