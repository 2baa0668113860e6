/*
 * Lazily builds one process-wide Room database file named house_db, opened through SQLCipher, and
 * exposes its StuffDao. The passphrase comes from NativeManager by key name and is turned into
 * bytes. Those bytes are handed to SupportFactory, so Room opens the file through SQLCipher
 * instead of plain SQLite.
 */
package c.plus.plan.dresshome.manage;

import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

import c.plus.plan.common.NativeManager;
import c.plus.plan.common.base.BaseDataBase;
import c.plus.plan.dresshome.dao.StuffDao;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.Utils;

import net.sqlcipher.database.SQLiteDatabase;
import net.sqlcipher.database.SupportFactory;

public abstract class HouseDataBase extends BaseDataBase {
    private static final String TAG = "HouseDataBase";
    private static volatile HouseDataBase INSTANCE;

    /**
     * Double-checked locking on the volatile INSTANCE: the unlocked check keeps later calls cheap.
     * The second check inside the lock stops two threads from both building the database.
     */
    public static HouseDataBase get() {
        if (INSTANCE == null) {
            synchronized (HouseDataBase.class) {
                if (INSTANCE == null) {
                    String password = NativeManager.get().getEncryptByKey("AES_KEY");
                    byte[] passphrase = SQLiteDatabase.getBytes(password.toCharArray());
                    SupportFactory factory = new SupportFactory(passphrase);
                    // fallbackToDestructiveMigration drops and recreates the tables when the
                    // schema version changes and no migration exists, losing stored rows. Each
                    // executed query is logged through LogUtils on dbWriteExecutor.
                    INSTANCE = Room.databaseBuilder(Utils.getApp().getApplicationContext(),
                            HouseDataBase.class, "house_db")
                            .openHelperFactory(factory)
                            .fallbackToDestructiveMigration()
                            .setQueryCallback((sqlQuery, bindArgs) -> LogUtils.dTag(TAG, sqlQuery), dbWriteExecutor)
                            .addCallback(new RoomDatabase.Callback() {
                                @Override
                                public void onCreate(SupportSQLiteDatabase db) {
                                    super.onCreate(db);
                                }
                            }).build();
                }
            }
        }
        return INSTANCE;
    }

    public abstract StuffDao stuffDao();
}
