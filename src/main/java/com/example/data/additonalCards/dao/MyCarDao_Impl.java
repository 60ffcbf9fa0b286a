/*
 * Stores car records in the Room-backed SQLite table myCars and reads them back as MyCarDB
 * objects. The constructor builds three statement adapters, for insert-or-replace, delete and
 * update. Each adapter flattens an entity into positional parameters: the buttons list becomes one
 * text column through MyCarsDBConverters, and the embedded CardDesignDB fills eight design_*
 * columns. Each instance method hands its work to DBUtil.performSuspending on the shared
 * RoomDatabase, so writes run in a transaction and reads run read-only, and the outcome reaches
 * the caller through the Kotlin continuation. The three query methods repeat the same
 * row-to-object mapping, so a column change has to be mirrored in the SQL strings, both bind
 * methods and all three readers.
 */
package com.example.data.additonalCards.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.example.data.additonalCards.model.entity.MyCarButtonDB;
import com.example.data.additonalCards.model.entity.MyCarDB;
import com.example.data.cardList.model.entity.CardDesignDB;
import com.example.data.convertions.MyCarsDBConverters;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Implements MyCarDao on Room's connection API. Writes go through adapters that carry their SQL
 * and binding logic, while each query method prepares its own statement, binds its arguments and
 * maps rows to objects by hand. Unchecked and raw-type warnings are suppressed across the whole
 * class.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class MyCarDao_Impl implements MyCarDao {
  // Database that every call runs against; performSuspending uses it to obtain a connection, and
  // to open a transaction for the write methods.
  private final RoomDatabase __db;

  // Turns the buttons list into its single text column and back. One instance serves both bind
  // methods and all three readers, so the two directions always use the same converter object.
  private final MyCarsDBConverters __myCarsDBConverters = new MyCarsDBConverters();

  // Writes MyCarDB rows with insert-or-replace semantics; used only by insert.
  private final EntityInsertAdapter<MyCarDB> __insertAdapterOfMyCarDB;

  // Removes rows matched by vinCode; used only by deleteAll.
  private final EntityDeleteOrUpdateAdapter<MyCarDB> __deleteAdapterOfMyCarDB;

  // Overwrites every column of a row matched by vinCode; used only by updateCar.
  private final EntityDeleteOrUpdateAdapter<MyCarDB> __updateAdapterOfMyCarDB;

  // Stores the database and builds the three adapters once, so every later call on this DAO reuses
  // them instead of rebuilding SQL text and binding logic.
  public MyCarDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfMyCarDB = new EntityInsertAdapter<MyCarDB>() {
      @Override
      protected String createQuery() {
        // Names 26 columns with 26 placeholders, so bind must fill positions 1 to 26 in exactly
        // this column order. OR REPLACE means a row that collides with an existing one on a unique
        // or primary key replaces the old row, so inserting a car that is already stored
        // overwrites it rather than failing.
        return "INSERT OR REPLACE INTO `myCars` (`brand`,`buttons`,`carId`,`carNumber`,`makeYear`,`model`,`userOwnership`,`polisOsago`,`polisEndDate`,`vinCode`,`login`,`logo`,`price`,`newPrice`,`refContract`,`order`,`leasing`,`hidden`,`design_id`,`design_mini`,`design_skin`,`design_nfc`,`design_tone`,`design_mps`,`design_miniBlocked`,`design_preview`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, @NonNull final MyCarDB entity) {
        if (entity.getBrand() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getBrand());
        }
        // The button list is stored as one text column: the converter turns it into a string, and
        // a null result stays SQL NULL. The readers apply the inverse, stringToListServer, so the
        // two converter methods must agree on the text format.
        final String _tmp = __myCarsDBConverters.listServerToString(entity.getButtons());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, _tmp);
        }
        // carId and makeYear are bound as 64-bit integers, and the readers narrow them back to
        // int.
        if (entity.getCarId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getCarId());
        }
        if (entity.getCarNumber() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getCarNumber());
        }
        if (entity.getMakeYear() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getMakeYear());
        }
        if (entity.getModel() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getModel());
        }
        if (entity.getUserOwnership() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getUserOwnership());
        }
        if (entity.getPolisOsago() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getPolisOsago());
        }
        if (entity.getPolisEndDate() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getPolisEndDate());
        }
        if (entity.getVinCode() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.getVinCode());
        }
        if (entity.getLogin() == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.getLogin());
        }
        if (entity.getLogo() == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, entity.getLogo());
        }
        // price and newPrice are stored as REAL values through bindDouble and read back with
        // getDouble.
        if (entity.getPrice() == null) {
          statement.bindNull(13);
        } else {
          statement.bindDouble(13, entity.getPrice());
        }
        if (entity.getNewPrice() == null) {
          statement.bindNull(14);
        } else {
          statement.bindDouble(14, entity.getNewPrice());
        }
        if (entity.getRefContract() == null) {
          statement.bindNull(15);
        } else {
          statement.bindText(15, entity.getRefContract());
        }
        // order is a primitive with no null branch, so position 16 always receives a number.
        statement.bindLong(16, entity.getOrder());
        // SQLite has no boolean type, so leasing and hidden are stored as 1 or 0. For example, a
        // true leasing flag binds 1 at position 17, and the readers treat any non-zero value as
        // true.
        final int _tmp_1 = entity.getLeasing() ? 1 : 0;
        statement.bindLong(17, _tmp_1);
        final int _tmp_2 = entity.getHidden() ? 1 : 0;
        statement.bindLong(18, _tmp_2);
        // The embedded design is flattened into the eight design_* columns at positions 19 to 26.
        // This is the same order in which CardDesignDB's constructor takes them when rows are read
        // back.
        final CardDesignDB _tmpDesign = entity.getDesign();
        if (_tmpDesign.getId() == null) {
          statement.bindNull(19);
        } else {
          statement.bindText(19, _tmpDesign.getId());
        }
        if (_tmpDesign.getMini() == null) {
          statement.bindNull(20);
        } else {
          statement.bindText(20, _tmpDesign.getMini());
        }
        if (_tmpDesign.getSkin() == null) {
          statement.bindNull(21);
        } else {
          statement.bindText(21, _tmpDesign.getSkin());
        }
        if (_tmpDesign.getNfc() == null) {
          statement.bindNull(22);
        } else {
          statement.bindText(22, _tmpDesign.getNfc());
        }
        if (_tmpDesign.getTone() == null) {
          statement.bindNull(23);
        } else {
          statement.bindText(23, _tmpDesign.getTone());
        }
        if (_tmpDesign.getMps() == null) {
          statement.bindNull(24);
        } else {
          statement.bindText(24, _tmpDesign.getMps());
        }
        if (_tmpDesign.getMiniBlocked() == null) {
          statement.bindNull(25);
        } else {
          statement.bindText(25, _tmpDesign.getMiniBlocked());
        }
        if (_tmpDesign.getPreview() == null) {
          statement.bindNull(26);
        } else {
          statement.bindText(26, _tmpDesign.getPreview());
        }
      }
    };
    // Deletes by vinCode alone, so the other 25 properties of a passed entity play no part in
    // which row is removed. A null vinCode binds NULL, and because `vinCode = NULL` is never true
    // under SQL comparison rules, nothing is removed.
    this.__deleteAdapterOfMyCarDB = new EntityDeleteOrUpdateAdapter<MyCarDB>() {
      @Override
      protected String createQuery() {
        return "DELETE FROM `myCars` WHERE `vinCode` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, @NonNull final MyCarDB entity) {
        // The only parameter is the WHERE key.
        if (entity.getVinCode() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getVinCode());
        }
      }
    };
    // Rewrites every column of the row whose vinCode equals the entity's. The same vinCode is
    // bound both as the new value and as the match key, so this adapter cannot move a row to
    // another vinCode; a changed vinCode simply matches a different row, or none.
    this.__updateAdapterOfMyCarDB = new EntityDeleteOrUpdateAdapter<MyCarDB>() {
      @Override
      protected String createQuery() {
        // Has 27 placeholders: 26 for the SET list, in the same order as the insert's column list,
        // and a 27th for the WHERE clause. OR ABORT makes a constraint violation abort this
        // statement with an error, while a vinCode that matches no row updates nothing and raises
        // no error.
        return "UPDATE OR ABORT `myCars` SET `brand` = ?,`buttons` = ?,`carId` = ?,`carNumber` = ?,`makeYear` = ?,`model` = ?,`userOwnership` = ?,`polisOsago` = ?,`polisEndDate` = ?,`vinCode` = ?,`login` = ?,`logo` = ?,`price` = ?,`newPrice` = ?,`refContract` = ?,`order` = ?,`leasing` = ?,`hidden` = ?,`design_id` = ?,`design_mini` = ?,`design_skin` = ?,`design_nfc` = ?,`design_tone` = ?,`design_mps` = ?,`design_miniBlocked` = ?,`design_preview` = ? WHERE `vinCode` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, @NonNull final MyCarDB entity) {
        // Positions 1 to 26 repeat the insert binding exactly, so any change to a column's type or
        // position must be made in both adapters.
        if (entity.getBrand() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getBrand());
        }
        final String _tmp = __myCarsDBConverters.listServerToString(entity.getButtons());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, _tmp);
        }
        if (entity.getCarId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getCarId());
        }
        if (entity.getCarNumber() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getCarNumber());
        }
        if (entity.getMakeYear() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getMakeYear());
        }
        if (entity.getModel() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getModel());
        }
        if (entity.getUserOwnership() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getUserOwnership());
        }
        if (entity.getPolisOsago() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getPolisOsago());
        }
        if (entity.getPolisEndDate() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getPolisEndDate());
        }
        if (entity.getVinCode() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.getVinCode());
        }
        if (entity.getLogin() == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.getLogin());
        }
        if (entity.getLogo() == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, entity.getLogo());
        }
        if (entity.getPrice() == null) {
          statement.bindNull(13);
        } else {
          statement.bindDouble(13, entity.getPrice());
        }
        if (entity.getNewPrice() == null) {
          statement.bindNull(14);
        } else {
          statement.bindDouble(14, entity.getNewPrice());
        }
        if (entity.getRefContract() == null) {
          statement.bindNull(15);
        } else {
          statement.bindText(15, entity.getRefContract());
        }
        statement.bindLong(16, entity.getOrder());
        final int _tmp_1 = entity.getLeasing() ? 1 : 0;
        statement.bindLong(17, _tmp_1);
        final int _tmp_2 = entity.getHidden() ? 1 : 0;
        statement.bindLong(18, _tmp_2);
        final CardDesignDB _tmpDesign = entity.getDesign();
        if (_tmpDesign.getId() == null) {
          statement.bindNull(19);
        } else {
          statement.bindText(19, _tmpDesign.getId());
        }
        if (_tmpDesign.getMini() == null) {
          statement.bindNull(20);
        } else {
          statement.bindText(20, _tmpDesign.getMini());
        }
        if (_tmpDesign.getSkin() == null) {
          statement.bindNull(21);
        } else {
          statement.bindText(21, _tmpDesign.getSkin());
        }
        if (_tmpDesign.getNfc() == null) {
          statement.bindNull(22);
        } else {
          statement.bindText(22, _tmpDesign.getNfc());
        }
        if (_tmpDesign.getTone() == null) {
          statement.bindNull(23);
        } else {
          statement.bindText(23, _tmpDesign.getTone());
        }
        if (_tmpDesign.getMps() == null) {
          statement.bindNull(24);
        } else {
          statement.bindText(24, _tmpDesign.getMps());
        }
        if (_tmpDesign.getMiniBlocked() == null) {
          statement.bindNull(25);
        } else {
          statement.bindText(25, _tmpDesign.getMiniBlocked());
        }
        if (_tmpDesign.getPreview() == null) {
          statement.bindNull(26);
        } else {
          statement.bindText(26, _tmpDesign.getPreview());
        }
        // Position 27 is the WHERE key and always carries the same value as position 10.
        if (entity.getVinCode() == null) {
          statement.bindNull(27);
        } else {
          statement.bindText(27, entity.getVinCode());
        }
      }
    };
  }

  // Writes the whole list through the insert-or-replace adapter, one row per element.
  // performSuspending is called with read-only false and in-transaction true, so all rows share
  // one transaction and an exception part way through rolls back the earlier rows. The Object
  // return follows the Kotlin suspend convention: it is either the result or a suspension marker,
  // and the caller receives Unit through $completion.
  @Override
  public Object insert(final List<MyCarDB> card, final Continuation<? super Unit> $completion) {
    // The lambda runs on the connection Room supplies, and its return value becomes the result of
    // the suspend call.
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __insertAdapterOfMyCarDB.insert(_connection, card);
      return Unit.INSTANCE;
    }, $completion);
  }

  // Deletes each listed car by its vinCode inside one write transaction; handleMultiple runs the
  // delete statement once for each element. An empty list deletes nothing, and a car with no
  // matching row simply removes nothing without error.
  @Override
  public Object deleteAll(final List<MyCarDB> cars, final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __deleteAdapterOfMyCarDB.handleMultiple(_connection, cars);
      return Unit.INSTANCE;
    }, $completion);
  }

  // Updates the single row matched by the car's vinCode inside a write transaction. The row count
  // that handle reports is not used, so a car with no stored row leaves the table unchanged and
  // Unit is returned either way.
  @Override
  public Object updateCar(final MyCarDB carModel, final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __updateAdapterOfMyCarDB.handle(_connection, carModel);
      return Unit.INSTANCE;
    }, $completion);
  }

  // Returns every car stored under login, in whatever order SQLite yields them, since the query
  // has no ORDER BY clause. It runs read-only and outside a transaction.
  @Override
  public Object getAllCards(final String login, final Continuation<? super List<MyCarDB>> $completion) {
    final String _sql = "SELECT * FROM myCars WHERE login = ?";
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null login is bound as NULL, and because `login = NULL` is never true in SQL, the
        // result is then an empty list rather than the rows whose login column is NULL.
        if (login == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, login);
        }
        // Column positions are resolved by name once per call, not assumed from the SELECT *
        // order, so the mapping survives a reordering of the table's columns.
        // getColumnIndexOrThrow throws if a column is absent, which fails the whole call.
        final int _columnIndexOfBrand = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "brand");
        final int _columnIndexOfButtons = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "buttons");
        final int _columnIndexOfCarId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "carId");
        final int _columnIndexOfCarNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "carNumber");
        final int _columnIndexOfMakeYear = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "makeYear");
        final int _columnIndexOfModel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "model");
        final int _columnIndexOfUserOwnership = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "userOwnership");
        final int _columnIndexOfPolisOsago = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "polisOsago");
        final int _columnIndexOfPolisEndDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "polisEndDate");
        final int _columnIndexOfVinCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "vinCode");
        final int _columnIndexOfLogin = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "login");
        final int _columnIndexOfLogo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "logo");
        final int _columnIndexOfPrice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "price");
        final int _columnIndexOfNewPrice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "newPrice");
        final int _columnIndexOfRefContract = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "refContract");
        final int _columnIndexOfOrder = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "order");
        final int _columnIndexOfLeasing = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "leasing");
        final int _columnIndexOfHidden = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hidden");
        final int _columnIndexOfDesignId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "design_id");
        final int _columnIndexOfDesignMini = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "design_mini");
        final int _columnIndexOfDesignSkin = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "design_skin");
        final int _columnIndexOfDesignNfc = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "design_nfc");
        final int _columnIndexOfDesignTone = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "design_tone");
        final int _columnIndexOfDesignMps = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "design_mps");
        final int _columnIndexOfDesignMiniBlocked = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "design_miniBlocked");
        final int _columnIndexOfDesignPreview = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "design_preview");
        // Starts empty, so a login with no rows yields an empty list, never null.
        final List<MyCarDB> _result = new ArrayList<MyCarDB>();
        // Each step() moves to the next row and returns false after the last one, which ends the
        // loop.
        while (_stmt.step()) {
          final MyCarDB _item;
          final String _tmpBrand;
          if (_stmt.isNull(_columnIndexOfBrand)) {
            _tmpBrand = null;
          } else {
            _tmpBrand = _stmt.getText(_columnIndexOfBrand);
          }
          final List<MyCarButtonDB> _tmpButtons;
          final String _tmp;
          // An SQL NULL in buttons reaches the converter as a null string, and stringToListServer
          // decides what that becomes.
          if (_stmt.isNull(_columnIndexOfButtons)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfButtons);
          }
          _tmpButtons = __myCarsDBConverters.stringToListServer(_tmp);
          final Integer _tmpCarId;
          if (_stmt.isNull(_columnIndexOfCarId)) {
            _tmpCarId = null;
          } else {
            // The stored 64-bit value is narrowed to int, so only values within int range come
            // back unchanged; for example, 4294967297 would read as 1.
            _tmpCarId = (int) (_stmt.getLong(_columnIndexOfCarId));
          }
          final String _tmpCarNumber;
          if (_stmt.isNull(_columnIndexOfCarNumber)) {
            _tmpCarNumber = null;
          } else {
            _tmpCarNumber = _stmt.getText(_columnIndexOfCarNumber);
          }
          final Integer _tmpMakeYear;
          if (_stmt.isNull(_columnIndexOfMakeYear)) {
            _tmpMakeYear = null;
          } else {
            _tmpMakeYear = (int) (_stmt.getLong(_columnIndexOfMakeYear));
          }
          final String _tmpModel;
          if (_stmt.isNull(_columnIndexOfModel)) {
            _tmpModel = null;
          } else {
            _tmpModel = _stmt.getText(_columnIndexOfModel);
          }
          final String _tmpUserOwnership;
          if (_stmt.isNull(_columnIndexOfUserOwnership)) {
            _tmpUserOwnership = null;
          } else {
            _tmpUserOwnership = _stmt.getText(_columnIndexOfUserOwnership);
          }
          final String _tmpPolisOsago;
          if (_stmt.isNull(_columnIndexOfPolisOsago)) {
            _tmpPolisOsago = null;
          } else {
            _tmpPolisOsago = _stmt.getText(_columnIndexOfPolisOsago);
          }
          final String _tmpPolisEndDate;
          if (_stmt.isNull(_columnIndexOfPolisEndDate)) {
            _tmpPolisEndDate = null;
          } else {
            _tmpPolisEndDate = _stmt.getText(_columnIndexOfPolisEndDate);
          }
          final String _tmpVinCode;
          if (_stmt.isNull(_columnIndexOfVinCode)) {
            _tmpVinCode = null;
          } else {
            _tmpVinCode = _stmt.getText(_columnIndexOfVinCode);
          }
          final String _tmpLogin;
          if (_stmt.isNull(_columnIndexOfLogin)) {
            _tmpLogin = null;
          } else {
            _tmpLogin = _stmt.getText(_columnIndexOfLogin);
          }
          final String _tmpLogo;
          if (_stmt.isNull(_columnIndexOfLogo)) {
            _tmpLogo = null;
          } else {
            _tmpLogo = _stmt.getText(_columnIndexOfLogo);
          }
          // The prices use boxed Double so that a stored NULL comes back as null instead of 0.0.
          final Double _tmpPrice;
          if (_stmt.isNull(_columnIndexOfPrice)) {
            _tmpPrice = null;
          } else {
            _tmpPrice = _stmt.getDouble(_columnIndexOfPrice);
          }
          final Double _tmpNewPrice;
          if (_stmt.isNull(_columnIndexOfNewPrice)) {
            _tmpNewPrice = null;
          } else {
            _tmpNewPrice = _stmt.getDouble(_columnIndexOfNewPrice);
          }
          final String _tmpRefContract;
          if (_stmt.isNull(_columnIndexOfRefContract)) {
            _tmpRefContract = null;
          } else {
            _tmpRefContract = _stmt.getText(_columnIndexOfRefContract);
          }
          final int _tmpOrder;
          // order has no isNull check because its property is a primitive int, and SQLite's
          // integer read of a NULL column yields 0.
          _tmpOrder = (int) (_stmt.getLong(_columnIndexOfOrder));
          final boolean _tmpLeasing;
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfLeasing));
          // Any non-zero stored value means true: 1 and 2 both read as true, and only 0 reads as
          // false.
          _tmpLeasing = _tmp_1 != 0;
          final boolean _tmpHidden;
          final int _tmp_2;
          _tmp_2 = (int) (_stmt.getLong(_columnIndexOfHidden));
          _tmpHidden = _tmp_2 != 0;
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
          // Rebuilds the embedded design from its eight columns, passing arguments in the
          // constructor's order, which is also the design_* order used by the bind methods.
          final CardDesignDB _tmpDesign = new CardDesignDB(_tmpId,_tmpMini,_tmpSkin,_tmpNfc,_tmpTone,_tmpMps,_tmpMiniBlocked,_tmpPreview);
          // The MyCarDB constructor takes design before hidden, while the table lists hidden
          // before the design columns, so the arguments here follow the constructor and not the
          // column list.
          _item = new MyCarDB(_tmpBrand,_tmpButtons,_tmpCarId,_tmpCarNumber,_tmpMakeYear,_tmpModel,_tmpUserOwnership,_tmpPolisOsago,_tmpPolisEndDate,_tmpVinCode,_tmpLogin,_tmpLogo,_tmpPrice,_tmpNewPrice,_tmpRefContract,_tmpOrder,_tmpLeasing,_tmpDesign,_tmpHidden);
          _result.add(_item);
        }
        return _result;
      } finally {
        // Closing in finally releases the prepared statement even when a column lookup or the
        // converter throws.
        _stmt.close();
      }
    }, $completion);
  }

  // Looks up one car by vinCode regardless of login. If no row matches, the result is null, which
  // Kotlin callers see as a nullable MyCarDB.
  @Override
  public Object getItem(final String vinCode, final Continuation<? super MyCarDB> $completion) {
    // Filters on vinCode, the same column the update and delete adapters match on.
    final String _sql = "SELECT * FROM myCars WHERE vinCode = ?";
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null vinCode binds NULL, which matches no row and so gives a null result.
        if (vinCode == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, vinCode);
        }
        final int _columnIndexOfBrand = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "brand");
        final int _columnIndexOfButtons = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "buttons");
        final int _columnIndexOfCarId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "carId");
        final int _columnIndexOfCarNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "carNumber");
        final int _columnIndexOfMakeYear = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "makeYear");
        final int _columnIndexOfModel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "model");
        final int _columnIndexOfUserOwnership = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "userOwnership");
        final int _columnIndexOfPolisOsago = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "polisOsago");
        final int _columnIndexOfPolisEndDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "polisEndDate");
        final int _columnIndexOfVinCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "vinCode");
        final int _columnIndexOfLogin = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "login");
        final int _columnIndexOfLogo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "logo");
        final int _columnIndexOfPrice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "price");
        final int _columnIndexOfNewPrice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "newPrice");
        final int _columnIndexOfRefContract = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "refContract");
        final int _columnIndexOfOrder = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "order");
        final int _columnIndexOfLeasing = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "leasing");
        final int _columnIndexOfHidden = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hidden");
        final int _columnIndexOfDesignId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "design_id");
        final int _columnIndexOfDesignMini = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "design_mini");
        final int _columnIndexOfDesignSkin = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "design_skin");
        final int _columnIndexOfDesignNfc = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "design_nfc");
        final int _columnIndexOfDesignTone = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "design_tone");
        final int _columnIndexOfDesignMps = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "design_mps");
        final int _columnIndexOfDesignMiniBlocked = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "design_miniBlocked");
        final int _columnIndexOfDesignPreview = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "design_preview");
        final MyCarDB _result;
        // Uses an if instead of a loop, so at most one row is mapped and any further matching rows
        // are ignored.
        if (_stmt.step()) {
          final String _tmpBrand;
          if (_stmt.isNull(_columnIndexOfBrand)) {
            _tmpBrand = null;
          } else {
            _tmpBrand = _stmt.getText(_columnIndexOfBrand);
          }
          final List<MyCarButtonDB> _tmpButtons;
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfButtons)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfButtons);
          }
          // Same converter path as in getAllCards: a NULL buttons column reaches
          // stringToListServer as a null string.
          _tmpButtons = __myCarsDBConverters.stringToListServer(_tmp);
          final Integer _tmpCarId;
          if (_stmt.isNull(_columnIndexOfCarId)) {
            _tmpCarId = null;
          } else {
            _tmpCarId = (int) (_stmt.getLong(_columnIndexOfCarId));
          }
          final String _tmpCarNumber;
          if (_stmt.isNull(_columnIndexOfCarNumber)) {
            _tmpCarNumber = null;
          } else {
            _tmpCarNumber = _stmt.getText(_columnIndexOfCarNumber);
          }
          final Integer _tmpMakeYear;
          if (_stmt.isNull(_columnIndexOfMakeYear)) {
            _tmpMakeYear = null;
          } else {
            _tmpMakeYear = (int) (_stmt.getLong(_columnIndexOfMakeYear));
          }
          final String _tmpModel;
          if (_stmt.isNull(_columnIndexOfModel)) {
            _tmpModel = null;
          } else {
            _tmpModel = _stmt.getText(_columnIndexOfModel);
          }
          final String _tmpUserOwnership;
          if (_stmt.isNull(_columnIndexOfUserOwnership)) {
            _tmpUserOwnership = null;
          } else {
            _tmpUserOwnership = _stmt.getText(_columnIndexOfUserOwnership);
          }
          final String _tmpPolisOsago;
          if (_stmt.isNull(_columnIndexOfPolisOsago)) {
            _tmpPolisOsago = null;
          } else {
            _tmpPolisOsago = _stmt.getText(_columnIndexOfPolisOsago);
          }
          final String _tmpPolisEndDate;
          if (_stmt.isNull(_columnIndexOfPolisEndDate)) {
            _tmpPolisEndDate = null;
          } else {
            _tmpPolisEndDate = _stmt.getText(_columnIndexOfPolisEndDate);
          }
          final String _tmpVinCode;
          if (_stmt.isNull(_columnIndexOfVinCode)) {
            _tmpVinCode = null;
          } else {
            _tmpVinCode = _stmt.getText(_columnIndexOfVinCode);
          }
          final String _tmpLogin;
          if (_stmt.isNull(_columnIndexOfLogin)) {
            _tmpLogin = null;
          } else {
            _tmpLogin = _stmt.getText(_columnIndexOfLogin);
          }
          final String _tmpLogo;
          if (_stmt.isNull(_columnIndexOfLogo)) {
            _tmpLogo = null;
          } else {
            _tmpLogo = _stmt.getText(_columnIndexOfLogo);
          }
          final Double _tmpPrice;
          if (_stmt.isNull(_columnIndexOfPrice)) {
            _tmpPrice = null;
          } else {
            _tmpPrice = _stmt.getDouble(_columnIndexOfPrice);
          }
          final Double _tmpNewPrice;
          if (_stmt.isNull(_columnIndexOfNewPrice)) {
            _tmpNewPrice = null;
          } else {
            _tmpNewPrice = _stmt.getDouble(_columnIndexOfNewPrice);
          }
          final String _tmpRefContract;
          if (_stmt.isNull(_columnIndexOfRefContract)) {
            _tmpRefContract = null;
          } else {
            _tmpRefContract = _stmt.getText(_columnIndexOfRefContract);
          }
          final int _tmpOrder;
          _tmpOrder = (int) (_stmt.getLong(_columnIndexOfOrder));
          final boolean _tmpLeasing;
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfLeasing));
          // Non-zero means true here as well; for example, a stored 0 for leasing reads as false.
          _tmpLeasing = _tmp_1 != 0;
          final boolean _tmpHidden;
          final int _tmp_2;
          _tmp_2 = (int) (_stmt.getLong(_columnIndexOfHidden));
          _tmpHidden = _tmp_2 != 0;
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
          final CardDesignDB _tmpDesign = new CardDesignDB(_tmpId,_tmpMini,_tmpSkin,_tmpNfc,_tmpTone,_tmpMps,_tmpMiniBlocked,_tmpPreview);
          _result = new MyCarDB(_tmpBrand,_tmpButtons,_tmpCarId,_tmpCarNumber,_tmpMakeYear,_tmpModel,_tmpUserOwnership,_tmpPolisOsago,_tmpPolisEndDate,_tmpVinCode,_tmpLogin,_tmpLogo,_tmpPrice,_tmpNewPrice,_tmpRefContract,_tmpOrder,_tmpLeasing,_tmpDesign,_tmpHidden);
        } else {
          // Reached when step() finds no matching row.
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  // Looks up the car with the given carId under the given login. Both conditions must hold, so the
  // same carId stored under another login is not returned. Row mapping and the null result when
  // nothing matches work as in the vinCode lookup.
  @Override
  public Object getItem(final String login, final int id, final Continuation<? super MyCarDB> $completion) {
    final String _sql = "SELECT * FROM myCars WHERE login = ? AND carId = ?";
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (login == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, login);
        }
        // The second placeholder takes id as an integer. Being a primitive it is never NULL, so
        // the carId condition always compares against a number; for example, id 7 matches only
        // rows whose carId is 7.
        _argIndex = 2;
        _stmt.bindLong(_argIndex, id);
        final int _columnIndexOfBrand = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "brand");
        final int _columnIndexOfButtons = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "buttons");
        final int _columnIndexOfCarId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "carId");
        final int _columnIndexOfCarNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "carNumber");
        final int _columnIndexOfMakeYear = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "makeYear");
        final int _columnIndexOfModel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "model");
        final int _columnIndexOfUserOwnership = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "userOwnership");
        final int _columnIndexOfPolisOsago = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "polisOsago");
        final int _columnIndexOfPolisEndDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "polisEndDate");
        final int _columnIndexOfVinCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "vinCode");
        final int _columnIndexOfLogin = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "login");
        final int _columnIndexOfLogo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "logo");
        final int _columnIndexOfPrice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "price");
        final int _columnIndexOfNewPrice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "newPrice");
        final int _columnIndexOfRefContract = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "refContract");
        final int _columnIndexOfOrder = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "order");
        final int _columnIndexOfLeasing = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "leasing");
        final int _columnIndexOfHidden = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hidden");
        final int _columnIndexOfDesignId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "design_id");
        final int _columnIndexOfDesignMini = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "design_mini");
        final int _columnIndexOfDesignSkin = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "design_skin");
        final int _columnIndexOfDesignNfc = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "design_nfc");
        final int _columnIndexOfDesignTone = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "design_tone");
        final int _columnIndexOfDesignMps = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "design_mps");
        final int _columnIndexOfDesignMiniBlocked = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "design_miniBlocked");
        final int _columnIndexOfDesignPreview = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "design_preview");
        final MyCarDB _result;
        // Only the first matching row is mapped, as in the vinCode lookup.
        if (_stmt.step()) {
          final String _tmpBrand;
          if (_stmt.isNull(_columnIndexOfBrand)) {
            _tmpBrand = null;
          } else {
            _tmpBrand = _stmt.getText(_columnIndexOfBrand);
          }
          final List<MyCarButtonDB> _tmpButtons;
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfButtons)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfButtons);
          }
          _tmpButtons = __myCarsDBConverters.stringToListServer(_tmp);
          final Integer _tmpCarId;
          if (_stmt.isNull(_columnIndexOfCarId)) {
            _tmpCarId = null;
          } else {
            _tmpCarId = (int) (_stmt.getLong(_columnIndexOfCarId));
          }
          final String _tmpCarNumber;
          if (_stmt.isNull(_columnIndexOfCarNumber)) {
            _tmpCarNumber = null;
          } else {
            _tmpCarNumber = _stmt.getText(_columnIndexOfCarNumber);
          }
          final Integer _tmpMakeYear;
          if (_stmt.isNull(_columnIndexOfMakeYear)) {
            _tmpMakeYear = null;
          } else {
            _tmpMakeYear = (int) (_stmt.getLong(_columnIndexOfMakeYear));
          }
          final String _tmpModel;
          if (_stmt.isNull(_columnIndexOfModel)) {
            _tmpModel = null;
          } else {
            _tmpModel = _stmt.getText(_columnIndexOfModel);
          }
          final String _tmpUserOwnership;
          if (_stmt.isNull(_columnIndexOfUserOwnership)) {
            _tmpUserOwnership = null;
          } else {
            _tmpUserOwnership = _stmt.getText(_columnIndexOfUserOwnership);
          }
          final String _tmpPolisOsago;
          if (_stmt.isNull(_columnIndexOfPolisOsago)) {
            _tmpPolisOsago = null;
          } else {
            _tmpPolisOsago = _stmt.getText(_columnIndexOfPolisOsago);
          }
          final String _tmpPolisEndDate;
          if (_stmt.isNull(_columnIndexOfPolisEndDate)) {
            _tmpPolisEndDate = null;
          } else {
            _tmpPolisEndDate = _stmt.getText(_columnIndexOfPolisEndDate);
          }
          final String _tmpVinCode;
          if (_stmt.isNull(_columnIndexOfVinCode)) {
            _tmpVinCode = null;
          } else {
            _tmpVinCode = _stmt.getText(_columnIndexOfVinCode);
          }
          final String _tmpLogin;
          if (_stmt.isNull(_columnIndexOfLogin)) {
            _tmpLogin = null;
          } else {
            _tmpLogin = _stmt.getText(_columnIndexOfLogin);
          }
          final String _tmpLogo;
          if (_stmt.isNull(_columnIndexOfLogo)) {
            _tmpLogo = null;
          } else {
            _tmpLogo = _stmt.getText(_columnIndexOfLogo);
          }
          final Double _tmpPrice;
          if (_stmt.isNull(_columnIndexOfPrice)) {
            _tmpPrice = null;
          } else {
            _tmpPrice = _stmt.getDouble(_columnIndexOfPrice);
          }
          final Double _tmpNewPrice;
          if (_stmt.isNull(_columnIndexOfNewPrice)) {
            _tmpNewPrice = null;
          } else {
            _tmpNewPrice = _stmt.getDouble(_columnIndexOfNewPrice);
          }
          final String _tmpRefContract;
          if (_stmt.isNull(_columnIndexOfRefContract)) {
            _tmpRefContract = null;
          } else {
            _tmpRefContract = _stmt.getText(_columnIndexOfRefContract);
          }
          final int _tmpOrder;
          _tmpOrder = (int) (_stmt.getLong(_columnIndexOfOrder));
          final boolean _tmpLeasing;
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfLeasing));
          _tmpLeasing = _tmp_1 != 0;
          final boolean _tmpHidden;
          final int _tmp_2;
          _tmp_2 = (int) (_stmt.getLong(_columnIndexOfHidden));
          _tmpHidden = _tmp_2 != 0;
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
          final CardDesignDB _tmpDesign = new CardDesignDB(_tmpId,_tmpMini,_tmpSkin,_tmpNfc,_tmpTone,_tmpMps,_tmpMiniBlocked,_tmpPreview);
          // Built only when a row was found; otherwise the else branch sets the result to null.
          _result = new MyCarDB(_tmpBrand,_tmpButtons,_tmpCarId,_tmpCarNumber,_tmpMakeYear,_tmpModel,_tmpUserOwnership,_tmpPolisOsago,_tmpPolisEndDate,_tmpVinCode,_tmpLogin,_tmpLogo,_tmpPrice,_tmpNewPrice,_tmpRefContract,_tmpOrder,_tmpLeasing,_tmpDesign,_tmpHidden);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  // Deletes every row whose carId equals id, across all logins, because the statement filters on
  // carId alone. It runs in a write transaction, and matching zero rows is not an error.
  @Override
  public Object deleteCarById(final int id, final Continuation<? super Unit> $completion) {
    final String _sql = "DELETE FROM myCars WHERE carId = ?";
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
        // A single step executes the DELETE; it yields no rows, so the boolean that step() returns
        // is not needed.
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  // Tells Room which type converters must be supplied from outside when the database is built. The
  // list is empty because the converter this DAO needs is created directly in its own field
  // initializer.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
