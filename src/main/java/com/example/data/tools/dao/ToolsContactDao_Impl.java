/*
 * Keeps a list of contacts in the `toolsContact` table. insertItem writes a batch with
 * replace-on-conflict, getContacts reads all rows back in descending localContactId order, and
 * deleteAll empties the table. Writes return Completables run inside a transaction, and the read
 * returns a Single. Nullable Boolean fields are stored as 1, 0 or NULL and decoded by the same
 * rule, so all three states survive a round trip. The list-returning insert is not built here but
 * passed on to ToolsContactDao.DefaultImpls.
 */
package com.example.data.tools.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RxRoom;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.example.data.tools.model.entity.ToolsContactDB;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ToolsContactDao_Impl implements ToolsContactDao {
  private final RoomDatabase __db;

  // Built once in the constructor and reused by every insertItem call.
  private final EntityInsertAdapter<ToolsContactDB> __insertAdapterOfToolsContactDB;

  public ToolsContactDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfToolsContactDB = new EntityInsertAdapter<ToolsContactDB>() {
      @Override
      @NonNull
      protected String createQuery() {
        // No key column is named here, so which rows get replaced depends on the table's own
        // constraints; a colliding row is deleted and the new one written.
        return "INSERT OR REPLACE INTO `toolsContact` (`fio`,`phone`,`greenCard`,`isClient`,`phoneOrigin`,`phoneTransferPermit`,`localContactId`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final ToolsContactDB entity) {
        if (entity.getFio() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getFio());
        }
        if (entity.getPhone() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getPhone());
        }
        if (entity.getGreenCard() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getGreenCard());
        }
        // A nullable Boolean maps to three values: true to 1, false to 0, null to SQL NULL.
        // phoneTransferPermit below follows the same rule.
        final Integer _tmp = entity.isClient() == null ? null : (entity.isClient() ? 1 : 0);
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, _tmp);
        }
        if (entity.getPhoneOrigin() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getPhoneOrigin());
        }
        final Integer _tmp_1 = entity.getPhoneTransferPermit() == null ? null : (entity.getPhoneTransferPermit() ? 1 : 0);
        if (_tmp_1 == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, _tmp_1);
        }
        if (entity.getLocalContactId() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getLocalContactId());
        }
      }
    };
  }

  @Override
  @NonNull
  public Completable insertItem(@NonNull final List<ToolsContactDB> contacts) {
    // Runs as a write in one transaction, so either every contact in the list is stored or, if one
    // fails, none are.
    return RxRoom.createCompletable(__db, false, true, (__connection) -> {
      __insertAdapterOfToolsContactDB.insert(__connection, contacts);
      return Unit.INSTANCE;
    });
  }

  @Override
  @NonNull
  public Single<List<ToolsContactDB>> getContacts() {
    // localContactId is bound and read as text; if stored as text, DESC compares strings, so "9"
    // sorts before "10", and NULL ids come last.
    final String _sql = "SELECT * FROM toolsContact ORDER BY localContactId DESC";
    return RxRoom.createSingle(__db, true, false, (__connection) -> {
      final SQLiteStatement _stmt = __connection.prepare(_sql);
      try {
        // Column positions are looked up by name before the first step; getColumnIndexOrThrow
        // fails at once if the table lacks a column.
        final int _columnIndexOfFio = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fio");
        final int _columnIndexOfPhone = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "phone");
        final int _columnIndexOfGreenCard = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "greenCard");
        final int _columnIndexOfIsClient = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isClient");
        final int _columnIndexOfPhoneOrigin = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "phoneOrigin");
        final int _columnIndexOfPhoneTransferPermit = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "phoneTransferPermit");
        final int _columnIndexOfLocalContactId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "localContactId");
        final List<ToolsContactDB> _result = new ArrayList<ToolsContactDB>();
        while (_stmt.step()) {
          final String _tmpFio;
          if (_stmt.isNull(_columnIndexOfFio)) {
            _tmpFio = null;
          } else {
            _tmpFio = _stmt.getText(_columnIndexOfFio);
          }
          final String _tmpPhone;
          if (_stmt.isNull(_columnIndexOfPhone)) {
            _tmpPhone = null;
          } else {
            _tmpPhone = _stmt.getText(_columnIndexOfPhone);
          }
          final String _tmpGreenCard;
          if (_stmt.isNull(_columnIndexOfGreenCard)) {
            _tmpGreenCard = null;
          } else {
            _tmpGreenCard = _stmt.getText(_columnIndexOfGreenCard);
          }
          // The Integer step keeps NULL apart from 0, so a stored NULL decodes to a null Boolean,
          // not to false.
          final Boolean _tmpIsClient;
          final Integer _tmp;
          if (_stmt.isNull(_columnIndexOfIsClient)) {
            _tmp = null;
          } else {
            _tmp = (int) (_stmt.getLong(_columnIndexOfIsClient));
          }
          if (_tmp == null) {
            _tmpIsClient = null;
          } else {
            // Any nonzero value decodes to true, so both 1 and 2 give true, and only 0 gives
            // false.
            _tmpIsClient = _tmp != 0;
          }
          final String _tmpPhoneOrigin;
          if (_stmt.isNull(_columnIndexOfPhoneOrigin)) {
            _tmpPhoneOrigin = null;
          } else {
            _tmpPhoneOrigin = _stmt.getText(_columnIndexOfPhoneOrigin);
          }
          final Boolean _tmpPhoneTransferPermit;
          final Integer _tmp_1;
          if (_stmt.isNull(_columnIndexOfPhoneTransferPermit)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = (int) (_stmt.getLong(_columnIndexOfPhoneTransferPermit));
          }
          if (_tmp_1 == null) {
            _tmpPhoneTransferPermit = null;
          } else {
            _tmpPhoneTransferPermit = _tmp_1 != 0;
          }
          final String _tmpLocalContactId;
          if (_stmt.isNull(_columnIndexOfLocalContactId)) {
            _tmpLocalContactId = null;
          } else {
            _tmpLocalContactId = _stmt.getText(_columnIndexOfLocalContactId);
          }
          // Arguments follow the constructor's parameter order; swapping two String arguments
          // would still compile but would mix up fio, phone and greenCard.
          _result.add(new ToolsContactDB(_tmpFio,_tmpPhone,_tmpGreenCard,_tmpIsClient,_tmpPhoneOrigin,_tmpPhoneTransferPermit,_tmpLocalContactId));
        }
        // An empty table yields an empty list, not null.
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  @NonNull
  public Completable deleteAll() {
    // deleteAll also runs inside a write transaction; one step runs the DELETE, which returns no
    // rows to read.
    return RxRoom.createCompletable(__db, false, true, (__connection) -> {
      final String _sql = "DELETE FROM toolsContact";
      final SQLiteStatement _stmt = __connection.prepare(_sql);
      try {
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  @NonNull
  public Single<List<ToolsContactDB>> insert(@NonNull final List<ToolsContactDB> contacts) {
    // Forwards to the default body Kotlin keeps for the interface method, passing this DAO as the
    // receiver; unlike insertItem it returns a Single carrying a list.
    return ToolsContactDao.DefaultImpls.insert(this, contacts);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No converters: every field is stored as text or as a 0/1 integer.
    return Collections.emptyList();
  }
}
