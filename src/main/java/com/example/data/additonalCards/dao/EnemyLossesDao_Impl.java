/*
 * Saves and loads EnemyLossesDB records in the SQLite table enemyLosses through Room, and deletes
 * them. An insert passes the entity to a reusable insert adapter. The adapter binds twenty columns
 * in a fixed order. It flattens the nested CardDesignDB into design_ columns and turns
 * personnelUnits and other into text with PersonnelUnitsDBConverters. The two queries reverse that
 * mapping: one returns every row for a login in `order` sequence, and the other returns one row
 * for a hashPan. Each method is a suspending call that takes a Continuation and runs its work
 * through DBUtil.performSuspending. Writes run in a transaction, and reads run read-only without
 * one.
 */
package com.example.data.additonalCards.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.example.data.additonalCards.model.entity.EnemyLossesDB;
import com.example.data.additonalCards.model.entity.PersonnelUnitsDB;
import com.example.data.cardList.model.entity.CardDesignDB;
import com.example.data.convertions.PersonnelUnitsDBConverters;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class EnemyLossesDao_Impl implements EnemyLossesDao {
  // Database handle used by every method. DBUtil.performSuspending takes it and supplies the
  // connection that each lambda uses to prepare statements.
  private final RoomDatabase __db;

  // A single converter instance is shared by the insert binder and both readers. Text written by
  // serverToString and listServerToString is therefore read back by stringToServer and
  // stringToListServer of the same class.
  private final PersonnelUnitsDBConverters personnelUnitsDBConverters = new PersonnelUnitsDBConverters();

  // Built once in the constructor and reused for every insert. Its bind indexes 1 to 20 must match
  // the column list in createQuery position by position, or values would land in the wrong
  // columns.
  private final EntityInsertAdapter<EnemyLossesDB> __insertAdapterOfEnemyLossesDB;

  public EnemyLossesDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // The anonymous adapter's bind method fills the placeholders of createQuery. Index 1 is
    // personnelUnits and index 20 is design_preview. Reordering either list without the other
    // corrupts stored rows.
    this.__insertAdapterOfEnemyLossesDB = new EntityInsertAdapter<EnemyLossesDB>() {
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final EnemyLossesDB entity) {
        // personnelUnits is stored as text produced by the converter. A null from the converter
        // becomes SQL NULL, and any other string is bound as it is.
        final String _tmp = personnelUnitsDBConverters.serverToString(entity.getPersonnelUnits());
        if (_tmp == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, _tmp);
        }
        if (entity.getHashPan() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getHashPan());
        }
        if (entity.getMessage() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getMessage());
        }
        if (entity.getName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getName());
        }
        if (entity.getNumber() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getNumber());
        }
        // order is bound with no null check, so getOrder yields a primitive and this column is
        // never NULL from this insert.
        statement.bindLong(6, entity.getOrder());
        final String _tmp_1 = personnelUnitsDBConverters.listServerToString(entity.getOther());
        if (_tmp_1 == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, _tmp_1);
        }
        // payAvailable is a nullable Boolean stored as an integer. true becomes 1, false becomes
        // 0, and null stays NULL, so the three states survive the round trip.
        final Integer _tmp_2;
        if (entity.getPayAvailable() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = entity.getPayAvailable() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, _tmp_2);
        }
        // price is bound as a 64-bit integer when present and as NULL when absent. Reads narrow it
        // back to Integer.
        if (entity.getPrice() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, entity.getPrice());
        }
        final Integer _tmp_3;
        // receiveAvailable uses the same three-state encoding as payAvailable: 1, 0 or NULL.
        if (entity.getReceiveAvailable() == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = entity.getReceiveAvailable() ? 1 : 0;
        }
        if (_tmp_3 == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, _tmp_3);
        }
        if (entity.getLogin() == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.getLogin());
        }
        // hidden is non-nullable here and is always written as 0 or 1.
        final int _tmp_4 = entity.getHidden() ? 1 : 0;
        statement.bindLong(12, _tmp_4);
        // The design object is dereferenced with no null check, so an entity must carry a non-null
        // design. Each of its eight fields goes to its own column, 13 to 20, with NULL for absent
        // fields.
        final CardDesignDB _tmpDesign = entity.getDesign();
        if (_tmpDesign.getId() == null) {
          statement.bindNull(13);
        } else {
          statement.bindText(13, _tmpDesign.getId());
        }
        if (_tmpDesign.getMini() == null) {
          statement.bindNull(14);
        } else {
          statement.bindText(14, _tmpDesign.getMini());
        }
        if (_tmpDesign.getSkin() == null) {
          statement.bindNull(15);
        } else {
          statement.bindText(15, _tmpDesign.getSkin());
        }
        if (_tmpDesign.getNfc() == null) {
          statement.bindNull(16);
        } else {
          statement.bindText(16, _tmpDesign.getNfc());
        }
        if (_tmpDesign.getTone() == null) {
          statement.bindNull(17);
        } else {
          statement.bindText(17, _tmpDesign.getTone());
        }
        if (_tmpDesign.getMps() == null) {
          statement.bindNull(18);
        } else {
          statement.bindText(18, _tmpDesign.getMps());
        }
        if (_tmpDesign.getMiniBlocked() == null) {
          statement.bindNull(19);
        } else {
          statement.bindText(19, _tmpDesign.getMiniBlocked());
        }
        if (_tmpDesign.getPreview() == null) {
          statement.bindNull(20);
        } else {
          statement.bindText(20, _tmpDesign.getPreview());
        }
      }

      @Override
      @NonNull
      protected String createQuery() {
        // With INSERT OR REPLACE, a new row that conflicts with an existing row on a uniqueness
        // constraint replaces that row instead of failing. Calling insert again for the same key
        // acts as an update.
        return "INSERT OR REPLACE INTO `enemyLosses` (`personnelUnits`,`hashPan`,`message`,`name`,`number`,`order`,`other`,`payAvailable`,`price`,`receiveAvailable`,`login`,`hidden`,`design_id`,`design_mini`,`design_skin`,`design_nfc`,`design_tone`,`design_mps`,`design_miniBlocked`,`design_preview`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }
    };
  }

  // Inserts or replaces one entity and completes with Unit. The adapter prepares, binds and runs
  // the statement on the supplied connection.
  @Override
  public Object insert(final EnemyLossesDB enemyLosses,
      final Continuation<? super Unit> $completion) {
    // The arguments false and true mean the work is not read-only and runs inside a transaction.
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __insertAdapterOfEnemyLossesDB.insert(_connection, enemyLosses);
      return Unit.INSTANCE;
    }, $completion);
  }

  @Override
  public Object getAllCards(final String login,
      final Continuation<? super List<EnemyLossesDB>> $completion) {
    // Only rows whose login equals the argument match, sorted ascending by order. order is quoted
    // with backticks because it is an SQL keyword. A null login binds NULL, and `login = NULL` is
    // never true in SQL, so null yields an empty list rather than the rows with a NULL login.
    final String _sql = "SELECT * FROM enemyLosses  WHERE login = ? ORDER BY `order` ASC";
    // The arguments true and false mean the query runs read-only with no transaction.
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (login == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, login);
        }
        // Column positions are looked up by name once, before the row loop. getColumnIndexOrThrow
        // throws if the table lacks one of these columns, so a schema that drifts from this
        // mapping fails here instead of reading wrong data.
        final int _columnIndexOfPersonnelUnits = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "personnelUnits");
        final int _columnIndexOfHashPan = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hashPan");
        final int _columnIndexOfMessage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "message");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "number");
        final int _columnIndexOfOrder = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "order");
        final int _columnIndexOfOther = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "other");
        final int _columnIndexOfPayAvailable = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "payAvailable");
        final int _columnIndexOfPrice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "price");
        final int _columnIndexOfReceiveAvailable = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "receiveAvailable");
        final int _columnIndexOfLogin = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "login");
        final int _columnIndexOfHidden = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hidden");
        final int _columnIndexOfDesignId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "design_id");
        final int _columnIndexOfDesignMini = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "design_mini");
        final int _columnIndexOfDesignSkin = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "design_skin");
        final int _columnIndexOfDesignNfc = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "design_nfc");
        final int _columnIndexOfDesignTone = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "design_tone");
        final int _columnIndexOfDesignMps = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "design_mps");
        final int _columnIndexOfDesignMiniBlocked = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "design_miniBlocked");
        final int _columnIndexOfDesignPreview = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "design_preview");
        // The list starts empty and gains one element per matching row. If nothing matches, the
        // caller gets an empty list, never null.
        final List<EnemyLossesDB> _result = new ArrayList<EnemyLossesDB>();
        // step moves to the next row and returns false once the rows are exhausted, which ends the
        // loop.
        while (_stmt.step()) {
          final EnemyLossesDB _item;
          final PersonnelUnitsDB _tmpPersonnelUnits;
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfPersonnelUnits)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfPersonnelUnits);
          }
          // The converter turns the stored text back into PersonnelUnitsDB. A NULL column is
          // passed to it as null.
          _tmpPersonnelUnits = personnelUnitsDBConverters.stringToServer(_tmp);
          final String _tmpHashPan;
          if (_stmt.isNull(_columnIndexOfHashPan)) {
            _tmpHashPan = null;
          } else {
            _tmpHashPan = _stmt.getText(_columnIndexOfHashPan);
          }
          final String _tmpMessage;
          if (_stmt.isNull(_columnIndexOfMessage)) {
            _tmpMessage = null;
          } else {
            _tmpMessage = _stmt.getText(_columnIndexOfMessage);
          }
          final String _tmpName;
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName);
          }
          final String _tmpNumber;
          if (_stmt.isNull(_columnIndexOfNumber)) {
            _tmpNumber = null;
          } else {
            _tmpNumber = _stmt.getText(_columnIndexOfNumber);
          }
          final int _tmpOrder;
          // order is read as a long and cast to int, which keeps only the low 32 bits. Values
          // written from an int come back unchanged.
          _tmpOrder = (int) (_stmt.getLong(_columnIndexOfOrder));
          final List<PersonnelUnitsDB> _tmpOther;
          final String _tmp_1;
          if (_stmt.isNull(_columnIndexOfOther)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfOther);
          }
          // other is rebuilt into a list by the converter from its stored text. A NULL column is
          // handed over as null.
          _tmpOther = personnelUnitsDBConverters.stringToListServer(_tmp_1);
          final Boolean _tmpPayAvailable;
          final Integer _tmp_2;
          if (_stmt.isNull(_columnIndexOfPayAvailable)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = (int) (_stmt.getLong(_columnIndexOfPayAvailable));
          }
          // This decodes the three-state flag. NULL gives null, 0 gives false, and any other
          // integer gives true, so a stored 2 reads as true.
          _tmpPayAvailable = _tmp_2 == null ? null : _tmp_2 != 0;
          final Integer _tmpPrice;
          if (_stmt.isNull(_columnIndexOfPrice)) {
            _tmpPrice = null;
          } else {
            // A NULL price stays null. Otherwise the long is narrowed to int before boxing.
            _tmpPrice = (int) (_stmt.getLong(_columnIndexOfPrice));
          }
          final Boolean _tmpReceiveAvailable;
          final Integer _tmp_3;
          if (_stmt.isNull(_columnIndexOfReceiveAvailable)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = (int) (_stmt.getLong(_columnIndexOfReceiveAvailable));
          }
          _tmpReceiveAvailable = _tmp_3 == null ? null : _tmp_3 != 0;
          final String _tmpLogin;
          if (_stmt.isNull(_columnIndexOfLogin)) {
            _tmpLogin = null;
          } else {
            _tmpLogin = _stmt.getText(_columnIndexOfLogin);
          }
          final boolean _tmpHidden;
          final int _tmp_4;
          // hidden is read without a null check. SQLite reports NULL as 0 from getLong, so a NULL
          // hidden reads as false.
          _tmp_4 = (int) (_stmt.getLong(_columnIndexOfHidden));
          _tmpHidden = _tmp_4 != 0;
          final CardDesignDB _tmpDesign;
          final String _tmpId;
          if (_stmt.isNull(_columnIndexOfDesignId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_columnIndexOfDesignId);
          }
          final String _tmpMini;
          if (_stmt.isNull(_columnIndexOfDesignMini)) {
            _tmpMini = null;
          } else {
            _tmpMini = _stmt.getText(_columnIndexOfDesignMini);
          }
          final String _tmpSkin;
          if (_stmt.isNull(_columnIndexOfDesignSkin)) {
            _tmpSkin = null;
          } else {
            _tmpSkin = _stmt.getText(_columnIndexOfDesignSkin);
          }
          final String _tmpNfc;
          if (_stmt.isNull(_columnIndexOfDesignNfc)) {
            _tmpNfc = null;
          } else {
            _tmpNfc = _stmt.getText(_columnIndexOfDesignNfc);
          }
          final String _tmpTone;
          if (_stmt.isNull(_columnIndexOfDesignTone)) {
            _tmpTone = null;
          } else {
            _tmpTone = _stmt.getText(_columnIndexOfDesignTone);
          }
          final String _tmpMps;
          if (_stmt.isNull(_columnIndexOfDesignMps)) {
            _tmpMps = null;
          } else {
            _tmpMps = _stmt.getText(_columnIndexOfDesignMps);
          }
          final String _tmpMiniBlocked;
          if (_stmt.isNull(_columnIndexOfDesignMiniBlocked)) {
            _tmpMiniBlocked = null;
          } else {
            _tmpMiniBlocked = _stmt.getText(_columnIndexOfDesignMiniBlocked);
          }
          final String _tmpPreview;
          if (_stmt.isNull(_columnIndexOfDesignPreview)) {
            _tmpPreview = null;
          } else {
            _tmpPreview = _stmt.getText(_columnIndexOfDesignPreview);
          }
          // The design object is always constructed, even when all eight design_ columns are NULL.
          // The result then has a CardDesignDB whose fields are all null.
          _tmpDesign = new CardDesignDB(_tmpId,_tmpMini,_tmpSkin,_tmpNfc,_tmpTone,_tmpMps,_tmpMiniBlocked,_tmpPreview);
          // The constructor order differs from the column order: design comes before hidden. A new
          // field must be placed by the constructor's parameter order, not the table's.
          _item = new EnemyLossesDB(_tmpPersonnelUnits,_tmpHashPan,_tmpMessage,_tmpName,_tmpNumber,_tmpOrder,_tmpOther,_tmpPayAvailable,_tmpPrice,_tmpReceiveAvailable,_tmpLogin,_tmpDesign,_tmpHidden);
          _result.add(_item);
        }
        return _result;
      } finally {
        // The statement is closed in finally, so it is released even when a column lookup or a
        // converter throws.
        _stmt.close();
      }
    }, $completion);
  }

  // Loads at most one entity by hashPan. The result is null when no row matches, and with a null
  // hashPan, because `hashPan = NULL` matches nothing.
  @Override
  public Object getEnemyLosses(final String hashPan,
      final Continuation<? super EnemyLossesDB> $completion) {
    // The query has no ORDER BY. If several rows share a hashPan, only the first row SQLite
    // returns is used, and which row that is has no defined order.
    final String _sql = "SELECT * FROM enemyLosses WHERE hashPan = ?";
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (hashPan == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, hashPan);
        }
        final int _columnIndexOfPersonnelUnits = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "personnelUnits");
        final int _columnIndexOfHashPan = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hashPan");
        final int _columnIndexOfMessage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "message");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "number");
        final int _columnIndexOfOrder = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "order");
        final int _columnIndexOfOther = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "other");
        final int _columnIndexOfPayAvailable = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "payAvailable");
        final int _columnIndexOfPrice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "price");
        final int _columnIndexOfReceiveAvailable = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "receiveAvailable");
        final int _columnIndexOfLogin = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "login");
        final int _columnIndexOfHidden = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hidden");
        final int _columnIndexOfDesignId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "design_id");
        final int _columnIndexOfDesignMini = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "design_mini");
        final int _columnIndexOfDesignSkin = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "design_skin");
        final int _columnIndexOfDesignNfc = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "design_nfc");
        final int _columnIndexOfDesignTone = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "design_tone");
        final int _columnIndexOfDesignMps = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "design_mps");
        final int _columnIndexOfDesignMiniBlocked = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "design_miniBlocked");
        final int _columnIndexOfDesignPreview = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "design_preview");
        final EnemyLossesDB _result;
        // step is called once. true means a row exists and is decoded with the same column mapping
        // as getAllCards.
        if (_stmt.step()) {
          final PersonnelUnitsDB _tmpPersonnelUnits;
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfPersonnelUnits)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfPersonnelUnits);
          }
          _tmpPersonnelUnits = personnelUnitsDBConverters.stringToServer(_tmp);
          final String _tmpHashPan;
          if (_stmt.isNull(_columnIndexOfHashPan)) {
            _tmpHashPan = null;
          } else {
            _tmpHashPan = _stmt.getText(_columnIndexOfHashPan);
          }
          final String _tmpMessage;
          if (_stmt.isNull(_columnIndexOfMessage)) {
            _tmpMessage = null;
          } else {
            _tmpMessage = _stmt.getText(_columnIndexOfMessage);
          }
          final String _tmpName;
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName);
          }
          final String _tmpNumber;
          if (_stmt.isNull(_columnIndexOfNumber)) {
            _tmpNumber = null;
          } else {
            _tmpNumber = _stmt.getText(_columnIndexOfNumber);
          }
          final int _tmpOrder;
          _tmpOrder = (int) (_stmt.getLong(_columnIndexOfOrder));
          final List<PersonnelUnitsDB> _tmpOther;
          final String _tmp_1;
          if (_stmt.isNull(_columnIndexOfOther)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfOther);
          }
          _tmpOther = personnelUnitsDBConverters.stringToListServer(_tmp_1);
          final Boolean _tmpPayAvailable;
          final Integer _tmp_2;
          if (_stmt.isNull(_columnIndexOfPayAvailable)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = (int) (_stmt.getLong(_columnIndexOfPayAvailable));
          }
          _tmpPayAvailable = _tmp_2 == null ? null : _tmp_2 != 0;
          final Integer _tmpPrice;
          if (_stmt.isNull(_columnIndexOfPrice)) {
            _tmpPrice = null;
          } else {
            _tmpPrice = (int) (_stmt.getLong(_columnIndexOfPrice));
          }
          final Boolean _tmpReceiveAvailable;
          final Integer _tmp_3;
          if (_stmt.isNull(_columnIndexOfReceiveAvailable)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = (int) (_stmt.getLong(_columnIndexOfReceiveAvailable));
          }
          _tmpReceiveAvailable = _tmp_3 == null ? null : _tmp_3 != 0;
          final String _tmpLogin;
          if (_stmt.isNull(_columnIndexOfLogin)) {
            _tmpLogin = null;
          } else {
            _tmpLogin = _stmt.getText(_columnIndexOfLogin);
          }
          final boolean _tmpHidden;
          final int _tmp_4;
          _tmp_4 = (int) (_stmt.getLong(_columnIndexOfHidden));
          _tmpHidden = _tmp_4 != 0;
          final CardDesignDB _tmpDesign;
          final String _tmpId;
          if (_stmt.isNull(_columnIndexOfDesignId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_columnIndexOfDesignId);
          }
          final String _tmpMini;
          if (_stmt.isNull(_columnIndexOfDesignMini)) {
            _tmpMini = null;
          } else {
            _tmpMini = _stmt.getText(_columnIndexOfDesignMini);
          }
          final String _tmpSkin;
          if (_stmt.isNull(_columnIndexOfDesignSkin)) {
            _tmpSkin = null;
          } else {
            _tmpSkin = _stmt.getText(_columnIndexOfDesignSkin);
          }
          final String _tmpNfc;
          if (_stmt.isNull(_columnIndexOfDesignNfc)) {
            _tmpNfc = null;
          } else {
            _tmpNfc = _stmt.getText(_columnIndexOfDesignNfc);
          }
          final String _tmpTone;
          if (_stmt.isNull(_columnIndexOfDesignTone)) {
            _tmpTone = null;
          } else {
            _tmpTone = _stmt.getText(_columnIndexOfDesignTone);
          }
          final String _tmpMps;
          if (_stmt.isNull(_columnIndexOfDesignMps)) {
            _tmpMps = null;
          } else {
            _tmpMps = _stmt.getText(_columnIndexOfDesignMps);
          }
          final String _tmpMiniBlocked;
          if (_stmt.isNull(_columnIndexOfDesignMiniBlocked)) {
            _tmpMiniBlocked = null;
          } else {
            _tmpMiniBlocked = _stmt.getText(_columnIndexOfDesignMiniBlocked);
          }
          final String _tmpPreview;
          if (_stmt.isNull(_columnIndexOfDesignPreview)) {
            _tmpPreview = null;
          } else {
            _tmpPreview = _stmt.getText(_columnIndexOfDesignPreview);
          }
          _tmpDesign = new CardDesignDB(_tmpId,_tmpMini,_tmpSkin,_tmpNfc,_tmpTone,_tmpMps,_tmpMiniBlocked,_tmpPreview);
          _result = new EnemyLossesDB(_tmpPersonnelUnits,_tmpHashPan,_tmpMessage,_tmpName,_tmpNumber,_tmpOrder,_tmpOther,_tmpPayAvailable,_tmpPrice,_tmpReceiveAvailable,_tmpLogin,_tmpDesign,_tmpHidden);
        } else {
          // No matching row leaves the result null instead of throwing.
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  // Deletes every row whose hashPan equals the argument and completes with Unit. The number of
  // deleted rows is not reported, and a null hashPan deletes nothing.
  @Override
  public Object clear(final String hashPan, final Continuation<? super Unit> $completion) {
    final String _sql = "DELETE FROM enemyLosses WHERE hashPan = ?";
    // Like insert, this runs as a writable transaction, so the delete is applied as one unit.
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (hashPan == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, hashPan);
        }
        // A single step runs the DELETE. The statement returns no rows, so its result is ignored.
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  // Returns an empty list, so no converter instances are asked for from outside. This class
  // creates its own PersonnelUnitsDBConverters in a field.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
