package com.tordevex.app.data.db.datastores;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.tordevex.app.data.db.models.TopicWordModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room DAO for TopicWordModel rows: bulk save and reads of all words or one topic's words.
 */
public final class TopicWordsDao_Impl implements TopicWordsDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<TopicWordModel> __insertionAdapterOfTopicWordModel;

  public TopicWordsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTopicWordModel = new EntityInsertionAdapter<TopicWordModel>(__db) {
      @Override
      public String createQuery() {
        // A wordId of 0 becomes NULL so SQLite assigns a new id; a nonzero wordId replaces any
        // existing row with that id.
        return "INSERT OR REPLACE INTO `TopicWordModel` (`localWord`,`learnWord`,`imgLink`,`soundLink`,`topicId`,`wordId`) VALUES (?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TopicWordModel value) {
        if (value.getLocalWord() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getLocalWord());
        }
        if (value.getLearnWord() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLearnWord());
        }
        if (value.getImgLink() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getImgLink());
        }
        if (value.getSoundLink() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSoundLink());
        }
        stmt.bindLong(5, value.getTopicId());
        // wordId is bound to the nullif placeholder, so 0 here means "assign a new id".
        stmt.bindLong(6, value.getWordId());
      }
    };
  }

  @Override
  public void save(final List<TopicWordModel> word) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is written in one transaction: if any insert throws, none of the words are
      // kept, and an empty list commits with no change.
      __insertionAdapterOfTopicWordModel.insert(word);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<TopicWordModel> getAll() {
    final String _sql = "SELECT * FROM TopicWordModel";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLocalWord = CursorUtil.getColumnIndexOrThrow(_cursor, "localWord");
      final int _cursorIndexOfLearnWord = CursorUtil.getColumnIndexOrThrow(_cursor, "learnWord");
      final int _cursorIndexOfImgLink = CursorUtil.getColumnIndexOrThrow(_cursor, "imgLink");
      final int _cursorIndexOfSoundLink = CursorUtil.getColumnIndexOrThrow(_cursor, "soundLink");
      final int _cursorIndexOfTopicId = CursorUtil.getColumnIndexOrThrow(_cursor, "topicId");
      final int _cursorIndexOfWordId = CursorUtil.getColumnIndexOrThrow(_cursor, "wordId");
      final List<TopicWordModel> _result = new ArrayList<TopicWordModel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final TopicWordModel _item;
        final String _tmpLocalWord;
        if (_cursor.isNull(_cursorIndexOfLocalWord)) {
          _tmpLocalWord = null;
        } else {
          _tmpLocalWord = _cursor.getString(_cursorIndexOfLocalWord);
        }
        final String _tmpLearnWord;
        if (_cursor.isNull(_cursorIndexOfLearnWord)) {
          _tmpLearnWord = null;
        } else {
          _tmpLearnWord = _cursor.getString(_cursorIndexOfLearnWord);
        }
        final String _tmpImgLink;
        if (_cursor.isNull(_cursorIndexOfImgLink)) {
          _tmpImgLink = null;
        } else {
          _tmpImgLink = _cursor.getString(_cursorIndexOfImgLink);
        }
        final String _tmpSoundLink;
        if (_cursor.isNull(_cursorIndexOfSoundLink)) {
          _tmpSoundLink = null;
        } else {
          _tmpSoundLink = _cursor.getString(_cursorIndexOfSoundLink);
        }
        final int _tmpTopicId;
        _tmpTopicId = _cursor.getInt(_cursorIndexOfTopicId);
        // wordId is not a constructor argument and is set afterwards from its own column.
        _item = new TopicWordModel(_tmpLocalWord,_tmpLearnWord,_tmpImgLink,_tmpSoundLink,_tmpTopicId);
        final int _tmpWordId;
        _tmpWordId = _cursor.getInt(_cursorIndexOfWordId);
        _item.setWordId(_tmpWordId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<TopicWordModel> get(final int topicId) {
    // An unknown topicId gives an empty list, never null.
    final String _sql = "SELECT * FROM TopicWordModel WHERE topicId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, topicId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLocalWord = CursorUtil.getColumnIndexOrThrow(_cursor, "localWord");
      final int _cursorIndexOfLearnWord = CursorUtil.getColumnIndexOrThrow(_cursor, "learnWord");
      final int _cursorIndexOfImgLink = CursorUtil.getColumnIndexOrThrow(_cursor, "imgLink");
      final int _cursorIndexOfSoundLink = CursorUtil.getColumnIndexOrThrow(_cursor, "soundLink");
      final int _cursorIndexOfTopicId = CursorUtil.getColumnIndexOrThrow(_cursor, "topicId");
      final int _cursorIndexOfWordId = CursorUtil.getColumnIndexOrThrow(_cursor, "wordId");
      final List<TopicWordModel> _result = new ArrayList<TopicWordModel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final TopicWordModel _item;
        final String _tmpLocalWord;
        if (_cursor.isNull(_cursorIndexOfLocalWord)) {
          _tmpLocalWord = null;
        } else {
          _tmpLocalWord = _cursor.getString(_cursorIndexOfLocalWord);
        }
        final String _tmpLearnWord;
        if (_cursor.isNull(_cursorIndexOfLearnWord)) {
          _tmpLearnWord = null;
        } else {
          _tmpLearnWord = _cursor.getString(_cursorIndexOfLearnWord);
        }
        final String _tmpImgLink;
        if (_cursor.isNull(_cursorIndexOfImgLink)) {
          _tmpImgLink = null;
        } else {
          _tmpImgLink = _cursor.getString(_cursorIndexOfImgLink);
        }
        final String _tmpSoundLink;
        if (_cursor.isNull(_cursorIndexOfSoundLink)) {
          _tmpSoundLink = null;
        } else {
          _tmpSoundLink = _cursor.getString(_cursorIndexOfSoundLink);
        }
        final int _tmpTopicId;
        _tmpTopicId = _cursor.getInt(_cursorIndexOfTopicId);
        _item = new TopicWordModel(_tmpLocalWord,_tmpLearnWord,_tmpImgLink,_tmpSoundLink,_tmpTopicId);
        final int _tmpWordId;
        _tmpWordId = _cursor.getInt(_cursorIndexOfWordId);
        _item.setWordId(_tmpWordId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
