package c.plus.plan.common.base;

import androidx.room.RoomDatabase;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The base of the app's Room databases, with the background executor that database writes (and
 * the SQL log) run on, since Room refuses to touch the database on the main thread.
 */
public abstract class BaseDataBase extends RoomDatabase {

    public static final ExecutorService dbWriteExecutor = Executors.newFixedThreadPool(2);
}
