/*
 * Builds and opens the SQLite file behind the stuffs cache through Room. On a new file the open
 * helper creates the table and Room's master row holding the identity hash. On every open it
 * checks the table's columns, then hands the database to the invalidation tracker, which watches
 * stuffs. clearAllTables empties that table, and stuffDao makes one StuffDao_Impl on first use and
 * returns it to every later caller.
 */
package c.plus.plan.dresshome.manage;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import c.plus.plan.dresshome.dao.StuffDao;
import c.plus.plan.dresshome.dao.StuffDao_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

/**
 * The implementation of HouseDataBase that Room's compiler would generate: schema version 1 with
 * the table {@code stuffs} (the columns StuffDao_Impl reads and writes), its creation and
 * validation, the invalidation tracker that drives the DAO's LiveData, and the DAO itself.
 * Room.databaseBuilder finds it by name.
 */
public final class HouseDataBase_Impl extends HouseDataBase {

    /**
     * Room compares this with the version stored in the file. Raising it needs a migration or a
     * destructive fallback set on the builder, or opening fails.
     */
    private static final int VERSION = 1;
    /**
     * The MD5 of the create statement below; Room keeps it in the file to notice a changed schema.
     */
    private static final String IDENTITY_HASH = "ed1c2ef879bb9e9381338994b2663e67";

    /**
     * Its columns must match the map in onValidateSchema and what StuffDao_Impl binds; Stuff's
     * local flag has no column. stuffConfig and goodsInfo are objects held as TEXT, hence the
     * converters in getRequiredTypeConverters.
     */
    private static final String CREATE_STUFFS = "CREATE TABLE IF NOT EXISTS `stuffs` ("
            + "`id` INTEGER NOT NULL, `groupId` INTEGER NOT NULL, `icon` TEXT, `source` TEXT, "
            + "`temp` TEXT, `sourceType` INTEGER NOT NULL, `type` INTEGER NOT NULL, "
            + "`got` INTEGER NOT NULL, `name` TEXT, `stuffConfig` TEXT, `goodsInfo` TEXT, "
            + "`sortNo` INTEGER NOT NULL, PRIMARY KEY(`id`))";

    /**
     * Volatile so the unlocked read in stuffDao sees a fully built DAO published by another
     * thread.
     */
    private volatile StuffDao _stuffDao;

    @NonNull
    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(@NonNull DatabaseConfiguration config) {
        // IDENTITY_HASH is given as both the current and the legacy identity, so a file stamped by
        // createAllTables passes either of Room's checks.
        RoomOpenHelper openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(VERSION) {
            @Override
            public void createAllTables(@NonNull SupportSQLiteDatabase db) {
                db.execSQL(CREATE_STUFFS);
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Row 42 holds the hash. On each open Room reads it back and refuses a file whose
                // hash differs from IDENTITY_HASH.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '" + IDENTITY_HASH + "')");
            }

            @Override
            public void dropAllTables(@NonNull SupportSQLiteDatabase db) {
                // Only stuffs is dropped; registered callbacks learn of the destructive migration
                // after the drop.
                db.execSQL("DROP TABLE IF EXISTS `stuffs`");
                if (mCallbacks != null) {
                    for (Callback callback : mCallbacks) {
                        callback.onDestructiveMigration(db);
                    }
                }
            }

            @Override
            public void onCreate(@NonNull SupportSQLiteDatabase db) {
                if (mCallbacks != null) {
                    for (Callback callback : mCallbacks) {
                        callback.onCreate(db);
                    }
                }
            }

            @Override
            public void onOpen(@NonNull SupportSQLiteDatabase db) {
                // The database is stored before the tracker is set up and before the callbacks
                // run, so work they start finds it open.
                mDatabase = db;
                internalInitInvalidationTracker(db);
                if (mCallbacks != null) {
                    for (Callback callback : mCallbacks) {
                        callback.onOpen(db);
                    }
                }
            }

            /**
             * Compares the table found in the file with the one this code expects, column by column.
             */
            @NonNull
            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull SupportSQLiteDatabase db) {
                // The last argument is the primary key position: 1 for id, the only key column,
                // and 0 for all others. notNull follows the NOT NULL marks of CREATE_STUFFS, so a
                // change there must be made here too.
                Map<String, TableInfo.Column> columns = new HashMap<>();
                columns.put("id", column("id", "INTEGER", true, 1));
                columns.put("groupId", column("groupId", "INTEGER", true, 0));
                columns.put("icon", column("icon", "TEXT", false, 0));
                columns.put("source", column("source", "TEXT", false, 0));
                columns.put("temp", column("temp", "TEXT", false, 0));
                columns.put("sourceType", column("sourceType", "INTEGER", true, 0));
                columns.put("type", column("type", "INTEGER", true, 0));
                columns.put("got", column("got", "INTEGER", true, 0));
                columns.put("name", column("name", "TEXT", false, 0));
                columns.put("stuffConfig", column("stuffConfig", "TEXT", false, 0));
                columns.put("goodsInfo", column("goodsInfo", "TEXT", false, 0));
                columns.put("sortNo", column("sortNo", "INTEGER", true, 0));
                TableInfo expected = new TableInfo("stuffs", columns, new HashSet<>(), new HashSet<>());
                TableInfo existing = TableInfo.read(db, "stuffs");
                // A mismatch returns false with both table shapes in the message, and Room then
                // refuses to open the file.
                if (!expected.equals(existing)) {
                    return new RoomOpenHelper.ValidationResult(false, "stuffs(c.plus.plan.dresshome.entity.Stuff).\n"
                            + " Expected:\n" + expected + "\n Found:\n" + existing);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, IDENTITY_HASH, IDENTITY_HASH);
        SupportSQLiteOpenHelper.Configuration helperConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name)
                .callback(openCallback)
                .build();
        return config.sqliteOpenHelperFactory.create(helperConfig);
    }

    private static TableInfo.Column column(String name, String type, boolean notNull, int primaryKeyPosition) {
        return new TableInfo.Column(name, type, notNull, primaryKeyPosition, null, TableInfo.CREATED_FROM_ENTITY);
    }

    @NonNull
    @Override
    protected InvalidationTracker createInvalidationTracker() {
        return new InvalidationTracker(this, new HashMap<>(0), new HashMap<>(0), "stuffs");
    }

    @Override
    public void clearAllTables() {
        // Throws on the main thread unless main-thread queries were allowed on the builder.
        assertNotMainThread();
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        try {
            beginTransaction();
            db.execSQL("DELETE FROM `stuffs`");
            setTransactionSuccessful();
        } finally {
            // The checkpoint and VACUUM run even if the delete failed; they shrink the file.
            // VACUUM cannot run inside a transaction, so it is skipped while the caller still
            // holds an outer one.
            endTransaction();
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }

    @NonNull
    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        Map<Class<?>, List<Class<?>>> converters = new HashMap<>();
        converters.put(StuffDao.class, StuffDao_Impl.getRequiredConverters());
        return converters;
    }

    @Override
    public StuffDao stuffDao() {
        // Double-checked locking: the fast path returns the cached DAO without a lock, and the
        // second check inside the lock keeps two threads from building two.
        if (_stuffDao != null) {
            return _stuffDao;
        }
        synchronized (this) {
            if (_stuffDao == null) {
                _stuffDao = new StuffDao_Impl(this);
            }
            return _stuffDao;
        }
    }
}
