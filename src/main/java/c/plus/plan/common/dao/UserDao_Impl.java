/*
 * Implements UserDao against a RoomDatabase, mapping User objects to and from the 20-column users
 * table. Writes go through an EntityInsertionAdapter built once in the constructor. Its bind step
 * fills the INSERT OR REPLACE placeholders in the same column order its SQL lists. Both reads run
 * the same single-row query by id and copy each column into a new User, turning integer flags into
 * booleans and passing the userMediums text through Converters. selectByUid runs the query at once
 * on the calling thread. selectByUidLV wraps it in a LiveData that re-runs it whenever the users
 * table changes.
 */
package c.plus.plan.common.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import c.plus.plan.common.entity.Converters;
import c.plus.plan.common.entity.User;
import c.plus.plan.common.entity.UserMedium;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UserDao_Impl implements UserDao {
  // Database shared by every method; it supplies the transactions, the query path and the
  // invalidation tracker that drives selectByUidLV.
  private final RoomDatabase __db;

  // Holds the insert SQL and the bind logic for User; it is created once so its statement can be
  // reused across insert calls instead of being rebuilt for each row.
  private final EntityInsertionAdapter<User> __insertionAdapterOfUser;

  // The constructor itself issues no query; it only keeps the database and defines how a User is
  // written.
  public UserDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUser = new EntityInsertionAdapter<User>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE turns a uniqueness or key conflict into replacing the existing row instead of
        // failing the insert. The 20 column names fix the positions that bind must follow.
        return "INSERT OR REPLACE INTO `users` (`id`,`avatar`,`gender`,`intro`,`nickname`,`userMediums`,`blacked`,`blacking`,`followed`,`following`,`friend`,`countDressItem`,`countPraise`,`countGiftReceive`,`countGiftSend`,`countFollowed`,`countFollowing`,`countPraiseUser`,`countTipUser`,`countTip`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, User value) {
        // Placeholder indexes are 1-based and must match the column list in createQuery: index 1
        // is id and 20 is countTip. Shifting a column in one place but not the other writes values
        // into the wrong fields.
        stmt.bindLong(1, value.getId());
        // Strings may be null in the object, so each one is bound as SQL NULL instead of being
        // passed to bindString; the read path checks isNull to restore the null.
        if (value.getAvatar() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAvatar());
        }
        stmt.bindLong(3, value.getGender());
        if (value.getIntro() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getIntro());
        }
        if (value.getNickname() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getNickname());
        }
        // The medium list is stored as one text value produced by Converters; if the conversion
        // yields null, the column is written as NULL.
        final String _tmp = Converters.userMediumListToJson(value.getUserMediums());
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp);
        }
        final int _tmp_1;
        // SQLite has no boolean type, so each flag is written as 1 for true and 0 for false; the
        // readers treat any nonzero value as true.
        _tmp_1 = value.isBlacked() ? 1 : 0;
        stmt.bindLong(7, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isBlacking() ? 1 : 0;
        stmt.bindLong(8, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.isFollowed() ? 1 : 0;
        stmt.bindLong(9, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.isFollowing() ? 1 : 0;
        stmt.bindLong(10, _tmp_4);
        final int _tmp_5;
        _tmp_5 = value.isFriend() ? 1 : 0;
        stmt.bindLong(11, _tmp_5);
        // The nine counters are bound as longs at positions 12 through 20, in the order
        // createQuery names them.
        stmt.bindLong(12, value.getCountDressItem());
        stmt.bindLong(13, value.getCountPraise());
        stmt.bindLong(14, value.getCountGiftReceive());
        stmt.bindLong(15, value.getCountGiftSend());
        stmt.bindLong(16, value.getCountFollowed());
        stmt.bindLong(17, value.getCountFollowing());
        stmt.bindLong(18, value.getCountPraiseUser());
        stmt.bindLong(19, value.getCountTipUser());
        stmt.bindLong(20, value.getCountTip());
      }
    };
  }

  @Override
  public void insert(final User user) {
    // Throws if called inside a coroutine-based Room transaction, where this blocking write is not
    // allowed.
    __db.assertNotSuspendingTransaction();
    // Wrapping the single insert in a transaction makes it all-or-nothing. If bind or the
    // statement throws, setTransactionSuccessful is skipped and endTransaction rolls back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfUser.insert(user);
      __db.setTransactionSuccessful();
    } finally {
      // Runs on success and on failure alike, so the transaction is closed either way; it commits
      // only if setTransactionSuccessful was reached.
      __db.endTransaction();
    }
  }

  @Override
  public User selectByUid(final long id) {
    final String _sql = "SELECT * FROM users WHERE id = ?";
    // acquire takes a pooled query object sized for one argument; it must be released after use,
    // which the finally block below does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    // Runs synchronously on the caller's thread. false skips copying the cursor into memory, and
    // null means the query cannot be cancelled.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once per query instead of being assumed, so the
      // column order of SELECT * does not matter. A missing column throws, which signals that the
      // table no longer matches User.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfIntro = CursorUtil.getColumnIndexOrThrow(_cursor, "intro");
      final int _cursorIndexOfNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "nickname");
      final int _cursorIndexOfUserMediums = CursorUtil.getColumnIndexOrThrow(_cursor, "userMediums");
      final int _cursorIndexOfBlacked = CursorUtil.getColumnIndexOrThrow(_cursor, "blacked");
      final int _cursorIndexOfBlacking = CursorUtil.getColumnIndexOrThrow(_cursor, "blacking");
      final int _cursorIndexOfFollowed = CursorUtil.getColumnIndexOrThrow(_cursor, "followed");
      final int _cursorIndexOfFollowing = CursorUtil.getColumnIndexOrThrow(_cursor, "following");
      final int _cursorIndexOfFriend = CursorUtil.getColumnIndexOrThrow(_cursor, "friend");
      final int _cursorIndexOfCountDressItem = CursorUtil.getColumnIndexOrThrow(_cursor, "countDressItem");
      final int _cursorIndexOfCountPraise = CursorUtil.getColumnIndexOrThrow(_cursor, "countPraise");
      final int _cursorIndexOfCountGiftReceive = CursorUtil.getColumnIndexOrThrow(_cursor, "countGiftReceive");
      final int _cursorIndexOfCountGiftSend = CursorUtil.getColumnIndexOrThrow(_cursor, "countGiftSend");
      final int _cursorIndexOfCountFollowed = CursorUtil.getColumnIndexOrThrow(_cursor, "countFollowed");
      final int _cursorIndexOfCountFollowing = CursorUtil.getColumnIndexOrThrow(_cursor, "countFollowing");
      final int _cursorIndexOfCountPraiseUser = CursorUtil.getColumnIndexOrThrow(_cursor, "countPraiseUser");
      final int _cursorIndexOfCountTipUser = CursorUtil.getColumnIndexOrThrow(_cursor, "countTipUser");
      final int _cursorIndexOfCountTip = CursorUtil.getColumnIndexOrThrow(_cursor, "countTip");
      final User _result;
      // Only the first row is read. With no match, moveToFirst is false and the method returns
      // null, so callers must handle a missing user.
      if (_cursor.moveToFirst()) {
        _result = new User();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpAvatar;
        // Nullable text columns are checked with isNull first, so a stored NULL maps back to a
        // Java null.
        if (_cursor.isNull(_cursorIndexOfAvatar)) {
          _tmpAvatar = null;
        } else {
          _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
        }
        _result.setAvatar(_tmpAvatar);
        final int _tmpGender;
        _tmpGender = _cursor.getInt(_cursorIndexOfGender);
        _result.setGender(_tmpGender);
        final String _tmpIntro;
        if (_cursor.isNull(_cursorIndexOfIntro)) {
          _tmpIntro = null;
        } else {
          _tmpIntro = _cursor.getString(_cursorIndexOfIntro);
        }
        _result.setIntro(_tmpIntro);
        final String _tmpNickname;
        if (_cursor.isNull(_cursorIndexOfNickname)) {
          _tmpNickname = null;
        } else {
          _tmpNickname = _cursor.getString(_cursorIndexOfNickname);
        }
        _result.setNickname(_tmpNickname);
        final List<UserMedium> _tmpUserMediums;
        final String _tmp;
        // The raw text, null included, is handed to Converters to rebuild the list, mirroring how
        // bind stored it.
        if (_cursor.isNull(_cursorIndexOfUserMediums)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfUserMediums);
        }
        _tmpUserMediums = Converters.fromUserMediumList(_tmp);
        _result.setUserMediums(_tmpUserMediums);
        final boolean _tmpBlacked;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfBlacked);
        // Any nonzero stored value counts as true: 1 reads as true and 0 as false, and a value
        // such as 2 written by other code would also read as true.
        _tmpBlacked = _tmp_1 != 0;
        _result.setBlacked(_tmpBlacked);
        final boolean _tmpBlacking;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfBlacking);
        _tmpBlacking = _tmp_2 != 0;
        _result.setBlacking(_tmpBlacking);
        final boolean _tmpFollowed;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfFollowed);
        _tmpFollowed = _tmp_3 != 0;
        _result.setFollowed(_tmpFollowed);
        final boolean _tmpFollowing;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfFollowing);
        _tmpFollowing = _tmp_4 != 0;
        _result.setFollowing(_tmpFollowing);
        final boolean _tmpFriend;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfFriend);
        _tmpFriend = _tmp_5 != 0;
        _result.setFriend(_tmpFriend);
        final long _tmpCountDressItem;
        // Counters are read with getLong to match the long values bind wrote.
        _tmpCountDressItem = _cursor.getLong(_cursorIndexOfCountDressItem);
        _result.setCountDressItem(_tmpCountDressItem);
        final long _tmpCountPraise;
        _tmpCountPraise = _cursor.getLong(_cursorIndexOfCountPraise);
        _result.setCountPraise(_tmpCountPraise);
        final long _tmpCountGiftReceive;
        _tmpCountGiftReceive = _cursor.getLong(_cursorIndexOfCountGiftReceive);
        _result.setCountGiftReceive(_tmpCountGiftReceive);
        final long _tmpCountGiftSend;
        _tmpCountGiftSend = _cursor.getLong(_cursorIndexOfCountGiftSend);
        _result.setCountGiftSend(_tmpCountGiftSend);
        final long _tmpCountFollowed;
        _tmpCountFollowed = _cursor.getLong(_cursorIndexOfCountFollowed);
        _result.setCountFollowed(_tmpCountFollowed);
        final long _tmpCountFollowing;
        _tmpCountFollowing = _cursor.getLong(_cursorIndexOfCountFollowing);
        _result.setCountFollowing(_tmpCountFollowing);
        final long _tmpCountPraiseUser;
        _tmpCountPraiseUser = _cursor.getLong(_cursorIndexOfCountPraiseUser);
        _result.setCountPraiseUser(_tmpCountPraiseUser);
        final long _tmpCountTipUser;
        _tmpCountTipUser = _cursor.getLong(_cursorIndexOfCountTipUser);
        _result.setCountTipUser(_tmpCountTipUser);
        final long _tmpCountTip;
        _tmpCountTip = _cursor.getLong(_cursorIndexOfCountTip);
        _result.setCountTip(_tmpCountTip);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled statement in finally frees both, even when a
      // column lookup or a conversion throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<User> selectByUidLV(final long id) {
    final String _sql = "SELECT * FROM users WHERE id = ?";
    // Unlike in selectByUid, this statement is acquired once and reused by every re-run of the
    // query, so it cannot be released when a single run ends.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // The LiveData watches only the users table. Each committed change to that table, including
    // this DAO's insert, makes Room re-run call on a background executor while the LiveData has
    // active observers. false means the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"users"}, false, new Callable<User>() {
      @Override
      public User call() throws Exception {
        // Each run opens a new cursor on the shared statement with the id bound earlier. The
        // mapping below duplicates selectByUid and must be changed in step with it.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
          final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
          final int _cursorIndexOfIntro = CursorUtil.getColumnIndexOrThrow(_cursor, "intro");
          final int _cursorIndexOfNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "nickname");
          final int _cursorIndexOfUserMediums = CursorUtil.getColumnIndexOrThrow(_cursor, "userMediums");
          final int _cursorIndexOfBlacked = CursorUtil.getColumnIndexOrThrow(_cursor, "blacked");
          final int _cursorIndexOfBlacking = CursorUtil.getColumnIndexOrThrow(_cursor, "blacking");
          final int _cursorIndexOfFollowed = CursorUtil.getColumnIndexOrThrow(_cursor, "followed");
          final int _cursorIndexOfFollowing = CursorUtil.getColumnIndexOrThrow(_cursor, "following");
          final int _cursorIndexOfFriend = CursorUtil.getColumnIndexOrThrow(_cursor, "friend");
          final int _cursorIndexOfCountDressItem = CursorUtil.getColumnIndexOrThrow(_cursor, "countDressItem");
          final int _cursorIndexOfCountPraise = CursorUtil.getColumnIndexOrThrow(_cursor, "countPraise");
          final int _cursorIndexOfCountGiftReceive = CursorUtil.getColumnIndexOrThrow(_cursor, "countGiftReceive");
          final int _cursorIndexOfCountGiftSend = CursorUtil.getColumnIndexOrThrow(_cursor, "countGiftSend");
          final int _cursorIndexOfCountFollowed = CursorUtil.getColumnIndexOrThrow(_cursor, "countFollowed");
          final int _cursorIndexOfCountFollowing = CursorUtil.getColumnIndexOrThrow(_cursor, "countFollowing");
          final int _cursorIndexOfCountPraiseUser = CursorUtil.getColumnIndexOrThrow(_cursor, "countPraiseUser");
          final int _cursorIndexOfCountTipUser = CursorUtil.getColumnIndexOrThrow(_cursor, "countTipUser");
          final int _cursorIndexOfCountTip = CursorUtil.getColumnIndexOrThrow(_cursor, "countTip");
          final User _result;
          // With no matching row the LiveData emits null, so observers see null both before the
          // user is stored and after its row is removed.
          if (_cursor.moveToFirst()) {
            _result = new User();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _result.setId(_tmpId);
            final String _tmpAvatar;
            if (_cursor.isNull(_cursorIndexOfAvatar)) {
              _tmpAvatar = null;
            } else {
              _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
            }
            _result.setAvatar(_tmpAvatar);
            final int _tmpGender;
            _tmpGender = _cursor.getInt(_cursorIndexOfGender);
            _result.setGender(_tmpGender);
            final String _tmpIntro;
            if (_cursor.isNull(_cursorIndexOfIntro)) {
              _tmpIntro = null;
            } else {
              _tmpIntro = _cursor.getString(_cursorIndexOfIntro);
            }
            _result.setIntro(_tmpIntro);
            final String _tmpNickname;
            if (_cursor.isNull(_cursorIndexOfNickname)) {
              _tmpNickname = null;
            } else {
              _tmpNickname = _cursor.getString(_cursorIndexOfNickname);
            }
            _result.setNickname(_tmpNickname);
            final List<UserMedium> _tmpUserMediums;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfUserMediums)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfUserMediums);
            }
            _tmpUserMediums = Converters.fromUserMediumList(_tmp);
            _result.setUserMediums(_tmpUserMediums);
            final boolean _tmpBlacked;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfBlacked);
            _tmpBlacked = _tmp_1 != 0;
            _result.setBlacked(_tmpBlacked);
            final boolean _tmpBlacking;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfBlacking);
            _tmpBlacking = _tmp_2 != 0;
            _result.setBlacking(_tmpBlacking);
            final boolean _tmpFollowed;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfFollowed);
            _tmpFollowed = _tmp_3 != 0;
            _result.setFollowed(_tmpFollowed);
            final boolean _tmpFollowing;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfFollowing);
            _tmpFollowing = _tmp_4 != 0;
            _result.setFollowing(_tmpFollowing);
            final boolean _tmpFriend;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfFriend);
            _tmpFriend = _tmp_5 != 0;
            _result.setFriend(_tmpFriend);
            final long _tmpCountDressItem;
            _tmpCountDressItem = _cursor.getLong(_cursorIndexOfCountDressItem);
            _result.setCountDressItem(_tmpCountDressItem);
            final long _tmpCountPraise;
            _tmpCountPraise = _cursor.getLong(_cursorIndexOfCountPraise);
            _result.setCountPraise(_tmpCountPraise);
            final long _tmpCountGiftReceive;
            _tmpCountGiftReceive = _cursor.getLong(_cursorIndexOfCountGiftReceive);
            _result.setCountGiftReceive(_tmpCountGiftReceive);
            final long _tmpCountGiftSend;
            _tmpCountGiftSend = _cursor.getLong(_cursorIndexOfCountGiftSend);
            _result.setCountGiftSend(_tmpCountGiftSend);
            final long _tmpCountFollowed;
            _tmpCountFollowed = _cursor.getLong(_cursorIndexOfCountFollowed);
            _result.setCountFollowed(_tmpCountFollowed);
            final long _tmpCountFollowing;
            _tmpCountFollowing = _cursor.getLong(_cursorIndexOfCountFollowing);
            _result.setCountFollowing(_tmpCountFollowing);
            final long _tmpCountPraiseUser;
            _tmpCountPraiseUser = _cursor.getLong(_cursorIndexOfCountPraiseUser);
            _result.setCountPraiseUser(_tmpCountPraiseUser);
            final long _tmpCountTipUser;
            _tmpCountTipUser = _cursor.getLong(_cursorIndexOfCountTipUser);
            _result.setCountTipUser(_tmpCountTipUser);
            final long _tmpCountTip;
            _tmpCountTip = _cursor.getLong(_cursorIndexOfCountTip);
            _result.setCountTip(_tmpCountTip);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed here; the statement stays bound for later runs.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement is released when this Callable is garbage-collected, which happens once
        // the LiveData holding it is no longer reachable.
        _statement.release();
      }
    });
  }

  // Returns an empty list: no converter instances need to be supplied to the database, because
  // Converters is called through its static methods.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
