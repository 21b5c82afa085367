package com.tordevex.app.data.db.datastores;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.tordevex.app.data.db.models.StatisticModel;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO for per-topic StatisticModel rows, one row per topicId as written by save.
 */
public final class StatisticsDao_Impl implements StatisticsDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<StatisticModel> __insertionAdapterOfStatisticModel;

  public StatisticsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfStatisticModel = new EntityInsertionAdapter<StatisticModel>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE overwrites the existing row with the same key instead of failing, so save
        // works as an upsert; no nullif is used, so topicId 0 is stored as 0.
        return "INSERT OR REPLACE INTO `StatisticModel` (`topicId`,`maxScores`,`count`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StatisticModel value) {
        stmt.bindLong(1, value.getTopicId());
        stmt.bindLong(2, value.getMaxScores());
        stmt.bindLong(3, value.getCount());
      }
    };
  }

  @Override
  public void save(final StatisticModel model) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Replacing the whole row means maxScores and count are taken as given; any merging with
      // older values must happen before save.
      __insertionAdapterOfStatisticModel.insert(model);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public StatisticModel getByTopicId(final int topicId) {
    // The reversed comparison matches the same rows as topicId = ?.
    final String _sql = "SELECT * FROM StatisticModel WHERE ? = topicId";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, topicId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTopicId = CursorUtil.getColumnIndexOrThrow(_cursor, "topicId");
      final int _cursorIndexOfMaxScores = CursorUtil.getColumnIndexOrThrow(_cursor, "maxScores");
      final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
      final StatisticModel _result;
      // Only the first row is read; a topic with no row yields null, so callers must handle a
      // missing statistic.
      if (_cursor.moveToFirst()) {
        final int _tmpTopicId;
        _tmpTopicId = _cursor.getInt(_cursorIndexOfTopicId);
        final int _tmpMaxScores;
        _tmpMaxScores = _cursor.getInt(_cursorIndexOfMaxScores);
        final int _tmpCount;
        _tmpCount = _cursor.getInt(_cursorIndexOfCount);
        _result = new StatisticModel(_tmpTopicId,_tmpMaxScores,_tmpCount);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<StatisticModel> getAll() {
    final String _sql = "SELECT * FROM StatisticModel";
    // No arguments are bound, so the query is acquired with zero slots.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTopicId = CursorUtil.getColumnIndexOrThrow(_cursor, "topicId");
      final int _cursorIndexOfMaxScores = CursorUtil.getColumnIndexOrThrow(_cursor, "maxScores");
      final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
      final List<StatisticModel> _result = new ArrayList<StatisticModel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final StatisticModel _item;
        final int _tmpTopicId;
        _tmpTopicId = _cursor.getInt(_cursorIndexOfTopicId);
        final int _tmpMaxScores;
        _tmpMaxScores = _cursor.getInt(_cursorIndexOfMaxScores);
        final int _tmpCount;
        _tmpCount = _cursor.getInt(_cursorIndexOfCount);
        _item = new StatisticModel(_tmpTopicId,_tmpMaxScores,_tmpCount);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Flowable<List<StatisticModel>> getAllWithUpdates() {
    final String _sql = "SELECT * FROM StatisticModel";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Emits a fresh full list after every change to StatisticModel.
    return RxRoom.createFlowable(__db, false, new String[]{"StatisticModel"}, new Callable<List<StatisticModel>>() {
      @Override
      public List<StatisticModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfTopicId = CursorUtil.getColumnIndexOrThrow(_cursor, "topicId");
          final int _cursorIndexOfMaxScores = CursorUtil.getColumnIndexOrThrow(_cursor, "maxScores");
          final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
          final List<StatisticModel> _result = new ArrayList<StatisticModel>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final StatisticModel _item;
            final int _tmpTopicId;
            _tmpTopicId = _cursor.getInt(_cursorIndexOfTopicId);
            final int _tmpMaxScores;
            _tmpMaxScores = _cursor.getInt(_cursorIndexOfMaxScores);
            final int _tmpCount;
            _tmpCount = _cursor.getInt(_cursorIndexOfCount);
            _item = new StatisticModel(_tmpTopicId,_tmpMaxScores,_tmpCount);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The shared query is needed by each re-run, so it is released only when the callable is
      // finalized.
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
