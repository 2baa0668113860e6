/*
 * Implements StuffDao on a RoomDatabase. Writes bind each Stuff's twelve fields into an INSERT OR
 * REPLACE statement through one insertion adapter. Group deletes reuse a single shared prepared
 * statement. Reads return LiveData from the invalidation tracker, which re-runs the query when the
 * stuffs table changes. updateByGroupId opens an outer transaction before running the abstract
 * class's logic, so the nested delete and bulk insert commit or roll back together.
 */
package c.plus.plan.dresshome.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import c.plus.plan.dresshome.entity.Stuff;
import c.plus.plan.dresshome.utils.Converters;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class StuffDao_Impl extends StuffDao {
    // Database that every query, transaction and invalidation-tracker call in this class goes
    // through.
    private final RoomDatabase __db;

    // Built once in the constructor and shared by insert and insertAll, so both write the same
    // columns in the same order.
    private final EntityInsertionAdapter<Stuff> __insertionAdapterOfStuff;

    // One compiled delete statement that is reused. Each use must acquire it, bind the group id
    // and release it.
    private final SharedSQLiteStatement __preparedStmtOfDeleteByGroupId;

    public StuffDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfStuff = new EntityInsertionAdapter<Stuff>(__db) {
            @Override
            public String createQuery() {
                // Column order here fixes the bind indexes 1 to 12 used in bind below; adding a
                // column means changing both together. OR REPLACE removes any row that conflicts
                // on a unique key before inserting the new one.
                return "INSERT OR REPLACE INTO `stuffs` (`id`,`groupId`,`icon`,`source`,`temp`,`sourceType`,`type`,`got`,`name`,`stuffConfig`,`goodsInfo`,`sortNo`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Stuff value) {
                // Bind indexes are 1-based. Numeric fields are bound directly, so id, groupId,
                // sourceType, type and sortNo can never be NULL in the row.
                stmt.bindLong(1, value.getId());
                stmt.bindLong(2, value.getGroupId());
                // Nullable text fields need an explicit bindNull, because bindString does not
                // accept null.
                if (value.getIcon() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getIcon());
                }
                if (value.getSource() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getSource());
                }
                if (value.getTemp() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getTemp());
                }
                stmt.bindLong(6, value.getSourceType());
                stmt.bindLong(7, value.getType());
                final int _tmp;
                // SQLite has no boolean type, so got is stored as 1 or 0; the read path maps any
                // non-zero value back to true.
                _tmp = value.isGot() ? 1 : 0;
                stmt.bindLong(8, _tmp);
                if (value.getName() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getName());
                }
                final String _tmp_1;
                // stuffConfig is turned into a string through Converters. A null result is stored
                // as NULL and is passed back to Converters.fromStuffConfig when read.
                _tmp_1 = Converters.stuffConfigToJson(value.getStuffConfig());
                if (_tmp_1 == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, _tmp_1);
                }
                final String _tmp_2;
                // goodsInfo takes the same route through Converters, paired with
                // Converters.fromGoods on read.
                _tmp_2 = Converters.goodsToJson(value.getGoodsInfo());
                if (_tmp_2 == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, _tmp_2);
                }
                stmt.bindLong(12, value.getSortNo());
            }
        };
        // Placeholder ? is bound per call in deleteByGroupId, so the one compiled statement serves
        // every group id.
        this.__preparedStmtOfDeleteByGroupId = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "Delete FROM stuffs WHERE groupId = ?";
                return _query;
            }
        };
    }

    @Override
    public void insert(final Stuff stuff) {
        // Room check that runs before this blocking write opens its own transaction.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfStuff.insert(stuff);
            // Marks the work as committed. If the insert throws, this is skipped and
            // endTransaction rolls the insert back.
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    void insertAll(final List<Stuff> items) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The whole list goes in within one transaction, so either all items are written or
            // none are. An empty list writes nothing.
            __insertionAdapterOfStuff.insert(items);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void updateByGroupId(final List<Stuff> items, final long groupId) {
        // Opened here so that the delete and insertAll, which each begin their own transaction,
        // are nested inside it. SQLite nested transactions commit only when the outer one ends
        // successfully, so a failed insert also undoes the delete and leaves the old rows in
        // place.
        __db.beginTransaction();
        try {
            // Runs the abstract class's body, which dispatches deleteByGroupId and insertAll back
            // to the overrides in this class.
            super.updateByGroupId(items, groupId);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    void deleteByGroupId(final long groupId) {
        __db.assertNotSuspendingTransaction();
        // Acquiring hands back the shared compiled statement; the group id is then bound at index
        // 1.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByGroupId.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, groupId);
        __db.beginTransaction();
        try {
            // The count of deleted rows is returned but not used. Zero matching rows is not an
            // error.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            // Released after endTransaction inside finally, so the shared statement is returned
            // even when the delete throws.
            __preparedStmtOfDeleteByGroupId.release(_stmt);
        }
    }

    @Override
    public LiveData<List<Stuff>> selectAll() {
        final String _sql = "SELECT * FROM stuffs ORDER BY sortNo";
        // Zero bind arguments, since this query has no placeholder.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Watches the stuffs table, and the callable re-runs whenever the tracker sees a write to
        // it while the LiveData is observed. The false argument means the query is not wrapped in
        // a transaction.
        return __db.getInvalidationTracker().createLiveData(new String[]{"stuffs"}, false, new Callable<List<Stuff>>() {
            @Override
            public List<Stuff> call() throws Exception {
                // Runs against the statement acquired outside the callable, so each refresh reuses
                // the same query object.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Column positions are looked up by name once per run and reused for every
                    // row. A missing column throws instead of returning -1.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
                    final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
                    final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
                    final int _cursorIndexOfTemp = CursorUtil.getColumnIndexOrThrow(_cursor, "temp");
                    final int _cursorIndexOfSourceType = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceType");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    final int _cursorIndexOfGot = CursorUtil.getColumnIndexOrThrow(_cursor, "got");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfStuffConfig = CursorUtil.getColumnIndexOrThrow(_cursor, "stuffConfig");
                    final int _cursorIndexOfGoodsInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "goodsInfo");
                    final int _cursorIndexOfSortNo = CursorUtil.getColumnIndexOrThrow(_cursor, "sortNo");
                    // Presized to the row count. An empty table yields an empty list, not null.
                    final List<Stuff> _result = new ArrayList<Stuff>(_cursor.getCount());
                    // One new Stuff per row, filled through setters, in the order given by ORDER
                    // BY sortNo.
                    while (_cursor.moveToNext()) {
                        final Stuff _item;
                        _item = new Stuff();
                        final long _tmpId;
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        _item.setId(_tmpId);
                        final long _tmpGroupId;
                        _tmpGroupId = _cursor.getLong(_cursorIndexOfGroupId);
                        _item.setGroupId(_tmpGroupId);
                        final String _tmpIcon;
                        // Text columns are checked for NULL first so the field becomes null;
                        // numeric columns are read without that check.
                        if (_cursor.isNull(_cursorIndexOfIcon)) {
                            _tmpIcon = null;
                        } else {
                            _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
                        }
                        _item.setIcon(_tmpIcon);
                        final String _tmpSource;
                        if (_cursor.isNull(_cursorIndexOfSource)) {
                            _tmpSource = null;
                        } else {
                            _tmpSource = _cursor.getString(_cursorIndexOfSource);
                        }
                        _item.setSource(_tmpSource);
                        final String _tmpTemp;
                        if (_cursor.isNull(_cursorIndexOfTemp)) {
                            _tmpTemp = null;
                        } else {
                            _tmpTemp = _cursor.getString(_cursorIndexOfTemp);
                        }
                        _item.setTemp(_tmpTemp);
                        final int _tmpSourceType;
                        _tmpSourceType = _cursor.getInt(_cursorIndexOfSourceType);
                        _item.setSourceType(_tmpSourceType);
                        final int _tmpType;
                        _tmpType = _cursor.getInt(_cursorIndexOfType);
                        _item.setType(_tmpType);
                        final boolean _tmpGot;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfGot);
                        // Reverses the write-side mapping: 0 gives false and any other value gives
                        // true, e.g. a stored 2 reads as true.
                        _tmpGot = _tmp != 0;
                        _item.setGot(_tmpGot);
                        final String _tmpName;
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        _item.setName(_tmpName);
                        final String _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfStuffConfig)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getString(_cursorIndexOfStuffConfig);
                        }
                        // The stored string, or null, is passed to Converters to rebuild the
                        // stuffConfig object.
                        _item.setStuffConfig(Converters.fromStuffConfig(_tmp_1));
                        final String _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfGoodsInfo)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getString(_cursorIndexOfGoodsInfo);
                        }
                        // Same conversion for goodsInfo, using Converters.fromGoods.
                        _item.setGoodsInfo(Converters.fromGoods(_tmp_2));
                        final int _tmpSortNo;
                        _tmpSortNo = _cursor.getInt(_cursorIndexOfSortNo);
                        _item.setSortNo(_tmpSortNo);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Closed in finally, so an exception while mapping a row does not leak the
                    // cursor.
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public LiveData<List<Stuff>> findByGroupId(final long groupId) {
        final String _sql = "SELECT * FROM stuffs WHERE groupId = ? ORDER BY sortNo";
        // One bind argument, for the groupId placeholder.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // Bound once when the LiveData is created, so every refresh filters the same group. The
        // tracker still watches the whole table, so a write to another group also triggers a
        // re-run.
        _statement.bindLong(_argIndex, groupId);
        return __db.getInvalidationTracker().createLiveData(new String[]{"stuffs"}, false, new Callable<List<Stuff>>() {
            @Override
            public List<Stuff> call() throws Exception {
                // Row mapping from here on matches selectAll, column for column.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
                    final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
                    final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
                    final int _cursorIndexOfTemp = CursorUtil.getColumnIndexOrThrow(_cursor, "temp");
                    final int _cursorIndexOfSourceType = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceType");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    final int _cursorIndexOfGot = CursorUtil.getColumnIndexOrThrow(_cursor, "got");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfStuffConfig = CursorUtil.getColumnIndexOrThrow(_cursor, "stuffConfig");
                    final int _cursorIndexOfGoodsInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "goodsInfo");
                    final int _cursorIndexOfSortNo = CursorUtil.getColumnIndexOrThrow(_cursor, "sortNo");
                    // A group with no rows yields an empty list.
                    final List<Stuff> _result = new ArrayList<Stuff>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final Stuff _item;
                        _item = new Stuff();
                        final long _tmpId;
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        _item.setId(_tmpId);
                        final long _tmpGroupId;
                        _tmpGroupId = _cursor.getLong(_cursorIndexOfGroupId);
                        _item.setGroupId(_tmpGroupId);
                        final String _tmpIcon;
                        if (_cursor.isNull(_cursorIndexOfIcon)) {
                            _tmpIcon = null;
                        } else {
                            _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
                        }
                        _item.setIcon(_tmpIcon);
                        final String _tmpSource;
                        if (_cursor.isNull(_cursorIndexOfSource)) {
                            _tmpSource = null;
                        } else {
                            _tmpSource = _cursor.getString(_cursorIndexOfSource);
                        }
                        _item.setSource(_tmpSource);
                        final String _tmpTemp;
                        if (_cursor.isNull(_cursorIndexOfTemp)) {
                            _tmpTemp = null;
                        } else {
                            _tmpTemp = _cursor.getString(_cursorIndexOfTemp);
                        }
                        _item.setTemp(_tmpTemp);
                        final int _tmpSourceType;
                        _tmpSourceType = _cursor.getInt(_cursorIndexOfSourceType);
                        _item.setSourceType(_tmpSourceType);
                        final int _tmpType;
                        _tmpType = _cursor.getInt(_cursorIndexOfType);
                        _item.setType(_tmpType);
                        final boolean _tmpGot;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfGot);
                        _tmpGot = _tmp != 0;
                        _item.setGot(_tmpGot);
                        final String _tmpName;
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        _item.setName(_tmpName);
                        final String _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfStuffConfig)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getString(_cursorIndexOfStuffConfig);
                        }
                        // stuffConfig is rebuilt through Converters, as in selectAll.
                        _item.setStuffConfig(Converters.fromStuffConfig(_tmp_1));
                        final String _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfGoodsInfo)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getString(_cursorIndexOfGoodsInfo);
                        }
                        // goodsInfo is rebuilt through Converters.fromGoods.
                        _item.setGoodsInfo(Converters.fromGoods(_tmp_2));
                        final int _tmpSortNo;
                        _tmpSortNo = _cursor.getInt(_cursorIndexOfSortNo);
                        _item.setSortNo(_tmpSortNo);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // The cursor is closed even when mapping fails.
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    // Converters is only called through static methods here, so Room needs no converter instances
    // for this class and the list is empty.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
