/*
 * Schema step for transport_contexts: adds a nullable extras column and moves the uniqueness rule
 * from backend_name and priority to those plus extras.
 */
package app.storage.migration;

import android.database.sqlite.SQLiteDatabase;

import com.google.android.datatransport.runtime.scheduling.persistence.SchemaManager;

public final class AddExtrasColumnMigration implements SchemaManager.Migration {
    @Override
    public final void upgrade(SQLiteDatabase database) {
        database.execSQL("ALTER TABLE transport_contexts ADD COLUMN extras BLOB");
        database.execSQL("CREATE UNIQUE INDEX contexts_backend_priority_extras on transport_contexts(backend_name, priority, extras)");
        // Needs contexts_backend_priority to exist, since the statement has no IF EXISTS.
        database.execSQL("DROP INDEX contexts_backend_priority");
    }
}
