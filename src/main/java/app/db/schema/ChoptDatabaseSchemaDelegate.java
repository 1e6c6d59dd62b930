package app.db.schema;

import K2.i_2;

import com.welriro.welriro.android.app.db.ChoptDatabase_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import p2.x_2;
import p2.y_2;

/**
 * Schema handler for version 12 of the owner's database. It creates and drops the ten tables, runs
 * the open steps, and checks the layout found on disk against the one the CREATE statements in a
 * produce.
 */
public final class ChoptDatabaseSchemaDelegate extends x_2 {

    /**
     * The owner is shared with the framework. d writes its field a, and every callback loop reads
     * its list g, which may be null.
     */
    public final ChoptDatabase_Impl database;

    public ChoptDatabaseSchemaDelegate(ChoptDatabase_Impl database) {
        // schema version
        super(12);
        this.database = database;
    }

    // Creates every table, the cart ingredient index and the master table entry.
    @Override
    public final void a(
            w2.c_2 db
    ) {
        // IF NOT EXISTS leaves a table that is already there untouched, even if its columns differ
        // from this statement. Only f notices such a difference, so a changed column here needs
        // the matching change in f.
        db.t("CREATE TABLE IF NOT EXISTS `LocationDAO` (`id` INTEGER, `internalId` INTEGER, `name` TEXT, `displayName` TEXT, `slug` TEXT, `address1` TEXT, `address2` TEXT, `city` TEXT, `state` TEXT, `zip` TEXT, `phone` TEXT, `email` TEXT, `lat` REAL, `lng` REAL, `salesTaxRate` TEXT, `deliveryFee` INTEGER, `fallbackUrl` TEXT, `directionsUrl` TEXT, `isCashless` INTEGER, `isPublished` INTEGER, `isLive` INTEGER, `isLiveDelivery` INTEGER, `isPaused` INTEGER, `hasNotifications` INTEGER, `hasDoordashDrive` INTEGER, `hasCurbside` INTEGER, `note` TEXT, `noteOriginal` TEXT, PRIMARY KEY(`id`))");
        db.t("CREATE TABLE IF NOT EXISTS `PdfMenuStandardDAO` (`pdfId` INTEGER, `name` TEXT, `type` TEXT, `s3Key` TEXT, `link` TEXT, `locationID` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        db.t("CREATE TABLE IF NOT EXISTS `Hours` (`serviceType` TEXT, `dayOfWeek` INTEGER, `dayName` TEXT, `startTime` TEXT, `startTimeHour` TEXT, `startTimeMinute` TEXT, `startTimeAmpm` TEXT, `endTime` TEXT, `endTimeHour` TEXT, `endTimeMinute` TEXT, `endTimeAmpm` TEXT, `slots` TEXT NOT NULL, `locationID` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        db.t("CREATE TABLE IF NOT EXISTS `Zones` (`lat` REAL, `lng` REAL, `locationID` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        db.t("CREATE TABLE IF NOT EXISTS `User` (`id` INTEGER, `levelUpId` INTEGER, `levelupAppId` INTEGER, `firstName` TEXT, `lastName` TEXT, `email` TEXT, `phone` TEXT, `isNotifiable` INTEGER, PRIMARY KEY(`id`))");
        db.t("CREATE TABLE IF NOT EXISTS `UserDietDao` (`id` INTEGER, `name` TEXT, `isChecked` INTEGER, `userId` INTEGER, `prefId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        db.t("CREATE TABLE IF NOT EXISTS `CartItem` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `menuItemId` TEXT NOT NULL, `menuItemName` TEXT NOT NULL, `menuItemImage` TEXT NOT NULL, `menuItemPrice` REAL NOT NULL, `menuItemCalories` TEXT NOT NULL, `menuItemQty` INTEGER NOT NULL, `isSimpleMenuItem` INTEGER NOT NULL, `isCustomerCraft` INTEGER NOT NULL, `inStock` INTEGER NOT NULL, `specialInstructions` TEXT, `isAddedToCartFromCYM` INTEGER NOT NULL, `errorMessage` TEXT, `buildType` TEXT, `isAnimated` INTEGER NOT NULL, `isFavorite` INTEGER NOT NULL, `favoriteId` INTEGER NOT NULL, `menuItemRewardIds` TEXT, `totalDiscount` INTEGER NOT NULL)");
        db.t("CREATE TABLE IF NOT EXISTS `CartIngredient` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `cartId` INTEGER NOT NULL, `ingredientId` INTEGER NOT NULL, `name` TEXT, `qty` INTEGER, `inStock` INTEGER NOT NULL, `groupId` TEXT NOT NULL, `sortOrder` INTEGER NOT NULL, `dressingPlacement` TEXT, `dressingAmount` TEXT, `preModifierId` TEXT, `displayName` TEXT, `rewardIds` TEXT, `itemPrice` INTEGER)");
        // Must come after CartIngredient is created, since the index is defined on it. IF NOT
        // EXISTS keeps an existing index of this name even if its columns differ.
        db.t("CREATE INDEX IF NOT EXISTS `index_CartIngredient_cartId_ingredientId_groupId` ON `CartIngredient` (`cartId`, `ingredientId`, `groupId`)");
        db.t("CREATE TABLE IF NOT EXISTS `CartItemGroup` (`menuItemId` TEXT NOT NULL, `groupId` TEXT NOT NULL, `groupName` TEXT NOT NULL, `min` INTEGER NOT NULL, PRIMARY KEY(`menuItemId`, `groupId`))");
        db.t("CREATE TABLE IF NOT EXISTS `DynamicText` (`id` INTEGER NOT NULL, `apiData` TEXT NOT NULL, PRIMARY KEY(`id`))");
        db.t("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The master table holds one row under a fixed id, so INSERT OR REPLACE overwrites the
        // stored identity hash on every run instead of adding a row.
        db.t("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '7ca2a75da0eb94930586984a270e07d8')");
    }

    // Drops every table.
    @Override
    public final void b(
            w2.c_2 db
    ) {
        // Dropping CartIngredient also removes its index. room_master_table is never dropped here;
        // a rewrites its single row when the tables are created again.
        db.t("DROP TABLE IF EXISTS `LocationDAO`");
        db.t("DROP TABLE IF EXISTS `PdfMenuStandardDAO`");
        db.t("DROP TABLE IF EXISTS `Hours`");
        db.t("DROP TABLE IF EXISTS `Zones`");
        db.t("DROP TABLE IF EXISTS `User`");
        db.t("DROP TABLE IF EXISTS `UserDietDao`");
        db.t("DROP TABLE IF EXISTS `CartItem`");
        db.t("DROP TABLE IF EXISTS `CartIngredient`");
        db.t("DROP TABLE IF EXISTS `CartItemGroup`");
        db.t("DROP TABLE IF EXISTS `DynamicText`");
        List callbacks;
        callbacks = this.database.g;
        // g may be null, so every callback loop checks it first.
        if (callbacks != null) {
            for (i_2 callback : (List<i_2>) callbacks) {
                callback.getClass();
            }
        }
    }

    @Override
    public final void c(
            w2.c_2 db
    ) {
        List callbacks;
        callbacks = this.database.g;
        if (callbacks != null) {
            for (i_2 callback : (List<i_2>) callbacks) {
                callback.getClass();
            }
        }
    }

    // Stores the opened database on the owner and notifies the registered callbacks.
    @Override
    public final void d(
            w2.c_2 db
    ) {
        // The owner's a is set to db before l runs and before any callback is reached.
        this.database.a = db;
        this.database.l(db);
        List callbacks;
        callbacks = this.database.g;
        // The loop runs once per entry of g. With three callbacks, i_2.a(db) runs three times with
        // the same db. With a null or empty g it never runs.
        if (callbacks != null) {
            for (i_2 callback : (List<i_2>) callbacks) {
                callback.getClass();
                i_2.a(db);
            }
        }
    }

    // Runs before migrations.
    @Override
    public final void e(
            w2.c_2 db
    ) {
        dc.g_2.B(db);
    }

    // Compares the expected table layout with the one found in the database.
    @Override
    public final y_2 f(
            w2.c_2 db
    ) {
        // One expected table is built per CREATE statement in a. Each map's initial capacity is
        // that table's column count: 28 here, 19 for CartItem, 2 for DynamicText.
        HashMap<String, r2.a_2> locationColumns;
        locationColumns = new HashMap<>(28);
        // Each entry mirrors one column of the CREATE statement. The boolean is true exactly where
        // the column is declared NOT NULL. The integer is the column's position in the primary
        // key, or 0 if it is not part of it. This id is INTEGER PRIMARY KEY without NOT NULL, so
        // it gets false and 1.
        locationColumns.put("id", new r2.a_2("id", "INTEGER", false, 1, null, 1));
        locationColumns.put("internalId", new r2.a_2("internalId", "INTEGER", false, 0, null, 1));
        locationColumns.put("name", new r2.a_2("name", "TEXT", false, 0, null, 1));
        locationColumns.put("displayName", new r2.a_2("displayName", "TEXT", false, 0, null, 1));
        locationColumns.put("slug", new r2.a_2("slug", "TEXT", false, 0, null, 1));
        locationColumns.put("address1", new r2.a_2("address1", "TEXT", false, 0, null, 1));
        locationColumns.put("address2", new r2.a_2("address2", "TEXT", false, 0, null, 1));
        locationColumns.put("city", new r2.a_2("city", "TEXT", false, 0, null, 1));
        locationColumns.put("state", new r2.a_2("state", "TEXT", false, 0, null, 1));
        locationColumns.put("zip", new r2.a_2("zip", "TEXT", false, 0, null, 1));
        locationColumns.put("phone", new r2.a_2("phone", "TEXT", false, 0, null, 1));
        locationColumns.put("email", new r2.a_2("email", "TEXT", false, 0, null, 1));
        locationColumns.put("lat", new r2.a_2("lat", "REAL", false, 0, null, 1));
        locationColumns.put("lng", new r2.a_2("lng", "REAL", false, 0, null, 1));
        locationColumns.put("salesTaxRate", new r2.a_2("salesTaxRate", "TEXT", false, 0, null, 1));
        locationColumns.put("deliveryFee", new r2.a_2("deliveryFee", "INTEGER", false, 0, null, 1));
        locationColumns.put("fallbackUrl", new r2.a_2("fallbackUrl", "TEXT", false, 0, null, 1));
        locationColumns.put("directionsUrl", new r2.a_2("directionsUrl", "TEXT", false, 0, null, 1));
        locationColumns.put("isCashless", new r2.a_2("isCashless", "INTEGER", false, 0, null, 1));
        locationColumns.put("isPublished", new r2.a_2("isPublished", "INTEGER", false, 0, null, 1));
        locationColumns.put("isLive", new r2.a_2("isLive", "INTEGER", false, 0, null, 1));
        locationColumns.put("isLiveDelivery", new r2.a_2("isLiveDelivery", "INTEGER", false, 0, null, 1));
        locationColumns.put("isPaused", new r2.a_2("isPaused", "INTEGER", false, 0, null, 1));
        locationColumns.put("hasNotifications", new r2.a_2("hasNotifications", "INTEGER", false, 0, null, 1));
        locationColumns.put("hasDoordashDrive", new r2.a_2("hasDoordashDrive", "INTEGER", false, 0, null, 1));
        locationColumns.put("hasCurbside", new r2.a_2("hasCurbside", "INTEGER", false, 0, null, 1));
        locationColumns.put("note", new r2.a_2("note", "TEXT", false, 0, null, 1));
        locationColumns.put("noteOriginal", new r2.a_2("noteOriginal", "TEXT", false, 0, null, 1));
        HashSet locationForeignKeys;
        // No table declares a FOREIGN KEY, so every expected foreign-key set is empty. The
        // locationID columns of PdfMenuStandardDAO, Hours and Zones are therefore not checked
        // against LocationDAO by the database.
        locationForeignKeys = new HashSet<>(0);
        HashSet<r2.d_2> locationIndices;
        locationIndices = new HashSet<>(0);
        r2.e_2 locationExpected;
        locationExpected = new r2.e_2("LocationDAO", locationColumns, locationForeignKeys, locationIndices);
        r2.e_2 locationFound;
        locationFound = r2.e_2.a(db, "LocationDAO");
        String header;
        // Tables are compared in the order a creates them, and the method returns at the first
        // mismatch. The message therefore names only one table, even when several differ.
        if (!locationExpected.equals(locationFound)) {
            // The class name in parentheses only labels the message; it plays no part in the
            // comparison.
            header = "LocationDAO(com.welriro.welriro.android.app.ui.location.models.LocationDAO).\n Expected:\n";
            StringBuilder stringBuilder;
            stringBuilder = new StringBuilder(header);
            stringBuilder.append(locationExpected);
            stringBuilder.append("\n Found:\n");
            stringBuilder.append(locationFound);
            String message;
            message = stringBuilder.toString();
            y_2 result;
            result = new y_2(message, false);
            return result;
        }
        HashMap<String, r2.a_2> pdfMenuColumns;
        pdfMenuColumns = new HashMap<>(7);
        pdfMenuColumns.put("pdfId", new r2.a_2("pdfId", "INTEGER", false, 0, null, 1));
        pdfMenuColumns.put("name", new r2.a_2("name", "TEXT", false, 0, null, 1));
        pdfMenuColumns.put("type", new r2.a_2("type", "TEXT", false, 0, null, 1));
        pdfMenuColumns.put("s3Key", new r2.a_2("s3Key", "TEXT", false, 0, null, 1));
        pdfMenuColumns.put("link", new r2.a_2("link", "TEXT", false, 0, null, 1));
        pdfMenuColumns.put("locationID", new r2.a_2("locationID", "INTEGER", true, 0, null, 1));
        // This AUTOINCREMENT key is declared NOT NULL, unlike LocationDAO.id, so it gets true with
        // position 1.
        pdfMenuColumns.put("id", new r2.a_2("id", "INTEGER", true, 1, null, 1));
        HashSet pdfMenuForeignKeys;
        pdfMenuForeignKeys = new HashSet<>(0);
        HashSet<r2.d_2> pdfMenuIndices;
        pdfMenuIndices = new HashSet<>(0);
        r2.e_2 pdfMenuExpected;
        pdfMenuExpected = new r2.e_2("PdfMenuStandardDAO", pdfMenuColumns, pdfMenuForeignKeys, pdfMenuIndices);
        r2.e_2 pdfMenuFound;
        pdfMenuFound = r2.e_2.a(db, "PdfMenuStandardDAO");
        if (!pdfMenuExpected.equals(pdfMenuFound)) {
            header = "PdfMenuStandardDAO(com.welriro.welriro.android.app.ui.location.models.PdfMenuStandardDAO).\n Expected:\n";
            StringBuilder stringBuilder;
            stringBuilder = new StringBuilder(header);
            stringBuilder.append(pdfMenuExpected);
            stringBuilder.append("\n Found:\n");
            stringBuilder.append(pdfMenuFound);
            String message;
            message = stringBuilder.toString();
            y_2 result;
            result = new y_2(message, false);
            return result;
        }
        HashMap<String, r2.a_2> hoursColumns;
        hoursColumns = new HashMap<>(14);
        hoursColumns.put("serviceType", new r2.a_2("serviceType", "TEXT", false, 0, null, 1));
        hoursColumns.put("dayOfWeek", new r2.a_2("dayOfWeek", "INTEGER", false, 0, null, 1));
        hoursColumns.put("dayName", new r2.a_2("dayName", "TEXT", false, 0, null, 1));
        hoursColumns.put("startTime", new r2.a_2("startTime", "TEXT", false, 0, null, 1));
        hoursColumns.put("startTimeHour", new r2.a_2("startTimeHour", "TEXT", false, 0, null, 1));
        hoursColumns.put("startTimeMinute", new r2.a_2("startTimeMinute", "TEXT", false, 0, null, 1));
        hoursColumns.put("startTimeAmpm", new r2.a_2("startTimeAmpm", "TEXT", false, 0, null, 1));
        hoursColumns.put("endTime", new r2.a_2("endTime", "TEXT", false, 0, null, 1));
        hoursColumns.put("endTimeHour", new r2.a_2("endTimeHour", "TEXT", false, 0, null, 1));
        hoursColumns.put("endTimeMinute", new r2.a_2("endTimeMinute", "TEXT", false, 0, null, 1));
        hoursColumns.put("endTimeAmpm", new r2.a_2("endTimeAmpm", "TEXT", false, 0, null, 1));
        hoursColumns.put("slots", new r2.a_2("slots", "TEXT", true, 0, null, 1));
        hoursColumns.put("locationID", new r2.a_2("locationID", "INTEGER", true, 0, null, 1));
        hoursColumns.put("id", new r2.a_2("id", "INTEGER", true, 1, null, 1));
        HashSet hoursForeignKeys;
        hoursForeignKeys = new HashSet<>(0);
        HashSet<r2.d_2> hoursIndices;
        hoursIndices = new HashSet<>(0);
        r2.e_2 hoursExpected;
        hoursExpected = new r2.e_2("Hours", hoursColumns, hoursForeignKeys, hoursIndices);
        r2.e_2 hoursFound;
        hoursFound = r2.e_2.a(db, "Hours");
        if (!hoursExpected.equals(hoursFound)) {
            header = "Hours(com.welriro.welriro.android.app.ui.location.models.Hours).\n Expected:\n";
            StringBuilder stringBuilder;
            stringBuilder = new StringBuilder(header);
            stringBuilder.append(hoursExpected);
            stringBuilder.append("\n Found:\n");
            stringBuilder.append(hoursFound);
            String message;
            message = stringBuilder.toString();
            y_2 result;
            result = new y_2(message, false);
            return result;
        }
        HashMap<String, r2.a_2> zonesColumns;
        zonesColumns = new HashMap<>(4);
        zonesColumns.put("lat", new r2.a_2("lat", "REAL", false, 0, null, 1));
        zonesColumns.put("lng", new r2.a_2("lng", "REAL", false, 0, null, 1));
        zonesColumns.put("locationID", new r2.a_2("locationID", "INTEGER", true, 0, null, 1));
        zonesColumns.put("id", new r2.a_2("id", "INTEGER", true, 1, null, 1));
        HashSet zonesForeignKeys;
        zonesForeignKeys = new HashSet<>(0);
        HashSet<r2.d_2> zonesIndices;
        zonesIndices = new HashSet<>(0);
        r2.e_2 zonesExpected;
        zonesExpected = new r2.e_2("Zones", zonesColumns, zonesForeignKeys, zonesIndices);
        r2.e_2 zonesFound;
        zonesFound = r2.e_2.a(db, "Zones");
        if (!zonesExpected.equals(zonesFound)) {
            header = "Zones(com.welriro.welriro.android.app.ui.location.models.Zones).\n Expected:\n";
            StringBuilder stringBuilder;
            stringBuilder = new StringBuilder(header);
            stringBuilder.append(zonesExpected);
            stringBuilder.append("\n Found:\n");
            stringBuilder.append(zonesFound);
            String message;
            message = stringBuilder.toString();
            y_2 result;
            result = new y_2(message, false);
            return result;
        }
        HashMap<String, r2.a_2> userColumns;
        userColumns = new HashMap<>(8);
        // Like LocationDAO.id, this key is INTEGER PRIMARY KEY without NOT NULL, hence false and
        // 1.
        userColumns.put("id", new r2.a_2("id", "INTEGER", false, 1, null, 1));
        userColumns.put("levelUpId", new r2.a_2("levelUpId", "INTEGER", false, 0, null, 1));
        userColumns.put("levelupAppId", new r2.a_2("levelupAppId", "INTEGER", false, 0, null, 1));
        userColumns.put("firstName", new r2.a_2("firstName", "TEXT", false, 0, null, 1));
        userColumns.put("lastName", new r2.a_2("lastName", "TEXT", false, 0, null, 1));
        userColumns.put("email", new r2.a_2("email", "TEXT", false, 0, null, 1));
        userColumns.put("phone", new r2.a_2("phone", "TEXT", false, 0, null, 1));
        userColumns.put("isNotifiable", new r2.a_2("isNotifiable", "INTEGER", false, 0, null, 1));
        HashSet userForeignKeys;
        userForeignKeys = new HashSet<>(0);
        HashSet<r2.d_2> userIndices;
        userIndices = new HashSet<>(0);
        r2.e_2 userExpected;
        userExpected = new r2.e_2("User", userColumns, userForeignKeys, userIndices);
        r2.e_2 userFound;
        userFound = r2.e_2.a(db, "User");
        if (!userExpected.equals(userFound)) {
            header = "User(com.welriro.welriro.android.app.db.commonmodels.UserDto).\n Expected:\n";
            StringBuilder stringBuilder;
            stringBuilder = new StringBuilder(header);
            stringBuilder.append(userExpected);
            stringBuilder.append("\n Found:\n");
            stringBuilder.append(userFound);
            String message;
            message = stringBuilder.toString();
            y_2 result;
            result = new y_2(message, false);
            return result;
        }
        HashMap<String, r2.a_2> userDietColumns;
        userDietColumns = new HashMap<>(5);
        userDietColumns.put("id", new r2.a_2("id", "INTEGER", false, 0, null, 1));
        userDietColumns.put("name", new r2.a_2("name", "TEXT", false, 0, null, 1));
        userDietColumns.put("isChecked", new r2.a_2("isChecked", "INTEGER", false, 0, null, 1));
        userDietColumns.put("userId", new r2.a_2("userId", "INTEGER", false, 0, null, 1));
        // The key of UserDietDao is prefId. id is an ordinary nullable column with position 0, so
        // several rows may share the same id.
        userDietColumns.put("prefId", new r2.a_2("prefId", "INTEGER", true, 1, null, 1));
        HashSet userDietForeignKeys;
        userDietForeignKeys = new HashSet<>(0);
        HashSet<r2.d_2> userDietIndices;
        userDietIndices = new HashSet<>(0);
        r2.e_2 userDietExpected;
        userDietExpected = new r2.e_2("UserDietDao", userDietColumns, userDietForeignKeys, userDietIndices);
        r2.e_2 userDietFound;
        userDietFound = r2.e_2.a(db, "UserDietDao");
        if (!userDietExpected.equals(userDietFound)) {
            header = "UserDietDao(com.welriro.welriro.android.app.db.commonmodels.UserDietDto).\n Expected:\n";
            StringBuilder stringBuilder;
            stringBuilder = new StringBuilder(header);
            stringBuilder.append(userDietExpected);
            stringBuilder.append("\n Found:\n");
            stringBuilder.append(userDietFound);
            String message;
            message = stringBuilder.toString();
            y_2 result;
            result = new y_2(message, false);
            return result;
        }
        HashMap<String, r2.a_2> cartItemColumns;
        cartItemColumns = new HashMap<>(19);
        cartItemColumns.put("id", new r2.a_2("id", "INTEGER", true, 1, null, 1));
        cartItemColumns.put("menuItemId", new r2.a_2("menuItemId", "TEXT", true, 0, null, 1));
        cartItemColumns.put("menuItemName", new r2.a_2("menuItemName", "TEXT", true, 0, null, 1));
        cartItemColumns.put("menuItemImage", new r2.a_2("menuItemImage", "TEXT", true, 0, null, 1));
        cartItemColumns.put("menuItemPrice", new r2.a_2("menuItemPrice", "REAL", true, 0, null, 1));
        cartItemColumns.put("menuItemCalories", new r2.a_2("menuItemCalories", "TEXT", true, 0, null, 1));
        cartItemColumns.put("menuItemQty", new r2.a_2("menuItemQty", "INTEGER", true, 0, null, 1));
        cartItemColumns.put("isSimpleMenuItem", new r2.a_2("isSimpleMenuItem", "INTEGER", true, 0, null, 1));
        cartItemColumns.put("isCustomerCraft", new r2.a_2("isCustomerCraft", "INTEGER", true, 0, null, 1));
        cartItemColumns.put("inStock", new r2.a_2("inStock", "INTEGER", true, 0, null, 1));
        cartItemColumns.put("specialInstructions", new r2.a_2("specialInstructions", "TEXT", false, 0, null, 1));
        cartItemColumns.put("isAddedToCartFromCYM", new r2.a_2("isAddedToCartFromCYM", "INTEGER", true, 0, null, 1));
        cartItemColumns.put("errorMessage", new r2.a_2("errorMessage", "TEXT", false, 0, null, 1));
        cartItemColumns.put("buildType", new r2.a_2("buildType", "TEXT", false, 0, null, 1));
        cartItemColumns.put("isAnimated", new r2.a_2("isAnimated", "INTEGER", true, 0, null, 1));
        cartItemColumns.put("isFavorite", new r2.a_2("isFavorite", "INTEGER", true, 0, null, 1));
        cartItemColumns.put("favoriteId", new r2.a_2("favoriteId", "INTEGER", true, 0, null, 1));
        cartItemColumns.put("menuItemRewardIds", new r2.a_2("menuItemRewardIds", "TEXT", false, 0, null, 1));
        cartItemColumns.put("totalDiscount", new r2.a_2("totalDiscount", "INTEGER", true, 0, null, 1));
        HashSet cartItemForeignKeys;
        cartItemForeignKeys = new HashSet<>(0);
        HashSet<r2.d_2> cartItemIndices;
        cartItemIndices = new HashSet<>(0);
        r2.e_2 cartItemExpected;
        cartItemExpected = new r2.e_2("CartItem", cartItemColumns, cartItemForeignKeys, cartItemIndices);
        r2.e_2 cartItemFound;
        cartItemFound = r2.e_2.a(db, "CartItem");
        if (!cartItemExpected.equals(cartItemFound)) {
            header = "CartItem(com.welriro.welriro.android.app.db.commonmodels.CartItemDetailsDto).\n Expected:\n";
            StringBuilder stringBuilder;
            stringBuilder = new StringBuilder(header);
            stringBuilder.append(cartItemExpected);
            stringBuilder.append("\n Found:\n");
            stringBuilder.append(cartItemFound);
            String message;
            message = stringBuilder.toString();
            y_2 result;
            result = new y_2(message, false);
            return result;
        }
        HashMap<String, r2.a_2> cartIngredientColumns;
        cartIngredientColumns = new HashMap<>(14);
        cartIngredientColumns.put("id", new r2.a_2("id", "INTEGER", true, 1, null, 1));
        cartIngredientColumns.put("cartId", new r2.a_2("cartId", "INTEGER", true, 0, null, 1));
        cartIngredientColumns.put("ingredientId", new r2.a_2("ingredientId", "INTEGER", true, 0, null, 1));
        cartIngredientColumns.put("name", new r2.a_2("name", "TEXT", false, 0, null, 1));
        cartIngredientColumns.put("qty", new r2.a_2("qty", "INTEGER", false, 0, null, 1));
        cartIngredientColumns.put("inStock", new r2.a_2("inStock", "INTEGER", true, 0, null, 1));
        cartIngredientColumns.put("groupId", new r2.a_2("groupId", "TEXT", true, 0, null, 1));
        cartIngredientColumns.put("sortOrder", new r2.a_2("sortOrder", "INTEGER", true, 0, null, 1));
        cartIngredientColumns.put("dressingPlacement", new r2.a_2("dressingPlacement", "TEXT", false, 0, null, 1));
        cartIngredientColumns.put("dressingAmount", new r2.a_2("dressingAmount", "TEXT", false, 0, null, 1));
        cartIngredientColumns.put("preModifierId", new r2.a_2("preModifierId", "TEXT", false, 0, null, 1));
        cartIngredientColumns.put("displayName", new r2.a_2("displayName", "TEXT", false, 0, null, 1));
        cartIngredientColumns.put("rewardIds", new r2.a_2("rewardIds", "TEXT", false, 0, null, 1));
        cartIngredientColumns.put("itemPrice", new r2.a_2("itemPrice", "INTEGER", false, 0, null, 1));
        HashSet cartIngredientForeignKeys;
        cartIngredientForeignKeys = new HashSet<>(0);
        HashSet<r2.d_2> cartIngredientIndices;
        cartIngredientIndices = new HashSet<>(1);
        r2.d_2 cartIngredientIndex;
        // Must match the CREATE INDEX in a: the same name, not unique, the same three columns in
        // the same order, all ascending. Changing the column order in either place makes
        // CartIngredient fail the check. This is the only table with an expected index; all the
        // others pass empty sets.
        cartIngredientIndex = new r2.d_2("index_CartIngredient_cartId_ingredientId_groupId", false, Arrays.asList("cartId", "ingredientId", "groupId"), Arrays.asList("ASC", "ASC", "ASC"));
        cartIngredientIndices.add(cartIngredientIndex);
        r2.e_2 cartIngredientExpected;
        cartIngredientExpected = new r2.e_2("CartIngredient", cartIngredientColumns, cartIngredientForeignKeys, cartIngredientIndices);
        r2.e_2 cartIngredientFound;
        cartIngredientFound = r2.e_2.a(db, "CartIngredient");
        if (!cartIngredientExpected.equals(cartIngredientFound)) {
            header = "CartIngredient(com.welriro.welriro.android.app.db.commonmodels.CartItemIngredientDto).\n Expected:\n";
            StringBuilder stringBuilder;
            stringBuilder = new StringBuilder(header);
            stringBuilder.append(cartIngredientExpected);
            stringBuilder.append("\n Found:\n");
            stringBuilder.append(cartIngredientFound);
            String message;
            message = stringBuilder.toString();
            y_2 result;
            result = new y_2(message, false);
            return result;
        }
        HashMap<String, r2.a_2> cartItemGroupColumns;
        cartItemGroupColumns = new HashMap<>(4);
        // Positions 1 and 2 follow the order in PRIMARY KEY(`menuItemId`, `groupId`). Swapping
        // them here or in the CREATE statement makes the comparison fail.
        cartItemGroupColumns.put("menuItemId", new r2.a_2("menuItemId", "TEXT", true, 1, null, 1));
        cartItemGroupColumns.put("groupId", new r2.a_2("groupId", "TEXT", true, 2, null, 1));
        cartItemGroupColumns.put("groupName", new r2.a_2("groupName", "TEXT", true, 0, null, 1));
        cartItemGroupColumns.put("min", new r2.a_2("min", "INTEGER", true, 0, null, 1));
        HashSet cartItemGroupForeignKeys;
        cartItemGroupForeignKeys = new HashSet<>(0);
        HashSet<r2.d_2> cartItemGroupIndices;
        cartItemGroupIndices = new HashSet<>(0);
        r2.e_2 cartItemGroupExpected;
        cartItemGroupExpected = new r2.e_2("CartItemGroup", cartItemGroupColumns, cartItemGroupForeignKeys, cartItemGroupIndices);
        r2.e_2 cartItemGroupFound;
        cartItemGroupFound = r2.e_2.a(db, "CartItemGroup");
        if (!cartItemGroupExpected.equals(cartItemGroupFound)) {
            header = "CartItemGroup(com.welriro.welriro.android.app.db.commonmodels.CartItemGroupDto).\n Expected:\n";
            StringBuilder stringBuilder;
            stringBuilder = new StringBuilder(header);
            stringBuilder.append(cartItemGroupExpected);
            stringBuilder.append("\n Found:\n");
            stringBuilder.append(cartItemGroupFound);
            String message;
            message = stringBuilder.toString();
            y_2 result;
            result = new y_2(message, false);
            return result;
        }
        HashMap<String, r2.a_2> dynamicTextColumns;
        dynamicTextColumns = new HashMap<>(2);
        // DynamicText's key is declared INTEGER NOT NULL without AUTOINCREMENT, so the expected
        // entry is true with position 1.
        dynamicTextColumns.put("id", new r2.a_2("id", "INTEGER", true, 1, null, 1));
        dynamicTextColumns.put("apiData", new r2.a_2("apiData", "TEXT", true, 0, null, 1));
        HashSet dynamicTextForeignKeys;
        dynamicTextForeignKeys = new HashSet<>(0);
        HashSet<r2.d_2> dynamicTextIndices;
        dynamicTextIndices = new HashSet<>(0);
        r2.e_2 dynamicTextExpected;
        dynamicTextExpected = new r2.e_2("DynamicText", dynamicTextColumns, dynamicTextForeignKeys, dynamicTextIndices);
        r2.e_2 dynamicTextFound;
        dynamicTextFound = r2.e_2.a(db, "DynamicText");
        if (!dynamicTextExpected.equals(dynamicTextFound)) {
            header = "DynamicText(com.welriro.welriro.android.app.db.dynamicText.VariablesDto).\n Expected:\n";
            StringBuilder stringBuilder;
            stringBuilder = new StringBuilder(header);
            stringBuilder.append(dynamicTextExpected);
            stringBuilder.append("\n Found:\n");
            stringBuilder.append(dynamicTextFound);
            String message;
            message = stringBuilder.toString();
            y_2 result;
            result = new y_2(message, false);
            return result;
        }
        // Reached only when all ten tables match. This is the one result built without a message
        // and with true; every mismatch above returns its Expected/Found text with false.
        y_2 result;
        result = new y_2(null, true);
        return result;
    }
}
