/*
 * Describes a layout of ten SQLite tables to Room's open helper and keeps the stored database in
 * line with it. createAllTables builds the tables, their one index and a row in room_master_table.
 * dropAllTables removes the ten tables, and onValidateSchema checks that each table read back from
 * the file matches the layout written here. The DDL strings and the TableInfo expectations
 * describe the same tables twice, so any change to a column, type, nullability, key or index must
 * be made in both places, or validation reports a mismatch. onOpen gives the owning database
 * object the opened connection and starts its invalidation tracking before forwarding to the
 * owner's callbacks.
 */
package app.db.schema;

import androidx.room.RoomDatabase.Callback;

import com.welriro.welriro.android.app.db.ChoptDatabase_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import androidx.room.RoomOpenHelper;
import androidx.room.RoomOpenHelper.ValidationResult;

/**
 * Room drives every method here through RoomOpenHelper. The instance holds no state besides the
 * owner reference, so each call only reads or writes the database passed in and that owner.
 */
public final class ChoptDatabaseSchemaDelegate extends RoomOpenHelper.Delegate {

    /**
     * Owner whose callback list is read by dropAllTables, onCreate and onOpen, and which receives
     * the opened connection in onOpen. It is set once at construction.
     */
    public final ChoptDatabase_Impl database;

    public ChoptDatabaseSchemaDelegate(ChoptDatabase_Impl database) {
        // schema version
        super(12);
        // Stored without a null check. createAllTables, onPreMigrate and onValidateSchema never
        // touch the owner, so a null owner would surface only in dropAllTables, onCreate or
        // onOpen.
        this.database = database;
    }

    // Creates every table, the cart ingredient index and the master table entry.
    @Override
    public final void createAllTables(
            androidx.sqlite.db.SupportSQLiteDatabase db
    ) {
        // IF NOT EXISTS makes each statement do nothing for a table that is already present, even
        // one with a different layout. Such a table is left as it is, and only onValidateSchema
        // notices. LocationDAO's id is INTEGER PRIMARY KEY without NOT NULL, which is why its
        // expected column below has notNull false.
        db.execSQL("CREATE TABLE IF NOT EXISTS `LocationDAO` (`id` INTEGER, `internalId` INTEGER, `name` TEXT, `displayName` TEXT, `slug` TEXT, `address1` TEXT, `address2` TEXT, `city` TEXT, `state` TEXT, `zip` TEXT, `phone` TEXT, `email` TEXT, `lat` REAL, `lng` REAL, `salesTaxRate` TEXT, `deliveryFee` INTEGER, `fallbackUrl` TEXT, `directionsUrl` TEXT, `isCashless` INTEGER, `isPublished` INTEGER, `isLive` INTEGER, `isLiveDelivery` INTEGER, `isPaused` INTEGER, `hasNotifications` INTEGER, `hasDoordashDrive` INTEGER, `hasCurbside` INTEGER, `note` TEXT, `noteOriginal` TEXT, PRIMARY KEY(`id`))");
        // PdfMenuStandardDAO, Hours and Zones each use an AUTOINCREMENT surrogate id and a NOT
        // NULL locationID. In SQLite, AUTOINCREMENT keeps ids of deleted rows from being handed
        // out again.
        db.execSQL("CREATE TABLE IF NOT EXISTS `PdfMenuStandardDAO` (`pdfId` INTEGER, `name` TEXT, `type` TEXT, `s3Key` TEXT, `link` TEXT, `locationID` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // slots is the only NOT NULL text column in Hours. An insert without it fails the
        // constraint, while every other time field may be null.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Hours` (`serviceType` TEXT, `dayOfWeek` INTEGER, `dayName` TEXT, `startTime` TEXT, `startTimeHour` TEXT, `startTimeMinute` TEXT, `startTimeAmpm` TEXT, `endTime` TEXT, `endTimeHour` TEXT, `endTimeMinute` TEXT, `endTimeAmpm` TEXT, `slots` TEXT NOT NULL, `locationID` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `Zones` (`lat` REAL, `lng` REAL, `locationID` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // User's id is a nullable INTEGER PRIMARY KEY, so SQLite assigns a rowid when a row is
        // inserted with a null id.
        db.execSQL("CREATE TABLE IF NOT EXISTS `User` (`id` INTEGER, `levelUpId` INTEGER, `levelupAppId` INTEGER, `firstName` TEXT, `lastName` TEXT, `email` TEXT, `phone` TEXT, `isNotifiable` INTEGER, PRIMARY KEY(`id`))");
        // Here prefId, not id, is the key. id is an ordinary nullable column that may repeat
        // across rows, which matches its primary-key position of 0 in the validation map.
        db.execSQL("CREATE TABLE IF NOT EXISTS `UserDietDao` (`id` INTEGER, `name` TEXT, `isChecked` INTEGER, `userId` INTEGER, `prefId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // Most CartItem columns are NOT NULL. Only specialInstructions, errorMessage, buildType
        // and menuItemRewardIds accept null.
        db.execSQL("CREATE TABLE IF NOT EXISTS `CartItem` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `menuItemId` TEXT NOT NULL, `menuItemName` TEXT NOT NULL, `menuItemImage` TEXT NOT NULL, `menuItemPrice` REAL NOT NULL, `menuItemCalories` TEXT NOT NULL, `menuItemQty` INTEGER NOT NULL, `isSimpleMenuItem` INTEGER NOT NULL, `isCustomerCraft` INTEGER NOT NULL, `inStock` INTEGER NOT NULL, `specialInstructions` TEXT, `isAddedToCartFromCYM` INTEGER NOT NULL, `errorMessage` TEXT, `buildType` TEXT, `isAnimated` INTEGER NOT NULL, `isFavorite` INTEGER NOT NULL, `favoriteId` INTEGER NOT NULL, `menuItemRewardIds` TEXT, `totalDiscount` INTEGER NOT NULL)");
        // cartId, ingredientId and groupId are NOT NULL and are the columns of the index created
        // next. The table declares no foreign key, which matches the empty foreign-key set
        // expected for it in onValidateSchema.
        db.execSQL("CREATE TABLE IF NOT EXISTS `CartIngredient` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `cartId` INTEGER NOT NULL, `ingredientId` INTEGER NOT NULL, `name` TEXT, `qty` INTEGER, `inStock` INTEGER NOT NULL, `groupId` TEXT NOT NULL, `sortOrder` INTEGER NOT NULL, `dressingPlacement` TEXT, `dressingAmount` TEXT, `preModifierId` TEXT, `displayName` TEXT, `rewardIds` TEXT, `itemPrice` INTEGER)");
        // The index must come after its table, because CREATE INDEX on a missing table fails. Its
        // name, column order and non-unique form must match the TableInfo.Index built in
        // onValidateSchema.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_CartIngredient_cartId_ingredientId_groupId` ON `CartIngredient` (`cartId`, `ingredientId`, `groupId`)");
        // CartItemGroup has a composite key, so each pair of menuItemId and groupId may occur only
        // once. The order inside PRIMARY KEY gives menuItemId position 1 and groupId position 2 in
        // validation.
        db.execSQL("CREATE TABLE IF NOT EXISTS `CartItemGroup` (`menuItemId` TEXT NOT NULL, `groupId` TEXT NOT NULL, `groupName` TEXT NOT NULL, `min` INTEGER NOT NULL, PRIMARY KEY(`menuItemId`, `groupId`))");
        // Both DynamicText columns are declared NOT NULL, so both expected columns below carry
        // notNull true.
        db.execSQL("CREATE TABLE IF NOT EXISTS `DynamicText` (`id` INTEGER NOT NULL, `apiData` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // room_master_table is created here but is not among the tables dropAllTables removes, so
        // its row survives a drop.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE lets this run on a database that already has the row. The row with the
        // same id is replaced, so repeated creation leaves a single row instead of failing on the
        // primary key.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '7ca2a75da0eb94930586984a270e07d8')");
    }

    // Drops every table.
    @Override
    public final void dropAllTables(
            androidx.sqlite.db.SupportSQLiteDatabase db
    ) {
        // Only the ten entity tables are dropped. SQLite removes a table's indexes with the table,
        // so the CartIngredient index needs no separate statement.
        db.execSQL("DROP TABLE IF EXISTS `LocationDAO`");
        db.execSQL("DROP TABLE IF EXISTS `PdfMenuStandardDAO`");
        db.execSQL("DROP TABLE IF EXISTS `Hours`");
        db.execSQL("DROP TABLE IF EXISTS `Zones`");
        db.execSQL("DROP TABLE IF EXISTS `User`");
        db.execSQL("DROP TABLE IF EXISTS `UserDietDao`");
        db.execSQL("DROP TABLE IF EXISTS `CartItem`");
        db.execSQL("DROP TABLE IF EXISTS `CartIngredient`");
        db.execSQL("DROP TABLE IF EXISTS `CartItemGroup`");
        db.execSQL("DROP TABLE IF EXISTS `DynamicText`");
        List callbacks;
        // The list is fetched from the owner on every call rather than cached, so it reflects
        // whatever the owner holds at that moment.
        callbacks = this.database.getCallbacks();
        // A null list skips the loop. A null entry inside the list throws NullPointerException at
        // getClass(), which is the only thing this loop does with each callback.
        if (callbacks != null) {
            for (Callback callback : (List<Callback>) callbacks) {
                callback.getClass();
            }
        }
    }

    /**
     * Walks the owner's callbacks the same way dropAllTables does, touching each entry but calling
     * no callback method. The db argument is not used.
     */
    @Override
    public final void onCreate(
            androidx.sqlite.db.SupportSQLiteDatabase db
    ) {
        List callbacks;
        callbacks = this.database.getCallbacks();
        if (callbacks != null) {
            for (Callback callback : (List<Callback>) callbacks) {
                callback.getClass();
            }
        }
    }

    // Stores the opened database on the owner and notifies the registered callbacks.
    @Override
    public final void onOpen(
            androidx.sqlite.db.SupportSQLiteDatabase db
    ) {
        // The owner receives the connection first, then initInvalidationTracker runs on the same
        // db, and only afterwards do the callbacks run. Each callback's onOpen therefore sees an
        // owner that already holds this connection and has its tracker set up.
        this.database.setOpenedDatabase(db);
        this.database.initInvalidationTracker(db);
        List callbacks;
        callbacks = this.database.getCallbacks();
        // The loop runs once per entry of g. With three callbacks, callback.onOpen(db) runs three times with
        // the same db. With a null or empty g it never runs.
        if (callbacks != null) {
            for (Callback callback : (List<Callback>) callbacks) {
                // getClass() throws NullPointerException for a null entry before onOpen is
                // attempted. An exception from any callback propagates out of this loop, so the
                // callbacks after it are not notified.
                callback.getClass();
                callback.onOpen(db);
            }
        }
    }

    // Runs before migrations.
    @Override
    public final void onPreMigrate(
            androidx.sqlite.db.SupportSQLiteDatabase db
    ) {
        // This Room utility removes the full-text content sync triggers Room creates, so
        // migrations run without them in place. None of the ten tables created in this class is a
        // full-text table.
        androidx.room.util.DBUtil.dropFtsSyncTriggers(db);
    }

    // Compares the expected table layout with the one found in the database.
    @Override
    public final ValidationResult onValidateSchema(
            androidx.sqlite.db.SupportSQLiteDatabase db
    ) {
        HashMap<String, androidx.room.util.TableInfo.Column> locationColumns;
        // The initial capacity of 28 equals the number of LocationDAO columns put below. Every
        // block sizes its map the same way, for example 7 for PdfMenuStandardDAO and 2 for
        // DynamicText.
        locationColumns = new HashMap<>(28);
        // The Column arguments are name, declared type, notNull, primary-key position (0 means not
        // in the key) and default value (null, as no DEFAULT clause exists in the DDL). id takes
        // position 1 with notNull false because LocationDAO declares it INTEGER PRIMARY KEY
        // without NOT NULL.
        locationColumns.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        locationColumns.put("internalId", new androidx.room.util.TableInfo.Column("internalId", "INTEGER", false, 0, null, 1));
        locationColumns.put("name", new androidx.room.util.TableInfo.Column("name", "TEXT", false, 0, null, 1));
        locationColumns.put("displayName", new androidx.room.util.TableInfo.Column("displayName", "TEXT", false, 0, null, 1));
        locationColumns.put("slug", new androidx.room.util.TableInfo.Column("slug", "TEXT", false, 0, null, 1));
        locationColumns.put("address1", new androidx.room.util.TableInfo.Column("address1", "TEXT", false, 0, null, 1));
        locationColumns.put("address2", new androidx.room.util.TableInfo.Column("address2", "TEXT", false, 0, null, 1));
        locationColumns.put("city", new androidx.room.util.TableInfo.Column("city", "TEXT", false, 0, null, 1));
        locationColumns.put("state", new androidx.room.util.TableInfo.Column("state", "TEXT", false, 0, null, 1));
        locationColumns.put("zip", new androidx.room.util.TableInfo.Column("zip", "TEXT", false, 0, null, 1));
        locationColumns.put("phone", new androidx.room.util.TableInfo.Column("phone", "TEXT", false, 0, null, 1));
        locationColumns.put("email", new androidx.room.util.TableInfo.Column("email", "TEXT", false, 0, null, 1));
        locationColumns.put("lat", new androidx.room.util.TableInfo.Column("lat", "REAL", false, 0, null, 1));
        locationColumns.put("lng", new androidx.room.util.TableInfo.Column("lng", "REAL", false, 0, null, 1));
        locationColumns.put("salesTaxRate", new androidx.room.util.TableInfo.Column("salesTaxRate", "TEXT", false, 0, null, 1));
        locationColumns.put("deliveryFee", new androidx.room.util.TableInfo.Column("deliveryFee", "INTEGER", false, 0, null, 1));
        locationColumns.put("fallbackUrl", new androidx.room.util.TableInfo.Column("fallbackUrl", "TEXT", false, 0, null, 1));
        locationColumns.put("directionsUrl", new androidx.room.util.TableInfo.Column("directionsUrl", "TEXT", false, 0, null, 1));
        locationColumns.put("isCashless", new androidx.room.util.TableInfo.Column("isCashless", "INTEGER", false, 0, null, 1));
        locationColumns.put("isPublished", new androidx.room.util.TableInfo.Column("isPublished", "INTEGER", false, 0, null, 1));
        locationColumns.put("isLive", new androidx.room.util.TableInfo.Column("isLive", "INTEGER", false, 0, null, 1));
        locationColumns.put("isLiveDelivery", new androidx.room.util.TableInfo.Column("isLiveDelivery", "INTEGER", false, 0, null, 1));
        locationColumns.put("isPaused", new androidx.room.util.TableInfo.Column("isPaused", "INTEGER", false, 0, null, 1));
        locationColumns.put("hasNotifications", new androidx.room.util.TableInfo.Column("hasNotifications", "INTEGER", false, 0, null, 1));
        locationColumns.put("hasDoordashDrive", new androidx.room.util.TableInfo.Column("hasDoordashDrive", "INTEGER", false, 0, null, 1));
        locationColumns.put("hasCurbside", new androidx.room.util.TableInfo.Column("hasCurbside", "INTEGER", false, 0, null, 1));
        locationColumns.put("note", new androidx.room.util.TableInfo.Column("note", "TEXT", false, 0, null, 1));
        locationColumns.put("noteOriginal", new androidx.room.util.TableInfo.Column("noteOriginal", "TEXT", false, 0, null, 1));
        HashSet locationForeignKeys;
        // LocationDAO is expected to have no foreign keys and no indices, so an extra foreign key
        // or created index on the stored table makes the comparison fail.
        locationForeignKeys = new HashSet<>(0);
        HashSet<androidx.room.util.TableInfo.Index> locationIndices;
        locationIndices = new HashSet<>(0);
        androidx.room.util.TableInfo locationExpected;
        locationExpected = new androidx.room.util.TableInfo("LocationDAO", locationColumns, locationForeignKeys, locationIndices);
        androidx.room.util.TableInfo locationFound;
        locationFound = androidx.room.util.TableInfo.read(db, "LocationDAO");
        // header is declared once and reassigned in whichever branch fails. Every branch returns,
        // so at most one message is built per call.
        String header;
        // Checks stop at the first table that differs, so a file with several mismatched tables
        // reports only the earliest one. The order is LocationDAO, PdfMenuStandardDAO, Hours,
        // Zones, User, UserDietDao, CartItem, CartIngredient, CartItemGroup, then DynamicText.
        if (!locationExpected.equals(locationFound)) {
            header = "LocationDAO(com.welriro.welriro.android.app.ui.location.models.LocationDAO).\n Expected:\n";
            StringBuilder stringBuilder;
            stringBuilder = new StringBuilder(header);
            // The message is the header, then the expected layout, then a Found line and the
            // stored layout. For a Zones mismatch it shows both column maps one after the other,
            // so the differing column shows up by comparing them.
            stringBuilder.append(locationExpected);
            stringBuilder.append("\n Found:\n");
            stringBuilder.append(locationFound);
            String message;
            message = stringBuilder.toString();
            ValidationResult result;
            // false marks the schema invalid and carries the message. Room's open helper responds
            // to an invalid result by throwing with this text, so a mismatched file is not used.
            result = new ValidationResult(false, message);
            return result;
        }
        // Each following block repeats the LocationDAO steps: build the expected columns, read the
        // stored table, and return on the first difference.
        HashMap<String, androidx.room.util.TableInfo.Column> pdfMenuColumns;
        pdfMenuColumns = new HashMap<>(7);
        pdfMenuColumns.put("pdfId", new androidx.room.util.TableInfo.Column("pdfId", "INTEGER", false, 0, null, 1));
        pdfMenuColumns.put("name", new androidx.room.util.TableInfo.Column("name", "TEXT", false, 0, null, 1));
        pdfMenuColumns.put("type", new androidx.room.util.TableInfo.Column("type", "TEXT", false, 0, null, 1));
        pdfMenuColumns.put("s3Key", new androidx.room.util.TableInfo.Column("s3Key", "TEXT", false, 0, null, 1));
        pdfMenuColumns.put("link", new androidx.room.util.TableInfo.Column("link", "TEXT", false, 0, null, 1));
        // locationID and id are the only NOT NULL columns of PdfMenuStandardDAO, so they alone
        // carry notNull true. id is key position 1.
        pdfMenuColumns.put("locationID", new androidx.room.util.TableInfo.Column("locationID", "INTEGER", true, 0, null, 1));
        pdfMenuColumns.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        HashSet pdfMenuForeignKeys;
        pdfMenuForeignKeys = new HashSet<>(0);
        HashSet<androidx.room.util.TableInfo.Index> pdfMenuIndices;
        pdfMenuIndices = new HashSet<>(0);
        androidx.room.util.TableInfo pdfMenuExpected;
        pdfMenuExpected = new androidx.room.util.TableInfo("PdfMenuStandardDAO", pdfMenuColumns, pdfMenuForeignKeys, pdfMenuIndices);
        androidx.room.util.TableInfo pdfMenuFound;
        pdfMenuFound = androidx.room.util.TableInfo.read(db, "PdfMenuStandardDAO");
        if (!pdfMenuExpected.equals(pdfMenuFound)) {
            header = "PdfMenuStandardDAO(com.welriro.welriro.android.app.ui.location.models.PdfMenuStandardDAO).\n Expected:\n";
            StringBuilder stringBuilder;
            stringBuilder = new StringBuilder(header);
            stringBuilder.append(pdfMenuExpected);
            stringBuilder.append("\n Found:\n");
            stringBuilder.append(pdfMenuFound);
            String message;
            message = stringBuilder.toString();
            ValidationResult result;
            result = new ValidationResult(false, message);
            return result;
        }
        HashMap<String, androidx.room.util.TableInfo.Column> hoursColumns;
        hoursColumns = new HashMap<>(14);
        hoursColumns.put("serviceType", new androidx.room.util.TableInfo.Column("serviceType", "TEXT", false, 0, null, 1));
        hoursColumns.put("dayOfWeek", new androidx.room.util.TableInfo.Column("dayOfWeek", "INTEGER", false, 0, null, 1));
        hoursColumns.put("dayName", new androidx.room.util.TableInfo.Column("dayName", "TEXT", false, 0, null, 1));
        hoursColumns.put("startTime", new androidx.room.util.TableInfo.Column("startTime", "TEXT", false, 0, null, 1));
        hoursColumns.put("startTimeHour", new androidx.room.util.TableInfo.Column("startTimeHour", "TEXT", false, 0, null, 1));
        hoursColumns.put("startTimeMinute", new androidx.room.util.TableInfo.Column("startTimeMinute", "TEXT", false, 0, null, 1));
        hoursColumns.put("startTimeAmpm", new androidx.room.util.TableInfo.Column("startTimeAmpm", "TEXT", false, 0, null, 1));
        hoursColumns.put("endTime", new androidx.room.util.TableInfo.Column("endTime", "TEXT", false, 0, null, 1));
        hoursColumns.put("endTimeHour", new androidx.room.util.TableInfo.Column("endTimeHour", "TEXT", false, 0, null, 1));
        hoursColumns.put("endTimeMinute", new androidx.room.util.TableInfo.Column("endTimeMinute", "TEXT", false, 0, null, 1));
        hoursColumns.put("endTimeAmpm", new androidx.room.util.TableInfo.Column("endTimeAmpm", "TEXT", false, 0, null, 1));
        // slots is true here because the DDL declares it TEXT NOT NULL. If the two disagree, even
        // a freshly created Hours table fails validation.
        hoursColumns.put("slots", new androidx.room.util.TableInfo.Column("slots", "TEXT", true, 0, null, 1));
        hoursColumns.put("locationID", new androidx.room.util.TableInfo.Column("locationID", "INTEGER", true, 0, null, 1));
        hoursColumns.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        HashSet hoursForeignKeys;
        hoursForeignKeys = new HashSet<>(0);
        HashSet<androidx.room.util.TableInfo.Index> hoursIndices;
        hoursIndices = new HashSet<>(0);
        androidx.room.util.TableInfo hoursExpected;
        hoursExpected = new androidx.room.util.TableInfo("Hours", hoursColumns, hoursForeignKeys, hoursIndices);
        androidx.room.util.TableInfo hoursFound;
        hoursFound = androidx.room.util.TableInfo.read(db, "Hours");
        if (!hoursExpected.equals(hoursFound)) {
            header = "Hours(com.welriro.welriro.android.app.ui.location.models.Hours).\n Expected:\n";
            StringBuilder stringBuilder;
            stringBuilder = new StringBuilder(header);
            stringBuilder.append(hoursExpected);
            stringBuilder.append("\n Found:\n");
            stringBuilder.append(hoursFound);
            String message;
            message = stringBuilder.toString();
            ValidationResult result;
            result = new ValidationResult(false, message);
            return result;
        }
        HashMap<String, androidx.room.util.TableInfo.Column> zonesColumns;
        zonesColumns = new HashMap<>(4);
        zonesColumns.put("lat", new androidx.room.util.TableInfo.Column("lat", "REAL", false, 0, null, 1));
        zonesColumns.put("lng", new androidx.room.util.TableInfo.Column("lng", "REAL", false, 0, null, 1));
        // As in PdfMenuStandardDAO and Hours, only locationID and the AUTOINCREMENT id are NOT
        // NULL in Zones.
        zonesColumns.put("locationID", new androidx.room.util.TableInfo.Column("locationID", "INTEGER", true, 0, null, 1));
        zonesColumns.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        HashSet zonesForeignKeys;
        zonesForeignKeys = new HashSet<>(0);
        HashSet<androidx.room.util.TableInfo.Index> zonesIndices;
        zonesIndices = new HashSet<>(0);
        androidx.room.util.TableInfo zonesExpected;
        zonesExpected = new androidx.room.util.TableInfo("Zones", zonesColumns, zonesForeignKeys, zonesIndices);
        androidx.room.util.TableInfo zonesFound;
        zonesFound = androidx.room.util.TableInfo.read(db, "Zones");
        if (!zonesExpected.equals(zonesFound)) {
            header = "Zones(com.welriro.welriro.android.app.ui.location.models.Zones).\n Expected:\n";
            StringBuilder stringBuilder;
            stringBuilder = new StringBuilder(header);
            stringBuilder.append(zonesExpected);
            stringBuilder.append("\n Found:\n");
            stringBuilder.append(zonesFound);
            String message;
            message = stringBuilder.toString();
            ValidationResult result;
            result = new ValidationResult(false, message);
            return result;
        }
        HashMap<String, androidx.room.util.TableInfo.Column> userColumns;
        userColumns = new HashMap<>(8);
        // User mirrors LocationDAO: id is key position 1 but notNull false, since its DDL omits
        // NOT NULL.
        userColumns.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        userColumns.put("levelUpId", new androidx.room.util.TableInfo.Column("levelUpId", "INTEGER", false, 0, null, 1));
        userColumns.put("levelupAppId", new androidx.room.util.TableInfo.Column("levelupAppId", "INTEGER", false, 0, null, 1));
        userColumns.put("firstName", new androidx.room.util.TableInfo.Column("firstName", "TEXT", false, 0, null, 1));
        userColumns.put("lastName", new androidx.room.util.TableInfo.Column("lastName", "TEXT", false, 0, null, 1));
        userColumns.put("email", new androidx.room.util.TableInfo.Column("email", "TEXT", false, 0, null, 1));
        userColumns.put("phone", new androidx.room.util.TableInfo.Column("phone", "TEXT", false, 0, null, 1));
        userColumns.put("isNotifiable", new androidx.room.util.TableInfo.Column("isNotifiable", "INTEGER", false, 0, null, 1));
        HashSet userForeignKeys;
        userForeignKeys = new HashSet<>(0);
        HashSet<androidx.room.util.TableInfo.Index> userIndices;
        userIndices = new HashSet<>(0);
        androidx.room.util.TableInfo userExpected;
        userExpected = new androidx.room.util.TableInfo("User", userColumns, userForeignKeys, userIndices);
        androidx.room.util.TableInfo userFound;
        userFound = androidx.room.util.TableInfo.read(db, "User");
        if (!userExpected.equals(userFound)) {
            header = "User(com.welriro.welriro.android.app.db.commonmodels.UserDto).\n Expected:\n";
            StringBuilder stringBuilder;
            stringBuilder = new StringBuilder(header);
            stringBuilder.append(userExpected);
            stringBuilder.append("\n Found:\n");
            stringBuilder.append(userFound);
            String message;
            message = stringBuilder.toString();
            ValidationResult result;
            result = new ValidationResult(false, message);
            return result;
        }
        HashMap<String, androidx.room.util.TableInfo.Column> userDietColumns;
        userDietColumns = new HashMap<>(5);
        // id has key position 0 here. prefId carries position 1 and notNull true, because prefId
        // is the AUTOINCREMENT key of UserDietDao.
        userDietColumns.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", false, 0, null, 1));
        userDietColumns.put("name", new androidx.room.util.TableInfo.Column("name", "TEXT", false, 0, null, 1));
        userDietColumns.put("isChecked", new androidx.room.util.TableInfo.Column("isChecked", "INTEGER", false, 0, null, 1));
        userDietColumns.put("userId", new androidx.room.util.TableInfo.Column("userId", "INTEGER", false, 0, null, 1));
        userDietColumns.put("prefId", new androidx.room.util.TableInfo.Column("prefId", "INTEGER", true, 1, null, 1));
        HashSet userDietForeignKeys;
        userDietForeignKeys = new HashSet<>(0);
        HashSet<androidx.room.util.TableInfo.Index> userDietIndices;
        userDietIndices = new HashSet<>(0);
        androidx.room.util.TableInfo userDietExpected;
        userDietExpected = new androidx.room.util.TableInfo("UserDietDao", userDietColumns, userDietForeignKeys, userDietIndices);
        androidx.room.util.TableInfo userDietFound;
        userDietFound = androidx.room.util.TableInfo.read(db, "UserDietDao");
        if (!userDietExpected.equals(userDietFound)) {
            header = "UserDietDao(com.welriro.welriro.android.app.db.commonmodels.UserDietDto).\n Expected:\n";
            StringBuilder stringBuilder;
            stringBuilder = new StringBuilder(header);
            stringBuilder.append(userDietExpected);
            stringBuilder.append("\n Found:\n");
            stringBuilder.append(userDietFound);
            String message;
            message = stringBuilder.toString();
            ValidationResult result;
            result = new ValidationResult(false, message);
            return result;
        }
        HashMap<String, androidx.room.util.TableInfo.Column> cartItemColumns;
        cartItemColumns = new HashMap<>(19);
        // CartItem has nineteen columns. Fifteen carry notNull true, and the four nullable ones
        // are specialInstructions, errorMessage, buildType and menuItemRewardIds.
        cartItemColumns.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        cartItemColumns.put("menuItemId", new androidx.room.util.TableInfo.Column("menuItemId", "TEXT", true, 0, null, 1));
        cartItemColumns.put("menuItemName", new androidx.room.util.TableInfo.Column("menuItemName", "TEXT", true, 0, null, 1));
        cartItemColumns.put("menuItemImage", new androidx.room.util.TableInfo.Column("menuItemImage", "TEXT", true, 0, null, 1));
        // menuItemPrice is the one REAL column in CartItem, so a stored table that declares it
        // INTEGER has a different affinity and does not match.
        cartItemColumns.put("menuItemPrice", new androidx.room.util.TableInfo.Column("menuItemPrice", "REAL", true, 0, null, 1));
        cartItemColumns.put("menuItemCalories", new androidx.room.util.TableInfo.Column("menuItemCalories", "TEXT", true, 0, null, 1));
        cartItemColumns.put("menuItemQty", new androidx.room.util.TableInfo.Column("menuItemQty", "INTEGER", true, 0, null, 1));
        cartItemColumns.put("isSimpleMenuItem", new androidx.room.util.TableInfo.Column("isSimpleMenuItem", "INTEGER", true, 0, null, 1));
        cartItemColumns.put("isCustomerCraft", new androidx.room.util.TableInfo.Column("isCustomerCraft", "INTEGER", true, 0, null, 1));
        cartItemColumns.put("inStock", new androidx.room.util.TableInfo.Column("inStock", "INTEGER", true, 0, null, 1));
        cartItemColumns.put("specialInstructions", new androidx.room.util.TableInfo.Column("specialInstructions", "TEXT", false, 0, null, 1));
        cartItemColumns.put("isAddedToCartFromCYM", new androidx.room.util.TableInfo.Column("isAddedToCartFromCYM", "INTEGER", true, 0, null, 1));
        cartItemColumns.put("errorMessage", new androidx.room.util.TableInfo.Column("errorMessage", "TEXT", false, 0, null, 1));
        cartItemColumns.put("buildType", new androidx.room.util.TableInfo.Column("buildType", "TEXT", false, 0, null, 1));
        cartItemColumns.put("isAnimated", new androidx.room.util.TableInfo.Column("isAnimated", "INTEGER", true, 0, null, 1));
        cartItemColumns.put("isFavorite", new androidx.room.util.TableInfo.Column("isFavorite", "INTEGER", true, 0, null, 1));
        cartItemColumns.put("favoriteId", new androidx.room.util.TableInfo.Column("favoriteId", "INTEGER", true, 0, null, 1));
        cartItemColumns.put("menuItemRewardIds", new androidx.room.util.TableInfo.Column("menuItemRewardIds", "TEXT", false, 0, null, 1));
        cartItemColumns.put("totalDiscount", new androidx.room.util.TableInfo.Column("totalDiscount", "INTEGER", true, 0, null, 1));
        HashSet cartItemForeignKeys;
        cartItemForeignKeys = new HashSet<>(0);
        HashSet<androidx.room.util.TableInfo.Index> cartItemIndices;
        cartItemIndices = new HashSet<>(0);
        androidx.room.util.TableInfo cartItemExpected;
        cartItemExpected = new androidx.room.util.TableInfo("CartItem", cartItemColumns, cartItemForeignKeys, cartItemIndices);
        androidx.room.util.TableInfo cartItemFound;
        cartItemFound = androidx.room.util.TableInfo.read(db, "CartItem");
        if (!cartItemExpected.equals(cartItemFound)) {
            header = "CartItem(com.welriro.welriro.android.app.db.commonmodels.CartItemDetailsDto).\n Expected:\n";
            StringBuilder stringBuilder;
            stringBuilder = new StringBuilder(header);
            stringBuilder.append(cartItemExpected);
            stringBuilder.append("\n Found:\n");
            stringBuilder.append(cartItemFound);
            String message;
            message = stringBuilder.toString();
            ValidationResult result;
            result = new ValidationResult(false, message);
            return result;
        }
        HashMap<String, androidx.room.util.TableInfo.Column> cartIngredientColumns;
        cartIngredientColumns = new HashMap<>(14);
        cartIngredientColumns.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        cartIngredientColumns.put("cartId", new androidx.room.util.TableInfo.Column("cartId", "INTEGER", true, 0, null, 1));
        cartIngredientColumns.put("ingredientId", new androidx.room.util.TableInfo.Column("ingredientId", "INTEGER", true, 0, null, 1));
        cartIngredientColumns.put("name", new androidx.room.util.TableInfo.Column("name", "TEXT", false, 0, null, 1));
        cartIngredientColumns.put("qty", new androidx.room.util.TableInfo.Column("qty", "INTEGER", false, 0, null, 1));
        cartIngredientColumns.put("inStock", new androidx.room.util.TableInfo.Column("inStock", "INTEGER", true, 0, null, 1));
        cartIngredientColumns.put("groupId", new androidx.room.util.TableInfo.Column("groupId", "TEXT", true, 0, null, 1));
        cartIngredientColumns.put("sortOrder", new androidx.room.util.TableInfo.Column("sortOrder", "INTEGER", true, 0, null, 1));
        cartIngredientColumns.put("dressingPlacement", new androidx.room.util.TableInfo.Column("dressingPlacement", "TEXT", false, 0, null, 1));
        cartIngredientColumns.put("dressingAmount", new androidx.room.util.TableInfo.Column("dressingAmount", "TEXT", false, 0, null, 1));
        cartIngredientColumns.put("preModifierId", new androidx.room.util.TableInfo.Column("preModifierId", "TEXT", false, 0, null, 1));
        cartIngredientColumns.put("displayName", new androidx.room.util.TableInfo.Column("displayName", "TEXT", false, 0, null, 1));
        cartIngredientColumns.put("rewardIds", new androidx.room.util.TableInfo.Column("rewardIds", "TEXT", false, 0, null, 1));
        cartIngredientColumns.put("itemPrice", new androidx.room.util.TableInfo.Column("itemPrice", "INTEGER", false, 0, null, 1));
        HashSet cartIngredientForeignKeys;
        cartIngredientForeignKeys = new HashSet<>(0);
        HashSet<androidx.room.util.TableInfo.Index> cartIngredientIndices;
        // Capacity 1 fits the single index expected on CartIngredient.
        cartIngredientIndices = new HashSet<>(1);
        androidx.room.util.TableInfo.Index cartIngredientIndex;
        // The arguments are the index name, unique false, the columns in key order, and one ASC
        // per column. Reordering cartId, ingredientId and groupId here or in the CREATE INDEX
        // statement alone makes the index read back differ from this one.
        cartIngredientIndex = new androidx.room.util.TableInfo.Index("index_CartIngredient_cartId_ingredientId_groupId", false, Arrays.asList("cartId", "ingredientId", "groupId"), Arrays.asList("ASC", "ASC", "ASC"));
        cartIngredientIndices.add(cartIngredientIndex);
        androidx.room.util.TableInfo cartIngredientExpected;
        cartIngredientExpected = new androidx.room.util.TableInfo("CartIngredient", cartIngredientColumns, cartIngredientForeignKeys, cartIngredientIndices);
        androidx.room.util.TableInfo cartIngredientFound;
        cartIngredientFound = androidx.room.util.TableInfo.read(db, "CartIngredient");
        if (!cartIngredientExpected.equals(cartIngredientFound)) {
            header = "CartIngredient(com.welriro.welriro.android.app.db.commonmodels.CartItemIngredientDto).\n Expected:\n";
            StringBuilder stringBuilder;
            stringBuilder = new StringBuilder(header);
            stringBuilder.append(cartIngredientExpected);
            stringBuilder.append("\n Found:\n");
            stringBuilder.append(cartIngredientFound);
            String message;
            message = stringBuilder.toString();
            ValidationResult result;
            result = new ValidationResult(false, message);
            return result;
        }
        HashMap<String, androidx.room.util.TableInfo.Column> cartItemGroupColumns;
        cartItemGroupColumns = new HashMap<>(4);
        // Composite key: menuItemId is position 1 and groupId position 2, the order in which they
        // appear in PRIMARY KEY. Swapping them in the DDL alone changes the positions read back
        // and fails this check.
        cartItemGroupColumns.put("menuItemId", new androidx.room.util.TableInfo.Column("menuItemId", "TEXT", true, 1, null, 1));
        cartItemGroupColumns.put("groupId", new androidx.room.util.TableInfo.Column("groupId", "TEXT", true, 2, null, 1));
        cartItemGroupColumns.put("groupName", new androidx.room.util.TableInfo.Column("groupName", "TEXT", true, 0, null, 1));
        cartItemGroupColumns.put("min", new androidx.room.util.TableInfo.Column("min", "INTEGER", true, 0, null, 1));
        HashSet cartItemGroupForeignKeys;
        cartItemGroupForeignKeys = new HashSet<>(0);
        HashSet<androidx.room.util.TableInfo.Index> cartItemGroupIndices;
        cartItemGroupIndices = new HashSet<>(0);
        androidx.room.util.TableInfo cartItemGroupExpected;
        cartItemGroupExpected = new androidx.room.util.TableInfo("CartItemGroup", cartItemGroupColumns, cartItemGroupForeignKeys, cartItemGroupIndices);
        androidx.room.util.TableInfo cartItemGroupFound;
        cartItemGroupFound = androidx.room.util.TableInfo.read(db, "CartItemGroup");
        if (!cartItemGroupExpected.equals(cartItemGroupFound)) {
            header = "CartItemGroup(com.welriro.welriro.android.app.db.commonmodels.CartItemGroupDto).\n Expected:\n";
            StringBuilder stringBuilder;
            stringBuilder = new StringBuilder(header);
            stringBuilder.append(cartItemGroupExpected);
            stringBuilder.append("\n Found:\n");
            stringBuilder.append(cartItemGroupFound);
            String message;
            message = stringBuilder.toString();
            ValidationResult result;
            result = new ValidationResult(false, message);
            return result;
        }
        HashMap<String, androidx.room.util.TableInfo.Column> dynamicTextColumns;
        dynamicTextColumns = new HashMap<>(2);
        // id is the key at position 1, and apiData, like id, is notNull true.
        dynamicTextColumns.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        dynamicTextColumns.put("apiData", new androidx.room.util.TableInfo.Column("apiData", "TEXT", true, 0, null, 1));
        HashSet dynamicTextForeignKeys;
        dynamicTextForeignKeys = new HashSet<>(0);
        HashSet<androidx.room.util.TableInfo.Index> dynamicTextIndices;
        dynamicTextIndices = new HashSet<>(0);
        androidx.room.util.TableInfo dynamicTextExpected;
        dynamicTextExpected = new androidx.room.util.TableInfo("DynamicText", dynamicTextColumns, dynamicTextForeignKeys, dynamicTextIndices);
        androidx.room.util.TableInfo dynamicTextFound;
        dynamicTextFound = androidx.room.util.TableInfo.read(db, "DynamicText");
        if (!dynamicTextExpected.equals(dynamicTextFound)) {
            header = "DynamicText(com.welriro.welriro.android.app.db.dynamicText.VariablesDto).\n Expected:\n";
            StringBuilder stringBuilder;
            stringBuilder = new StringBuilder(header);
            stringBuilder.append(dynamicTextExpected);
            stringBuilder.append("\n Found:\n");
            stringBuilder.append(dynamicTextFound);
            String message;
            message = stringBuilder.toString();
            ValidationResult result;
            result = new ValidationResult(false, message);
            return result;
        }
        ValidationResult result;
        // Reached only when all ten tables matched. true with a null message reports a valid
        // schema.
        result = new ValidationResult(true, null);
        return result;
    }
}
