/*
 * Holds one location record as Gson reads it from JSON. Each private nullable field is bound to a
 * snake_case key by @SerializedName and stays null when that key is absent or null. Nothing in the
 * class reads the fields except equals, hashCode and toString. All three walk the same sixty
 * fields in declaration order, so adding, removing or renaming a field means updating the property
 * and all three methods together, keeping equals and hashCode over the same set.
 */
package api.model

import com.welriro.welriro.android.app.ui.reorder.models.Brand
import com.google.gson.annotations.SerializedName

/**
 * The class has only the implicit no-argument constructor, which Gson can call before writing each
 * field by reflection. Since every property is private with no setter, an instance built directly
 * in code keeps all fields null.
 */
class Location2 {
    /**
     * The numeric identifiers are Int?, so each JSON value must fit a 32-bit signed int; a larger
     * number or non-numeric text makes Gson's parse fail rather than yield null.
     */
    @SerializedName("id")
    private var id: Int? = null

    @SerializedName("brand_id")
    private var brandId: Int? = null

    @SerializedName("region_id")
    private var regionId: Int? = null

    @SerializedName("internal_id")
    private var internalId: Int? = null

    @SerializedName("levelup_id")
    private var levelUpId: Int? = null

    @SerializedName("levelup_provider_id")
    private var levelUpProviderId: Int? = null

    /**
     * Unlike the neighbouring ids, these two are String?, so a JSON number sent under either key
     * is kept as its text rather than rejected.
     */
    @SerializedName("toast_id")
    private var toastId: String? = null

    @SerializedName("relay_id")
    private var relayId: String? = null

    @SerializedName("menu_internal_id")
    private var menuInternalId: Int? = null

    @SerializedName("menu_version")
    private var menuVersion: Int? = null

    /**
     * Both name fields are kept independently; nothing here falls back from one to the other when
     * one is null.
     */
    @SerializedName("name")
    private var name: String? = null

    @SerializedName("display_name")
    private var displayName: String? = null

    @SerializedName("shortcode")
    private var shortCode: String? = null

    @SerializedName("slug")
    private var slug: String? = null

    /**
     * The address parts are never joined in this class; toString prints each under its own label.
     */
    @SerializedName("address1")
    private var address1: String? = null

    @SerializedName("address2")
    private var address2: String? = null

    @SerializedName("city")
    private var city: String? = null

    @SerializedName("state")
    private var state: String? = null

    @SerializedName("zip")
    private var zip: String? = null

    @SerializedName("phone")
    private var phone: String? = null

    @SerializedName("phone_direct")
    private var phoneDirect: String? = null

    @SerializedName("email")
    private var email: String? = null

    @SerializedName("email_direct")
    private var emailDirect: String? = null

    /**
     * Both coordinates are Double?, and equals compares them with != on nullable Double, which
     * follows IEEE 754 when both are non-null, so a NaN never equals another NaN.
     */
    @SerializedName("lat")
    private var lat: Double? = null

    @SerializedName("lng")
    private var lng: Double? = null

    @SerializedName("timezone")
    private var timezone: String? = null

    /**
     * Held as a binary Double, so the stored value is whatever double Gson parses from the JSON
     * number, with no decimal rounding applied here.
     */
    @SerializedName("sales_tax_rate")
    private var salesTaxRate: Double? = null

    /**
     * A nested object Gson builds from a JSON object under this key, while
     * delivery_fee_marketplace below is a plain number; equals and hashCode reach into this one
     * only through DeliveryFee2's own methods.
     */
    @SerializedName("delivery_fee")
    private var deliveryFee: DeliveryFee2? = null

    @SerializedName("delivery_fee_marketplace")
    private var deliveryFeeMarketplace: Double? = null

    @SerializedName("delay_pickup")
    private var delayPickup: Int? = null

    @SerializedName("delay_delivery")
    private var delayDelivery: Int? = null

    @SerializedName("fallback_url")
    private var fallbackUrl: String? = null

    @SerializedName("directions_url")
    private var directionsUrl: String? = null

    /**
     * These flags are Int? rather than Boolean, so Gson needs a JSON number here and a JSON true
     * or false will not parse; null means the key was missing or null.
     */
    @SerializedName("is_cashless")
    private var isCashless: Int? = null

    @SerializedName("is_published")
    private var isPublished: Int? = null

    @SerializedName("is_live")
    private var isLive: Int? = null

    @SerializedName("is_live_delivery")
    private var isLiveDelivery: Int? = null

    @SerializedName("is_paused")
    private var isPaused: Int? = null

    @SerializedName("has_notifications")
    private var hasNotifications: Int? = null

    @SerializedName("has_doordash_drive")
    private var hasDoordashDrive: Int? = null

    /**
     * hasCurbside and curbsideMessage are independent fields; nothing here ties the message to the
     * flag.
     */
    @SerializedName("has_curbside")
    private var hasCurbside: Int? = null

    @SerializedName("curbside_message")
    private var curbsideMessage: String? = null

    @SerializedName("note")
    private var note: String? = null

    @SerializedName("note_original")
    private var noteOriginal: String? = null

    @SerializedName("free_delivery_min")
    private var freeDeliveryMin: Int? = null

    /**
     * Each menu id and its String partner are parsed and compared separately, so one may be
     * present while the other is null.
     */
    @SerializedName("pdf_menu_catering_id")
    private var pdfMenuCateringId: Int? = null

    @SerializedName("pdf_menu_catering")
    private var pdfMenuCatering: String? = null

    @SerializedName("pdf_menu_standard_id")
    private var pdfMenuStandardId: Int? = null

    @SerializedName("pdf_menu_standard")
    private var pdfMenuStandard: String? = null

    @SerializedName("grubhub_menu")
    private var grubhubMenu: String? = null

    @SerializedName("doordash_id")
    private var doordashId: String? = null

    @SerializedName("doordash_menu")
    private var doordashMenu: String? = null

    @SerializedName("ubereats_id")
    private var ubereatsId: String? = null

    /**
     * This menu field is Int? while grubhub_menu and doordash_menu are String?, so the JSON must
     * carry a number under this key or parsing fails.
     */
    @SerializedName("ubereats_menu")
    private var ubereatsMenu: Int? = null

    @SerializedName("fresh_desk_name")
    private var freshDeskName: String? = null

    @SerializedName("r365_name")
    private var r365Name: String? = null

    @SerializedName("xtrachef_email")
    private var xtrachefEmail: String? = null

    /**
     * Both counts are taken as sent; the class holds no list of hours or zones to derive or check
     * them against.
     */
    @SerializedName("hours_count")
    private var hoursCount: Int? = null

    @SerializedName("zones_count")
    private var zonesCount: Int? = null

    /**
     * A nested Brand object, compared, hashed and printed through Brand's own equals, hashCode and
     * toString.
     */
    @SerializedName("brand")
    private var brand: Brand? = null

    /**
     * Kotlin classes are final by default, so the is check admits only Location2 itself. Fields
     * are then compared in declaration order and the method returns at the first mismatch.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Location2) return false

        // != on nullable values treats two nulls as equal and a null against any value as
        // different, so an absent key and an explicit JSON null compare the same.
        if (id != other.id) return false
        if (brandId != other.brandId) return false
        if (regionId != other.regionId) return false
        if (internalId != other.internalId) return false
        if (levelUpId != other.levelUpId) return false
        if (levelUpProviderId != other.levelUpProviderId) return false
        if (toastId != other.toastId) return false
        if (relayId != other.relayId) return false
        if (menuInternalId != other.menuInternalId) return false
        if (menuVersion != other.menuVersion) return false
        if (name != other.name) return false
        if (displayName != other.displayName) return false
        if (shortCode != other.shortCode) return false
        if (slug != other.slug) return false
        if (address1 != other.address1) return false
        if (address2 != other.address2) return false
        if (city != other.city) return false
        if (state != other.state) return false
        if (zip != other.zip) return false
        if (phone != other.phone) return false
        if (phoneDirect != other.phoneDirect) return false
        if (email != other.email) return false
        if (emailDirect != other.emailDirect) return false
        if (lat != other.lat) return false
        if (lng != other.lng) return false
        if (timezone != other.timezone) return false
        if (salesTaxRate != other.salesTaxRate) return false
        // Nested objects are compared with their own equals, so this line is as strict as
        // DeliveryFee2 makes it.
        if (deliveryFee != other.deliveryFee) return false
        if (deliveryFeeMarketplace != other.deliveryFeeMarketplace) return false
        if (delayPickup != other.delayPickup) return false
        if (delayDelivery != other.delayDelivery) return false
        if (fallbackUrl != other.fallbackUrl) return false
        if (directionsUrl != other.directionsUrl) return false
        if (isCashless != other.isCashless) return false
        if (isPublished != other.isPublished) return false
        if (isLive != other.isLive) return false
        if (isLiveDelivery != other.isLiveDelivery) return false
        if (isPaused != other.isPaused) return false
        if (hasNotifications != other.hasNotifications) return false
        if (hasDoordashDrive != other.hasDoordashDrive) return false
        if (hasCurbside != other.hasCurbside) return false
        if (curbsideMessage != other.curbsideMessage) return false
        if (note != other.note) return false
        if (noteOriginal != other.noteOriginal) return false
        if (freeDeliveryMin != other.freeDeliveryMin) return false
        if (pdfMenuCateringId != other.pdfMenuCateringId) return false
        if (pdfMenuCatering != other.pdfMenuCatering) return false
        if (pdfMenuStandardId != other.pdfMenuStandardId) return false
        if (pdfMenuStandard != other.pdfMenuStandard) return false
        if (grubhubMenu != other.grubhubMenu) return false
        if (doordashId != other.doordashId) return false
        if (doordashMenu != other.doordashMenu) return false
        if (ubereatsId != other.ubereatsId) return false
        if (ubereatsMenu != other.ubereatsMenu) return false
        if (freshDeskName != other.freshDeskName) return false
        if (r365Name != other.r365Name) return false
        if (xtrachefEmail != other.xtrachefEmail) return false
        if (hoursCount != other.hoursCount) return false
        if (zonesCount != other.zonesCount) return false
        if (brand != other.brand) return false

        // Reached only when all sixty fields matched.
        return true
    }

    /**
     * Each step adds a field's hash, with 0 for null, and then multiplies the running total by 31.
     * Only the last field, brand, is added without a multiply. Int arithmetic wraps silently on
     * overflow. With every field null except zonesCount = 2: result stays 0 until the zonesCount
     * line gives (0 + 2) * 31 = 62, brand adds 0, and 62 is returned.
     */
    override fun hashCode(): Int {
        var result = 0
        // Because 59 multiplications follow its addition, id's hash h ends up contributing h *
        // 31^59, wrapped to 32 bits.
        result = (result + (id?.hashCode() ?: 0)) * 31
        result = (result + (brandId?.hashCode() ?: 0)) * 31
        result = (result + (regionId?.hashCode() ?: 0)) * 31
        result = (result + (internalId?.hashCode() ?: 0)) * 31
        result = (result + (levelUpId?.hashCode() ?: 0)) * 31
        result = (result + (levelUpProviderId?.hashCode() ?: 0)) * 31
        result = (result + (toastId?.hashCode() ?: 0)) * 31
        result = (result + (relayId?.hashCode() ?: 0)) * 31
        result = (result + (menuInternalId?.hashCode() ?: 0)) * 31
        result = (result + (menuVersion?.hashCode() ?: 0)) * 31
        result = (result + (name?.hashCode() ?: 0)) * 31
        result = (result + (displayName?.hashCode() ?: 0)) * 31
        result = (result + (shortCode?.hashCode() ?: 0)) * 31
        result = (result + (slug?.hashCode() ?: 0)) * 31
        result = (result + (address1?.hashCode() ?: 0)) * 31
        result = (result + (address2?.hashCode() ?: 0)) * 31
        result = (result + (city?.hashCode() ?: 0)) * 31
        result = (result + (state?.hashCode() ?: 0)) * 31
        result = (result + (zip?.hashCode() ?: 0)) * 31
        result = (result + (phone?.hashCode() ?: 0)) * 31
        result = (result + (phoneDirect?.hashCode() ?: 0)) * 31
        result = (result + (email?.hashCode() ?: 0)) * 31
        result = (result + (emailDirect?.hashCode() ?: 0)) * 31
        result = (result + (lat?.hashCode() ?: 0)) * 31
        result = (result + (lng?.hashCode() ?: 0)) * 31
        result = (result + (timezone?.hashCode() ?: 0)) * 31
        result = (result + (salesTaxRate?.hashCode() ?: 0)) * 31
        result = (result + (deliveryFee?.hashCode() ?: 0)) * 31
        result = (result + (deliveryFeeMarketplace?.hashCode() ?: 0)) * 31
        result = (result + (delayPickup?.hashCode() ?: 0)) * 31
        result = (result + (delayDelivery?.hashCode() ?: 0)) * 31
        result = (result + (fallbackUrl?.hashCode() ?: 0)) * 31
        result = (result + (directionsUrl?.hashCode() ?: 0)) * 31
        result = (result + (isCashless?.hashCode() ?: 0)) * 31
        result = (result + (isPublished?.hashCode() ?: 0)) * 31
        result = (result + (isLive?.hashCode() ?: 0)) * 31
        result = (result + (isLiveDelivery?.hashCode() ?: 0)) * 31
        result = (result + (isPaused?.hashCode() ?: 0)) * 31
        result = (result + (hasNotifications?.hashCode() ?: 0)) * 31
        result = (result + (hasDoordashDrive?.hashCode() ?: 0)) * 31
        result = (result + (hasCurbside?.hashCode() ?: 0)) * 31
        result = (result + (curbsideMessage?.hashCode() ?: 0)) * 31
        result = (result + (note?.hashCode() ?: 0)) * 31
        result = (result + (noteOriginal?.hashCode() ?: 0)) * 31
        result = (result + (freeDeliveryMin?.hashCode() ?: 0)) * 31
        result = (result + (pdfMenuCateringId?.hashCode() ?: 0)) * 31
        result = (result + (pdfMenuCatering?.hashCode() ?: 0)) * 31
        result = (result + (pdfMenuStandardId?.hashCode() ?: 0)) * 31
        result = (result + (pdfMenuStandard?.hashCode() ?: 0)) * 31
        result = (result + (grubhubMenu?.hashCode() ?: 0)) * 31
        result = (result + (doordashId?.hashCode() ?: 0)) * 31
        result = (result + (doordashMenu?.hashCode() ?: 0)) * 31
        result = (result + (ubereatsId?.hashCode() ?: 0)) * 31
        result = (result + (ubereatsMenu?.hashCode() ?: 0)) * 31
        result = (result + (freshDeskName?.hashCode() ?: 0)) * 31
        result = (result + (r365Name?.hashCode() ?: 0)) * 31
        result = (result + (xtrachefEmail?.hashCode() ?: 0)) * 31
        result = (result + (hoursCount?.hashCode() ?: 0)) * 31
        result = (result + (zonesCount?.hashCode() ?: 0)) * 31
        // Brand is added last without a multiply, so an instance with only brand set hashes to
        // exactly brand's own hash.
        result = result + (brand?.hashCode() ?: 0)
        return result
    }

    /**
     * Prints every field in declaration order, with null shown as null and nested objects through
     * their own toString.
     */
    override fun toString(): String {
        // The text opens with Location( and some labels differ in case from the property names
        // (pdfmenustandardId, uberEatsId, xtraChefEmail), so log searches must use the printed
        // labels.
        return "Location(id=$id, brandId=$brandId, regionId=$regionId, internalId=$internalId, " +
                "levelUpId=$levelUpId, levelUpProviderId=$levelUpProviderId, toastId=$toastId," +
                " relayId=$relayId, menuInternalId=$menuInternalId, menuVersion=$menuVersion," +
                " name=$name, displayName=$displayName, shortCode=$shortCode, slug=$slug, " +
                "address1=$address1, address2=$address2, city=$city, state=$state, zip=$zip," +
                " phone=$phone, phoneDirect=$phoneDirect, email=$email, emailDirect=$emailDirect, " +
                "lat=$lat, lng=$lng, timezone=$timezone, salesTaxRate=$salesTaxRate, deliveryFee=$deliveryFee, " +
                "deliveryFeeMarketplace=$deliveryFeeMarketplace, delayPickup=$delayPickup, " +
                "delayDelivery=$delayDelivery, fallbackUrl=$fallbackUrl, directionsUrl=$directionsUrl," +
                " isCashless=$isCashless, isPublished=$isPublished, isLive=$isLive, " +
                "isLiveDelivery=$isLiveDelivery, isPaused=$isPaused, hasNotifications=$hasNotifications," +
                " hasDoordashDrive=$hasDoordashDrive, hasCurbside=$hasCurbside, curbsideMessage=$curbsideMessage, " +
                "note=$note, noteOriginal=$noteOriginal, freeDeliveryMin=$freeDeliveryMin," +
                " pdfMenuCateringId=$pdfMenuCateringId, pdfMenuCatering=$pdfMenuCatering, " +
                "pdfmenustandardId=$pdfMenuStandardId, pdfMenuStandard=$pdfMenuStandard, grubhubMenu=$grubhubMenu," +
                " doordashId=$doordashId, doordashMenu=$doordashMenu, uberEatsId=$ubereatsId, " +
                "uberEatsMenu=$ubereatsMenu, freshDeskName=$freshDeskName, r365Name=$r365Name, " +
                "xtraChefEmail=$xtrachefEmail, hoursCount=$hoursCount, zonesCount=${zonesCount}, brand=${brand})"
    }
}
