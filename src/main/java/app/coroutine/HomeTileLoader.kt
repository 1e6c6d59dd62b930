/*
 * Builds the home screen tile list by combining tiles fetched through the service call handler
 * with tiles described by content card extras. apply keeps app-targeted cards that have a tile id,
 * drops repeated ids, orders the remaining cards and turns each one into a HomeTileUIModel. It
 * then converts the server's app-targeted HomeTile entries the same way, appends the card tiles
 * and sorts the combined list by priority. When the server returns no list, the card tiles are
 * returned alone; when there are no card tiles either, only the server's status and error details
 * come back. defaultTiles supplies a fixed one-tile list built without any request.
 */
package app.coroutine

import app.location.delivery.PriorityComparator as SortKeyComparator
import app.home.HomeTile
import app.home.HomeTileBackground
import app.home.HomeTileOption
import app.home.HomeTileUIModel
import app.location.delivery.IdComparator
import app.location.delivery.PriorityComparator
import app.network3.DataWrapper
import app.reorder.ReorderCardMapper
import app.request.ServiceCallHandler
import com.braze.models.cards.ImageOnlyCard as BannerImageCard
import com.braze.models.cards.Card
import com.welriro.welriro.android.app.util.LogUtil
import com.google.gson.Gson

/**
 * Holds the request handler that fetches server tiles and the card mapper exposed through
 * orderTileMapper; nothing else is kept between calls.
 */
class HomeTileLoader constructor(
    private val repository: ServiceCallHandler,
    private val brazeMapper: ReorderCardMapper
) {
    /** Maps the order history to the home screen's reorder tiles. */
    val orderTileMapper get() = brazeMapper

    /**
     * Default Home Tile
     */
    fun defaultTiles(): ArrayList<HomeTileUIModel> {
        val imageBackground = HomeTileBackground(
            id = 2928,
            s3Folder = "app",
            s3Key = "app-slide_better-tastes-better.jpg",
            ext = "jpg",
            link = "https://assets.example/images/app/app-slide_better-tastes-better.jpg",
            alt = null,
            updatedAt = 1666358399,
            createdAt = 1671422503
        )
        // A single fixed tile built entirely in code, using no request or card data.
        val optionList = arrayListOf(
            HomeTileUIModel(
                id = 3,
                title = "BETTER TASTES BETTER",
                description = "We work with local artisans, farmers, and small businesses to deliver on quality and flavor.",
                textAlignment = "center",
                ctaNav = "go_to_menu",
                ctaText = "EXPLORE",
                ctaLink = "",
                sortOrder = 1,
                categoryId = "",
                itemId = "",
                itemName = "",
                itemImage = "",
                itemPrice = 0,
                itemCalories = "",
                optionIds = listOf(),
                isEnabled = 1,
                background = imageBackground,
                serviceType = "pickup",
                navInstructionLocationBrowsing = "",
                navInstructionConfirmLocation = "",
                builderImage = imageBackground
            )
        )
        return optionList
    }

    /** The home tiles: the server's merged with the content cards. */
    suspend fun mergeHomeTiles(brazeHomeTile: ArrayList<Card>) = apply(brazeHomeTile)

    /**
     * Merge or combine  Braze tiles and API Tiles.
     */
    suspend fun apply(brazeHomeTile: ArrayList<Card>): DataWrapper<List<HomeTileUIModel>> {
        // The server request runs first on every call, even when card tiles alone end up being
        // returned.
        var liveData = repository.request()
        val homeTileList = ArrayList<HomeTileUIModel>()
        val brazeTileList = ArrayList<HomeTileUIModel>()
        // A card becomes a tile only if it carries a hometile_id extra and its target extra is
        // exactly "app".
        val filterdata = brazeHomeTile.filter {
            it.extras["hometile_id"] != null && it.extras["target"] == "app"
        }

        // HashSet.add returns false for an id already seen, so only the first card per hometile_id
        // is kept; for ids "a", "b", "a" the third card is dropped.
        val hashHomeTileId = HashSet<String?>()
        val nonDuplicate = filterdata.filter {
            hashHomeTileId.add(it.extras["hometile_id"])
        }

        val sortedBazeList = nonDuplicate.sortedWith(IdComparator)
        for (card in sortedBazeList) {
            val bannerCard = (card as BannerImageCard)
            LogUtil.d("-@-", "card created at : ${bannerCard.created}")
            // A missing or malformed option_ids value makes parsing or toList throw, and the catch
            // then leaves the tile with no options.
            val options = try {
                Gson().fromJson(
                    bannerCard.extras["option_ids"],
                    Array<HomeTileOption>::class.java
                ).toList()
            } catch (e: Exception) {
                emptyList<HomeTileOption>()
            }
            // Text fields come from the card extras, defaulting to empty strings; id, price and
            // the enabled flag are fixed at -1, while brazeId and isBrazeCard mark the tile as
            // coming from a card.
            brazeTileList.add(
                HomeTileUIModel(
                    id = -1,
                    title = bannerCard.extras["title"] ?: "",
                    description = bannerCard.extras["description"] ?: "",
                    textAlignment = bannerCard.extras["text_alignment"] ?: "",
                    ctaNav = bannerCard.extras["cta_nav"] ?: "",
                    ctaText = bannerCard.extras["cta_text"] ?: "",
                    ctaLink = bannerCard.extras["cta_link"] ?: "",
                    sortOrder = bannerCard.extras["sort_order"]?.toInt() ?: -1,
                    categoryId = bannerCard.extras[""] ?: "",
                    itemId = bannerCard.extras["item_id"] ?: "",
                    itemName = bannerCard.extras["item_name"] ?: "",
                    itemImage = bannerCard.extras["item_image_id"] ?: "",
                    itemPrice = -1,
                    itemCalories = "",
                    optionIds = options,
                    isEnabled = -1,
                    background = HomeTileBackground(link = bannerCard.imageUrl),
                    serviceType = "",
                    navInstructionLocationBrowsing = "",
                    navInstructionConfirmLocation = "",
                    builderImage = HomeTileBackground(link = bannerCard.extras["item_image_url"] ?: ""),
                    brazeId = bannerCard.extras["hometile_id"] ?: "",
                    isBrazeCard = true
                )
            )
        }

        // A non-null server list selects the merge path, and the return inside let exits apply
        // directly.
        liveData.listData?.let {
            LogUtil.d("-@-", "brazeTileList size: ${brazeTileList.size}")
            // Entries that are not HomeTile, or whose target is not "app", are skipped; null
            // fields fall back to empty strings, -1, empty lists or a blank background.
            it.filterIsInstance<HomeTile>().forEach { model ->
                if (model.target == "app") {
                    // isIconLight is true only when textColor equals "light"; a null or any other
                    // value gives false.
                    val item = HomeTileUIModel(
                        id = model.id ?: -1,
                        title = model.title ?: "",
                        description = model.description ?: "",
                        textAlignment = model.textAlignment ?: "",
                        ctaNav = model.ctaNav ?: "",
                        ctaText = model.ctaText ?: "",
                        ctaLink = model.ctaLink ?: "",
                        sortOrder = model.sortOrder ?: -1,
                        categoryId = model.categoryId ?: "",
                        itemId = model.itemId ?: "",
                        itemName = model.itemName ?: "",
                        itemImage = model.itemImage ?: "",
                        itemPrice = model.itemPrice ?: -1,
                        itemCalories = model.itemCalories ?: "",
                        optionIds = model.optionIds ?: listOf(),
                        isEnabled = model.isEnabled ?: -1,
                        background = model.background ?: HomeTileBackground(),
                        serviceType = model.serviceType ?: "",
                        navInstructionLocationBrowsing = model.navInstructionLocationBrowsing ?: "",
                        navInstructionConfirmLocation = model.navInstructionConfirmLocation ?: "",
                        builderImage = model.builderImage ?: HomeTileBackground(),
                        isIconLight = model.textColor.equals("light")
                    )
                    homeTileList.add(item)
                }
            }
            LogUtil.d("-@-", "API home tile size: ${it.size}")
            // Card tiles are appended after the server tiles and the whole list is then sorted, so
            // two server tiles and one card tile give three entries ordered by PriorityComparator.
            homeTileList.addAll(brazeTileList)
            LogUtil.d("-@-", " after Add all size: ${homeTileList.size}")
            if (homeTileList.size > 1) {
                homeTileList.sortWith(PriorityComparator)
            }
            return DataWrapper(data = homeTileList, status = liveData.status)
        } ?: run {
            if (brazeTileList.isNotEmpty()) {
                homeTileList.addAll(brazeTileList)
                if (homeTileList.size > 1) {
                    // SortKeyComparator is an import alias of PriorityComparator, so both paths
                    // order tiles the same way.
                    homeTileList.sortWith(SortKeyComparator)
                }
                return DataWrapper(data = homeTileList, status = liveData.status)
            }
        }
        // Reached when the server list is null and no card passed the filters, so the result
        // carries no data, only the server's status, message, code and error object.
        return DataWrapper(
            status = liveData.status,
            message = liveData.message,
            code = liveData.code,
            customErrorObject = liveData.customErrorObject
        )
    }
}
