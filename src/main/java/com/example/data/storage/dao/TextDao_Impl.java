/*
 * Stores and loads localized text rows in the `text` table through Room. Writes come back as an
 * RxJava Completable and reads as a Single, and neither touches the database until it is
 * subscribed. The constructor builds one insert adapter that both fixes the SQL and binds each
 * entity's fields, and insert reuses it for a whole list. getText runs its own SELECT and maps
 * each row back into a TextDB, setting the key after construction.
 */
package com.example.data.storage.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RxRoom;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.example.data.storage.model.entity.TextDB;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TextDao_Impl implements TextDao {
  // Room database that supplies connections to both the insert and the query.
  private final RoomDatabase __db;

  private final EntityInsertAdapter<TextDB> __insertAdapterOfTextDB;

  public TextDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Binding is positional, so parameters 1 to 4 must follow the column order in the INSERT
    // below; a null string becomes SQL NULL, not an empty string.
    this.__insertAdapterOfTextDB = new EntityInsertAdapter<TextDB>() {
      @Override
      @NonNull
      protected String createQuery() {
        // INSERT OR REPLACE deletes any row whose key collides and writes the new one in its
        // place. nullif(?, 0) sends a primary key of 0 as NULL, so an entity whose key is still 0
        // is not written under key 0, while a key of 7 is written as 7.
        return "INSERT OR REPLACE INTO `text` (`locale`,`key`,`text`,`primaryKey`) VALUES (?,?,?,nullif(?, 0))";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, @NonNull final TextDB entity) {
        if (entity.getLocale() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getLocale());
        }
        if (entity.getKey() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getKey());
        }
        if (entity.getText() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getText());
        }
        statement.bindLong(4, entity.getPrimaryKey());
      }
    };
  }

  @Override
  @NonNull
  public Completable insert(@NonNull final List<TextDB> texts) {
    // The flags run the block as a write inside one transaction, so the whole list commits
    // together or not at all; an empty list inserts nothing.
    return RxRoom.createCompletable(__db, false, true, (__connection) -> {
      __insertAdapterOfTextDB.insert(__connection, texts);
      return Unit.INSTANCE;
    });
  }

  @Override
  @NonNull
  public Single<List<TextDB>> getText(@NonNull final String locale) {
    // Compared with =, a NULL locale matches no row in SQL, so a null argument yields an empty
    // list rather than the rows whose locale is NULL.
    final String _sql = "SELECT * FROM text WHERE locale = ?";
    return RxRoom.createSingle(__db, true, false, (__connection) -> {
      final SQLiteStatement _stmt = __connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (locale == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, locale);
        }
        // Columns are found by name once, before stepping, because SELECT * orders them by the
        // table definition; a missing column throws here.
        final int _columnIndexOfLocale = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "locale");
        final int _columnIndexOfKey = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "key");
        final int _columnIndexOfText = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "text");
        final int _columnIndexOfPrimaryKey = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "primaryKey");
        final List<TextDB> _result = new ArrayList<TextDB>();
        // Each step yields one row, and the loop ends when none are left; no match gives an empty
        // list, never null.
        while (_stmt.step()) {
          final String _tmpLocale;
          if (_stmt.isNull(_columnIndexOfLocale)) {
            _tmpLocale = null;
          } else {
            _tmpLocale = _stmt.getText(_columnIndexOfLocale);
          }
          final String _tmpKey;
          if (_stmt.isNull(_columnIndexOfKey)) {
            _tmpKey = null;
          } else {
            _tmpKey = _stmt.getText(_columnIndexOfKey);
          }
          final String _tmpText;
          if (_stmt.isNull(_columnIndexOfText)) {
            _tmpText = null;
          } else {
            _tmpText = _stmt.getText(_columnIndexOfText);
          }
          final TextDB _item = new TextDB(_tmpLocale,_tmpKey,_tmpText);
          // The key is not a constructor argument, so it is copied from the stored row after
          // construction.
          _item.setPrimaryKey(_stmt.getLong(_columnIndexOfPrimaryKey));
          _result.add(_item);
        }
        return _result;
      } finally {
        // Closing in finally releases the prepared statement even when mapping a row throws.
        _stmt.close();
      }
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed because every field is stored directly as text or an integer.
    return Collections.emptyList();
  }
}
