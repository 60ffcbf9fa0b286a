/*
 * Stores statement-to-tag pairs in the statementTags table through Room and reads them back,
 * exposing each operation as an RxJava Completable or Single. One insert adapter, built once in
 * the constructor, turns a TagDb into an INSERT OR REPLACE. Reads and deletes prepare their own
 * statements on the connection Room passes in and close them in finally blocks. Both fields are
 * set in the constructor and shared by every method.
 */
package com.example.data.commonwallet.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RxRoom;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.example.data.commonwallet.model.entity.TagDb;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;

public final class TagsDao_Impl implements TagsDao {
  private final RoomDatabase __db;

  private final EntityInsertAdapter<TagDb> insertAdapter;

  @SuppressWarnings("unchecked")
  public TagsDao_Impl(@NonNull final RoomDatabase db) {
    this.__db = db;
    // The query and the bind step go together: placeholder 1 takes statementId and placeholder 2
    // takes tag, in the order of the column list, so adding a column means changing both.
    this.insertAdapter = new EntityInsertAdapter<TagDb>() {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `statementTags` (`statementId`,`tag`) VALUES (?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final TagDb entity) {
        // Each nullable getter is checked first so a missing value is stored as SQL NULL through
        // bindNull rather than passed to bindText.
        if (entity.getStatementId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getStatementId());
        }
        if (entity.getTag() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getTag());
        }
      }
    };
  }

  @Override
  @NonNull
  public Completable insertItem(@NonNull final TagDb tagDb) {
    // The false/true flags ask Room for a writable connection inside a transaction; the insert
    // runs when the Completable is subscribed.
    return RxRoom.createCompletable(__db, false, true, (__connection) -> {
      insertAdapter.insert(__connection, tagDb);
      return Unit.INSTANCE;
    });
  }

  @Override
  @NonNull
  public Single<List<TagDb>> getTopTags() {
    // There is no ORDER BY, so SQLite decides which twenty rows come back. An empty table yields an
    // empty list, not an error.
    final String _sql = "SELECT * FROM statementTags LIMIT 20";
    return RxRoom.createSingle(__db, true, false, (__connection) -> {
      final SQLiteStatement _stmt = __connection.prepare(_sql);
      try {
        // Columns are found by name, so the order in which SELECT * returns them does not matter;
        // a missing column throws before any row is read.
        final int _columnIndexOfStatementId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "statementId");
        final int _columnIndexOfTag = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tag");
        final List<TagDb> _result = new ArrayList<TagDb>();
        while (_stmt.step()) {
          final TagDb _item;
          final String _tmpStatementId;
          if (_stmt.isNull(_columnIndexOfStatementId)) {
            _tmpStatementId = null;
          } else {
            _tmpStatementId = _stmt.getText(_columnIndexOfStatementId);
          }
          final String _tmpTag;
          if (_stmt.isNull(_columnIndexOfTag)) {
            _tmpTag = null;
          } else {
            _tmpTag = _stmt.getText(_columnIndexOfTag);
          }
          _item = new TagDb(_tmpStatementId,_tmpTag);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  @NonNull
  public Completable deleteItem(@NonNull final String statementId) {
    return RxRoom.createCompletable(__db, false, true, (__connection) -> {
      final String _sql = "DELETE FROM statementTags WHERE statementId = ?";
      SQLiteStatement _stmt = __connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // statementId is declared non-null, but a null is still bound as NULL, and "statementId =
        // NULL" matches no row, so nothing is deleted and the Completable still completes.
        if (statementId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, statementId);
        }
        // A single step runs the DELETE, removing every row with this statementId; matching zero
        // rows is not an error.
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return Unit.INSTANCE;
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
