/*
 * Declares Room access to the stuffs table: two LiveData reads ordered by sortNo,
 * replace-on-conflict inserts and a delete by group. updateByGroupId chains the delete and the
 * bulk insert inside one transaction, so a group's rows are swapped as a whole.
 */
package c.plus.plan.dresshome.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Transaction;

import c.plus.plan.dresshome.entity.Stuff;

import java.util.List;

@Dao
public abstract class StuffDao {

    @Query("SELECT * FROM stuffs ORDER BY sortNo")
    public abstract LiveData<List<Stuff>> selectAll();

    @Query("SELECT * FROM stuffs WHERE groupId = :groupId ORDER BY sortNo")
    public abstract LiveData<List<Stuff>> findByGroupId(long groupId);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insert(Stuff stuff);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract void insertAll(List<Stuff> items);


    @Query("Delete FROM stuffs WHERE groupId = :groupId")
    abstract void deleteByGroupId(long groupId);


    @Transaction
    public void updateByGroupId(List<Stuff> items, long groupId) {
        deleteByGroupId(groupId);
        // Renumbers from 0 in list order (three items get 0, 1, 2) and overwrites groupId on the
        // caller's own objects; an empty list just clears the group.
        int sortNo = 0;
        for (Stuff stuff : items) {
            stuff.setSortNo(sortNo);
            stuff.setGroupId(groupId);
            sortNo++;
        }
        insertAll(items);
    }


}
