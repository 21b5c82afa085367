package com.tordevex.app.data.db.datastores;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.tordevex.app.data.db.Converters;
import com.tordevex.app.data.db.models.SelectLevelModel;
import com.tordevex.app.domain.interactors.levels.create.GameType;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO for SelectLevelModel rows: inserts one row at a time, deletes by topic or all rows, and
 * reads a topic's rows once or as a stream that re-queries on table changes.
 */
public final class SelectLevelsDao_Impl implements SelectLevelsDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SelectLevelModel> __insertionAdapterOfSelectLevelModel;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByTopicId;

  private final SharedSQLiteStatement __preparedStmtOfClear;

  private final Converters __converters = new Converters();

  public SelectLevelsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSelectLevelModel = new EntityInsertionAdapter<SelectLevelModel>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a levelId of 0 into NULL, so SQLite assigns a fresh key; a nonzero
        // levelId is inserted as given, and OR ABORT makes a clash with an existing key fail
        // instead of overwriting.
        return "INSERT OR ABORT INTO `SelectLevelModel` (`gameType`,`taskDescription`,`taskImage`,`taskWord`,`taskWordSound`,`answerIndex`,`topicId`,`positionIndex`,`levelId`) VALUES (?,?,?,?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SelectLevelModel value) {
        // The game type is stored as the converter's string; a null result is written as SQL NULL
        // rather than passed to bindString.
        final String _tmp = __converters.gameTypeToString(value.getGameType());
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, _tmp);
        }
        if (value.getTaskDescription() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTaskDescription());
        }
        if (value.getTaskImage() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTaskImage());
        }
        if (value.getTaskWord() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTaskWord());
        }
        if (value.getTaskWordSound() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTaskWordSound());
        }
        // Primitive int fields are bound without null checks; levelId is bound last because the
        // query's ninth placeholder is the nullif one.
        stmt.bindLong(6, value.getAnswerIndex());
        stmt.bindLong(7, value.getTopicId());
        stmt.bindLong(8, value.getPositionIndex());
        stmt.bindLong(9, value.getLevelId());
      }
    };
    this.__preparedStmtOfDeleteByTopicId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM SelectLevelModel WHERE topicId = ? ";
        return _query;
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM SelectLevelModel";
        return _query;
      }
    };
  }

  @Override
  public long save(final SelectLevelModel selectLevelModel) {
    // Blocking writes are refused while a suspending transaction is open on this database, so this
    // runs only from plain blocking callers.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id SQLite assigned, which is the new levelId when 0 was passed in; an
      // abort on a duplicate key throws and the transaction is rolled back.
      long _result = __insertionAdapterOfSelectLevelModel.insertAndReturnId(selectLevelModel);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByTopicId(final int topicId) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is reused across calls, so it is released in finally even if the delete
    // throws; otherwise later callers would build a new one each time.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByTopicId.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, topicId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release comes after endTransaction so the statement is not handed to another caller while
      // this transaction is still open.
      __preparedStmtOfDeleteByTopicId.release(_stmt);
    }
  }

  @Override
  public void clear() {
    __db.assertNotSuspendingTransaction();
    // Removes every SelectLevelModel row; the same acquire and release rule as deleteByTopicId
    // applies.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClear.release(_stmt);
    }
  }

  @Override
  public List<SelectLevelModel> getByTopicId(final int topicId) {
    final String _sql = "SELECT * FROM SelectLevelModel WHERE topicId = ?";
    // Acquiring with one argument slot matches the single placeholder; the pooled query is
    // returned in finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, topicId);
    __db.assertNotSuspendingTransaction();
    // An unknown topicId gives an empty list, never null.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfGameType = CursorUtil.getColumnIndexOrThrow(_cursor, "gameType");
      final int _cursorIndexOfTaskDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "taskDescription");
      final int _cursorIndexOfTaskImage = CursorUtil.getColumnIndexOrThrow(_cursor, "taskImage");
      final int _cursorIndexOfTaskWord = CursorUtil.getColumnIndexOrThrow(_cursor, "taskWord");
      final int _cursorIndexOfTaskWordSound = CursorUtil.getColumnIndexOrThrow(_cursor, "taskWordSound");
      final int _cursorIndexOfAnswerIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "answerIndex");
      final int _cursorIndexOfTopicId = CursorUtil.getColumnIndexOrThrow(_cursor, "topicId");
      final int _cursorIndexOfPositionIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "positionIndex");
      final int _cursorIndexOfLevelId = CursorUtil.getColumnIndexOrThrow(_cursor, "levelId");
      final List<SelectLevelModel> _result = new ArrayList<SelectLevelModel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SelectLevelModel _item;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfGameType)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfGameType);
        }
        // A NULL gameType column is handed to the converter as null; what it maps that to is
        // decided by the converter.
        final GameType _tmpGameType = __converters.stringToGameType(_tmp);
        final String _tmpTaskDescription;
        if (_cursor.isNull(_cursorIndexOfTaskDescription)) {
          _tmpTaskDescription = null;
        } else {
          _tmpTaskDescription = _cursor.getString(_cursorIndexOfTaskDescription);
        }
        final String _tmpTaskImage;
        if (_cursor.isNull(_cursorIndexOfTaskImage)) {
          _tmpTaskImage = null;
        } else {
          _tmpTaskImage = _cursor.getString(_cursorIndexOfTaskImage);
        }
        final String _tmpTaskWord;
        if (_cursor.isNull(_cursorIndexOfTaskWord)) {
          _tmpTaskWord = null;
        } else {
          _tmpTaskWord = _cursor.getString(_cursorIndexOfTaskWord);
        }
        final String _tmpTaskWordSound;
        if (_cursor.isNull(_cursorIndexOfTaskWordSound)) {
          _tmpTaskWordSound = null;
        } else {
          _tmpTaskWordSound = _cursor.getString(_cursorIndexOfTaskWordSound);
        }
        final int _tmpAnswerIndex;
        _tmpAnswerIndex = _cursor.getInt(_cursorIndexOfAnswerIndex);
        final int _tmpTopicId;
        _tmpTopicId = _cursor.getInt(_cursorIndexOfTopicId);
        final int _tmpPositionIndex;
        _tmpPositionIndex = _cursor.getInt(_cursorIndexOfPositionIndex);
        // levelId is not a constructor argument, so it is set after construction from its own
        // column.
        _item = new SelectLevelModel(_tmpGameType,_tmpTaskDescription,_tmpTaskImage,_tmpTaskWord,_tmpTaskWordSound,_tmpAnswerIndex,_tmpTopicId,_tmpPositionIndex);
        final int _tmpLevelId;
        _tmpLevelId = _cursor.getInt(_cursorIndexOfLevelId);
        _item.setLevelId(_tmpLevelId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Flowable<List<SelectLevelModel>> getByTopicIdWithUpdates(final int topicId) {
    final String _sql = "SELECT * FROM SelectLevelModel WHERE topicId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, topicId);
    // The callable re-runs on every change to the SelectLevelModel table, not only rows of this
    // topic, so subscribers may receive identical lists.
    return RxRoom.createFlowable(__db, false, new String[]{"SelectLevelModel"}, new Callable<List<SelectLevelModel>>() {
      @Override
      public List<SelectLevelModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfGameType = CursorUtil.getColumnIndexOrThrow(_cursor, "gameType");
          final int _cursorIndexOfTaskDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "taskDescription");
          final int _cursorIndexOfTaskImage = CursorUtil.getColumnIndexOrThrow(_cursor, "taskImage");
          final int _cursorIndexOfTaskWord = CursorUtil.getColumnIndexOrThrow(_cursor, "taskWord");
          final int _cursorIndexOfTaskWordSound = CursorUtil.getColumnIndexOrThrow(_cursor, "taskWordSound");
          final int _cursorIndexOfAnswerIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "answerIndex");
          final int _cursorIndexOfTopicId = CursorUtil.getColumnIndexOrThrow(_cursor, "topicId");
          final int _cursorIndexOfPositionIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "positionIndex");
          final int _cursorIndexOfLevelId = CursorUtil.getColumnIndexOrThrow(_cursor, "levelId");
          final List<SelectLevelModel> _result = new ArrayList<SelectLevelModel>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SelectLevelModel _item;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfGameType)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfGameType);
            }
            final GameType _tmpGameType = __converters.stringToGameType(_tmp);
            final String _tmpTaskDescription;
            if (_cursor.isNull(_cursorIndexOfTaskDescription)) {
              _tmpTaskDescription = null;
            } else {
              _tmpTaskDescription = _cursor.getString(_cursorIndexOfTaskDescription);
            }
            final String _tmpTaskImage;
            if (_cursor.isNull(_cursorIndexOfTaskImage)) {
              _tmpTaskImage = null;
            } else {
              _tmpTaskImage = _cursor.getString(_cursorIndexOfTaskImage);
            }
            final String _tmpTaskWord;
            if (_cursor.isNull(_cursorIndexOfTaskWord)) {
              _tmpTaskWord = null;
            } else {
              _tmpTaskWord = _cursor.getString(_cursorIndexOfTaskWord);
            }
            final String _tmpTaskWordSound;
            if (_cursor.isNull(_cursorIndexOfTaskWordSound)) {
              _tmpTaskWordSound = null;
            } else {
              _tmpTaskWordSound = _cursor.getString(_cursorIndexOfTaskWordSound);
            }
            final int _tmpAnswerIndex;
            _tmpAnswerIndex = _cursor.getInt(_cursorIndexOfAnswerIndex);
            final int _tmpTopicId;
            _tmpTopicId = _cursor.getInt(_cursorIndexOfTopicId);
            final int _tmpPositionIndex;
            _tmpPositionIndex = _cursor.getInt(_cursorIndexOfPositionIndex);
            _item = new SelectLevelModel(_tmpGameType,_tmpTaskDescription,_tmpTaskImage,_tmpTaskWord,_tmpTaskWordSound,_tmpAnswerIndex,_tmpTopicId,_tmpPositionIndex);
            final int _tmpLevelId;
            _tmpLevelId = _cursor.getInt(_cursorIndexOfLevelId);
            _item.setLevelId(_tmpLevelId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The bound query is reused by every re-run of the callable, so it can only be released once
      // the callable itself is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
