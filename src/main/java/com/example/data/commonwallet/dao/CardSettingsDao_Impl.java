/*
 * Stores one settings row per card in the SQLite table cardSettings through Room, and maps a
 * CardSettingsModelDB with thirty-five fields to and from that table. Writes go through three
 * adapters built once in the constructor: an insert that replaces conflicting rows, a delete keyed
 * by hashPan and an update keyed by hashPan. Each write is exposed as an RxJava Completable that
 * runs in a write transaction. Reads run the same SELECT by hashPan in two forms: a one-shot
 * Single, and a LiveData that re-runs when the cardSettings table changes. Plain flags are stored
 * as 0 or 1, nullable flags keep SQL NULL, and every nested object is stored as text that one
 * shared CardSettingsDBConverters instance produces and parses.
 */
package com.example.data.commonwallet.dao;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RxRoom;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.example.data.cardList.model.entity.CardScreenInfoDB;
import com.example.data.commonwallet.model.entity.ButtonPhysicalATBDB;
import com.example.data.commonwallet.model.entity.ButtonReopenCardModelDB;
import com.example.data.commonwallet.model.entity.CardSettingsModelDB;
import com.example.data.commonwallet.model.entity.ClickToPayDB;
import com.example.data.commonwallet.model.entity.DepositPropertyDB;
import com.example.data.commonwallet.model.entity.DoubleConversionSettingsDB;
import com.example.data.commonwallet.model.entity.InternetLimitDB;
import com.example.data.commonwallet.model.entity.OrderCashDB;
import com.example.data.commonwallet.model.entity.P2pOutsideDB;
import com.example.data.commonwallet.model.entity.ReopenPhysicalDB;
import com.example.data.commonwallet.model.entity.UpgradeToPlatinumButtonDB;
import com.example.data.commonwallet.model.entity.VipCardServiceDB;
import com.example.data.commonwallet.model.entity.WalletDB;
import com.example.data.commonwallet.model.entity.WithDrawCashDB;
import com.example.data.convertions.CardSettingsDBConverters;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.Collections;
import java.util.List;

import kotlin.Unit;

/**
 * Implements CardSettingsDao against the given RoomDatabase. The three adapters and the converter
 * are created once and reused by every call, so the instance keeps no per-call state beyond them.
 * Each method prepares its own statement on the connection Room hands it and closes that statement
 * itself.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CardSettingsDao_Impl implements CardSettingsDao {
  // Database whose connections run every statement here and whose invalidation tracker drives the
  // LiveData query.
  private final RoomDatabase __db;

  // Writes a whole row with INSERT OR REPLACE and is used only by insertItem.
  private final EntityInsertAdapter<CardSettingsModelDB> __insertAdapterOfCardSettingsModelDB;

  // Removes rows by hashPan alone; no other field of the passed entity is read by its bind.
  private final EntityDeleteOrUpdateAdapter<CardSettingsModelDB> __deleteAdapterOfCardSettingsModelDB;

  // Rewrites every column of the row whose hashPan matches the entity's hashPan.
  private final EntityDeleteOrUpdateAdapter<CardSettingsModelDB> __updateAdapterOfCardSettingsModelDB;

  // One converter is shared by the bind methods of both writing adapters and by both readers. Its
  // to-text and from-text methods must stay inverse to each other, or a settings object will not
  // come back unchanged after a write and a read.
  private final CardSettingsDBConverters __cardSettingsDBConverters = new CardSettingsDBConverters();

  // Only stores the database and builds the adapters; no SQL runs until one of the DAO methods is
  // used and, for the Rx methods, subscribed.
  public CardSettingsDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Insert adapter: its query and its bind method must agree position by position.
    this.__insertAdapterOfCardSettingsModelDB = new EntityInsertAdapter<CardSettingsModelDB>() {
      @Override
      protected String createQuery() {
        // The order of this column list fixes the placeholder positions, and bind below must fill
        // position n with the n-th column named here. Adding, removing or reordering a column
        // therefore means changing this string, both bind methods and both readers together. With
        // OR REPLACE, inserting a row that conflicts with an existing row on a unique key deletes
        // the old row and stores the new one instead of failing.
        return "INSERT OR REPLACE INTO `cardSettings` (`hashPan`,`availableDesigns`,`subscriptions`,`number`,`internetLimit`,`changePin`,`lock`,`creditLimit`,`unlock`,`rename`,`getCVV`,`cardSecuritySettings`,`withDrawCash`,`buttonReopenCard`,`topUpCardByLink`,`depositProperty`,`p2pOutside`,`vipCardService`,`doubleConversionSettings`,`reopenPhysical`,`buttonPhysicalATB`,`wallet`,`partners`,`statements`,`requisites`,`parentalSettings`,`clickToPay`,`activationMsbCard`,`cardSharing`,`cashOrder`,`discountWallet`,`buttonReopenCardObj`,`upgradeToPlatinum`,`screenInfo`,`spendingControl`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills all 35 placeholders from the entity using three patterns: text columns bind NULL
      // when the getter returns null, boolean flags become 1 or 0, and object columns are first
      // turned into text by the converter, binding NULL when the converter returns null.
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final CardSettingsModelDB entity) {
        // hashPan is the value the delete, update and select statements match on. A null here
        // stores a NULL key, which no later `hashPan = ?` comparison can match, because NULL never
        // compares equal in SQL.
        if (entity.getHashPan() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getHashPan());
        }
        // Primitive flags have no null state, so false is stored as 0 and true as 1; for example,
        // availableDesigns true binds 1 at position 2.
        final int _tmp = entity.getAvailableDesigns() ? 1 : 0;
        statement.bindLong(2, _tmp);
        final int _tmp_1 = entity.getSubscriptions() ? 1 : 0;
        statement.bindLong(3, _tmp_1);
        // number is stored as text unchanged, with NULL for a null getter.
        if (entity.getNumber() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getNumber());
        }
        // The converter produces the stored text for the internet limit object. Whether NULL or
        // text is bound depends on the converter's result, not on the entity field itself.
        final String _tmp_2 = __cardSettingsDBConverters.internetLimitString(entity.getInternetLimit());
        if (_tmp_2 == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, _tmp_2);
        }
        // Positions 6 through 12 are seven plain flags in a row. For example, lock true and unlock
        // false bind 1 at 7 and 0 at 9.
        final int _tmp_3 = entity.getChangePin() ? 1 : 0;
        statement.bindLong(6, _tmp_3);
        final int _tmp_4 = entity.getLock() ? 1 : 0;
        statement.bindLong(7, _tmp_4);
        final int _tmp_5 = entity.getCreditLimit() ? 1 : 0;
        statement.bindLong(8, _tmp_5);
        final int _tmp_6 = entity.getUnlock() ? 1 : 0;
        statement.bindLong(9, _tmp_6);
        final int _tmp_7 = entity.getRename() ? 1 : 0;
        statement.bindLong(10, _tmp_7);
        final int _tmp_8 = entity.getGetCVV() ? 1 : 0;
        statement.bindLong(11, _tmp_8);
        final int _tmp_9 = entity.getCardSecuritySettings() ? 1 : 0;
        statement.bindLong(12, _tmp_9);
        // Position 13 holds withDrawCash as converted text. The same null-to-NULL rule applies to
        // every converter column that follows.
        final String _tmp_10 = __cardSettingsDBConverters.withDrawCashString(entity.getWithDrawCash());
        if (_tmp_10 == null) {
          statement.bindNull(13);
        } else {
          statement.bindText(13, _tmp_10);
        }
        // buttonReopenCard is already a String and is stored as is. The separate object field
        // buttonReopenCardObj goes through a converter at position 32.
        if (entity.getButtonReopenCard() == null) {
          statement.bindNull(14);
        } else {
          statement.bindText(14, entity.getButtonReopenCard());
        }
        final int _tmp_11 = entity.getTopUpCardByLink() ? 1 : 0;
        statement.bindLong(15, _tmp_11);
        // Positions 16 to 22 are seven object columns in a row, each with its own converter
        // method. A converter that throws aborts the whole insert, because bind runs inside the
        // write block.
        final String _tmp_12 = __cardSettingsDBConverters.depositPropertyString(entity.getDepositProperty());
        if (_tmp_12 == null) {
          statement.bindNull(16);
        } else {
          statement.bindText(16, _tmp_12);
        }
        final String _tmp_13 = __cardSettingsDBConverters.p2pOutsideString(entity.getP2pOutside());
        if (_tmp_13 == null) {
          statement.bindNull(17);
        } else {
          statement.bindText(17, _tmp_13);
        }
        final String _tmp_14 = __cardSettingsDBConverters.vipCardServiceString(entity.getVipCardService());
        if (_tmp_14 == null) {
          statement.bindNull(18);
        } else {
          statement.bindText(18, _tmp_14);
        }
        final String _tmp_15 = __cardSettingsDBConverters.doubleConversionSettingsString(entity.getDoubleConversionSettings());
        if (_tmp_15 == null) {
          statement.bindNull(19);
        } else {
          statement.bindText(19, _tmp_15);
        }
        final String _tmp_16 = __cardSettingsDBConverters.reopenPhysicalString(entity.getReopenPhysical());
        if (_tmp_16 == null) {
          statement.bindNull(20);
        } else {
          statement.bindText(20, _tmp_16);
        }
        final String _tmp_17 = __cardSettingsDBConverters.buttonPhysicalATBString(entity.getButtonPhysicalATB());
        if (_tmp_17 == null) {
          statement.bindNull(21);
        } else {
          statement.bindText(21, _tmp_17);
        }
        final String _tmp_18 = __cardSettingsDBConverters.walletString(entity.getWallet());
        if (_tmp_18 == null) {
          statement.bindNull(22);
        } else {
          statement.bindText(22, _tmp_18);
        }
        // Positions 23 to 26 are four more plain flags, each stored as 1 or 0.
        final int _tmp_19 = entity.getPartners() ? 1 : 0;
        statement.bindLong(23, _tmp_19);
        final int _tmp_20 = entity.getStatements() ? 1 : 0;
        statement.bindLong(24, _tmp_20);
        final int _tmp_21 = entity.getRequisites() ? 1 : 0;
        statement.bindLong(25, _tmp_21);
        final int _tmp_22 = entity.getParentalSettings() ? 1 : 0;
        statement.bindLong(26, _tmp_22);
        // clickToPay at 27 is the last object column before the two nullable flags.
        final String _tmp_23 = __cardSettingsDBConverters.clickToPayString(entity.getClickToPay());
        if (_tmp_23 == null) {
          statement.bindNull(27);
        } else {
          statement.bindText(27, _tmp_23);
        }
        // activationMsbCard is a nullable Boolean, so it keeps three states: null binds NULL, true
        // binds 1 and false binds 0. The readers turn NULL back into null rather than false.
        final Integer _tmp_24;
        final Boolean _tmp_25 = entity.getActivationMsbCard();
        if (_tmp_25 == null) {
          _tmp_24 = null;
        } else {
          _tmp_24 = _tmp_25 ? 1 : 0;
        }
        if (_tmp_24 == null) {
          statement.bindNull(28);
        } else {
          statement.bindLong(28, _tmp_24);
        }
        // cardSharing uses the same three-state mapping at position 29.
        final Integer _tmp_26;
        final Boolean _tmp_27 = entity.getCardSharing();
        if (_tmp_27 == null) {
          _tmp_26 = null;
        } else {
          _tmp_26 = _tmp_27 ? 1 : 0;
        }
        if (_tmp_26 == null) {
          statement.bindNull(29);
        } else {
          statement.bindLong(29, _tmp_26);
        }
        // cashOrder and discountWallet both hold OrderCashDB values and share orderCashString, so
        // changing that converter changes how both columns are written.
        final String _tmp_28 = __cardSettingsDBConverters.orderCashString(entity.getCashOrder());
        if (_tmp_28 == null) {
          statement.bindNull(30);
        } else {
          statement.bindText(30, _tmp_28);
        }
        final String _tmp_29 = __cardSettingsDBConverters.orderCashString(entity.getDiscountWallet());
        if (_tmp_29 == null) {
          statement.bindNull(31);
        } else {
          statement.bindText(31, _tmp_29);
        }
        // buttonReopenCardObj at 32 goes through buttonReopenCardString. This is separate from the
        // plain text buttonReopenCard at 14.
        final String _tmp_30 = __cardSettingsDBConverters.buttonReopenCardString(entity.getButtonReopenCardObj());
        if (_tmp_30 == null) {
          statement.bindNull(32);
        } else {
          statement.bindText(32, _tmp_30);
        }
        // upgradeToPlatinum at 33 is written by buttonUpgradeToPlatinumButtonString and read back
        // by buttonUpgradeToPlatinumButton.
        final String _tmp_31 = __cardSettingsDBConverters.buttonUpgradeToPlatinumButtonString(entity.getUpgradeToPlatinum());
        if (_tmp_31 == null) {
          statement.bindNull(33);
        } else {
          statement.bindText(33, _tmp_31);
        }
        // The converter's cardScreenInfo method is overloaded: given a CardScreenInfoDB it returns
        // the text bound here, while the readers call the String overload to rebuild the object.
        final String _tmp_32 = __cardSettingsDBConverters.cardScreenInfo(entity.getScreenInfo());
        if (_tmp_32 == null) {
          statement.bindNull(34);
        } else {
          statement.bindText(34, _tmp_32);
        }
        // spendingControl fills placeholder 35, the last one, so the bind count matches the 35
        // placeholders in VALUES.
        final int _tmp_33 = entity.getSpendingControl() ? 1 : 0;
        statement.bindLong(35, _tmp_33);
      }
    };
    // Delete adapter: it binds only hashPan, so an entity whose other fields are stale still
    // removes the stored row, and a hashPan with no row changes nothing.
    this.__deleteAdapterOfCardSettingsModelDB = new EntityDeleteOrUpdateAdapter<CardSettingsModelDB>() {
      @Override
      protected String createQuery() {
        return "DELETE FROM `cardSettings` WHERE `hashPan` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final CardSettingsModelDB entity) {
        // A null hashPan binds NULL, and `hashPan = NULL` matches no row, so that delete removes
        // nothing.
        if (entity.getHashPan() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getHashPan());
        }
      }
    };
    // Update adapter: it rewrites all 35 columns, then matches on hashPan.
    this.__updateAdapterOfCardSettingsModelDB = new EntityDeleteOrUpdateAdapter<CardSettingsModelDB>() {
      @Override
      protected String createQuery() {
        // UPDATE OR ABORT cancels this statement on a constraint violation and reports an error. A
        // hashPan with no stored row updates zero rows without an error, so unlike insertItem this
        // never creates missing settings. There are 36 placeholders: 35 for the SET list and one
        // more for the WHERE clause.
        return "UPDATE OR ABORT `cardSettings` SET `hashPan` = ?,`availableDesigns` = ?,`subscriptions` = ?,`number` = ?,`internetLimit` = ?,`changePin` = ?,`lock` = ?,`creditLimit` = ?,`unlock` = ?,`rename` = ?,`getCVV` = ?,`cardSecuritySettings` = ?,`withDrawCash` = ?,`buttonReopenCard` = ?,`topUpCardByLink` = ?,`depositProperty` = ?,`p2pOutside` = ?,`vipCardService` = ?,`doubleConversionSettings` = ?,`reopenPhysical` = ?,`buttonPhysicalATB` = ?,`wallet` = ?,`partners` = ?,`statements` = ?,`requisites` = ?,`parentalSettings` = ?,`clickToPay` = ?,`activationMsbCard` = ?,`cardSharing` = ?,`cashOrder` = ?,`discountWallet` = ?,`buttonReopenCardObj` = ?,`upgradeToPlatinum` = ?,`screenInfo` = ?,`spendingControl` = ? WHERE `hashPan` = ?";
      }

      // Binds positions 1 to 35 exactly as the insert adapter does, then binds hashPan again at 36
      // for the WHERE clause.
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final CardSettingsModelDB entity) {
        // The same hashPan fills both the SET value at 1 and the WHERE argument at 36, so an
        // update never moves a row to a new key. Changing the key takes a delete followed by an
        // insert.
        if (entity.getHashPan() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getHashPan());
        }
        // From here to position 35 the layout copies the insert bind; a change to one bind method
        // must be made in the other too.
        final int _tmp = entity.getAvailableDesigns() ? 1 : 0;
        statement.bindLong(2, _tmp);
        final int _tmp_1 = entity.getSubscriptions() ? 1 : 0;
        statement.bindLong(3, _tmp_1);
        if (entity.getNumber() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getNumber());
        }
        // As in the insert, the converter's null result binds NULL. An update with a null internet
        // limit object can therefore clear the stored text, if the converter returns null for it.
        final String _tmp_2 = __cardSettingsDBConverters.internetLimitString(entity.getInternetLimit());
        if (_tmp_2 == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, _tmp_2);
        }
        final int _tmp_3 = entity.getChangePin() ? 1 : 0;
        statement.bindLong(6, _tmp_3);
        final int _tmp_4 = entity.getLock() ? 1 : 0;
        statement.bindLong(7, _tmp_4);
        final int _tmp_5 = entity.getCreditLimit() ? 1 : 0;
        statement.bindLong(8, _tmp_5);
        final int _tmp_6 = entity.getUnlock() ? 1 : 0;
        statement.bindLong(9, _tmp_6);
        final int _tmp_7 = entity.getRename() ? 1 : 0;
        statement.bindLong(10, _tmp_7);
        final int _tmp_8 = entity.getGetCVV() ? 1 : 0;
        statement.bindLong(11, _tmp_8);
        final int _tmp_9 = entity.getCardSecuritySettings() ? 1 : 0;
        statement.bindLong(12, _tmp_9);
        // withDrawCash at 13 and the object columns after it follow the insert's converter calls
        // one for one.
        final String _tmp_10 = __cardSettingsDBConverters.withDrawCashString(entity.getWithDrawCash());
        if (_tmp_10 == null) {
          statement.bindNull(13);
        } else {
          statement.bindText(13, _tmp_10);
        }
        if (entity.getButtonReopenCard() == null) {
          statement.bindNull(14);
        } else {
          statement.bindText(14, entity.getButtonReopenCard());
        }
        final int _tmp_11 = entity.getTopUpCardByLink() ? 1 : 0;
        statement.bindLong(15, _tmp_11);
        final String _tmp_12 = __cardSettingsDBConverters.depositPropertyString(entity.getDepositProperty());
        if (_tmp_12 == null) {
          statement.bindNull(16);
        } else {
          statement.bindText(16, _tmp_12);
        }
        final String _tmp_13 = __cardSettingsDBConverters.p2pOutsideString(entity.getP2pOutside());
        if (_tmp_13 == null) {
          statement.bindNull(17);
        } else {
          statement.bindText(17, _tmp_13);
        }
        final String _tmp_14 = __cardSettingsDBConverters.vipCardServiceString(entity.getVipCardService());
        if (_tmp_14 == null) {
          statement.bindNull(18);
        } else {
          statement.bindText(18, _tmp_14);
        }
        final String _tmp_15 = __cardSettingsDBConverters.doubleConversionSettingsString(entity.getDoubleConversionSettings());
        if (_tmp_15 == null) {
          statement.bindNull(19);
        } else {
          statement.bindText(19, _tmp_15);
        }
        final String _tmp_16 = __cardSettingsDBConverters.reopenPhysicalString(entity.getReopenPhysical());
        if (_tmp_16 == null) {
          statement.bindNull(20);
        } else {
          statement.bindText(20, _tmp_16);
        }
        final String _tmp_17 = __cardSettingsDBConverters.buttonPhysicalATBString(entity.getButtonPhysicalATB());
        if (_tmp_17 == null) {
          statement.bindNull(21);
        } else {
          statement.bindText(21, _tmp_17);
        }
        final String _tmp_18 = __cardSettingsDBConverters.walletString(entity.getWallet());
        if (_tmp_18 == null) {
          statement.bindNull(22);
        } else {
          statement.bindText(22, _tmp_18);
        }
        // The four flags at 23 to 26 are overwritten with 1 or 0 on every update. No flag can be
        // left unchanged, because the whole entity is written.
        final int _tmp_19 = entity.getPartners() ? 1 : 0;
        statement.bindLong(23, _tmp_19);
        final int _tmp_20 = entity.getStatements() ? 1 : 0;
        statement.bindLong(24, _tmp_20);
        final int _tmp_21 = entity.getRequisites() ? 1 : 0;
        statement.bindLong(25, _tmp_21);
        final int _tmp_22 = entity.getParentalSettings() ? 1 : 0;
        statement.bindLong(26, _tmp_22);
        final String _tmp_23 = __cardSettingsDBConverters.clickToPayString(entity.getClickToPay());
        if (_tmp_23 == null) {
          statement.bindNull(27);
        } else {
          statement.bindText(27, _tmp_23);
        }
        // Uses the same three-state handling as the insert bind, so an update with a null
        // activationMsbCard sets the column back to NULL.
        final Integer _tmp_24;
        final Boolean _tmp_25 = entity.getActivationMsbCard();
        if (_tmp_25 == null) {
          _tmp_24 = null;
        } else {
          _tmp_24 = _tmp_25 ? 1 : 0;
        }
        if (_tmp_24 == null) {
          statement.bindNull(28);
        } else {
          statement.bindLong(28, _tmp_24);
        }
        // cardSharing at 29 likewise can be cleared to NULL by an update.
        final Integer _tmp_26;
        final Boolean _tmp_27 = entity.getCardSharing();
        if (_tmp_27 == null) {
          _tmp_26 = null;
        } else {
          _tmp_26 = _tmp_27 ? 1 : 0;
        }
        if (_tmp_26 == null) {
          statement.bindNull(29);
        } else {
          statement.bindLong(29, _tmp_26);
        }
        final String _tmp_28 = __cardSettingsDBConverters.orderCashString(entity.getCashOrder());
        if (_tmp_28 == null) {
          statement.bindNull(30);
        } else {
          statement.bindText(30, _tmp_28);
        }
        // discountWallet uses the shared orderCashString converter, as in the insert.
        final String _tmp_29 = __cardSettingsDBConverters.orderCashString(entity.getDiscountWallet());
        if (_tmp_29 == null) {
          statement.bindNull(31);
        } else {
          statement.bindText(31, _tmp_29);
        }
        final String _tmp_30 = __cardSettingsDBConverters.buttonReopenCardString(entity.getButtonReopenCardObj());
        if (_tmp_30 == null) {
          statement.bindNull(32);
        } else {
          statement.bindText(32, _tmp_30);
        }
        final String _tmp_31 = __cardSettingsDBConverters.buttonUpgradeToPlatinumButtonString(entity.getUpgradeToPlatinum());
        if (_tmp_31 == null) {
          statement.bindNull(33);
        } else {
          statement.bindText(33, _tmp_31);
        }
        // The CardScreenInfoDB overload of cardScreenInfo produces the text for position 34.
        final String _tmp_32 = __cardSettingsDBConverters.cardScreenInfo(entity.getScreenInfo());
        if (_tmp_32 == null) {
          statement.bindNull(34);
        } else {
          statement.bindText(34, _tmp_32);
        }
        final int _tmp_33 = entity.getSpendingControl() ? 1 : 0;
        statement.bindLong(35, _tmp_33);
        // Position 36 is the WHERE argument; with a null hashPan it binds NULL and the update
        // matches no row.
        if (entity.getHashPan() == null) {
          statement.bindNull(36);
        } else {
          statement.bindText(36, entity.getHashPan());
        }
      }
    };
  }

  // Throws on a null item at call time, before any Completable exists. The insert itself runs only
  // when the returned Completable is subscribed, and it completes once the row is written or
  // errors if the statement fails.
  @Override
  public Completable insertItem(final CardSettingsModelDB item) {
    if (item == null) throw new NullPointerException();
    // The arguments false and true ask Room for a writable connection and a transaction around the
    // block.
    return RxRoom.createCompletable(__db, false, true, (_connection) -> {
      // Runs the adapter's INSERT OR REPLACE with its bind. Unit.INSTANCE is only the value the
      // block has to return and is not passed on.
      __insertAdapterOfCardSettingsModelDB.insert(_connection, item);
      return Unit.INSTANCE;
    });
  }

  // Deletes the row keyed by the item's hashPan when subscribed. It completes normally even when
  // no row matched, since a Completable carries no count.
  @Override
  public Completable deleteItem(final CardSettingsModelDB item) {
    // The same eager null check as in insertItem; the NullPointerException reaches the caller
    // directly, not through the Completable.
    if (item == null) throw new NullPointerException();
    return RxRoom.createCompletable(__db, false, true, (_connection) -> {
      // handle binds the item's hashPan and runs the DELETE inside the transaction opened by
      // createCompletable.
      __deleteAdapterOfCardSettingsModelDB.handle(_connection, item);
      return Unit.INSTANCE;
    });
  }

  // Overwrites every column of the stored row with the item's values when subscribed. With no
  // count returned, a caller cannot tell an update that matched nothing from one that changed a
  // row.
  @Override
  public Completable updateItem(final CardSettingsModelDB item) {
    if (item == null) throw new NullPointerException();
    return RxRoom.createCompletable(__db, false, true, (_connection) -> {
      // handle binds all 36 placeholders through the update adapter and runs the statement in the
      // write transaction.
      __updateAdapterOfCardSettingsModelDB.handle(_connection, item);
      return Unit.INSTANCE;
    });
  }

  // Reads the row for hashPan once per subscription, in a read-only call outside a transaction.
  // When no row matches, the block returns null, and Room's Single does not emit null, so the
  // caller receives an error instead of a value.
  @Override
  public Single<CardSettingsModelDB> getCardSettings(final String hashPan) {
    // Selects by hashPan with no LIMIT; only the first row returned is read.
    final String _sql = "SELECT * FROM cardSettings WHERE hashPan = ?";
    // The arguments true and false mark the call as read-only and outside a transaction.
    return RxRoom.createSingle(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null hashPan binds NULL, and because `hashPan = NULL` is never true the query then
        // finds no row.
        if (hashPan == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, hashPan);
        }
        // Columns are looked up by name because the query uses SELECT *, so the reader does not
        // depend on column order in the table. A column that is missing throws here, before any
        // row is read.
        final int _columnIndexOfHashPan = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hashPan");
        final int _columnIndexOfAvailableDesigns = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "availableDesigns");
        final int _columnIndexOfSubscriptions = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "subscriptions");
        final int _columnIndexOfNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "number");
        final int _columnIndexOfInternetLimit = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "internetLimit");
        final int _columnIndexOfChangePin = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "changePin");
        final int _columnIndexOfLock = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lock");
        final int _columnIndexOfCreditLimit = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "creditLimit");
        final int _columnIndexOfUnlock = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "unlock");
        final int _columnIndexOfRename = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rename");
        final int _columnIndexOfGetCVV = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "getCVV");
        final int _columnIndexOfCardSecuritySettings = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cardSecuritySettings");
        final int _columnIndexOfWithDrawCash = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "withDrawCash");
        final int _columnIndexOfButtonReopenCard = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "buttonReopenCard");
        final int _columnIndexOfTopUpCardByLink = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "topUpCardByLink");
        final int _columnIndexOfDepositProperty = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "depositProperty");
        final int _columnIndexOfP2pOutside = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "p2pOutside");
        final int _columnIndexOfVipCardService = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "vipCardService");
        final int _columnIndexOfDoubleConversionSettings = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "doubleConversionSettings");
        final int _columnIndexOfReopenPhysical = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "reopenPhysical");
        final int _columnIndexOfButtonPhysicalATB = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "buttonPhysicalATB");
        final int _columnIndexOfWallet = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "wallet");
        final int _columnIndexOfPartners = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "partners");
        final int _columnIndexOfStatements = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "statements");
        final int _columnIndexOfRequisites = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "requisites");
        final int _columnIndexOfParentalSettings = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "parentalSettings");
        final int _columnIndexOfClickToPay = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "clickToPay");
        final int _columnIndexOfActivationMsbCard = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "activationMsbCard");
        final int _columnIndexOfCardSharing = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cardSharing");
        final int _columnIndexOfCashOrder = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cashOrder");
        final int _columnIndexOfDiscountWallet = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "discountWallet");
        final int _columnIndexOfButtonReopenCardObj = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "buttonReopenCardObj");
        final int _columnIndexOfUpgradeToPlatinum = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "upgradeToPlatinum");
        final int _columnIndexOfScreenInfo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "screenInfo");
        final int _columnIndexOfSpendingControl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "spendingControl");
        final CardSettingsModelDB _result;
        // step() moves to the first result row and returns false when there is none, which leads
        // to the null result below.
        if (_stmt.step()) {
          final String _tmpHashPan;
          if (_stmt.isNull(_columnIndexOfHashPan)) {
            _tmpHashPan = null;
          } else {
            _tmpHashPan = _stmt.getText(_columnIndexOfHashPan);
          }
          // Flags are read as integers and any non-zero value is true: a stored 1 gives true, 0
          // gives false, and a stored 2 would also give true. The int cast keeps only the low 32
          // bits, so a stored 4294967296 would read as 0 and false; this class itself only writes
          // 0 and 1.
          final boolean _tmpAvailableDesigns;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfAvailableDesigns));
          _tmpAvailableDesigns = _tmp != 0;
          final boolean _tmpSubscriptions;
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfSubscriptions));
          _tmpSubscriptions = _tmp_1 != 0;
          // number and hashPan keep SQL NULL as a null String, matching how they were bound.
          final String _tmpNumber;
          if (_stmt.isNull(_columnIndexOfNumber)) {
            _tmpNumber = null;
          } else {
            _tmpNumber = _stmt.getText(_columnIndexOfNumber);
          }
          // Object columns are read as text, with SQL NULL kept as a null String, and the String
          // overload of the converter rebuilds the object. What comes back for a null input is up
          // to the converter.
          final InternetLimitDB _tmpInternetLimit;
          final String _tmp_2;
          if (_stmt.isNull(_columnIndexOfInternetLimit)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfInternetLimit);
          }
          _tmpInternetLimit = __cardSettingsDBConverters.internetLimitServer(_tmp_2);
          final boolean _tmpChangePin;
          final int _tmp_3;
          _tmp_3 = (int) (_stmt.getLong(_columnIndexOfChangePin));
          _tmpChangePin = _tmp_3 != 0;
          final boolean _tmpLock;
          final int _tmp_4;
          _tmp_4 = (int) (_stmt.getLong(_columnIndexOfLock));
          _tmpLock = _tmp_4 != 0;
          final boolean _tmpCreditLimit;
          final int _tmp_5;
          _tmp_5 = (int) (_stmt.getLong(_columnIndexOfCreditLimit));
          _tmpCreditLimit = _tmp_5 != 0;
          final boolean _tmpUnlock;
          final int _tmp_6;
          _tmp_6 = (int) (_stmt.getLong(_columnIndexOfUnlock));
          _tmpUnlock = _tmp_6 != 0;
          final boolean _tmpRename;
          final int _tmp_7;
          _tmp_7 = (int) (_stmt.getLong(_columnIndexOfRename));
          _tmpRename = _tmp_7 != 0;
          final boolean _tmpGetCVV;
          final int _tmp_8;
          _tmp_8 = (int) (_stmt.getLong(_columnIndexOfGetCVV));
          _tmpGetCVV = _tmp_8 != 0;
          final boolean _tmpCardSecuritySettings;
          final int _tmp_9;
          _tmp_9 = (int) (_stmt.getLong(_columnIndexOfCardSecuritySettings));
          _tmpCardSecuritySettings = _tmp_9 != 0;
          // withDrawCashServer parses the text that withDrawCashString wrote at position 13.
          final WithDrawCashDB _tmpWithDrawCash;
          final String _tmp_10;
          if (_stmt.isNull(_columnIndexOfWithDrawCash)) {
            _tmp_10 = null;
          } else {
            _tmp_10 = _stmt.getText(_columnIndexOfWithDrawCash);
          }
          _tmpWithDrawCash = __cardSettingsDBConverters.withDrawCashServer(_tmp_10);
          // The plain text buttonReopenCard is read directly, without any converter.
          final String _tmpButtonReopenCard;
          if (_stmt.isNull(_columnIndexOfButtonReopenCard)) {
            _tmpButtonReopenCard = null;
          } else {
            _tmpButtonReopenCard = _stmt.getText(_columnIndexOfButtonReopenCard);
          }
          final boolean _tmpTopUpCardByLink;
          final int _tmp_11;
          _tmp_11 = (int) (_stmt.getLong(_columnIndexOfTopUpCardByLink));
          _tmpTopUpCardByLink = _tmp_11 != 0;
          final DepositPropertyDB _tmpDepositProperty;
          final String _tmp_12;
          if (_stmt.isNull(_columnIndexOfDepositProperty)) {
            _tmp_12 = null;
          } else {
            _tmp_12 = _stmt.getText(_columnIndexOfDepositProperty);
          }
          _tmpDepositProperty = __cardSettingsDBConverters.depositPropertyServer(_tmp_12);
          final P2pOutsideDB _tmpP2pOutside;
          final String _tmp_13;
          if (_stmt.isNull(_columnIndexOfP2pOutside)) {
            _tmp_13 = null;
          } else {
            _tmp_13 = _stmt.getText(_columnIndexOfP2pOutside);
          }
          _tmpP2pOutside = __cardSettingsDBConverters.p2pOutsideServer(_tmp_13);
          final VipCardServiceDB _tmpVipCardService;
          final String _tmp_14;
          if (_stmt.isNull(_columnIndexOfVipCardService)) {
            _tmp_14 = null;
          } else {
            _tmp_14 = _stmt.getText(_columnIndexOfVipCardService);
          }
          _tmpVipCardService = __cardSettingsDBConverters.vipCardServiceServer(_tmp_14);
          final DoubleConversionSettingsDB _tmpDoubleConversionSettings;
          final String _tmp_15;
          if (_stmt.isNull(_columnIndexOfDoubleConversionSettings)) {
            _tmp_15 = null;
          } else {
            _tmp_15 = _stmt.getText(_columnIndexOfDoubleConversionSettings);
          }
          _tmpDoubleConversionSettings = __cardSettingsDBConverters.doubleConversionSettingsServer(_tmp_15);
          final ReopenPhysicalDB _tmpReopenPhysical;
          final String _tmp_16;
          if (_stmt.isNull(_columnIndexOfReopenPhysical)) {
            _tmp_16 = null;
          } else {
            _tmp_16 = _stmt.getText(_columnIndexOfReopenPhysical);
          }
          // reopenPhysicalDBServer is the parsing counterpart of reopenPhysicalString, which the
          // bind methods use.
          _tmpReopenPhysical = __cardSettingsDBConverters.reopenPhysicalDBServer(_tmp_16);
          final ButtonPhysicalATBDB _tmpButtonPhysicalATB;
          final String _tmp_17;
          if (_stmt.isNull(_columnIndexOfButtonPhysicalATB)) {
            _tmp_17 = null;
          } else {
            _tmp_17 = _stmt.getText(_columnIndexOfButtonPhysicalATB);
          }
          _tmpButtonPhysicalATB = __cardSettingsDBConverters.buttonPhysicalATBServer(_tmp_17);
          final WalletDB _tmpWallet;
          final String _tmp_18;
          if (_stmt.isNull(_columnIndexOfWallet)) {
            _tmp_18 = null;
          } else {
            _tmp_18 = _stmt.getText(_columnIndexOfWallet);
          }
          _tmpWallet = __cardSettingsDBConverters.walletServer(_tmp_18);
          // The four flags at positions 23 to 26 on write are read back the same way, with
          // non-zero meaning true.
          final boolean _tmpPartners;
          final int _tmp_19;
          _tmp_19 = (int) (_stmt.getLong(_columnIndexOfPartners));
          _tmpPartners = _tmp_19 != 0;
          final boolean _tmpStatements;
          final int _tmp_20;
          _tmp_20 = (int) (_stmt.getLong(_columnIndexOfStatements));
          _tmpStatements = _tmp_20 != 0;
          final boolean _tmpRequisites;
          final int _tmp_21;
          _tmp_21 = (int) (_stmt.getLong(_columnIndexOfRequisites));
          _tmpRequisites = _tmp_21 != 0;
          final boolean _tmpParentalSettings;
          final int _tmp_22;
          _tmp_22 = (int) (_stmt.getLong(_columnIndexOfParentalSettings));
          _tmpParentalSettings = _tmp_22 != 0;
          final ClickToPayDB _tmpClickToPay;
          final String _tmp_23;
          if (_stmt.isNull(_columnIndexOfClickToPay)) {
            _tmp_23 = null;
          } else {
            _tmp_23 = _stmt.getText(_columnIndexOfClickToPay);
          }
          _tmpClickToPay = __cardSettingsDBConverters.clickToPayServer(_tmp_23);
          // Unlike the plain flags, this one checks isNull first, so NULL becomes null while 0 and
          // 1 become false and true.
          final Boolean _tmpActivationMsbCard;
          final Integer _tmp_24;
          if (_stmt.isNull(_columnIndexOfActivationMsbCard)) {
            _tmp_24 = null;
          } else {
            _tmp_24 = (int) (_stmt.getLong(_columnIndexOfActivationMsbCard));
          }
          _tmpActivationMsbCard = _tmp_24 == null ? null : _tmp_24 != 0;
          // cardSharing is decoded the same three-state way.
          final Boolean _tmpCardSharing;
          final Integer _tmp_25;
          if (_stmt.isNull(_columnIndexOfCardSharing)) {
            _tmp_25 = null;
          } else {
            _tmp_25 = (int) (_stmt.getLong(_columnIndexOfCardSharing));
          }
          _tmpCardSharing = _tmp_25 == null ? null : _tmp_25 != 0;
          final OrderCashDB _tmpCashOrder;
          final String _tmp_26;
          if (_stmt.isNull(_columnIndexOfCashOrder)) {
            _tmp_26 = null;
          } else {
            _tmp_26 = _stmt.getText(_columnIndexOfCashOrder);
          }
          // Both OrderCashDB columns are parsed by orderCashServer, mirroring the shared
          // orderCashString used on write.
          _tmpCashOrder = __cardSettingsDBConverters.orderCashServer(_tmp_26);
          final OrderCashDB _tmpDiscountWallet;
          final String _tmp_27;
          if (_stmt.isNull(_columnIndexOfDiscountWallet)) {
            _tmp_27 = null;
          } else {
            _tmp_27 = _stmt.getText(_columnIndexOfDiscountWallet);
          }
          _tmpDiscountWallet = __cardSettingsDBConverters.orderCashServer(_tmp_27);
          final ButtonReopenCardModelDB _tmpButtonReopenCardObj;
          final String _tmp_28;
          if (_stmt.isNull(_columnIndexOfButtonReopenCardObj)) {
            _tmp_28 = null;
          } else {
            _tmp_28 = _stmt.getText(_columnIndexOfButtonReopenCardObj);
          }
          // The String overload buttonReopenCard yields the ButtonReopenCardModelDB object, which
          // is separate from the plain buttonReopenCard text read earlier.
          _tmpButtonReopenCardObj = __cardSettingsDBConverters.buttonReopenCard(_tmp_28);
          final UpgradeToPlatinumButtonDB _tmpUpgradeToPlatinum;
          final String _tmp_29;
          if (_stmt.isNull(_columnIndexOfUpgradeToPlatinum)) {
            _tmp_29 = null;
          } else {
            _tmp_29 = _stmt.getText(_columnIndexOfUpgradeToPlatinum);
          }
          _tmpUpgradeToPlatinum = __cardSettingsDBConverters.buttonUpgradeToPlatinumButton(_tmp_29);
          final CardScreenInfoDB _tmpScreenInfo;
          final String _tmp_30;
          if (_stmt.isNull(_columnIndexOfScreenInfo)) {
            _tmp_30 = null;
          } else {
            _tmp_30 = _stmt.getText(_columnIndexOfScreenInfo);
          }
          // The String overload of cardScreenInfo rebuilds the CardScreenInfoDB that the other
          // overload turned into text on write.
          _tmpScreenInfo = __cardSettingsDBConverters.cardScreenInfo(_tmp_30);
          final boolean _tmpSpendingControl;
          final int _tmp_31;
          _tmp_31 = (int) (_stmt.getLong(_columnIndexOfSpendingControl));
          _tmpSpendingControl = _tmp_31 != 0;
          // Constructor arguments are positional and follow the column order. Swapping two values
          // of the same type, such as two booleans, would still compile but would put the data in
          // the wrong fields.
          _result = new CardSettingsModelDB(_tmpHashPan,_tmpAvailableDesigns,_tmpSubscriptions,_tmpNumber,_tmpInternetLimit,_tmpChangePin,_tmpLock,_tmpCreditLimit,_tmpUnlock,_tmpRename,_tmpGetCVV,_tmpCardSecuritySettings,_tmpWithDrawCash,_tmpButtonReopenCard,_tmpTopUpCardByLink,_tmpDepositProperty,_tmpP2pOutside,_tmpVipCardService,_tmpDoubleConversionSettings,_tmpReopenPhysical,_tmpButtonPhysicalATB,_tmpWallet,_tmpPartners,_tmpStatements,_tmpRequisites,_tmpParentalSettings,_tmpClickToPay,_tmpActivationMsbCard,_tmpCardSharing,_tmpCashOrder,_tmpDiscountWallet,_tmpButtonReopenCardObj,_tmpUpgradeToPlatinum,_tmpScreenInfo,_tmpSpendingControl);
        } else {
          // No matching row: this null result is what becomes the Single's error, as noted above.
          _result = null;
        }
        return _result;
      } finally {
        // Closing in finally releases the statement whether the read succeeds or a column lookup
        // or converter throws.
        _stmt.close();
      }
    });
  }

  // Runs the same query and row mapping as getCardSettings, but returns LiveData. Room's
  // invalidation tracker re-runs the block after writes to the cardSettings table while the
  // LiveData is observed, so inserts, updates and deletes made through this class refresh
  // observers. Unlike the Single, a missing row is delivered as a null value.
  @Override
  public LiveData<CardSettingsModelDB> getCardSettingsLiveData(final String hashPan) {
    final String _sql = "SELECT * FROM cardSettings WHERE hashPan = ?";
    // Only the cardSettings table is watched, and false means the query block is not wrapped in a
    // transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"cardSettings"}, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null hashPan binds NULL, so every run finds no row and observers get null.
        if (hashPan == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, hashPan);
        }
        // Name lookups run again on every re-query, so a column missing from the table makes each
        // refresh throw at this point.
        final int _columnIndexOfHashPan = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hashPan");
        final int _columnIndexOfAvailableDesigns = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "availableDesigns");
        final int _columnIndexOfSubscriptions = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "subscriptions");
        final int _columnIndexOfNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "number");
        final int _columnIndexOfInternetLimit = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "internetLimit");
        final int _columnIndexOfChangePin = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "changePin");
        final int _columnIndexOfLock = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lock");
        final int _columnIndexOfCreditLimit = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "creditLimit");
        final int _columnIndexOfUnlock = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "unlock");
        final int _columnIndexOfRename = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rename");
        final int _columnIndexOfGetCVV = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "getCVV");
        final int _columnIndexOfCardSecuritySettings = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cardSecuritySettings");
        final int _columnIndexOfWithDrawCash = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "withDrawCash");
        final int _columnIndexOfButtonReopenCard = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "buttonReopenCard");
        final int _columnIndexOfTopUpCardByLink = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "topUpCardByLink");
        final int _columnIndexOfDepositProperty = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "depositProperty");
        final int _columnIndexOfP2pOutside = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "p2pOutside");
        final int _columnIndexOfVipCardService = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "vipCardService");
        final int _columnIndexOfDoubleConversionSettings = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "doubleConversionSettings");
        final int _columnIndexOfReopenPhysical = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "reopenPhysical");
        final int _columnIndexOfButtonPhysicalATB = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "buttonPhysicalATB");
        final int _columnIndexOfWallet = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "wallet");
        final int _columnIndexOfPartners = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "partners");
        final int _columnIndexOfStatements = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "statements");
        final int _columnIndexOfRequisites = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "requisites");
        final int _columnIndexOfParentalSettings = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "parentalSettings");
        final int _columnIndexOfClickToPay = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "clickToPay");
        final int _columnIndexOfActivationMsbCard = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "activationMsbCard");
        final int _columnIndexOfCardSharing = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cardSharing");
        final int _columnIndexOfCashOrder = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cashOrder");
        final int _columnIndexOfDiscountWallet = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "discountWallet");
        final int _columnIndexOfButtonReopenCardObj = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "buttonReopenCardObj");
        final int _columnIndexOfUpgradeToPlatinum = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "upgradeToPlatinum");
        final int _columnIndexOfScreenInfo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "screenInfo");
        final int _columnIndexOfSpendingControl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "spendingControl");
        final CardSettingsModelDB _result;
        // Any write to the table re-runs this mapping, even when the change touched another card's
        // row, so observers may receive an object equal to the previous one.
        if (_stmt.step()) {
          final String _tmpHashPan;
          if (_stmt.isNull(_columnIndexOfHashPan)) {
            _tmpHashPan = null;
          } else {
            _tmpHashPan = _stmt.getText(_columnIndexOfHashPan);
          }
          // Plain flags decode as in the Single reader: a stored 0 gives false and any non-zero
          // value gives true.
          final boolean _tmpAvailableDesigns;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfAvailableDesigns));
          _tmpAvailableDesigns = _tmp != 0;
          final boolean _tmpSubscriptions;
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfSubscriptions));
          _tmpSubscriptions = _tmp_1 != 0;
          final String _tmpNumber;
          if (_stmt.isNull(_columnIndexOfNumber)) {
            _tmpNumber = null;
          } else {
            _tmpNumber = _stmt.getText(_columnIndexOfNumber);
          }
          // Converter columns are parsed with the same String overloads as in the Single reader,
          // so both reads see identical objects for the same row.
          final InternetLimitDB _tmpInternetLimit;
          final String _tmp_2;
          if (_stmt.isNull(_columnIndexOfInternetLimit)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfInternetLimit);
          }
          _tmpInternetLimit = __cardSettingsDBConverters.internetLimitServer(_tmp_2);
          final boolean _tmpChangePin;
          final int _tmp_3;
          _tmp_3 = (int) (_stmt.getLong(_columnIndexOfChangePin));
          _tmpChangePin = _tmp_3 != 0;
          final boolean _tmpLock;
          final int _tmp_4;
          _tmp_4 = (int) (_stmt.getLong(_columnIndexOfLock));
          _tmpLock = _tmp_4 != 0;
          final boolean _tmpCreditLimit;
          final int _tmp_5;
          _tmp_5 = (int) (_stmt.getLong(_columnIndexOfCreditLimit));
          _tmpCreditLimit = _tmp_5 != 0;
          final boolean _tmpUnlock;
          final int _tmp_6;
          _tmp_6 = (int) (_stmt.getLong(_columnIndexOfUnlock));
          _tmpUnlock = _tmp_6 != 0;
          final boolean _tmpRename;
          final int _tmp_7;
          _tmp_7 = (int) (_stmt.getLong(_columnIndexOfRename));
          _tmpRename = _tmp_7 != 0;
          final boolean _tmpGetCVV;
          final int _tmp_8;
          _tmp_8 = (int) (_stmt.getLong(_columnIndexOfGetCVV));
          _tmpGetCVV = _tmp_8 != 0;
          final boolean _tmpCardSecuritySettings;
          final int _tmp_9;
          _tmp_9 = (int) (_stmt.getLong(_columnIndexOfCardSecuritySettings));
          _tmpCardSecuritySettings = _tmp_9 != 0;
          final WithDrawCashDB _tmpWithDrawCash;
          final String _tmp_10;
          if (_stmt.isNull(_columnIndexOfWithDrawCash)) {
            _tmp_10 = null;
          } else {
            _tmp_10 = _stmt.getText(_columnIndexOfWithDrawCash);
          }
          _tmpWithDrawCash = __cardSettingsDBConverters.withDrawCashServer(_tmp_10);
          final String _tmpButtonReopenCard;
          if (_stmt.isNull(_columnIndexOfButtonReopenCard)) {
            _tmpButtonReopenCard = null;
          } else {
            _tmpButtonReopenCard = _stmt.getText(_columnIndexOfButtonReopenCard);
          }
          final boolean _tmpTopUpCardByLink;
          final int _tmp_11;
          _tmp_11 = (int) (_stmt.getLong(_columnIndexOfTopUpCardByLink));
          _tmpTopUpCardByLink = _tmp_11 != 0;
          final DepositPropertyDB _tmpDepositProperty;
          final String _tmp_12;
          if (_stmt.isNull(_columnIndexOfDepositProperty)) {
            _tmp_12 = null;
          } else {
            _tmp_12 = _stmt.getText(_columnIndexOfDepositProperty);
          }
          _tmpDepositProperty = __cardSettingsDBConverters.depositPropertyServer(_tmp_12);
          final P2pOutsideDB _tmpP2pOutside;
          final String _tmp_13;
          if (_stmt.isNull(_columnIndexOfP2pOutside)) {
            _tmp_13 = null;
          } else {
            _tmp_13 = _stmt.getText(_columnIndexOfP2pOutside);
          }
          _tmpP2pOutside = __cardSettingsDBConverters.p2pOutsideServer(_tmp_13);
          final VipCardServiceDB _tmpVipCardService;
          final String _tmp_14;
          if (_stmt.isNull(_columnIndexOfVipCardService)) {
            _tmp_14 = null;
          } else {
            _tmp_14 = _stmt.getText(_columnIndexOfVipCardService);
          }
          _tmpVipCardService = __cardSettingsDBConverters.vipCardServiceServer(_tmp_14);
          final DoubleConversionSettingsDB _tmpDoubleConversionSettings;
          final String _tmp_15;
          if (_stmt.isNull(_columnIndexOfDoubleConversionSettings)) {
            _tmp_15 = null;
          } else {
            _tmp_15 = _stmt.getText(_columnIndexOfDoubleConversionSettings);
          }
          _tmpDoubleConversionSettings = __cardSettingsDBConverters.doubleConversionSettingsServer(_tmp_15);
          final ReopenPhysicalDB _tmpReopenPhysical;
          final String _tmp_16;
          if (_stmt.isNull(_columnIndexOfReopenPhysical)) {
            _tmp_16 = null;
          } else {
            _tmp_16 = _stmt.getText(_columnIndexOfReopenPhysical);
          }
          _tmpReopenPhysical = __cardSettingsDBConverters.reopenPhysicalDBServer(_tmp_16);
          final ButtonPhysicalATBDB _tmpButtonPhysicalATB;
          final String _tmp_17;
          if (_stmt.isNull(_columnIndexOfButtonPhysicalATB)) {
            _tmp_17 = null;
          } else {
            _tmp_17 = _stmt.getText(_columnIndexOfButtonPhysicalATB);
          }
          _tmpButtonPhysicalATB = __cardSettingsDBConverters.buttonPhysicalATBServer(_tmp_17);
          final WalletDB _tmpWallet;
          final String _tmp_18;
          if (_stmt.isNull(_columnIndexOfWallet)) {
            _tmp_18 = null;
          } else {
            _tmp_18 = _stmt.getText(_columnIndexOfWallet);
          }
          _tmpWallet = __cardSettingsDBConverters.walletServer(_tmp_18);
          final boolean _tmpPartners;
          final int _tmp_19;
          _tmp_19 = (int) (_stmt.getLong(_columnIndexOfPartners));
          _tmpPartners = _tmp_19 != 0;
          final boolean _tmpStatements;
          final int _tmp_20;
          _tmp_20 = (int) (_stmt.getLong(_columnIndexOfStatements));
          _tmpStatements = _tmp_20 != 0;
          final boolean _tmpRequisites;
          final int _tmp_21;
          _tmp_21 = (int) (_stmt.getLong(_columnIndexOfRequisites));
          _tmpRequisites = _tmp_21 != 0;
          final boolean _tmpParentalSettings;
          final int _tmp_22;
          _tmp_22 = (int) (_stmt.getLong(_columnIndexOfParentalSettings));
          _tmpParentalSettings = _tmp_22 != 0;
          final ClickToPayDB _tmpClickToPay;
          final String _tmp_23;
          if (_stmt.isNull(_columnIndexOfClickToPay)) {
            _tmp_23 = null;
          } else {
            _tmp_23 = _stmt.getText(_columnIndexOfClickToPay);
          }
          _tmpClickToPay = __cardSettingsDBConverters.clickToPayServer(_tmp_23);
          // activationMsbCard keeps NULL as null here too, so observers can tell an unset flag
          // from false.
          final Boolean _tmpActivationMsbCard;
          final Integer _tmp_24;
          if (_stmt.isNull(_columnIndexOfActivationMsbCard)) {
            _tmp_24 = null;
          } else {
            _tmp_24 = (int) (_stmt.getLong(_columnIndexOfActivationMsbCard));
          }
          _tmpActivationMsbCard = _tmp_24 == null ? null : _tmp_24 != 0;
          final Boolean _tmpCardSharing;
          final Integer _tmp_25;
          if (_stmt.isNull(_columnIndexOfCardSharing)) {
            _tmp_25 = null;
          } else {
            _tmp_25 = (int) (_stmt.getLong(_columnIndexOfCardSharing));
          }
          _tmpCardSharing = _tmp_25 == null ? null : _tmp_25 != 0;
          final OrderCashDB _tmpCashOrder;
          final String _tmp_26;
          if (_stmt.isNull(_columnIndexOfCashOrder)) {
            _tmp_26 = null;
          } else {
            _tmp_26 = _stmt.getText(_columnIndexOfCashOrder);
          }
          _tmpCashOrder = __cardSettingsDBConverters.orderCashServer(_tmp_26);
          // discountWallet goes through orderCashServer, just like cashOrder.
          final OrderCashDB _tmpDiscountWallet;
          final String _tmp_27;
          if (_stmt.isNull(_columnIndexOfDiscountWallet)) {
            _tmp_27 = null;
          } else {
            _tmp_27 = _stmt.getText(_columnIndexOfDiscountWallet);
          }
          _tmpDiscountWallet = __cardSettingsDBConverters.orderCashServer(_tmp_27);
          final ButtonReopenCardModelDB _tmpButtonReopenCardObj;
          final String _tmp_28;
          if (_stmt.isNull(_columnIndexOfButtonReopenCardObj)) {
            _tmp_28 = null;
          } else {
            _tmp_28 = _stmt.getText(_columnIndexOfButtonReopenCardObj);
          }
          _tmpButtonReopenCardObj = __cardSettingsDBConverters.buttonReopenCard(_tmp_28);
          final UpgradeToPlatinumButtonDB _tmpUpgradeToPlatinum;
          final String _tmp_29;
          if (_stmt.isNull(_columnIndexOfUpgradeToPlatinum)) {
            _tmp_29 = null;
          } else {
            _tmp_29 = _stmt.getText(_columnIndexOfUpgradeToPlatinum);
          }
          _tmpUpgradeToPlatinum = __cardSettingsDBConverters.buttonUpgradeToPlatinumButton(_tmp_29);
          final CardScreenInfoDB _tmpScreenInfo;
          final String _tmp_30;
          if (_stmt.isNull(_columnIndexOfScreenInfo)) {
            _tmp_30 = null;
          } else {
            _tmp_30 = _stmt.getText(_columnIndexOfScreenInfo);
          }
          // The String overload of cardScreenInfo rebuilds the screen info object for the observed
          // row.
          _tmpScreenInfo = __cardSettingsDBConverters.cardScreenInfo(_tmp_30);
          final boolean _tmpSpendingControl;
          final int _tmp_31;
          _tmp_31 = (int) (_stmt.getLong(_columnIndexOfSpendingControl));
          _tmpSpendingControl = _tmp_31 != 0;
          // Same positional order as in the Single reader; the two constructor calls must be
          // changed together.
          _result = new CardSettingsModelDB(_tmpHashPan,_tmpAvailableDesigns,_tmpSubscriptions,_tmpNumber,_tmpInternetLimit,_tmpChangePin,_tmpLock,_tmpCreditLimit,_tmpUnlock,_tmpRename,_tmpGetCVV,_tmpCardSecuritySettings,_tmpWithDrawCash,_tmpButtonReopenCard,_tmpTopUpCardByLink,_tmpDepositProperty,_tmpP2pOutside,_tmpVipCardService,_tmpDoubleConversionSettings,_tmpReopenPhysical,_tmpButtonPhysicalATB,_tmpWallet,_tmpPartners,_tmpStatements,_tmpRequisites,_tmpParentalSettings,_tmpClickToPay,_tmpActivationMsbCard,_tmpCardSharing,_tmpCashOrder,_tmpDiscountWallet,_tmpButtonReopenCardObj,_tmpUpgradeToPlatinum,_tmpScreenInfo,_tmpSpendingControl);
        } else {
          // A missing row is posted to observers as null, so they must handle settings that are
          // not there.
          _result = null;
        }
        return _result;
      } finally {
        // The statement is closed after each run, and the next invalidation prepares a new one.
        _stmt.close();
      }
    });
  }

  // Returns an empty list: the converter this class uses is created by its own field, so no
  // converter instance has to be supplied from outside.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
