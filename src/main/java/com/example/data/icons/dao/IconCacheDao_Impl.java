/*
 * Caches icons in the icon_cache table of a Room database through suspending calls that store an
 * icon, fetch one by URL and delete old entries. Each call hands its SQL work to
 * DBUtil.performSuspending with the shared RoomDatabase. Writes run with readOnly false inside a
 * transaction, and the read runs read-only without one. The insert adapter built in the
 * constructor is reused for every insert.
 */
package com.example.data.icons.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.example.data.icons.entity.IconCacheEntity;

import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class IconCacheDao_Impl implements IconCacheDao {
  // Every query runs against this database; it is set once in the constructor.
  private final RoomDatabase __db;

  // Binds an IconCacheEntity to the four placeholders of an INSERT OR REPLACE, so a row that
  // conflicts on a unique key is replaced instead of raising an error.
  private final EntityInsertAdapter<IconCacheEntity> __insertAdapterOfIconCacheEntity;

  public IconCacheDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfIconCacheEntity = new EntityInsertAdapter<IconCacheEntity>() {
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final IconCacheEntity entity) {
        // Positions 1 to 4 must match the column order in createQuery. Nullable fields bind SQL
        // NULL, while the primitive timestamp is always bound.
        if (entity.getUrl() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getUrl());
        }
        if (entity.getImageData() == null) {
          statement.bindNull(2);
        } else {
          statement.bindBlob(2, entity.getImageData());
        }
        if (entity.getSvgContent() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getSvgContent());
        }
        statement.bindLong(4, entity.getTimestamp());
      }

      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `icon_cache` (`url`,`imageData`,`svgContent`,`timestamp`) VALUES (?,?,?,?)";
      }
    };
  }

  @Override
  public Object insertIcon(final IconCacheEntity icon,
      final Continuation<? super Unit> $completion) {
    // A null icon is rejected before any database work is scheduled.
    if (icon == null) throw new NullPointerException();
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __insertAdapterOfIconCacheEntity.insert(_connection, icon);
      return Unit.INSTANCE;
    }, $completion);
  }

  @Override
  public Object getIcon(final String url, final Continuation<? super IconCacheEntity> $completion) {
    final String _sql = "SELECT * FROM icon_cache WHERE url = ?";
    // Column positions are looked up by name because the order of SELECT * follows the table
    // definition.
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // A null url binds NULL, and url = NULL is never true in SQL, so the lookup then finds no
        // row and returns null.
        if (url == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindText(1, url);
        }
        final int _columnIndexOfUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "url");
        final int _columnIndexOfImageData = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "imageData");
        final int _columnIndexOfSvgContent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "svgContent");
        final int _columnIndexOfTimestamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timestamp");
        final IconCacheEntity _result;
        // Only the first matching row is read; with no match the result is null.
        if (_stmt.step()) {
          final String _tmpUrl;
          if (_stmt.isNull(_columnIndexOfUrl)) {
            _tmpUrl = null;
          } else {
            _tmpUrl = _stmt.getText(_columnIndexOfUrl);
          }
          final byte[] _tmpImageData;
          if (_stmt.isNull(_columnIndexOfImageData)) {
            _tmpImageData = null;
          } else {
            _tmpImageData = _stmt.getBlob(_columnIndexOfImageData);
          }
          final String _tmpSvgContent;
          if (_stmt.isNull(_columnIndexOfSvgContent)) {
            _tmpSvgContent = null;
          } else {
            _tmpSvgContent = _stmt.getText(_columnIndexOfSvgContent);
          }
          final long _tmpTimestamp;
          _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp);
          _result = new IconCacheEntity(_tmpUrl,_tmpImageData,_tmpSvgContent,_tmpTimestamp);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        // Closing in finally releases the statement even when binding or reading throws.
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public Object clearExpiredIcons(final long expiryTime,
      final Continuation<? super Unit> $completion) {
    // The comparison is strict: with expiryTime 1000, a row stamped 999 is deleted and one stamped
    // 1000 is kept.
    final String _sql = "DELETE FROM icon_cache WHERE timestamp < ?";
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, expiryTime);
        // A DELETE returns no rows, so a single step runs it to completion.
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No converter instances need to be supplied for this DAO.
    return Collections.emptyList();
  }
}
