/*
 * Declares User storage: insert replaces a conflicting row, and two lookups by id return either
 * the User (or null) at once, or a LiveData that refreshes when the users table changes.
 */
package c.plus.plan.common.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import c.plus.plan.common.entity.User;

@Dao
public interface UserDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(User user);

    @Query("SELECT * FROM users WHERE id = :id")
    LiveData<User> selectByUidLV(long id);

    @Query("SELECT * FROM users WHERE id = :id")
    User selectByUid(long id);
}
