/*
 * Stores personal fund cards in the `personalFund` SQLite table through Room. Each record's nested
 * design and button objects are flattened into `design_`- and `button_`-prefixed columns and
 * rebuilt on read. The constructor builds three statement adapters that share one column order:
 * insert-or-replace, delete by hashPan, and update by hashPan. The suspending DAO methods run
 * these adapters, or their own SQL, through DBUtil.performSuspending on the shared RoomDatabase.
 * Writes run in a transaction, while getAllFunds runs read-only. Booleans are stored as 0/1
 * integers, and the nullable ownership flag keeps SQL NULL for a missing value.
 */
package com.example.data.additonalCards.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.example.data.additonalCards.model.entity.PersonalFundCardDB;
import com.example.data.cardList.model.entity.CardDesignDB;
import com.example.domain.additionalCards.model.personalFunds.PersonalFundCardButtons;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PersonalFundCardDao_Impl implements PersonalFundCardDao {
  // Every method takes its connection from this database through DBUtil.performSuspending, so all
  // DAO calls share its connection pool and transaction handling.
  private final RoomDatabase __db;

  // Builds INSERT OR REPLACE statements, so a row that clashes with an existing key is replaced
  // instead of making the insert fail.
  private final EntityInsertAdapter<PersonalFundCardDB> __insertAdapterOfPersonalFundCardDB;

  // Deletes by hashPan alone; no other field of the passed entity affects which row is removed.
  private final EntityDeleteOrUpdateAdapter<PersonalFundCardDB> __deleteAdapterOfPersonalFundCardDB;

  // Builds UPDATE OR ABORT statements, so a constraint violation stops the statement and undoes
  // its changes.
  private final EntityDeleteOrUpdateAdapter<PersonalFundCardDB> __updateAdapterOfPersonalFundCardDB;

  public PersonalFundCardDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfPersonalFundCardDB = new EntityInsertAdapter<PersonalFundCardDB>() {
      @Override
      protected @NonNull String createQuery() {
        // The 27 placeholders follow the column list left to right, and bind() below fills them by
        // index 1 to 27. Adding, removing or reordering a column means changing both places
        // together, or values land in the wrong columns.
        return "INSERT OR REPLACE INTO `personalFund` (`hashPan`,`hashPanAcc`,`order`,`balance`,`clientName`,`dateStart`,`hidden`,`link`,`name`,`ownership`,`pan`,`purpose`,`reference`,`remainingPurpose`,`refContract`,`login`,`design_id`,`design_mini`,`design_skin`,`design_nfc`,`design_tone`,`design_mps`,`design_miniBlocked`,`design_preview`,`button_close`,`button_share`,`button_topUp`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final PersonalFundCardDB entity) {
        // Each nullable string is bound as SQL NULL when absent and as text otherwise; the same
        // pattern repeats for every text column below.
        if (entity.getHashPan() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getHashPan());
        }
        if (entity.getHashPanAcc() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getHashPanAcc());
        }
        // order and balance are primitives with no null branch, so they are always written as a
        // number.
        statement.bindLong(3, entity.getOrder());
        statement.bindDouble(4, entity.getBalance());
        if (entity.getClientName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getClientName());
        }
        if (entity.getDateStart() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getDateStart());
        }
        // hidden is written as 1 for true and 0 for false; getAllFunds reads any nonzero value
        // back as true.
        final int _tmp = entity.getHidden() ? 1 : 0;
        statement.bindLong(7, _tmp);
        if (entity.getLink() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getLink());
        }
        if (entity.getName() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getName());
        }
        // ownership has three states: null binds SQL NULL, true binds 1 and false binds 0. This
        // keeps "unknown" apart from false, and getAllFunds restores the same three states.
        final Integer _tmp_1;
        if (entity.getOwnership() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = entity.getOwnership() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, _tmp_1);
        }
        if (entity.getPan() == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.getPan());
        }
        statement.bindDouble(12, entity.getPurpose());
        if (entity.getReference() == null) {
          statement.bindNull(13);
        } else {
          statement.bindText(13, entity.getReference());
        }
        statement.bindDouble(14, entity.getRemainingPurpose());
        if (entity.getRefContract() == null) {
          statement.bindNull(15);
        } else {
          statement.bindText(15, entity.getRefContract());
        }
        if (entity.getLogin() == null) {
          statement.bindNull(16);
        } else {
          statement.bindText(16, entity.getLogin());
        }
        // The design is read without a null check, so every entity passed here must carry a design
        // object. Its eight string fields fill the design_* columns 17 to 24 and may each be NULL.
        final CardDesignDB _tmpDesign = entity.getDesign();
        if (_tmpDesign.getId() == null) {
          statement.bindNull(17);
        } else {
          statement.bindText(17, _tmpDesign.getId());
        }
        if (_tmpDesign.getMini() == null) {
          statement.bindNull(18);
        } else {
          statement.bindText(18, _tmpDesign.getMini());
        }
        if (_tmpDesign.getSkin() == null) {
          statement.bindNull(19);
        } else {
          statement.bindText(19, _tmpDesign.getSkin());
        }
        if (_tmpDesign.getNfc() == null) {
          statement.bindNull(20);
        } else {
          statement.bindText(20, _tmpDesign.getNfc());
        }
        if (_tmpDesign.getTone() == null) {
          statement.bindNull(21);
        } else {
          statement.bindText(21, _tmpDesign.getTone());
        }
        if (_tmpDesign.getMps() == null) {
          statement.bindNull(22);
        } else {
          statement.bindText(22, _tmpDesign.getMps());
        }
        if (_tmpDesign.getMiniBlocked() == null) {
          statement.bindNull(23);
        } else {
          statement.bindText(23, _tmpDesign.getMiniBlocked());
        }
        if (_tmpDesign.getPreview() == null) {
          statement.bindNull(24);
        } else {
          statement.bindText(24, _tmpDesign.getPreview());
        }
        // buttons is also read without a null check, and its three flags become 0/1 values in
        // columns 25 to 27.
        final PersonalFundCardButtons _tmpButtons = entity.getButtons();
        final int _tmp_2 = _tmpButtons.getClose() ? 1 : 0;
        statement.bindLong(25, _tmp_2);
        final int _tmp_3 = _tmpButtons.getShare() ? 1 : 0;
        statement.bindLong(26, _tmp_3);
        final int _tmp_4 = _tmpButtons.getTopUp() ? 1 : 0;
        statement.bindLong(27, _tmp_4);
      }
    };
    this.__deleteAdapterOfPersonalFundCardDB = new EntityDeleteOrUpdateAdapter<PersonalFundCardDB>() {
      @Override
      protected @NonNull String createQuery() {
        // The row is found by hashPan only. An entity whose hashPan is null binds NULL, and
        // `hashPan = NULL` is never true in SQL, so such an entity deletes nothing.
        return "DELETE FROM `personalFund` WHERE `hashPan` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final PersonalFundCardDB entity) {
        if (entity.getHashPan() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getHashPan());
        }
      }
    };
    this.__updateAdapterOfPersonalFundCardDB = new EntityDeleteOrUpdateAdapter<PersonalFundCardDB>() {
      @Override
      protected @NonNull String createQuery() {
        // The SET list rewrites all 27 columns, including hashPan itself. The extra 28th
        // placeholder in the WHERE clause picks the row to change.
        return "UPDATE OR ABORT `personalFund` SET `hashPan` = ?,`hashPanAcc` = ?,`order` = ?,`balance` = ?,`clientName` = ?,`dateStart` = ?,`hidden` = ?,`link` = ?,`name` = ?,`ownership` = ?,`pan` = ?,`purpose` = ?,`reference` = ?,`remainingPurpose` = ?,`refContract` = ?,`login` = ?,`design_id` = ?,`design_mini` = ?,`design_skin` = ?,`design_nfc` = ?,`design_tone` = ?,`design_mps` = ?,`design_miniBlocked` = ?,`design_preview` = ?,`button_close` = ?,`button_share` = ?,`button_topUp` = ? WHERE `hashPan` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final PersonalFundCardDB entity) {
        // Indexes 1 to 27 are bound exactly as in the insert adapter, so the two column orders
        // must stay in step.
        if (entity.getHashPan() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getHashPan());
        }
        if (entity.getHashPanAcc() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getHashPanAcc());
        }
        statement.bindLong(3, entity.getOrder());
        statement.bindDouble(4, entity.getBalance());
        if (entity.getClientName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getClientName());
        }
        if (entity.getDateStart() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getDateStart());
        }
        final int _tmp = entity.getHidden() ? 1 : 0;
        statement.bindLong(7, _tmp);
        if (entity.getLink() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getLink());
        }
        if (entity.getName() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getName());
        }
        final Integer _tmp_1;
        if (entity.getOwnership() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = entity.getOwnership() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, _tmp_1);
        }
        if (entity.getPan() == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.getPan());
        }
        statement.bindDouble(12, entity.getPurpose());
        if (entity.getReference() == null) {
          statement.bindNull(13);
        } else {
          statement.bindText(13, entity.getReference());
        }
        statement.bindDouble(14, entity.getRemainingPurpose());
        if (entity.getRefContract() == null) {
          statement.bindNull(15);
        } else {
          statement.bindText(15, entity.getRefContract());
        }
        if (entity.getLogin() == null) {
          statement.bindNull(16);
        } else {
          statement.bindText(16, entity.getLogin());
        }
        final CardDesignDB _tmpDesign = entity.getDesign();
        if (_tmpDesign.getId() == null) {
          statement.bindNull(17);
        } else {
          statement.bindText(17, _tmpDesign.getId());
        }
        if (_tmpDesign.getMini() == null) {
          statement.bindNull(18);
        } else {
          statement.bindText(18, _tmpDesign.getMini());
        }
        if (_tmpDesign.getSkin() == null) {
          statement.bindNull(19);
        } else {
          statement.bindText(19, _tmpDesign.getSkin());
        }
        if (_tmpDesign.getNfc() == null) {
          statement.bindNull(20);
        } else {
          statement.bindText(20, _tmpDesign.getNfc());
        }
        if (_tmpDesign.getTone() == null) {
          statement.bindNull(21);
        } else {
          statement.bindText(21, _tmpDesign.getTone());
        }
        if (_tmpDesign.getMps() == null) {
          statement.bindNull(22);
        } else {
          statement.bindText(22, _tmpDesign.getMps());
        }
        if (_tmpDesign.getMiniBlocked() == null) {
          statement.bindNull(23);
        } else {
          statement.bindText(23, _tmpDesign.getMiniBlocked());
        }
        if (_tmpDesign.getPreview() == null) {
          statement.bindNull(24);
        } else {
          statement.bindText(24, _tmpDesign.getPreview());
        }
        final PersonalFundCardButtons _tmpButtons = entity.getButtons();
        final int _tmp_2 = _tmpButtons.getClose() ? 1 : 0;
        statement.bindLong(25, _tmp_2);
        final int _tmp_3 = _tmpButtons.getShare() ? 1 : 0;
        statement.bindLong(26, _tmp_3);
        final int _tmp_4 = _tmpButtons.getTopUp() ? 1 : 0;
        statement.bindLong(27, _tmp_4);
        // Parameter 28 binds hashPan a second time for the WHERE clause, so the row is matched by
        // the entity's own hashPan. A value with no stored row, or a null one, leaves the table
        // unchanged.
        if (entity.getHashPan() == null) {
          statement.bindNull(28);
        } else {
          statement.bindText(28, entity.getHashPan());
        }
      }
    };
  }

  // Writes every element of funds with the insert-or-replace statement. Passing a record with an
  // existing key overwrites that row, and an empty list writes nothing.
  @Override
  public Object insert(final List<PersonalFundCardDB> funds,
      final Continuation<? super Unit> $completion) {
    // The arguments false and true request a writable connection inside a transaction. If one
    // element fails, the whole batch is rolled back instead of being left half-written.
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __insertAdapterOfPersonalFundCardDB.insert(_connection, funds);
      return Unit.INSTANCE;
    }, $completion);
  }

  // Runs the hashPan-keyed delete once per element inside one transaction. Elements with no
  // matching row are passed over without error.
  @Override
  public Object deleteFunds(final List<PersonalFundCardDB> list,
      final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __deleteAdapterOfPersonalFundCardDB.handleMultiple(_connection, list);
      return Unit.INSTANCE;
    }, $completion);
  }

  // Overwrites the single stored row whose hashPan equals the fund's hashPan with all of the
  // fund's current field values.
  @Override
  public Object updatePersonalFund(final PersonalFundCardDB fund,
      final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __updateAdapterOfPersonalFundCardDB.handle(_connection, fund);
      return Unit.INSTANCE;
    }, $completion);
  }

  // Returns every row whose login column equals login. A null login binds NULL, which `=` never
  // matches, so the result is an empty list. There is no ORDER BY, so callers cannot rely on row
  // order, for example the order column.
  @Override
  public Object getAllFunds(final String login,
      final Continuation<? super List<PersonalFundCardDB>> $completion) {
    final String _sql = "SELECT * FROM personalFund WHERE login = ?";
    // The arguments true and false request a read-only connection with no surrounding transaction.
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (login == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, login);
        }
        // Column positions are looked up by name once, before the loop. getColumnIndexOrThrow
        // fails fast if the table lacks a column that the mapping below expects.
        final int _columnIndexOfHashPan = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hashPan");
        final int _columnIndexOfHashPanAcc = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hashPanAcc");
        final int _columnIndexOfOrder = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "order");
        final int _columnIndexOfBalance = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "balance");
        final int _columnIndexOfClientName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "clientName");
        final int _columnIndexOfDateStart = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dateStart");
        final int _columnIndexOfHidden = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hidden");
        final int _columnIndexOfLink = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "link");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfOwnership = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ownership");
        final int _columnIndexOfPan = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pan");
        final int _columnIndexOfPurpose = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "purpose");
        final int _columnIndexOfReference = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "reference");
        final int _columnIndexOfRemainingPurpose = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "remainingPurpose");
        final int _columnIndexOfRefContract = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "refContract");
        final int _columnIndexOfLogin = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "login");
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "design_id");
        final int _columnIndexOfMini = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "design_mini");
        final int _columnIndexOfSkin = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "design_skin");
        final int _columnIndexOfNfc = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "design_nfc");
        final int _columnIndexOfTone = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "design_tone");
        final int _columnIndexOfMps = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "design_mps");
        final int _columnIndexOfMiniBlocked = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "design_miniBlocked");
        final int _columnIndexOfPreview = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "design_preview");
        final int _columnIndexOfClose = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "button_close");
        final int _columnIndexOfShare = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "button_share");
        final int _columnIndexOfTopUp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "button_topUp");
        final List<PersonalFundCardDB> _result = new ArrayList<PersonalFundCardDB>();
        // Each step() moves to the next result row and returns false after the last one. A login
        // with no rows therefore returns the empty list created above.
        while (_stmt.step()) {
          final String _tmpHashPan;
          if (_stmt.isNull(_columnIndexOfHashPan)) {
            _tmpHashPan = null;
          } else {
            _tmpHashPan = _stmt.getText(_columnIndexOfHashPan);
          }
          final String _tmpHashPanAcc;
          if (_stmt.isNull(_columnIndexOfHashPanAcc)) {
            _tmpHashPanAcc = null;
          } else {
            _tmpHashPanAcc = _stmt.getText(_columnIndexOfHashPanAcc);
          }
          final int _tmpOrder;
          // The stored 64-bit value is narrowed to int, matching the int order that bind() writes
          // with bindLong.
          _tmpOrder = (int) (_stmt.getLong(_columnIndexOfOrder));
          final double _tmpBalance;
          // Numeric columns have no null check. If SQLite holds NULL here, getDouble returns 0.0.
          _tmpBalance = _stmt.getDouble(_columnIndexOfBalance);
          final String _tmpClientName;
          if (_stmt.isNull(_columnIndexOfClientName)) {
            _tmpClientName = null;
          } else {
            _tmpClientName = _stmt.getText(_columnIndexOfClientName);
          }
          final String _tmpDateStart;
          if (_stmt.isNull(_columnIndexOfDateStart)) {
            _tmpDateStart = null;
          } else {
            _tmpDateStart = _stmt.getText(_columnIndexOfDateStart);
          }
          final boolean _tmpHidden;
          final int _tmp;
          // Any nonzero stored value becomes true, so 1 reads as true and 0 as false, mirroring
          // the insert binding.
          _tmp = (int) (_stmt.getLong(_columnIndexOfHidden));
          _tmpHidden = _tmp != 0;
          final String _tmpLink;
          if (_stmt.isNull(_columnIndexOfLink)) {
            _tmpLink = null;
          } else {
            _tmpLink = _stmt.getText(_columnIndexOfLink);
          }
          final String _tmpName;
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName);
          }
          final Boolean _tmpOwnership;
          final Integer _tmp_1;
          // The null check happens before getLong, because getLong would turn NULL into 0 and make
          // a missing ownership look like false.
          if (_stmt.isNull(_columnIndexOfOwnership)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = (int) (_stmt.getLong(_columnIndexOfOwnership));
          }
          _tmpOwnership = _tmp_1 == null ? null : _tmp_1 != 0;
          final String _tmpPan;
          if (_stmt.isNull(_columnIndexOfPan)) {
            _tmpPan = null;
          } else {
            _tmpPan = _stmt.getText(_columnIndexOfPan);
          }
          final double _tmpPurpose;
          _tmpPurpose = _stmt.getDouble(_columnIndexOfPurpose);
          final String _tmpReference;
          if (_stmt.isNull(_columnIndexOfReference)) {
            _tmpReference = null;
          } else {
            _tmpReference = _stmt.getText(_columnIndexOfReference);
          }
          final double _tmpRemainingPurpose;
          _tmpRemainingPurpose = _stmt.getDouble(_columnIndexOfRemainingPurpose);
          final String _tmpRefContract;
          if (_stmt.isNull(_columnIndexOfRefContract)) {
            _tmpRefContract = null;
          } else {
            _tmpRefContract = _stmt.getText(_columnIndexOfRefContract);
          }
          final String _tmpLogin;
          if (_stmt.isNull(_columnIndexOfLogin)) {
            _tmpLogin = null;
          } else {
            _tmpLogin = _stmt.getText(_columnIndexOfLogin);
          }
          final String _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_columnIndexOfId);
          }
          final String _tmpMini;
          if (_stmt.isNull(_columnIndexOfMini)) {
            _tmpMini = null;
          } else {
            _tmpMini = _stmt.getText(_columnIndexOfMini);
          }
          final String _tmpSkin;
          if (_stmt.isNull(_columnIndexOfSkin)) {
            _tmpSkin = null;
          } else {
            _tmpSkin = _stmt.getText(_columnIndexOfSkin);
          }
          final String _tmpNfc;
          if (_stmt.isNull(_columnIndexOfNfc)) {
            _tmpNfc = null;
          } else {
            _tmpNfc = _stmt.getText(_columnIndexOfNfc);
          }
          final String _tmpTone;
          if (_stmt.isNull(_columnIndexOfTone)) {
            _tmpTone = null;
          } else {
            _tmpTone = _stmt.getText(_columnIndexOfTone);
          }
          final String _tmpMps;
          if (_stmt.isNull(_columnIndexOfMps)) {
            _tmpMps = null;
          } else {
            _tmpMps = _stmt.getText(_columnIndexOfMps);
          }
          final String _tmpMiniBlocked;
          if (_stmt.isNull(_columnIndexOfMiniBlocked)) {
            _tmpMiniBlocked = null;
          } else {
            _tmpMiniBlocked = _stmt.getText(_columnIndexOfMiniBlocked);
          }
          final String _tmpPreview;
          if (_stmt.isNull(_columnIndexOfPreview)) {
            _tmpPreview = null;
          } else {
            _tmpPreview = _stmt.getText(_columnIndexOfPreview);
          }
          final CardDesignDB _tmpDesign;
          // A design object is always built, even when all eight design_* columns are NULL; in
          // that case each of its fields is null.
          _tmpDesign = new CardDesignDB(_tmpId,_tmpMini,_tmpSkin,_tmpNfc,_tmpTone,_tmpMps,_tmpMiniBlocked,_tmpPreview);
          final boolean _tmpClose;
          final int _tmp_2;
          _tmp_2 = (int) (_stmt.getLong(_columnIndexOfClose));
          _tmpClose = _tmp_2 != 0;
          final boolean _tmpShare;
          final int _tmp_3;
          _tmp_3 = (int) (_stmt.getLong(_columnIndexOfShare));
          _tmpShare = _tmp_3 != 0;
          final boolean _tmpTopUp;
          final int _tmp_4;
          _tmp_4 = (int) (_stmt.getLong(_columnIndexOfTopUp));
          _tmpTopUp = _tmp_4 != 0;
          final PersonalFundCardButtons _tmpButtons;
          // The three 0/1 button columns are rebuilt into one buttons object, the reverse of
          // columns 25 to 27 in bind().
          _tmpButtons = new PersonalFundCardButtons(_tmpClose,_tmpShare,_tmpTopUp);
          // The constructor's argument order differs from the column order: design comes right
          // after order, and buttons after balance. Any new field must go in the constructor's own
          // position.
          _result.add(new PersonalFundCardDB(_tmpHashPan,_tmpHashPanAcc,_tmpOrder,_tmpDesign,_tmpBalance,_tmpButtons,_tmpClientName,_tmpDateStart,_tmpHidden,_tmpLink,_tmpName,_tmpOwnership,_tmpPan,_tmpPurpose,_tmpReference,_tmpRemainingPurpose,_tmpRefContract,_tmpLogin));
        }
        return _result;
      } finally {
        // The statement is closed in finally, so it is released even when a column lookup or a
        // read throws.
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public Object deleteByPanAndReference(final String pan, final String reference,
      final Continuation<? super Unit> $completion) {
    // A row is removed only when both pan and reference match. A null for either argument binds
    // NULL, which never compares equal, so nothing is deleted.
    final String _sql = "delete from personalFund where pan = ? and reference = ?";
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (pan == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, pan);
        }
        _argIndex = 2;
        if (reference == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, reference);
        }
        // One step() runs the DELETE. The statement returns no rows, so the result of step() is
        // not needed.
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  // Room calls this to find the TypeConverters this DAO needs. The list is empty because all
  // conversions, such as Boolean to 0/1, are done inline in the binding and reading code above.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
