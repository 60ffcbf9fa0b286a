/*
 * Stores card records in the SQLite table cards and reads them back. On write, each CardDB and its
 * nested status, option, limit, design, program and screen objects are flattened into ninety
 * columns; on read, they are rebuilt column by column. Three statement adapters are built once in
 * the constructor and kept for the object's life; they carry the insert, delete and update SQL and
 * the code that binds a card to their parameters. The write methods hand these adapters a
 * connection through DBUtil.performSuspending inside a write transaction. Each read method
 * prepares a SELECT, looks up every column index by name, steps through the rows and assembles
 * CardDB objects, closing the statement in a finally block. Three things must stay in step by
 * hand: the column order used when binding, the column names used when reading, and the positional
 * CardDB constructor arguments.
 */
package com.example.data.cardList.dao;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteStatement;

import com.example.data.cardList.model.entity.CardDB;
import com.example.data.cardList.model.entity.CardDesignDB;
import com.example.data.cardList.model.entity.CardDiiaProgramsDB;
import com.example.data.cardList.model.entity.CardScreenInfoDB;
import com.example.data.cardList.model.entity.DescriptionStatusDB;
import com.example.data.cardList.model.entity.ShowOptionsDB;
import com.example.data.cardList.model.entity.UpLimitDB;
import com.example.data.convertions.CardDBConverters;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import androidx.lifecycle.LiveData;
import androidx.room.util.SQLiteStatementUtil;
import com.example.data.cardList.model.entity.DescriptionStatusButtonDB;
import java.util.ArrayList;
import java.util.Collections;

/**
 * Room implementation of the card data access object.
 * Sets up the insert, delete and update statements for cards and binds each
 * card's fields, including nested status, options, limit, design, program and
 * screen information, to the statement parameters.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class CardsDao_Impl implements CardsDao {
  // Database handle shared by every method. The write methods and both the suspending and blocking
  // reads pass it to DBUtil to get a connection. observeCards uses its invalidation tracker so
  // that its LiveData re-queries after writes to the cards table. Nothing else in this class holds
  // a connection between calls: each method borrows one for the length of its block and gives it
  // back.
  private final RoomDatabase __db;

  // Adapter holding the INSERT OR REPLACE statement and its bind body. insert passes it the whole
  // list, so each card is bound in turn into the same prepared statement within one transaction
  // rather than preparing ninety-placeholder SQL once per card.
  private final EntityInsertAdapter<CardDB> __insertAdapterOfCardDB;

  // Adapter for deleting by hashPan. Only the hashPan of each CardDB is read when it binds, so
  // every other field of a passed card is ignored when choosing the row to remove. A card built
  // with just its hashPan set is enough to delete the stored row.
  private final EntityDeleteOrUpdateAdapter<CardDB> __deleteAdapterOfCardDB;

  // Adapter for the full-row UPDATE keyed by hashPan. It rewrites all ninety columns from the
  // passed card, so any field left at a default value in the CardDB overwrites what is stored.
  // Callers that want to change one field must pass a card whose other fields already hold the
  // stored values.
  private final EntityDeleteOrUpdateAdapter<CardDB> __updateAdapterOfCardDB;

  // Converter used to turn the status button list into one text column and back. A single instance
  // serves every bind and every read, so the stored string format is whatever this class produces
  // and parses. A change to that format affects rows already written as well as new ones.
  private final CardDBConverters __cardDBConverters = new CardDBConverters();

  // Builds the three adapters once; their SQL strings and bind bodies are fixed here and reused
  // for every later call. A change to the table's columns must be made in five places: the insert
  // column list, the update SET list, both bind bodies, and the column-name lookups in every
  // reader. A miss in any one of them either throws or stores values in the wrong place.
  public CardsDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    // The bind body below fills parameters 1 to 90 in the exact order of the column list in
    // createQuery. If a parameter index drifts from its column, the value is silently stored in
    // the wrong column rather than failing. For example, binding currency to parameter 9 instead
    // of 8 would put it under currencyCode with no error.
    this.__insertAdapterOfCardDB = new EntityInsertAdapter<CardDB>() {
      @Override
      protected String createQuery() {
        // OR REPLACE makes SQLite delete any existing row that clashes with the new one on a
        // unique or primary key before inserting. Re-inserting a card with the same key therefore
        // overwrites the old row instead of throwing a constraint error. The column list names
        // ninety columns and the VALUES clause holds ninety placeholders, matching the ninety bind
        // calls below.
        return "INSERT OR REPLACE INTO `cards` (`account`,`balance`,`oldBalance`,`balanceExemption`,`cardTypeId`,`cashbackAvailable`,`ctsId`,`currency`,`currencyCode`,`debt`,`expDate`,`group`,`hashPan`,`hashPanAcc`,`id`,`isThirdPersonCard`,`isThirdPersonContract`,`limit`,`menuColor`,`name`,`nameAdditional`,`number`,`iban`,`order`,`payAvailable`,`product`,`receiveAvailable`,`refContract`,`state`,`type`,`partnerProduct`,`cardTypeMsb`,`branch`,`isViewAccounts`,`login`,`dateCardStart`,`mps`,`designId`,`diiaAccountName`,`diiaAdvCode`,`accountCts`,`diiaSubOrder`,`diiaCardName`,`hidden`,`status_buttons`,`status_body`,`status_errorCode`,`status_flCvv`,`status_flErrDescription`,`status_header`,`status_headerDescription`,`status_priority`,`status_label`,`options_airports`,`options_fundOut`,`options_fundIn`,`options_biPlan`,`options_canTokenized`,`options_deposit`,`options_exchange`,`options_freshCredit`,`options_isNewStatement`,`options_loansPay`,`options_mobiPay`,`options_osago`,`options_p2pIn`,`options_p2pOut`,`options_p2pInByPhone`,`options_showCardSettings`,`options_instantPaymentsOut`,`options_mobipayForeign`,`limit_up`,`limit_newLimit`,`design_id`,`design_mini`,`design_skin`,`design_nfc`,`design_tone`,`design_mps`,`design_miniBlocked`,`design_preview`,`diia_programsnewProgram`,`diia_programstype`,`diia_programstextHeader`,`diia_programstextBody`,`screen_infoheader`,`screen_infodeeplink`,`screen_infoicon`,`screen_infotype`,`screen_infobody`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Called once per card with a statement that the adapter reuses from one card to the next.
      // Every parameter is bound on every call, including explicit NULLs, so no value left over
      // from the previous card can carry into this one. That is why each nullable field has an
      // else branch instead of simply being skipped when null.
      @Override
      protected void bind(final SQLiteStatement statement, final CardDB entity) {
        // Reference-typed fields follow one pattern: a null becomes SQL NULL, anything else is
        // bound as text. An empty string is therefore stored as an empty string and stays distinct
        // from NULL when read back. account, at parameter 1, is the first column of the list.
        if (entity.getAccount() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getAccount());
        }
        // Primitive double and int getters cannot return null, so these are bound directly with no
        // NULL branch. A balance of 0.0 is stored as 0.0, never as NULL, and the readers read
        // these columns without an isNull test.
        statement.bindDouble(2, entity.getBalance());
        statement.bindDouble(3, entity.getOldBalance());
        statement.bindDouble(4, entity.getBalanceExemption());
        // cardTypeId is a primitive int widened to long by bindLong; a value of 5 is stored as the
        // integer 5 at parameter 5.
        statement.bindLong(5, entity.getCardTypeId());
        // Booleans are stored as integers, 1 for true and 0 for false. The readers turn any
        // non-zero value back into true, so a cashbackAvailable of true round-trips as 1 and then
        // true.
        final int cashbackAvailable = entity.getCashbackAvailable() ? 1 : 0;
        statement.bindLong(6, cashbackAvailable);
        statement.bindLong(7, entity.getCtsId());
        // currency and currencyCode are two separate text columns, parameters 8 and 9, each
        // null-checked on its own; either may be NULL while the other holds text.
        if (entity.getCurrency() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getCurrency());
        }
        if (entity.getCurrencyCode() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getCurrencyCode());
        }
        // debt, like the balances, is a primitive double bound at parameter 10 with no NULL case.
        // A debt of 0.0 and a missing debt are therefore indistinguishable in storage.
        statement.bindDouble(10, entity.getDebt());
        if (entity.getExpDate() == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.getExpDate());
        }
        // The group getter returns a boxed Integer, which is why it gets a null check before the
        // call. bindLong then unboxes it, so a group of 7 is stored as the integer 7 and a null
        // group as NULL. The readers keep that distinction by reading into an Integer.
        if (entity.getGroup() == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, entity.getGroup());
        }
        // hashPan is bound here as an ordinary column value at parameter 13. The delete and update
        // statements use the same column as their row key, so a card with a null hashPan can be
        // inserted but cannot later be matched by those statements.
        if (entity.getHashPan() == null) {
          statement.bindNull(13);
        } else {
          statement.bindText(13, entity.getHashPan());
        }
        // hashPanAcc is the second column getCard matches against, so a stored card can be found
        // by either of its two hashes. It plays no part in choosing the row for delete or update.
        if (entity.getHashPanAcc() == null) {
          statement.bindNull(14);
        } else {
          statement.bindText(14, entity.getHashPanAcc());
        }
        if (entity.getId() == null) {
          statement.bindNull(15);
        } else {
          statement.bindText(15, entity.getId());
        }
        // The two third-person flags go to parameters 16 and 17 as 1 or 0. They are bound
        // independently, so any of the four combinations is kept as given.
        final int thirdPersonCard = entity.isThirdPersonCard() ? 1 : 0;
        statement.bindLong(16, thirdPersonCard);
        final int thirdPersonContract = entity.isThirdPersonContract() ? 1 : 0;
        statement.bindLong(17, thirdPersonContract);
        // The numeric limit, a primitive double at parameter 18, is a different thing from the
        // nested limit object bound further down as limit_up and limit_newLimit. The readers fill
        // both, into separate constructor slots.
        statement.bindDouble(18, entity.getLimit());
        if (entity.getMenuColor() == null) {
          statement.bindNull(19);
        } else {
          statement.bindText(19, entity.getMenuColor());
        }
        if (entity.getName() == null) {
          statement.bindNull(20);
        } else {
          statement.bindText(20, entity.getName());
        }
        if (entity.getNameAdditional() == null) {
          statement.bindNull(21);
        } else {
          statement.bindText(21, entity.getNameAdditional());
        }
        if (entity.getNumber() == null) {
          statement.bindNull(22);
        } else {
          statement.bindText(22, entity.getNumber());
        }
        if (entity.getIban() == null) {
          statement.bindNull(23);
        } else {
          statement.bindText(23, entity.getIban());
        }
        // order is a primitive int and always bound. getAllCards and getAllCardsListLd sort by
        // this column ascending, so cards stored with order 3, 1 and 2 come back as 1, 2, 3.
        statement.bindLong(24, entity.getOrder());
        // payAvailable and receiveAvailable, parameters 25 and 27, are plain flags stored as 1 or
        // 0; they sit on either side of the nullable product column.
        final int payAvailable = entity.getPayAvailable() ? 1 : 0;
        statement.bindLong(25, payAvailable);
        if (entity.getProduct() == null) {
          statement.bindNull(26);
        } else {
          statement.bindText(26, entity.getProduct());
        }
        final int receiveAvailable = entity.getReceiveAvailable() ? 1 : 0;
        statement.bindLong(27, receiveAvailable);
        if (entity.getRefContract() == null) {
          statement.bindNull(28);
        } else {
          statement.bindText(28, entity.getRefContract());
        }
        if (entity.getState() == null) {
          statement.bindNull(29);
        } else {
          statement.bindText(29, entity.getState());
        }
        if (entity.getType() == null) {
          statement.bindNull(30);
        } else {
          statement.bindText(30, entity.getType());
        }
        // partnerProduct is the column getCardByPartnerProduct searches. A card stored with NULL
        // here cannot be found by that lookup, because partnerProduct = ? never matches NULL.
        if (entity.getPartnerProduct() == null) {
          statement.bindNull(31);
        } else {
          statement.bindText(31, entity.getPartnerProduct());
        }
        if (entity.getCardTypeMsb() == null) {
          statement.bindNull(32);
        } else {
          statement.bindText(32, entity.getCardTypeMsb());
        }
        if (entity.getBranch() == null) {
          statement.bindNull(33);
        } else {
          statement.bindText(33, entity.getBranch());
        }
        // The view-accounts flag uses an is-prefixed getter but is stored the same way as the
        // other flags, 1 or 0 at parameter 34.
        final int viewAccounts = entity.isViewAccounts() ? 1 : 0;
        statement.bindLong(34, viewAccounts);
        // login is the column that the list readers and observeCards filter on. A card inserted
        // with a null login is stored with NULL and is never returned by those queries, since
        // login = ? cannot match NULL.
        if (entity.getLogin() == null) {
          statement.bindNull(35);
        } else {
          statement.bindText(35, entity.getLogin());
        }
        if (entity.getDateCardStart() == null) {
          statement.bindNull(36);
        } else {
          statement.bindText(36, entity.getDateCardStart());
        }
        // mps here, at parameter 37, is a top-level card column. It is distinct from the design
        // object's own mps bound at parameter 79; both are stored and read back into separate
        // fields.
        if (entity.getMps() == null) {
          statement.bindNull(37);
        } else {
          statement.bindText(37, entity.getMps());
        }
        // designId is a top-level text column. It is separate from design_id inside the design
        // object at parameter 74, and the two are read back into different constructor slots.
        if (entity.getDesignId() == null) {
          statement.bindNull(38);
        } else {
          statement.bindText(38, entity.getDesignId());
        }
        if (entity.getDiiaAccountName() == null) {
          statement.bindNull(39);
        } else {
          statement.bindText(39, entity.getDiiaAccountName());
        }
        if (entity.getDiiaAdvCode() == null) {
          statement.bindNull(40);
        } else {
          statement.bindText(40, entity.getDiiaAdvCode());
        }
        if (entity.getAccountCts() == null) {
          statement.bindNull(41);
        } else {
          statement.bindText(41, entity.getAccountCts());
        }
        // diiaSubOrder is a boxed Integer like group, so NULL is kept distinct from zero. A
        // sub-order of 0 is stored as 0, a missing one as NULL.
        if (entity.getDiiaSubOrder() == null) {
          statement.bindNull(42);
        } else {
          statement.bindLong(42, entity.getDiiaSubOrder());
        }
        if (entity.getDiiaCardName() == null) {
          statement.bindNull(43);
        } else {
          statement.bindText(43, entity.getDiiaCardName());
        }
        // hidden is the last top-level column, parameter 44. The nested objects that follow take
        // parameters 45 to 90 in the order status, options, limit, design, programs, screen info.
        final int hidden = entity.getHidden() ? 1 : 0;
        statement.bindLong(44, hidden);
        // The nested status object may be absent. Its nine columns, parameters 45 to 53, are
        // either all filled from it or all set to NULL in the else branch; no mix of the two is
        // written from this path.
        final DescriptionStatusDB descriptionStatus = entity.getDescriptionStatus();
        if (descriptionStatus != null) {
          // The button list is stored in one text column as the string produced by the converter.
          // If the converter returns null, the column is NULL. The readers pass the stored text
          // back through stringToListServer to rebuild the list.
          final String buttons = __cardDBConverters.listServerToString(descriptionStatus.getButtons());
          if (buttons == null) {
            statement.bindNull(45);
          } else {
            statement.bindText(45, buttons);
          }
          if (descriptionStatus.getBody() == null) {
            statement.bindNull(46);
          } else {
            statement.bindText(46, descriptionStatus.getBody());
          }
          if (descriptionStatus.getErrorCode() == null) {
            statement.bindNull(47);
          } else {
            statement.bindText(47, descriptionStatus.getErrorCode());
          }
          // These two flags are always bound as 1 or 0 whenever the status object exists, so a
          // stored status never has all nine columns NULL. The readers rely on that to tell an
          // existing status from an absent one, even when every text field of the status is null.
          final int flCvv = descriptionStatus.getFlCvv() ? 1 : 0;
          statement.bindLong(48, flCvv);
          final int flErrDescription = descriptionStatus.getFlErrDescription() ? 1 : 0;
          statement.bindLong(49, flErrDescription);
          if (descriptionStatus.getHeader() == null) {
            statement.bindNull(50);
          } else {
            statement.bindText(50, descriptionStatus.getHeader());
          }
          if (descriptionStatus.getHeaderDescription() == null) {
            statement.bindNull(51);
          } else {
            statement.bindText(51, descriptionStatus.getHeaderDescription());
          }
          // priority is a boxed Integer, so it is null-checked before bindLong unboxes it. A
          // priority of 2 is stored as 2, and a null priority as NULL inside an otherwise present
          // status.
          if (descriptionStatus.getPriority() == null) {
            statement.bindNull(52);
          } else {
            statement.bindLong(52, descriptionStatus.getPriority());
          }
          if (descriptionStatus.getLabel() == null) {
            statement.bindNull(53);
          } else {
            statement.bindText(53, descriptionStatus.getLabel());
          }
        } else {
          // No status object, so all nine status columns are set to NULL. The readers test every
          // one of them and rebuild the status as null only in this all-NULL case.
          statement.bindNull(45);
          statement.bindNull(46);
          statement.bindNull(47);
          statement.bindNull(48);
          statement.bindNull(49);
          statement.bindNull(50);
          statement.bindNull(51);
          statement.bindNull(52);
          statement.bindNull(53);
        }
        // The eighteen option flags, parameters 54 to 71, are all primitive booleans. When the
        // options object exists, every one of these columns holds 0 or 1. When it is absent, every
        // one is NULL, which is the state the readers map back to a null options object.
        final ShowOptionsDB showOptions = entity.getShowOptions();
        if (showOptions != null) {
          final int airports = showOptions.getAirports() ? 1 : 0;
          statement.bindLong(54, airports);
          final int fundOut = showOptions.getFundOut() ? 1 : 0;
          statement.bindLong(55, fundOut);
          final int fundIn = showOptions.getFundIn() ? 1 : 0;
          statement.bindLong(56, fundIn);
          final int biPlan = showOptions.getBiPlan() ? 1 : 0;
          statement.bindLong(57, biPlan);
          final int canTokenized = showOptions.getCanTokenized() ? 1 : 0;
          statement.bindLong(58, canTokenized);
          final int deposit = showOptions.getDeposit() ? 1 : 0;
          statement.bindLong(59, deposit);
          final int exchange = showOptions.getExchange() ? 1 : 0;
          statement.bindLong(60, exchange);
          final int freshCredit = showOptions.getFreshCredit() ? 1 : 0;
          statement.bindLong(61, freshCredit);
          // This getter is named isNewStatement rather than with a get prefix. It still feeds the
          // options_isNewStatement column, in the same 0 or 1 form as its neighbours.
          final int newStatement = showOptions.isNewStatement() ? 1 : 0;
          statement.bindLong(62, newStatement);
          final int loansPay = showOptions.getLoansPay() ? 1 : 0;
          statement.bindLong(63, loansPay);
          final int mobiPay = showOptions.getMobiPay() ? 1 : 0;
          statement.bindLong(64, mobiPay);
          final int osago = showOptions.getOsago() ? 1 : 0;
          statement.bindLong(65, osago);
          final int p2pIn = showOptions.getP2pIn() ? 1 : 0;
          statement.bindLong(66, p2pIn);
          final int p2pOut = showOptions.getP2pOut() ? 1 : 0;
          statement.bindLong(67, p2pOut);
          final int p2pInByPhone = showOptions.getP2pInByPhone() ? 1 : 0;
          statement.bindLong(68, p2pInByPhone);
          final int showCardSettings = showOptions.getShowCardSettings() ? 1 : 0;
          statement.bindLong(69, showCardSettings);
          final int instantPaymentsOut = showOptions.getInstantPaymentsOut() ? 1 : 0;
          statement.bindLong(70, instantPaymentsOut);
          // mobipayForeign is the last option flag, parameter 71. A new flag added to the options
          // object would have to be added here, to both SQL lists, to the else branch below, and
          // to each reader's all-NULL test and constructor call.
          final int mobipayForeign = showOptions.getMobipayForeign() ? 1 : 0;
          statement.bindLong(71, mobipayForeign);
        } else {
          // Absent options, so all eighteen option columns become NULL together. Only a full set
          // of NULLs is read back as a null object; a partial set would produce an options object
          // with the NULL flags read as false.
          statement.bindNull(54);
          statement.bindNull(55);
          statement.bindNull(56);
          statement.bindNull(57);
          statement.bindNull(58);
          statement.bindNull(59);
          statement.bindNull(60);
          statement.bindNull(61);
          statement.bindNull(62);
          statement.bindNull(63);
          statement.bindNull(64);
          statement.bindNull(65);
          statement.bindNull(66);
          statement.bindNull(67);
          statement.bindNull(68);
          statement.bindNull(69);
          statement.bindNull(70);
          statement.bindNull(71);
        }
        // The nested limit object fills parameters 72 and 73. Its up flag is always 0 or 1 when
        // the object exists, so a stored limit whose newLimit is null still reads back as a
        // non-null object.
        final UpLimitDB upLimit = entity.getUpLimit();
        if (upLimit != null) {
          final int up = upLimit.getUp() ? 1 : 0;
          statement.bindLong(72, up);
          // newLimit is held as text, not as a number. A value such as "5000" is stored and
          // returned as the same string.
          if (upLimit.getNewLimit() == null) {
            statement.bindNull(73);
          } else {
            statement.bindText(73, upLimit.getNewLimit());
          }
        } else {
          // Absent limit object, so both limit columns are NULL, which the readers turn back into
          // a null UpLimitDB.
          statement.bindNull(72);
          statement.bindNull(73);
        }
        // Unlike the other nested objects, design is used without a null check. Every card passed
        // to insert must therefore carry a design object; a null one would throw
        // NullPointerException while binding and, inside the transaction, abort the whole insert.
        // Its eight fields are each nullable text, at parameters 74 to 81.
        final CardDesignDB design = entity.getDesign();
        if (design.getId() == null) {
          statement.bindNull(74);
        } else {
          statement.bindText(74, design.getId());
        }
        if (design.getMini() == null) {
          statement.bindNull(75);
        } else {
          statement.bindText(75, design.getMini());
        }
        if (design.getSkin() == null) {
          statement.bindNull(76);
        } else {
          statement.bindText(76, design.getSkin());
        }
        if (design.getNfc() == null) {
          statement.bindNull(77);
        } else {
          statement.bindText(77, design.getNfc());
        }
        if (design.getTone() == null) {
          statement.bindNull(78);
        } else {
          statement.bindText(78, design.getTone());
        }
        if (design.getMps() == null) {
          statement.bindNull(79);
        } else {
          statement.bindText(79, design.getMps());
        }
        if (design.getMiniBlocked() == null) {
          statement.bindNull(80);
        } else {
          statement.bindText(80, design.getMiniBlocked());
        }
        if (design.getPreview() == null) {
          statement.bindNull(81);
        } else {
          statement.bindText(81, design.getPreview());
        }
        // Program data uses parameters 82 to 85. newProgram is a primitive flag, so an existing
        // program object always leaves at least that column non-NULL, and it reads back as
        // present.
        final CardDiiaProgramsDB diiaPrograms = entity.getDiiaPrograms();
        if (diiaPrograms != null) {
          final int newProgram = diiaPrograms.getNewProgram() ? 1 : 0;
          statement.bindLong(82, newProgram);
          if (diiaPrograms.getType() == null) {
            statement.bindNull(83);
          } else {
            statement.bindText(83, diiaPrograms.getType());
          }
          if (diiaPrograms.getTextHeader() == null) {
            statement.bindNull(84);
          } else {
            statement.bindText(84, diiaPrograms.getTextHeader());
          }
          if (diiaPrograms.getTextBody() == null) {
            statement.bindNull(85);
          } else {
            statement.bindText(85, diiaPrograms.getTextBody());
          }
        } else {
          statement.bindNull(82);
          statement.bindNull(83);
          statement.bindNull(84);
          statement.bindNull(85);
        }
        // Screen info has five text fields, parameters 86 to 90, and no primitive flag. A screen
        // info whose five fields are all null therefore stores five NULLs, the same as a missing
        // object. It reads back as null rather than as an empty object.
        final CardScreenInfoDB screenInfo = entity.getScreenInfo();
        if (screenInfo != null) {
          if (screenInfo.getHeader() == null) {
            statement.bindNull(86);
          } else {
            statement.bindText(86, screenInfo.getHeader());
          }
          if (screenInfo.getDeeplink() == null) {
            statement.bindNull(87);
          } else {
            statement.bindText(87, screenInfo.getDeeplink());
          }
          if (screenInfo.getIcon() == null) {
            statement.bindNull(88);
          } else {
            statement.bindText(88, screenInfo.getIcon());
          }
          if (screenInfo.getType() == null) {
            statement.bindNull(89);
          } else {
            statement.bindText(89, screenInfo.getType());
          }
          if (screenInfo.getBody() == null) {
            statement.bindNull(90);
          } else {
            statement.bindText(90, screenInfo.getBody());
          }
        } else {
          // Absent screen info, so the last five parameters are set to NULL, which completes the
          // ninety bound values.
          statement.bindNull(86);
          statement.bindNull(87);
          statement.bindNull(88);
          statement.bindNull(89);
          statement.bindNull(90);
        }
      }
    };
    // The delete adapter binds only parameter 1. handleMultiple in deleteAll reuses the prepared
    // statement for each card in the list, rebinding that single parameter each time.
    this.__deleteAdapterOfCardDB = new EntityDeleteOrUpdateAdapter<CardDB>() {
      @Override
      protected String createQuery() {
        // Rows are matched on hashPan alone. hashPanAcc is not checked, so a stored card whose
        // hashPanAcc equals the passed value but whose hashPan differs is left in place.
        return "DELETE FROM `cards` WHERE `hashPan` = ?";
      }

      @Override
      protected void bind(final SQLiteStatement statement, final CardDB entity) {
        // A null hashPan binds NULL, and in SQL hashPan = NULL is never true. Deleting such a card
        // therefore removes no row and raises no error.
        if (entity.getHashPan() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getHashPan());
        }
      }
    };
    // The update adapter binds the same ninety values as the insert adapter, in the same order. It
    // then binds the hashPan key as parameter 91 for the WHERE clause.
    this.__updateAdapterOfCardDB = new EntityDeleteOrUpdateAdapter<CardDB>() {
      @Override
      protected String createQuery() {
        // OR ABORT makes a constraint violation stop this statement, undo its own changes and
        // raise an error, which propagates out of update and ends the surrounding transaction.
        // Because hashPan is both set and matched, an update can rewrite every column but always
        // targets the row found by the card's current hashPan.
        return "UPDATE OR ABORT `cards` SET `account` = ?,`balance` = ?,`oldBalance` = ?,`balanceExemption` = ?,`cardTypeId` = ?,`cashbackAvailable` = ?,`ctsId` = ?,`currency` = ?,`currencyCode` = ?,`debt` = ?,`expDate` = ?,`group` = ?,`hashPan` = ?,`hashPanAcc` = ?,`id` = ?,`isThirdPersonCard` = ?,`isThirdPersonContract` = ?,`limit` = ?,`menuColor` = ?,`name` = ?,`nameAdditional` = ?,`number` = ?,`iban` = ?,`order` = ?,`payAvailable` = ?,`product` = ?,`receiveAvailable` = ?,`refContract` = ?,`state` = ?,`type` = ?,`partnerProduct` = ?,`cardTypeMsb` = ?,`branch` = ?,`isViewAccounts` = ?,`login` = ?,`dateCardStart` = ?,`mps` = ?,`designId` = ?,`diiaAccountName` = ?,`diiaAdvCode` = ?,`accountCts` = ?,`diiaSubOrder` = ?,`diiaCardName` = ?,`hidden` = ?,`status_buttons` = ?,`status_body` = ?,`status_errorCode` = ?,`status_flCvv` = ?,`status_flErrDescription` = ?,`status_header` = ?,`status_headerDescription` = ?,`status_priority` = ?,`status_label` = ?,`options_airports` = ?,`options_fundOut` = ?,`options_fundIn` = ?,`options_biPlan` = ?,`options_canTokenized` = ?,`options_deposit` = ?,`options_exchange` = ?,`options_freshCredit` = ?,`options_isNewStatement` = ?,`options_loansPay` = ?,`options_mobiPay` = ?,`options_osago` = ?,`options_p2pIn` = ?,`options_p2pOut` = ?,`options_p2pInByPhone` = ?,`options_showCardSettings` = ?,`options_instantPaymentsOut` = ?,`options_mobipayForeign` = ?,`limit_up` = ?,`limit_newLimit` = ?,`design_id` = ?,`design_mini` = ?,`design_skin` = ?,`design_nfc` = ?,`design_tone` = ?,`design_mps` = ?,`design_miniBlocked` = ?,`design_preview` = ?,`diia_programsnewProgram` = ?,`diia_programstype` = ?,`diia_programstextHeader` = ?,`diia_programstextBody` = ?,`screen_infoheader` = ?,`screen_infodeeplink` = ?,`screen_infoicon` = ?,`screen_infotype` = ?,`screen_infobody` = ? WHERE `hashPan` = ?";
      }

      // Parameters 1 to 90 mirror the insert bind exactly. Keeping the two bodies identical is
      // what makes the SET list and the insert column list hold the same values for the same card;
      // a field added to one body must be added to the other at the same index.
      @Override
      protected void bind(final SQLiteStatement statement, final CardDB entity) {
        if (entity.getAccount() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getAccount());
        }
        // The balances, type id and cts id are primitives and are always overwritten. Updating
        // with a card whose balance is 0.0 writes 0.0 over the stored balance.
        statement.bindDouble(2, entity.getBalance());
        statement.bindDouble(3, entity.getOldBalance());
        statement.bindDouble(4, entity.getBalanceExemption());
        statement.bindLong(5, entity.getCardTypeId());
        final int cashbackAvailable = entity.getCashbackAvailable() ? 1 : 0;
        statement.bindLong(6, cashbackAvailable);
        statement.bindLong(7, entity.getCtsId());
        if (entity.getCurrency() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getCurrency());
        }
        if (entity.getCurrencyCode() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getCurrencyCode());
        }
        statement.bindDouble(10, entity.getDebt());
        if (entity.getExpDate() == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.getExpDate());
        }
        if (entity.getGroup() == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, entity.getGroup());
        }
        // hashPan is written back as parameter 13 in the SET list and bound again as parameter 91
        // for the WHERE clause. Both come from the same getter, so the key column is rewritten
        // with the value it already had.
        if (entity.getHashPan() == null) {
          statement.bindNull(13);
        } else {
          statement.bindText(13, entity.getHashPan());
        }
        if (entity.getHashPanAcc() == null) {
          statement.bindNull(14);
        } else {
          statement.bindText(14, entity.getHashPanAcc());
        }
        if (entity.getId() == null) {
          statement.bindNull(15);
        } else {
          statement.bindText(15, entity.getId());
        }
        // The flags are rewritten as 1 or 0 just as on insert, so an update with false stores 0
        // even if the stored value was 1.
        final int thirdPersonCard = entity.isThirdPersonCard() ? 1 : 0;
        statement.bindLong(16, thirdPersonCard);
        final int thirdPersonContract = entity.isThirdPersonContract() ? 1 : 0;
        statement.bindLong(17, thirdPersonContract);
        statement.bindDouble(18, entity.getLimit());
        if (entity.getMenuColor() == null) {
          statement.bindNull(19);
        } else {
          statement.bindText(19, entity.getMenuColor());
        }
        if (entity.getName() == null) {
          statement.bindNull(20);
        } else {
          statement.bindText(20, entity.getName());
        }
        if (entity.getNameAdditional() == null) {
          statement.bindNull(21);
        } else {
          statement.bindText(21, entity.getNameAdditional());
        }
        if (entity.getNumber() == null) {
          statement.bindNull(22);
        } else {
          statement.bindText(22, entity.getNumber());
        }
        if (entity.getIban() == null) {
          statement.bindNull(23);
        } else {
          statement.bindText(23, entity.getIban());
        }
        // order is overwritten on every update, so a card passed with order 0 moves to the front
        // of the sorted list readers.
        statement.bindLong(24, entity.getOrder());
        final int payAvailable = entity.getPayAvailable() ? 1 : 0;
        statement.bindLong(25, payAvailable);
        if (entity.getProduct() == null) {
          statement.bindNull(26);
        } else {
          statement.bindText(26, entity.getProduct());
        }
        final int receiveAvailable = entity.getReceiveAvailable() ? 1 : 0;
        statement.bindLong(27, receiveAvailable);
        if (entity.getRefContract() == null) {
          statement.bindNull(28);
        } else {
          statement.bindText(28, entity.getRefContract());
        }
        if (entity.getState() == null) {
          statement.bindNull(29);
        } else {
          statement.bindText(29, entity.getState());
        }
        if (entity.getType() == null) {
          statement.bindNull(30);
        } else {
          statement.bindText(30, entity.getType());
        }
        if (entity.getPartnerProduct() == null) {
          statement.bindNull(31);
        } else {
          statement.bindText(31, entity.getPartnerProduct());
        }
        if (entity.getCardTypeMsb() == null) {
          statement.bindNull(32);
        } else {
          statement.bindText(32, entity.getCardTypeMsb());
        }
        if (entity.getBranch() == null) {
          statement.bindNull(33);
        } else {
          statement.bindText(33, entity.getBranch());
        }
        final int viewAccounts = entity.isViewAccounts() ? 1 : 0;
        statement.bindLong(34, viewAccounts);
        // Writing a null login here sets the column to NULL, after which the list queries filtered
        // by login no longer return this card.
        if (entity.getLogin() == null) {
          statement.bindNull(35);
        } else {
          statement.bindText(35, entity.getLogin());
        }
        if (entity.getDateCardStart() == null) {
          statement.bindNull(36);
        } else {
          statement.bindText(36, entity.getDateCardStart());
        }
        if (entity.getMps() == null) {
          statement.bindNull(37);
        } else {
          statement.bindText(37, entity.getMps());
        }
        if (entity.getDesignId() == null) {
          statement.bindNull(38);
        } else {
          statement.bindText(38, entity.getDesignId());
        }
        if (entity.getDiiaAccountName() == null) {
          statement.bindNull(39);
        } else {
          statement.bindText(39, entity.getDiiaAccountName());
        }
        if (entity.getDiiaAdvCode() == null) {
          statement.bindNull(40);
        } else {
          statement.bindText(40, entity.getDiiaAdvCode());
        }
        if (entity.getAccountCts() == null) {
          statement.bindNull(41);
        } else {
          statement.bindText(41, entity.getAccountCts());
        }
        // diiaSubOrder keeps its NULL-versus-value distinction on update too: a null Integer
        // writes NULL, and 0 writes 0.
        if (entity.getDiiaSubOrder() == null) {
          statement.bindNull(42);
        } else {
          statement.bindLong(42, entity.getDiiaSubOrder());
        }
        if (entity.getDiiaCardName() == null) {
          statement.bindNull(43);
        } else {
          statement.bindText(43, entity.getDiiaCardName());
        }
        final int hidden = entity.getHidden() ? 1 : 0;
        statement.bindLong(44, hidden);
        // Same nested-status handling as the insert: the status columns are filled from the object
        // or all set to NULL. An update can therefore clear a stored status by passing a card with
        // no status.
        final DescriptionStatusDB descriptionStatus = entity.getDescriptionStatus();
        if (descriptionStatus != null) {
          final String buttons = __cardDBConverters.listServerToString(descriptionStatus.getButtons());
          if (buttons == null) {
            statement.bindNull(45);
          } else {
            statement.bindText(45, buttons);
          }
          if (descriptionStatus.getBody() == null) {
            statement.bindNull(46);
          } else {
            statement.bindText(46, descriptionStatus.getBody());
          }
          if (descriptionStatus.getErrorCode() == null) {
            statement.bindNull(47);
          } else {
            statement.bindText(47, descriptionStatus.getErrorCode());
          }
          // Within an existing status the two flags are always written as 0 or 1, which keeps the
          // updated row readable as a present status.
          final int flCvv = descriptionStatus.getFlCvv() ? 1 : 0;
          statement.bindLong(48, flCvv);
          final int flErrDescription = descriptionStatus.getFlErrDescription() ? 1 : 0;
          statement.bindLong(49, flErrDescription);
          if (descriptionStatus.getHeader() == null) {
            statement.bindNull(50);
          } else {
            statement.bindText(50, descriptionStatus.getHeader());
          }
          if (descriptionStatus.getHeaderDescription() == null) {
            statement.bindNull(51);
          } else {
            statement.bindText(51, descriptionStatus.getHeaderDescription());
          }
          if (descriptionStatus.getPriority() == null) {
            statement.bindNull(52);
          } else {
            statement.bindLong(52, descriptionStatus.getPriority());
          }
          if (descriptionStatus.getLabel() == null) {
            statement.bindNull(53);
          } else {
            statement.bindText(53, descriptionStatus.getLabel());
          }
        } else {
          statement.bindNull(45);
          statement.bindNull(46);
          statement.bindNull(47);
          statement.bindNull(48);
          statement.bindNull(49);
          statement.bindNull(50);
          statement.bindNull(51);
          statement.bindNull(52);
          statement.bindNull(53);
        }
        // Updating with a card whose options are null sets all eighteen option columns to NULL, so
        // a later read returns that card with null options.
        final ShowOptionsDB showOptions = entity.getShowOptions();
        if (showOptions != null) {
          final int airports = showOptions.getAirports() ? 1 : 0;
          statement.bindLong(54, airports);
          final int fundOut = showOptions.getFundOut() ? 1 : 0;
          statement.bindLong(55, fundOut);
          final int fundIn = showOptions.getFundIn() ? 1 : 0;
          statement.bindLong(56, fundIn);
          final int biPlan = showOptions.getBiPlan() ? 1 : 0;
          statement.bindLong(57, biPlan);
          final int canTokenized = showOptions.getCanTokenized() ? 1 : 0;
          statement.bindLong(58, canTokenized);
          final int deposit = showOptions.getDeposit() ? 1 : 0;
          statement.bindLong(59, deposit);
          final int exchange = showOptions.getExchange() ? 1 : 0;
          statement.bindLong(60, exchange);
          final int freshCredit = showOptions.getFreshCredit() ? 1 : 0;
          statement.bindLong(61, freshCredit);
          final int newStatement = showOptions.isNewStatement() ? 1 : 0;
          statement.bindLong(62, newStatement);
          final int loansPay = showOptions.getLoansPay() ? 1 : 0;
          statement.bindLong(63, loansPay);
          final int mobiPay = showOptions.getMobiPay() ? 1 : 0;
          statement.bindLong(64, mobiPay);
          final int osago = showOptions.getOsago() ? 1 : 0;
          statement.bindLong(65, osago);
          final int p2pIn = showOptions.getP2pIn() ? 1 : 0;
          statement.bindLong(66, p2pIn);
          final int p2pOut = showOptions.getP2pOut() ? 1 : 0;
          statement.bindLong(67, p2pOut);
          final int p2pInByPhone = showOptions.getP2pInByPhone() ? 1 : 0;
          statement.bindLong(68, p2pInByPhone);
          final int showCardSettings = showOptions.getShowCardSettings() ? 1 : 0;
          statement.bindLong(69, showCardSettings);
          final int instantPaymentsOut = showOptions.getInstantPaymentsOut() ? 1 : 0;
          statement.bindLong(70, instantPaymentsOut);
          final int mobipayForeign = showOptions.getMobipayForeign() ? 1 : 0;
          statement.bindLong(71, mobipayForeign);
        } else {
          statement.bindNull(54);
          statement.bindNull(55);
          statement.bindNull(56);
          statement.bindNull(57);
          statement.bindNull(58);
          statement.bindNull(59);
          statement.bindNull(60);
          statement.bindNull(61);
          statement.bindNull(62);
          statement.bindNull(63);
          statement.bindNull(64);
          statement.bindNull(65);
          statement.bindNull(66);
          statement.bindNull(67);
          statement.bindNull(68);
          statement.bindNull(69);
          statement.bindNull(70);
          statement.bindNull(71);
        }
        // As in the insert, an existing limit stores its up flag as 0 or 1 and its newLimit as
        // text or NULL.
        final UpLimitDB upLimit = entity.getUpLimit();
        if (upLimit != null) {
          final int up = upLimit.getUp() ? 1 : 0;
          statement.bindLong(72, up);
          if (upLimit.getNewLimit() == null) {
            statement.bindNull(73);
          } else {
            statement.bindText(73, upLimit.getNewLimit());
          }
        } else {
          statement.bindNull(72);
          statement.bindNull(73);
        }
        // design is dereferenced without a null check here too, so update requires a card with a
        // design object; a null one throws before the statement runs.
        final CardDesignDB design = entity.getDesign();
        if (design.getId() == null) {
          statement.bindNull(74);
        } else {
          statement.bindText(74, design.getId());
        }
        if (design.getMini() == null) {
          statement.bindNull(75);
        } else {
          statement.bindText(75, design.getMini());
        }
        if (design.getSkin() == null) {
          statement.bindNull(76);
        } else {
          statement.bindText(76, design.getSkin());
        }
        if (design.getNfc() == null) {
          statement.bindNull(77);
        } else {
          statement.bindText(77, design.getNfc());
        }
        if (design.getTone() == null) {
          statement.bindNull(78);
        } else {
          statement.bindText(78, design.getTone());
        }
        if (design.getMps() == null) {
          statement.bindNull(79);
        } else {
          statement.bindText(79, design.getMps());
        }
        if (design.getMiniBlocked() == null) {
          statement.bindNull(80);
        } else {
          statement.bindText(80, design.getMiniBlocked());
        }
        if (design.getPreview() == null) {
          statement.bindNull(81);
        } else {
          statement.bindText(81, design.getPreview());
        }
        // Program columns follow the insert rules: all NULL when the object is absent, the flag as
        // 0 or 1 when it is present.
        final CardDiiaProgramsDB diiaPrograms = entity.getDiiaPrograms();
        if (diiaPrograms != null) {
          final int newProgram = diiaPrograms.getNewProgram() ? 1 : 0;
          statement.bindLong(82, newProgram);
          if (diiaPrograms.getType() == null) {
            statement.bindNull(83);
          } else {
            statement.bindText(83, diiaPrograms.getType());
          }
          if (diiaPrograms.getTextHeader() == null) {
            statement.bindNull(84);
          } else {
            statement.bindText(84, diiaPrograms.getTextHeader());
          }
          if (diiaPrograms.getTextBody() == null) {
            statement.bindNull(85);
          } else {
            statement.bindText(85, diiaPrograms.getTextBody());
          }
        } else {
          statement.bindNull(82);
          statement.bindNull(83);
          statement.bindNull(84);
          statement.bindNull(85);
        }
        // Screen info is written as five text columns or five NULLs, exactly as in the insert, so
        // an empty screen info and a missing one leave the same row.
        final CardScreenInfoDB screenInfo = entity.getScreenInfo();
        if (screenInfo != null) {
          if (screenInfo.getHeader() == null) {
            statement.bindNull(86);
          } else {
            statement.bindText(86, screenInfo.getHeader());
          }
          if (screenInfo.getDeeplink() == null) {
            statement.bindNull(87);
          } else {
            statement.bindText(87, screenInfo.getDeeplink());
          }
          if (screenInfo.getIcon() == null) {
            statement.bindNull(88);
          } else {
            statement.bindText(88, screenInfo.getIcon());
          }
          if (screenInfo.getType() == null) {
            statement.bindNull(89);
          } else {
            statement.bindText(89, screenInfo.getType());
          }
          if (screenInfo.getBody() == null) {
            statement.bindNull(90);
          } else {
            statement.bindText(90, screenInfo.getBody());
          }
        } else {
          statement.bindNull(86);
          statement.bindNull(87);
          statement.bindNull(88);
          statement.bindNull(89);
          statement.bindNull(90);
        }
        // WHERE clause key
        if (entity.getHashPan() == null) {
          // A null hashPan binds NULL for the key, and hashPan = NULL matches no row, so the
          // update changes nothing and the affected-row count is zero.
          statement.bindNull(91);
        } else {
          statement.bindText(91, entity.getHashPan());
        }
      }
    };
  }

  // Inserts the whole list in one call. performSuspending with isReadOnly false and inTransaction
  // true runs the block in a write transaction, so either every card is written or, on an
  // exception, none are. An empty list opens and commits the transaction with no inserts.
  @Override
  public Object insert(final List<CardDB> card, final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (connection) -> {
      // The adapter prepares the INSERT once, then binds and steps it for each card. With OR
      // REPLACE, a later card in the list that clashes with an earlier one on a unique key
      // replaces it, so the last duplicate in the list wins.
      __insertAdapterOfCardDB.insert(connection, card);
      // Returning Unit satisfies the suspending contract; the caller gets no count or row ids back
      // from this insert.
      return Unit.INSTANCE;
    }, $completion);
  }

  // Deletes each listed card by its hashPan inside one write transaction. Cards whose hashPan
  // matches no row are passed over without error, and an exception on any card rolls back the
  // deletions already made.
  @Override
  public Object deleteAll(final List<CardDB> cards, final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (connection) -> {
      // handleMultiple returns the total number of rows removed, which is dropped here. Callers
      // cannot tell from this method how many cards were actually deleted.
      __deleteAdapterOfCardDB.handleMultiple(connection, cards);
      return Unit.INSTANCE;
    }, $completion);
  }

  // Updates one card in a write transaction. The row chosen is the one whose hashPan equals the
  // card's hashPan; the card's other fields replace everything stored in that row.
  @Override
  public Object update(final CardDB card, final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (connection) -> {
      // handle returns the changed-row count, which is discarded. A card with no matching row is
      // therefore a silent no-op, not an insert.
      __updateAdapterOfCardDB.handle(connection, card);
      return Unit.INSTANCE;
    }, $completion);
  }

  // List form of update: all cards are rewritten in one transaction. An OR ABORT failure on any
  // card undoes the updates already made to earlier cards in the list.
  @Override
  public Object update(final List<CardDB> cards, final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (connection) -> {
      // Each card is bound in turn into the same prepared UPDATE, so statements run in list order.
      // If two cards share a hashPan, the later one's values are what remain.
      __updateAdapterOfCardDB.handleMultiple(connection, cards);
      return Unit.INSTANCE;
    }, $completion);
  }

    /*
     * Reads the card rows of a login, with their nested status, option, limit, design,
     * program and screen details, and turns each row into a CardDB object.
     */
    @Override
    public Object getAllCards(final String login, final Continuation<? super List<CardDB>> $completion) {
        // Selects every column of the cards whose login equals the argument, sorted by the order
        // column ascending. Rows with the same order value come back in an order the query does
        // not fix.
        final String _sql = "SELECT * FROM cards WHERE login = ?  ORDER BY `order` ASC";
        // isReadOnly true and inTransaction false: the query runs on a read connection without
        // opening a transaction. The suspending call resumes the caller with the list built by the
        // block.
        return DBUtil.performSuspending(__db, true, false, _connection -> {
            // The prepared statement is owned by this block and closed in the finally below,
            // whether the mapping finishes or throws.
            final SQLiteStatement _stmt = _connection.prepare(_sql);
            try {
                int _argIndex = 1;
                // A null login binds NULL, and login = NULL is never true in SQL. A null argument
                // therefore yields an empty list rather than the cards stored without a login.
                if (login == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindText(_argIndex, login);
                }
                // Every column position is looked up by name once, before the loop.
                // getColumnIndexOrThrow throws if a name is missing from the result, so a table
                // without one of these columns fails here rather than partway through the rows.
                final int _columnIndexOfAccount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "account");
                final int _columnIndexOfBalance = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "balance");
                final int _columnIndexOfOldBalance = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "oldBalance");
                final int _columnIndexOfBalanceExemption = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "balanceExemption");
                final int _columnIndexOfCardTypeId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cardTypeId");
                final int _columnIndexOfCashbackAvailable = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cashbackAvailable");
                final int _columnIndexOfCtsId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ctsId");
                final int _columnIndexOfCurrency = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "currency");
                final int _columnIndexOfCurrencyCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "currencyCode");
                final int _columnIndexOfDebt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "debt");
                final int _columnIndexOfExpDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "expDate");
                final int _columnIndexOfGroup = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "group");
                final int _columnIndexOfHashPan = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hashPan");
                final int _columnIndexOfHashPanAcc = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hashPanAcc");
                final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
                final int _columnIndexOfIsThirdPersonCard = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isThirdPersonCard");
                final int _columnIndexOfIsThirdPersonContract = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isThirdPersonContract");
                final int _columnIndexOfLimit = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "limit");
                final int _columnIndexOfMenuColor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "menuColor");
                final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
                final int _columnIndexOfNameAdditional = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "nameAdditional");
                final int _columnIndexOfNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "number");
                final int _columnIndexOfIban = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "iban");
                final int _columnIndexOfOrder = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "order");
                final int _columnIndexOfPayAvailable = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "payAvailable");
                final int _columnIndexOfProduct = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "product");
                final int _columnIndexOfReceiveAvailable = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "receiveAvailable");
                final int _columnIndexOfRefContract = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "refContract");
                final int _columnIndexOfState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "state");
                final int _columnIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
                final int _columnIndexOfPartnerProduct = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "partnerProduct");
                final int _columnIndexOfCardTypeMsb = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cardTypeMsb");
                final int _columnIndexOfBranch = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "branch");
                final int _columnIndexOfIsViewAccounts = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isViewAccounts");
                final int _columnIndexOfLogin = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "login");
                final int _columnIndexOfDateCardStart = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dateCardStart");
                final int _columnIndexOfMps = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mps");
                final int _columnIndexOfDesignId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "designId");
                final int _columnIndexOfDiiaAccountName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "diiaAccountName");
                final int _columnIndexOfDiiaAdvCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "diiaAdvCode");
                final int _columnIndexOfAccountCts = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "accountCts");
                final int _columnIndexOfDiiaSubOrder = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "diiaSubOrder");
                final int _columnIndexOfDiiaCardName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "diiaCardName");
                final int _columnIndexOfHidden = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hidden");
                final int _columnIndexOfStatusButtons = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status_buttons");
                final int _columnIndexOfStatusBody = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status_body");
                final int _columnIndexOfStatusErrorCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status_errorCode");
                final int _columnIndexOfStatusFlCvv = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status_flCvv");
                final int _columnIndexOfStatusFlErrDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status_flErrDescription");
                final int _columnIndexOfStatusHeader = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status_header");
                final int _columnIndexOfStatusHeaderDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status_headerDescription");
                final int _columnIndexOfStatusPriority = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status_priority");
                final int _columnIndexOfStatusLabel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status_label");
                final int _columnIndexOfOptionsAirports = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "options_airports");
                final int _columnIndexOfOptionsFundOut = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "options_fundOut");
                final int _columnIndexOfOptionsFundIn = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "options_fundIn");
                final int _columnIndexOfOptionsBiPlan = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "options_biPlan");
                final int _columnIndexOfOptionsCanTokenized = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "options_canTokenized");
                final int _columnIndexOfOptionsDeposit = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "options_deposit");
                final int _columnIndexOfOptionsExchange = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "options_exchange");
                final int _columnIndexOfOptionsFreshCredit = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "options_freshCredit");
                final int _columnIndexOfOptionsIsNewStatement = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "options_isNewStatement");
                final int _columnIndexOfOptionsLoansPay = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "options_loansPay");
                final int _columnIndexOfOptionsMobiPay = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "options_mobiPay");
                final int _columnIndexOfOptionsOsago = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "options_osago");
                final int _columnIndexOfOptionsP2pIn = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "options_p2pIn");
                final int _columnIndexOfOptionsP2pOut = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "options_p2pOut");
                final int _columnIndexOfOptionsP2pInByPhone = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "options_p2pInByPhone");
                final int _columnIndexOfOptionsShowCardSettings = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "options_showCardSettings");
                final int _columnIndexOfOptionsInstantPaymentsOut = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "options_instantPaymentsOut");
                final int _columnIndexOfOptionsMobipayForeign = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "options_mobipayForeign");
                final int _columnIndexOfLimitUp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "limit_up");
                final int _columnIndexOfLimitNewLimit = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "limit_newLimit");
                final int _columnIndexOfDesignTableId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "design_id");
                final int _columnIndexOfDesignMini = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "design_mini");
                final int _columnIndexOfDesignSkin = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "design_skin");
                final int _columnIndexOfDesignNfc = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "design_nfc");
                final int _columnIndexOfDesignTone = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "design_tone");
                final int _columnIndexOfDesignMps = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "design_mps");
                final int _columnIndexOfDesignMiniBlocked = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "design_miniBlocked");
                final int _columnIndexOfDesignPreview = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "design_preview");
                final int _columnIndexOfDiiaProgramsNewProgram = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "diia_programsnewProgram");
                final int _columnIndexOfDiiaProgramsType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "diia_programstype");
                final int _columnIndexOfDiiaProgramsTextHeader = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "diia_programstextHeader");
                final int _columnIndexOfDiiaProgramsTextBody = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "diia_programstextBody");
                final int _columnIndexOfScreenInfoHeader = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "screen_infoheader");
                final int _columnIndexOfScreenInfoDeeplink = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "screen_infodeeplink");
                final int _columnIndexOfScreenInfoIcon = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "screen_infoicon");
                final int _columnIndexOfScreenInfoType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "screen_infotype");
                final int _columnIndexOfScreenInfoBody = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "screen_infobody");
                // The list starts empty, so a login with no cards returns an empty list, never
                // null.
                final List<CardDB> _result = new ArrayList<CardDB>();
                // Each step moves to the next row and returns false after the last one. Every row
                // becomes one CardDB, appended in query order, which here is the sorted order.
                while (_stmt.step()) {
                    final CardDB _item;
                    final String _tmpAccount;
                    // Text columns follow one pattern: isNull is tested first so that a NULL
                    // becomes a Java null, and getText is called only when a value is stored.
                    if (_stmt.isNull(_columnIndexOfAccount)) {
                        _tmpAccount = null;
                    } else {
                        _tmpAccount = _stmt.getText(_columnIndexOfAccount);
                    }
                    final double _tmpBalance;
                    // Doubles are read with getDouble directly. The writers never bind NULL to
                    // these columns, so no null test is made.
                    _tmpBalance = _stmt.getDouble(_columnIndexOfBalance);
                    final double _tmpOldBalance;
                    _tmpOldBalance = _stmt.getDouble(_columnIndexOfOldBalance);
                    final double _tmpBalanceExemption;
                    _tmpBalanceExemption = _stmt.getDouble(_columnIndexOfBalanceExemption);
                    final int _tmpCardTypeId;
                    // getLong is narrowed to int by the cast. Values written through bindLong from
                    // an int fit, but a stored value outside the int range, such as 4294967297,
                    // would wrap to 1.
                    _tmpCardTypeId = (int) (_stmt.getLong(_columnIndexOfCardTypeId));
                    final boolean _tmpCashbackAvailable;
                    final int _tmp;
                    // Flag columns are read as integers and any non-zero value counts as true: 1
                    // gives true and 0 gives false. A NULL in such a column would read as 0 and so
                    // as false.
                    _tmp = (int) (_stmt.getLong(_columnIndexOfCashbackAvailable));
                    _tmpCashbackAvailable = _tmp != 0;
                    final int _tmpCtsId;
                    _tmpCtsId = (int) (_stmt.getLong(_columnIndexOfCtsId));
                    final String _tmpCurrency;
                    if (_stmt.isNull(_columnIndexOfCurrency)) {
                        _tmpCurrency = null;
                    } else {
                        _tmpCurrency = _stmt.getText(_columnIndexOfCurrency);
                    }
                    final String _tmpCurrencyCode;
                    if (_stmt.isNull(_columnIndexOfCurrencyCode)) {
                        _tmpCurrencyCode = null;
                    } else {
                        _tmpCurrencyCode = _stmt.getText(_columnIndexOfCurrencyCode);
                    }
                    final double _tmpDebt;
                    _tmpDebt = _stmt.getDouble(_columnIndexOfDebt);
                    final String _tmpExpDate;
                    if (_stmt.isNull(_columnIndexOfExpDate)) {
                        _tmpExpDate = null;
                    } else {
                        _tmpExpDate = _stmt.getText(_columnIndexOfExpDate);
                    }
                    // group is read into a boxed Integer so that a NULL column stays null instead
                    // of turning into 0.
                    final Integer _tmpGroup;
                    if (_stmt.isNull(_columnIndexOfGroup)) {
                        _tmpGroup = null;
                    } else {
                        _tmpGroup = (int) (_stmt.getLong(_columnIndexOfGroup));
                    }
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
                    final String _tmpId;
                    if (_stmt.isNull(_columnIndexOfId)) {
                        _tmpId = null;
                    } else {
                        _tmpId = _stmt.getText(_columnIndexOfId);
                    }
                    final boolean _tmpIsThirdPersonCard;
                    final int _tmp_1;
                    _tmp_1 = (int) (_stmt.getLong(_columnIndexOfIsThirdPersonCard));
                    _tmpIsThirdPersonCard = _tmp_1 != 0;
                    final boolean _tmpIsThirdPersonContract;
                    final int _tmp_2;
                    _tmp_2 = (int) (_stmt.getLong(_columnIndexOfIsThirdPersonContract));
                    _tmpIsThirdPersonContract = _tmp_2 != 0;
                    final double _tmpLimit;
                    // The card's numeric limit is read straight from the limit column. It is
                    // unrelated to the limit_up and limit_newLimit columns that form the nested
                    // limit object below.
                    _tmpLimit = _stmt.getDouble(_columnIndexOfLimit);
                    final String _tmpMenuColor;
                    if (_stmt.isNull(_columnIndexOfMenuColor)) {
                        _tmpMenuColor = null;
                    } else {
                        _tmpMenuColor = _stmt.getText(_columnIndexOfMenuColor);
                    }
                    final String _tmpName;
                    if (_stmt.isNull(_columnIndexOfName)) {
                        _tmpName = null;
                    } else {
                        _tmpName = _stmt.getText(_columnIndexOfName);
                    }
                    final String _tmpNameAdditional;
                    if (_stmt.isNull(_columnIndexOfNameAdditional)) {
                        _tmpNameAdditional = null;
                    } else {
                        _tmpNameAdditional = _stmt.getText(_columnIndexOfNameAdditional);
                    }
                    final String _tmpNumber;
                    if (_stmt.isNull(_columnIndexOfNumber)) {
                        _tmpNumber = null;
                    } else {
                        _tmpNumber = _stmt.getText(_columnIndexOfNumber);
                    }
                    final String _tmpIban;
                    if (_stmt.isNull(_columnIndexOfIban)) {
                        _tmpIban = null;
                    } else {
                        _tmpIban = _stmt.getText(_columnIndexOfIban);
                    }
                    // order comes back as an int. Because the rows are sorted by this column, each
                    // item's order in the returned list is equal to or greater than the one before
                    // it.
                    final int _tmpOrder;
                    _tmpOrder = (int) (_stmt.getLong(_columnIndexOfOrder));
                    final boolean _tmpPayAvailable;
                    final int _tmp_3;
                    _tmp_3 = (int) (_stmt.getLong(_columnIndexOfPayAvailable));
                    _tmpPayAvailable = _tmp_3 != 0;
                    final String _tmpProduct;
                    if (_stmt.isNull(_columnIndexOfProduct)) {
                        _tmpProduct = null;
                    } else {
                        _tmpProduct = _stmt.getText(_columnIndexOfProduct);
                    }
                    final boolean _tmpReceiveAvailable;
                    final int _tmp_4;
                    _tmp_4 = (int) (_stmt.getLong(_columnIndexOfReceiveAvailable));
                    _tmpReceiveAvailable = _tmp_4 != 0;
                    final String _tmpRefContract;
                    if (_stmt.isNull(_columnIndexOfRefContract)) {
                        _tmpRefContract = null;
                    } else {
                        _tmpRefContract = _stmt.getText(_columnIndexOfRefContract);
                    }
                    final String _tmpState;
                    if (_stmt.isNull(_columnIndexOfState)) {
                        _tmpState = null;
                    } else {
                        _tmpState = _stmt.getText(_columnIndexOfState);
                    }
                    final String _tmpType;
                    if (_stmt.isNull(_columnIndexOfType)) {
                        _tmpType = null;
                    } else {
                        _tmpType = _stmt.getText(_columnIndexOfType);
                    }
                    final String _tmpPartnerProduct;
                    if (_stmt.isNull(_columnIndexOfPartnerProduct)) {
                        _tmpPartnerProduct = null;
                    } else {
                        _tmpPartnerProduct = _stmt.getText(_columnIndexOfPartnerProduct);
                    }
                    final String _tmpCardTypeMsb;
                    if (_stmt.isNull(_columnIndexOfCardTypeMsb)) {
                        _tmpCardTypeMsb = null;
                    } else {
                        _tmpCardTypeMsb = _stmt.getText(_columnIndexOfCardTypeMsb);
                    }
                    final String _tmpBranch;
                    if (_stmt.isNull(_columnIndexOfBranch)) {
                        _tmpBranch = null;
                    } else {
                        _tmpBranch = _stmt.getText(_columnIndexOfBranch);
                    }
                    final boolean _tmpIsViewAccounts;
                    final int _tmp_5;
                    _tmp_5 = (int) (_stmt.getLong(_columnIndexOfIsViewAccounts));
                    _tmpIsViewAccounts = _tmp_5 != 0;
                    final String _tmpLogin;
                    // login is read back as stored. Every row here matched the argument, so for a
                    // non-null argument it equals that argument.
                    if (_stmt.isNull(_columnIndexOfLogin)) {
                        _tmpLogin = null;
                    } else {
                        _tmpLogin = _stmt.getText(_columnIndexOfLogin);
                    }
                    final String _tmpDateCardStart;
                    if (_stmt.isNull(_columnIndexOfDateCardStart)) {
                        _tmpDateCardStart = null;
                    } else {
                        _tmpDateCardStart = _stmt.getText(_columnIndexOfDateCardStart);
                    }
                    final String _tmpMps;
                    if (_stmt.isNull(_columnIndexOfMps)) {
                        _tmpMps = null;
                    } else {
                        _tmpMps = _stmt.getText(_columnIndexOfMps);
                    }
                    final String _tmpDesignId;
                    if (_stmt.isNull(_columnIndexOfDesignId)) {
                        _tmpDesignId = null;
                    } else {
                        _tmpDesignId = _stmt.getText(_columnIndexOfDesignId);
                    }
                    final String _tmpDiiaAccountName;
                    if (_stmt.isNull(_columnIndexOfDiiaAccountName)) {
                        _tmpDiiaAccountName = null;
                    } else {
                        _tmpDiiaAccountName = _stmt.getText(_columnIndexOfDiiaAccountName);
                    }
                    final String _tmpDiiaAdvCode;
                    if (_stmt.isNull(_columnIndexOfDiiaAdvCode)) {
                        _tmpDiiaAdvCode = null;
                    } else {
                        _tmpDiiaAdvCode = _stmt.getText(_columnIndexOfDiiaAdvCode);
                    }
                    final String _tmpAccountCts;
                    if (_stmt.isNull(_columnIndexOfAccountCts)) {
                        _tmpAccountCts = null;
                    } else {
                        _tmpAccountCts = _stmt.getText(_columnIndexOfAccountCts);
                    }
                    // diiaSubOrder keeps NULL as null, matching the boxed Integer the writers
                    // bound.
                    final Integer _tmpDiiaSubOrder;
                    if (_stmt.isNull(_columnIndexOfDiiaSubOrder)) {
                        _tmpDiiaSubOrder = null;
                    } else {
                        _tmpDiiaSubOrder = (int) (_stmt.getLong(_columnIndexOfDiiaSubOrder));
                    }
                    final String _tmpDiiaCardName;
                    if (_stmt.isNull(_columnIndexOfDiiaCardName)) {
                        _tmpDiiaCardName = null;
                    } else {
                        _tmpDiiaCardName = _stmt.getText(_columnIndexOfDiiaCardName);
                    }
                    final boolean _tmpHidden;
                    final int _tmp_6;
                    _tmp_6 = (int) (_stmt.getLong(_columnIndexOfHidden));
                    _tmpHidden = _tmp_6 != 0;
                    final DescriptionStatusDB _tmpStatus;
                    // The status object is null only when all nine of its columns are NULL. The
                    // writers always store the two flags as 0 or 1 when a status exists, so a row
                    // written with a status always has at least those two columns set. The test
                    // therefore reproduces whether a status was saved.
                    if (_stmt.isNull(_columnIndexOfStatusButtons) && _stmt.isNull(_columnIndexOfStatusBody) && _stmt.isNull(_columnIndexOfStatusErrorCode) && _stmt.isNull(_columnIndexOfStatusFlCvv) && _stmt.isNull(_columnIndexOfStatusFlErrDescription) && _stmt.isNull(_columnIndexOfStatusHeader) && _stmt.isNull(_columnIndexOfStatusHeaderDescription) && _stmt.isNull(_columnIndexOfStatusPriority) && _stmt.isNull(_columnIndexOfStatusLabel)) {
                        _tmpStatus = null;
                    } else {
                        final List<DescriptionStatusButtonDB> _tmpStatusButtons;
                        final String _tmp_7;
                        if (_stmt.isNull(_columnIndexOfStatusButtons)) {
                            _tmp_7 = null;
                        } else {
                            _tmp_7 = _stmt.getText(_columnIndexOfStatusButtons);
                        }
                        // The stored button text, or null, is handed back to the converter, which
                        // builds the list. The result is whatever stringToListServer returns for
                        // that input.
                        _tmpStatusButtons = __cardDBConverters.stringToListServer(_tmp_7);
                        final String _tmpStatusBody;
                        if (_stmt.isNull(_columnIndexOfStatusBody)) {
                            _tmpStatusBody = null;
                        } else {
                            _tmpStatusBody = _stmt.getText(_columnIndexOfStatusBody);
                        }
                        final String _tmpStatusErrorCode;
                        if (_stmt.isNull(_columnIndexOfStatusErrorCode)) {
                            _tmpStatusErrorCode = null;
                        } else {
                            _tmpStatusErrorCode = _stmt.getText(_columnIndexOfStatusErrorCode);
                        }
                        final boolean _tmpStatusFlCvv;
                        final int _tmp_8;
                        // Within an existing status the flags are read as 0 or 1. If one were NULL
                        // while another status column was set, getLong would give 0 and the flag
                        // would read false.
                        _tmp_8 = (int) (_stmt.getLong(_columnIndexOfStatusFlCvv));
                        _tmpStatusFlCvv = _tmp_8 != 0;
                        final boolean _tmpStatusFlErrDescription;
                        final int _tmp_9;
                        _tmp_9 = (int) (_stmt.getLong(_columnIndexOfStatusFlErrDescription));
                        _tmpStatusFlErrDescription = _tmp_9 != 0;
                        final String _tmpStatusHeader;
                        if (_stmt.isNull(_columnIndexOfStatusHeader)) {
                            _tmpStatusHeader = null;
                        } else {
                            _tmpStatusHeader = _stmt.getText(_columnIndexOfStatusHeader);
                        }
                        final String _tmpStatusHeaderDescription;
                        if (_stmt.isNull(_columnIndexOfStatusHeaderDescription)) {
                            _tmpStatusHeaderDescription = null;
                        } else {
                            _tmpStatusHeaderDescription = _stmt.getText(_columnIndexOfStatusHeaderDescription);
                        }
                        final Integer _tmpStatusPriority;
                        if (_stmt.isNull(_columnIndexOfStatusPriority)) {
                            _tmpStatusPriority = null;
                        } else {
                            // priority stays a boxed Integer so that a NULL column remains null
                            // inside an otherwise present status.
                            _tmpStatusPriority = (int) (_stmt.getLong(_columnIndexOfStatusPriority));
                        }
                        final String _tmpStatusLabel;
                        if (_stmt.isNull(_columnIndexOfStatusLabel)) {
                            _tmpStatusLabel = null;
                        } else {
                            _tmpStatusLabel = _stmt.getText(_columnIndexOfStatusLabel);
                        }
                        // The status constructor takes buttons, body, errorCode, the two flags,
                        // header, headerDescription, priority and label, in that order. The
                        // argument order here must match that signature.
                        _tmpStatus = new DescriptionStatusDB(_tmpStatusButtons,_tmpStatusBody,_tmpStatusErrorCode,_tmpStatusFlCvv,_tmpStatusFlErrDescription,_tmpStatusHeader,_tmpStatusHeaderDescription,_tmpStatusPriority,_tmpStatusLabel);
                    }
                    final ShowOptionsDB _tmpShowOptions;
                    // Options are null only when all eighteen flag columns are NULL. A row written
                    // with an options object has every one of these at 0 or 1, so such a row
                    // always yields a non-null ShowOptionsDB.
                    if (_stmt.isNull(_columnIndexOfOptionsAirports) && _stmt.isNull(_columnIndexOfOptionsFundOut) && _stmt.isNull(_columnIndexOfOptionsFundIn) && _stmt.isNull(_columnIndexOfOptionsBiPlan) && _stmt.isNull(_columnIndexOfOptionsCanTokenized) && _stmt.isNull(_columnIndexOfOptionsDeposit) && _stmt.isNull(_columnIndexOfOptionsExchange) && _stmt.isNull(_columnIndexOfOptionsFreshCredit) && _stmt.isNull(_columnIndexOfOptionsIsNewStatement) && _stmt.isNull(_columnIndexOfOptionsLoansPay) && _stmt.isNull(_columnIndexOfOptionsMobiPay) && _stmt.isNull(_columnIndexOfOptionsOsago) && _stmt.isNull(_columnIndexOfOptionsP2pIn) && _stmt.isNull(_columnIndexOfOptionsP2pOut) && _stmt.isNull(_columnIndexOfOptionsP2pInByPhone) && _stmt.isNull(_columnIndexOfOptionsShowCardSettings) && _stmt.isNull(_columnIndexOfOptionsInstantPaymentsOut) && _stmt.isNull(_columnIndexOfOptionsMobipayForeign)) {
                        _tmpShowOptions = null;
                    } else {
                        final boolean _tmpAirports;
                        final int _tmp_10;
                        _tmp_10 = (int) (_stmt.getLong(_columnIndexOfOptionsAirports));
                        _tmpAirports = _tmp_10 != 0;
                        final boolean _tmpFundOut;
                        final int _tmp_11;
                        _tmp_11 = (int) (_stmt.getLong(_columnIndexOfOptionsFundOut));
                        _tmpFundOut = _tmp_11 != 0;
                        final boolean _tmpFundIn;
                        final int _tmp_12;
                        _tmp_12 = (int) (_stmt.getLong(_columnIndexOfOptionsFundIn));
                        _tmpFundIn = _tmp_12 != 0;
                        final boolean _tmpBiPlan;
                        final int _tmp_13;
                        _tmp_13 = (int) (_stmt.getLong(_columnIndexOfOptionsBiPlan));
                        _tmpBiPlan = _tmp_13 != 0;
                        final boolean _tmpCanTokenized;
                        final int _tmp_14;
                        _tmp_14 = (int) (_stmt.getLong(_columnIndexOfOptionsCanTokenized));
                        _tmpCanTokenized = _tmp_14 != 0;
                        final boolean _tmpDeposit;
                        final int _tmp_15;
                        _tmp_15 = (int) (_stmt.getLong(_columnIndexOfOptionsDeposit));
                        _tmpDeposit = _tmp_15 != 0;
                        final boolean _tmpExchange;
                        final int _tmp_16;
                        _tmp_16 = (int) (_stmt.getLong(_columnIndexOfOptionsExchange));
                        _tmpExchange = _tmp_16 != 0;
                        final boolean _tmpFreshCredit;
                        final int _tmp_17;
                        _tmp_17 = (int) (_stmt.getLong(_columnIndexOfOptionsFreshCredit));
                        _tmpFreshCredit = _tmp_17 != 0;
                        final boolean _tmpIsNewStatement;
                        final int _tmp_18;
                        _tmp_18 = (int) (_stmt.getLong(_columnIndexOfOptionsIsNewStatement));
                        _tmpIsNewStatement = _tmp_18 != 0;
                        final boolean _tmpLoansPay;
                        final int _tmp_19;
                        _tmp_19 = (int) (_stmt.getLong(_columnIndexOfOptionsLoansPay));
                        _tmpLoansPay = _tmp_19 != 0;
                        final boolean _tmpMobiPay;
                        final int _tmp_20;
                        _tmp_20 = (int) (_stmt.getLong(_columnIndexOfOptionsMobiPay));
                        _tmpMobiPay = _tmp_20 != 0;
                        final boolean _tmpOsago;
                        final int _tmp_21;
                        _tmp_21 = (int) (_stmt.getLong(_columnIndexOfOptionsOsago));
                        _tmpOsago = _tmp_21 != 0;
                        final boolean _tmpP2pIn;
                        final int _tmp_22;
                        _tmp_22 = (int) (_stmt.getLong(_columnIndexOfOptionsP2pIn));
                        _tmpP2pIn = _tmp_22 != 0;
                        final boolean _tmpP2pOut;
                        final int _tmp_23;
                        _tmp_23 = (int) (_stmt.getLong(_columnIndexOfOptionsP2pOut));
                        _tmpP2pOut = _tmp_23 != 0;
                        final boolean _tmpP2pInByPhone;
                        final int _tmp_24;
                        _tmp_24 = (int) (_stmt.getLong(_columnIndexOfOptionsP2pInByPhone));
                        _tmpP2pInByPhone = _tmp_24 != 0;
                        final boolean _tmpShowCardSettings;
                        final int _tmp_25;
                        _tmp_25 = (int) (_stmt.getLong(_columnIndexOfOptionsShowCardSettings));
                        _tmpShowCardSettings = _tmp_25 != 0;
                        final boolean _tmpInstantPaymentsOut;
                        final int _tmp_26;
                        _tmp_26 = (int) (_stmt.getLong(_columnIndexOfOptionsInstantPaymentsOut));
                        _tmpInstantPaymentsOut = _tmp_26 != 0;
                        final boolean _tmpMobipayForeign;
                        final int _tmp_27;
                        _tmp_27 = (int) (_stmt.getLong(_columnIndexOfOptionsMobipayForeign));
                        _tmpMobipayForeign = _tmp_27 != 0;
                        // The eighteen booleans go to the constructor in the same order as the
                        // option columns were listed and bound. Two adjacent flags swapped here
                        // would compile and silently exchange their values.
                        _tmpShowOptions = new ShowOptionsDB(_tmpAirports,_tmpFundOut,_tmpFundIn,_tmpBiPlan,_tmpCanTokenized,_tmpDeposit,_tmpExchange,_tmpFreshCredit,_tmpIsNewStatement,_tmpLoansPay,_tmpMobiPay,_tmpOsago,_tmpP2pIn,_tmpP2pOut,_tmpP2pInByPhone,_tmpShowCardSettings,_tmpInstantPaymentsOut,_tmpMobipayForeign);
                    }
                    final UpLimitDB _tmpUpData;
                    // The limit object is rebuilt unless both its columns are NULL. A row with up
                    // stored as 0 and newLimit NULL still gives a non-null UpLimitDB with up false
                    // and newLimit null.
                    if (_stmt.isNull(_columnIndexOfLimitUp) && _stmt.isNull(_columnIndexOfLimitNewLimit)) {
                        _tmpUpData = null;
                    } else {
                        final boolean _tmpUp;
                        final int _tmp_28;
                        // If limit_up were NULL while limit_newLimit held text, getLong would read
                        // 0 and up would be false.
                        _tmp_28 = (int) (_stmt.getLong(_columnIndexOfLimitUp));
                        _tmpUp = _tmp_28 != 0;
                        final String _tmpNewLimit;
                        if (_stmt.isNull(_columnIndexOfLimitNewLimit)) {
                            _tmpNewLimit = null;
                        } else {
                            _tmpNewLimit = _stmt.getText(_columnIndexOfLimitNewLimit);
                        }
                        _tmpUpData = new UpLimitDB(_tmpUp,_tmpNewLimit);
                    }
                    // The design columns are read one by one into nullable strings; no all-NULL
                    // test is made for design.
                    final String _tmpDesignTableId;
                    if (_stmt.isNull(_columnIndexOfDesignTableId)) {
                        _tmpDesignTableId = null;
                    } else {
                        _tmpDesignTableId = _stmt.getText(_columnIndexOfDesignTableId);
                    }
                    final String _tmpDesignMini;
                    if (_stmt.isNull(_columnIndexOfDesignMini)) {
                        _tmpDesignMini = null;
                    } else {
                        _tmpDesignMini = _stmt.getText(_columnIndexOfDesignMini);
                    }
                    final String _tmpDesignSkin;
                    if (_stmt.isNull(_columnIndexOfDesignSkin)) {
                        _tmpDesignSkin = null;
                    } else {
                        _tmpDesignSkin = _stmt.getText(_columnIndexOfDesignSkin);
                    }
                    final String _tmpDesignNfc;
                    if (_stmt.isNull(_columnIndexOfDesignNfc)) {
                        _tmpDesignNfc = null;
                    } else {
                        _tmpDesignNfc = _stmt.getText(_columnIndexOfDesignNfc);
                    }
                    final String _tmpDesignTone;
                    if (_stmt.isNull(_columnIndexOfDesignTone)) {
                        _tmpDesignTone = null;
                    } else {
                        _tmpDesignTone = _stmt.getText(_columnIndexOfDesignTone);
                    }
                    final String _tmpDesignMps;
                    if (_stmt.isNull(_columnIndexOfDesignMps)) {
                        _tmpDesignMps = null;
                    } else {
                        _tmpDesignMps = _stmt.getText(_columnIndexOfDesignMps);
                    }
                    final String _tmpDesignMiniBlocked;
                    if (_stmt.isNull(_columnIndexOfDesignMiniBlocked)) {
                        _tmpDesignMiniBlocked = null;
                    } else {
                        _tmpDesignMiniBlocked = _stmt.getText(_columnIndexOfDesignMiniBlocked);
                    }
                    final String _tmpDesignPreview;
                    if (_stmt.isNull(_columnIndexOfDesignPreview)) {
                        _tmpDesignPreview = null;
                    } else {
                        _tmpDesignPreview = _stmt.getText(_columnIndexOfDesignPreview);
                    }
                    // Design is always constructed, even when all eight of its columns are NULL.
                    // Every returned card therefore has a non-null design, possibly with every
                    // field null, consistent with the writers, which require one.
                    final CardDesignDB _tmpDesigns;
                    _tmpDesigns = new CardDesignDB(_tmpDesignTableId,_tmpDesignMini,_tmpDesignSkin,_tmpDesignNfc,_tmpDesignTone,_tmpDesignMps,_tmpDesignMiniBlocked,_tmpDesignPreview);
                    final CardDiiaProgramsDB _tmpDiiaPrograms;
                    // Program data becomes null only when its four columns are all NULL. Rows
                    // written with a program object have newProgram at 0 or 1 and so always give a
                    // non-null object.
                    if (_stmt.isNull(_columnIndexOfDiiaProgramsNewProgram) && _stmt.isNull(_columnIndexOfDiiaProgramsType) && _stmt.isNull(_columnIndexOfDiiaProgramsTextHeader) && _stmt.isNull(_columnIndexOfDiiaProgramsTextBody)) {
                        _tmpDiiaPrograms = null;
                    } else {
                        final boolean _tmpNewProgram;
                        final int _tmp_29;
                        _tmp_29 = (int) (_stmt.getLong(_columnIndexOfDiiaProgramsNewProgram));
                        _tmpNewProgram = _tmp_29 != 0;
                        final String _tmpType_1;
                        if (_stmt.isNull(_columnIndexOfDiiaProgramsType)) {
                            _tmpType_1 = null;
                        } else {
                            _tmpType_1 = _stmt.getText(_columnIndexOfDiiaProgramsType);
                        }
                        final String _tmpTextHeader;
                        if (_stmt.isNull(_columnIndexOfDiiaProgramsTextHeader)) {
                            _tmpTextHeader = null;
                        } else {
                            _tmpTextHeader = _stmt.getText(_columnIndexOfDiiaProgramsTextHeader);
                        }
                        final String _tmpTextBody;
                        if (_stmt.isNull(_columnIndexOfDiiaProgramsTextBody)) {
                            _tmpTextBody = null;
                        } else {
                            _tmpTextBody = _stmt.getText(_columnIndexOfDiiaProgramsTextBody);
                        }
                        _tmpDiiaPrograms = new CardDiiaProgramsDB(_tmpNewProgram,_tmpType_1,_tmpTextHeader,_tmpTextBody);
                    }
                    final CardScreenInfoDB _tmpScreenInfo;
                    // Screen info is null when all five columns are NULL. It has no flag column,
                    // so a screen info saved with five null fields cannot be told from a missing
                    // one and is returned as null.
                    if (_stmt.isNull(_columnIndexOfScreenInfoHeader) && _stmt.isNull(_columnIndexOfScreenInfoDeeplink) && _stmt.isNull(_columnIndexOfScreenInfoIcon) && _stmt.isNull(_columnIndexOfScreenInfoType) && _stmt.isNull(_columnIndexOfScreenInfoBody)) {
                        _tmpScreenInfo = null;
                    } else {
                        final String _tmpInfoHeader;
                        if (_stmt.isNull(_columnIndexOfScreenInfoHeader)) {
                            _tmpInfoHeader = null;
                        } else {
                            _tmpInfoHeader = _stmt.getText(_columnIndexOfScreenInfoHeader);
                        }
                        final String _tmpInfoDeeplink;
                        if (_stmt.isNull(_columnIndexOfScreenInfoDeeplink)) {
                            _tmpInfoDeeplink = null;
                        } else {
                            _tmpInfoDeeplink = _stmt.getText(_columnIndexOfScreenInfoDeeplink);
                        }
                        final String _tmpInfoIcon;
                        if (_stmt.isNull(_columnIndexOfScreenInfoIcon)) {
                            _tmpInfoIcon = null;
                        } else {
                            _tmpInfoIcon = _stmt.getText(_columnIndexOfScreenInfoIcon);
                        }
                        final String _tmpInfoType;
                        if (_stmt.isNull(_columnIndexOfScreenInfoType)) {
                            _tmpInfoType = null;
                        } else {
                            _tmpInfoType = _stmt.getText(_columnIndexOfScreenInfoType);
                        }
                        final String _tmpInfoBody;
                        if (_stmt.isNull(_columnIndexOfScreenInfoBody)) {
                            _tmpInfoBody = null;
                        } else {
                            _tmpInfoBody = _stmt.getText(_columnIndexOfScreenInfoBody);
                        }
                        _tmpScreenInfo = new CardScreenInfoDB(_tmpInfoHeader,_tmpInfoDeeplink,_tmpInfoIcon,_tmpInfoType,_tmpInfoBody);
                    }
                    // CardDB's constructor is positional, and its order is not the column order.
                    // The status goes after debt, the options after refContract, and the limit
                    // object after isViewAccounts. Design, designId, programs and screen info sit
                    // between mps and diiaAccountName. Swapping two arguments of the same type
                    // would compile and store values in the wrong fields.
                    _item = new CardDB(_tmpAccount,_tmpBalance,_tmpOldBalance,_tmpBalanceExemption,_tmpCardTypeId,_tmpCashbackAvailable,_tmpCtsId,_tmpCurrency,_tmpCurrencyCode,_tmpDebt,_tmpStatus,_tmpExpDate,_tmpGroup,_tmpHashPan,_tmpHashPanAcc,_tmpId,_tmpIsThirdPersonCard,_tmpIsThirdPersonContract,_tmpLimit,_tmpMenuColor,_tmpName,_tmpNameAdditional,_tmpNumber,_tmpIban,_tmpOrder,_tmpPayAvailable,_tmpProduct,_tmpReceiveAvailable,_tmpRefContract,_tmpShowOptions,_tmpState,_tmpType,_tmpPartnerProduct,_tmpCardTypeMsb,_tmpBranch,_tmpIsViewAccounts,_tmpUpData,_tmpLogin,_tmpDateCardStart,_tmpMps,_tmpDesigns,_tmpDesignId,_tmpDiiaPrograms,_tmpScreenInfo,_tmpDiiaAccountName,_tmpDiiaAdvCode,_tmpAccountCts,_tmpDiiaSubOrder,_tmpDiiaCardName,_tmpHidden);
                    _result.add(_item);
                }
                // The list is returned from inside the block, so performSuspending hands it to the
                // continuation only after every row has been read.
                return _result;
            } finally {
                // Closing here frees the prepared statement even when a column lookup or a row
                // read throws; the exception still reaches the caller.
                _stmt.close();
            }
        }, $completion);
    }

  // Looks up one card by a hash that may be either its hashPan or its hashPanAcc. It returns the
  // card through the continuation, or null when no row matches.
  @Override
  public Object getCard(final String hashPan, final Continuation<? super CardDB> continuation) {
    // The same value is tested against two columns, so the argument finds a card whether it holds
    // the card's own hash or its account hash. With no ORDER BY, which row comes first when
    // several match is not fixed by the query.
    final String _sql = "SELECT * FROM cards WHERE hashPan = ? or hashPanAcc = ?";
    // Runs as a read without a transaction, like the list readers, and resumes the caller with a
    // single CardDB or null.
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // The first placeholder is bound with the argument. A null argument binds NULL, which
        // matches nothing.
        if (hashPan == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, hashPan);
        }
        // The second placeholder gets the same argument, so both halves of the OR compare against
        // one value. A null argument leaves both as NULL, and the result is null.
        _argIndex = 2;
        if (hashPan == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, hashPan);
        }
        // Column positions are resolved by name before any row is read, so a missing column throws
        // even when no row would have matched.
        final int _columnIndexOfAccount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "account");
        final int _columnIndexOfBalance = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "balance");
        final int _columnIndexOfOldBalance = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "oldBalance");
        final int _columnIndexOfBalanceExemption = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "balanceExemption");
        final int _columnIndexOfCardTypeId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cardTypeId");
        final int _columnIndexOfCashbackAvailable = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cashbackAvailable");
        final int _columnIndexOfCtsId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ctsId");
        final int _columnIndexOfCurrency = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "currency");
        final int _columnIndexOfCurrencyCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "currencyCode");
        final int _columnIndexOfDebt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "debt");
        final int _columnIndexOfExpDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "expDate");
        final int _columnIndexOfGroup = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "group");
        final int _columnIndexOfHashPan = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hashPan");
        final int _columnIndexOfHashPanAcc = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hashPanAcc");
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfIsThirdPersonCard = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isThirdPersonCard");
        final int _columnIndexOfIsThirdPersonContract = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isThirdPersonContract");
        final int _columnIndexOfLimit = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "limit");
        final int _columnIndexOfMenuColor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "menuColor");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfNameAdditional = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "nameAdditional");
        final int _columnIndexOfNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "number");
        final int _columnIndexOfIban = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "iban");
        final int _columnIndexOfOrder = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "order");
        final int _columnIndexOfPayAvailable = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "payAvailable");
        final int _columnIndexOfProduct = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "product");
        final int _columnIndexOfReceiveAvailable = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "receiveAvailable");
        final int _columnIndexOfRefContract = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "refContract");
        final int _columnIndexOfState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "state");
        final int _columnIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
        final int _columnIndexOfPartnerProduct = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "partnerProduct");
        final int _columnIndexOfCardTypeMsb = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cardTypeMsb");
        final int _columnIndexOfBranch = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "branch");
        final int _columnIndexOfIsViewAccounts = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isViewAccounts");
        final int _columnIndexOfLogin = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "login");
        final int _columnIndexOfDateCardStart = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dateCardStart");
        final int _columnIndexOfMps = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mps");
        final int _columnIndexOfDesignId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "designId");
        final int _columnIndexOfDiiaAccountName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "diiaAccountName");
        final int _columnIndexOfDiiaAdvCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "diiaAdvCode");
        final int _columnIndexOfAccountCts = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "accountCts");
        final int _columnIndexOfDiiaSubOrder = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "diiaSubOrder");
        final int _columnIndexOfDiiaCardName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "diiaCardName");
        final int _columnIndexOfHidden = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hidden");
        final int _columnIndexOfStatusButtons = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status_buttons");
        final int _columnIndexOfStatusBody = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status_body");
        final int _columnIndexOfStatusErrorCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status_errorCode");
        final int _columnIndexOfStatusFlCvv = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status_flCvv");
        final int _columnIndexOfStatusFlErrDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status_flErrDescription");
        final int _columnIndexOfStatusHeader = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status_header");
        final int _columnIndexOfStatusHeaderDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status_headerDescription");
        final int _columnIndexOfStatusPriority = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status_priority");
        final int _columnIndexOfStatusLabel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status_label");
        final int _columnIndexOfOptionsAirports = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "options_airports");
        final int _columnIndexOfOptionsFundOut = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "options_fundOut");
        final int _columnIndexOfOptionsFundIn = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "options_fundIn");
        final int _columnIndexOfOptionsBiPlan = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "options_biPlan");
        final int _columnIndexOfOptionsCanTokenized = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "options_canTokenized");
        final int _columnIndexOfOptionsDeposit = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "options_deposit");
        final int _columnIndexOfOptionsExchange = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "options_exchange");
        final int _columnIndexOfOptionsFreshCredit = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "options_freshCredit");
        final int _columnIndexOfOptionsIsNewStatement = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "options_isNewStatement");
        final int _columnIndexOfOptionsLoansPay = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "options_loansPay");
        final int _columnIndexOfOptionsMobiPay = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "options_mobiPay");
        final int _columnIndexOfOptionsOsago = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "options_osago");
        final int _columnIndexOfOptionsP2pIn = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "options_p2pIn");
        final int _columnIndexOfOptionsP2pOut = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "options_p2pOut");
        final int _columnIndexOfOptionsP2pInByPhone = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "options_p2pInByPhone");
        final int _columnIndexOfOptionsShowCardSettings = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "options_showCardSettings");
        final int _columnIndexOfOptionsInstantPaymentsOut = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "options_instantPaymentsOut");
        final int _columnIndexOfOptionsMobipayForeign = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "options_mobipayForeign");
        final int _columnIndexOfLimitUp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "limit_up");
        final int _columnIndexOfLimitNewLimit = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "limit_newLimit");
        // The design id column gets its own index variable because the plain id name is already
        // taken by the card's id column.
        final int _columnIndexOfDesignId_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "design_id");
        final int _columnIndexOfDesignMini = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "design_mini");
        final int _columnIndexOfDesignSkin = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "design_skin");
        final int _columnIndexOfDesignNfc = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "design_nfc");
        final int _columnIndexOfDesignTone = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "design_tone");
        final int _columnIndexOfDesignMps = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "design_mps");
        final int _columnIndexOfDesignMiniBlocked = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "design_miniBlocked");
        final int _columnIndexOfDesignPreview = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "design_preview");
        final int _columnIndexOfDiiaProgramsNewProgram = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "diia_programsnewProgram");
        final int _columnIndexOfDiiaProgramsType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "diia_programstype");
        final int _columnIndexOfDiiaProgramsTextHeader = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "diia_programstextHeader");
        final int _columnIndexOfDiiaProgramsTextBody = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "diia_programstextBody");
        final int _columnIndexOfScreenInfoHeader = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "screen_infoheader");
        final int _columnIndexOfScreenInfoDeeplink = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "screen_infodeeplink");
        final int _columnIndexOfScreenInfoIcon = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "screen_infoicon");
        final int _columnIndexOfScreenInfoType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "screen_infotype");
        final int _columnIndexOfScreenInfoBody = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "screen_infobody");
        // The result is assigned on exactly one of the two branches below: either a built CardDB
        // or null.
        final CardDB _result;
        // Only one step is taken, so at most the first matching row is mapped and any further
        // matching rows are ignored.
        if (_stmt.step()) {
          final String _tmpAccount;
          if (_stmt.isNull(_columnIndexOfAccount)) {
            _tmpAccount = null;
          } else {
            _tmpAccount = _stmt.getText(_columnIndexOfAccount);
          }
          final double _tmpBalance;
          _tmpBalance = _stmt.getDouble(_columnIndexOfBalance);
          final double _tmpOldBalance;
          _tmpOldBalance = _stmt.getDouble(_columnIndexOfOldBalance);
          final double _tmpBalanceExemption;
          _tmpBalanceExemption = _stmt.getDouble(_columnIndexOfBalanceExemption);
          final int _tmpCardTypeId;
          // Integer columns are narrowed from long to int as in the list readers, so out-of-range
          // stored values would wrap.
          _tmpCardTypeId = (int) (_stmt.getLong(_columnIndexOfCardTypeId));
          final boolean _tmpCashbackAvailable;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfCashbackAvailable));
          _tmpCashbackAvailable = _tmp != 0;
          final int _tmpCtsId;
          _tmpCtsId = (int) (_stmt.getLong(_columnIndexOfCtsId));
          final String _tmpCurrency;
          if (_stmt.isNull(_columnIndexOfCurrency)) {
            _tmpCurrency = null;
          } else {
            _tmpCurrency = _stmt.getText(_columnIndexOfCurrency);
          }
          final String _tmpCurrencyCode;
          if (_stmt.isNull(_columnIndexOfCurrencyCode)) {
            _tmpCurrencyCode = null;
          } else {
            _tmpCurrencyCode = _stmt.getText(_columnIndexOfCurrencyCode);
          }
          final double _tmpDebt;
          _tmpDebt = _stmt.getDouble(_columnIndexOfDebt);
          final String _tmpExpDate;
          if (_stmt.isNull(_columnIndexOfExpDate)) {
            _tmpExpDate = null;
          } else {
            _tmpExpDate = _stmt.getText(_columnIndexOfExpDate);
          }
          final Integer _tmpGroup;
          if (_stmt.isNull(_columnIndexOfGroup)) {
            _tmpGroup = null;
          } else {
            _tmpGroup = (int) (_stmt.getLong(_columnIndexOfGroup));
          }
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
          final String _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_columnIndexOfId);
          }
          final boolean _tmpIsThirdPersonCard;
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfIsThirdPersonCard));
          _tmpIsThirdPersonCard = _tmp_1 != 0;
          final boolean _tmpIsThirdPersonContract;
          final int _tmp_2;
          _tmp_2 = (int) (_stmt.getLong(_columnIndexOfIsThirdPersonContract));
          _tmpIsThirdPersonContract = _tmp_2 != 0;
          final double _tmpLimit;
          _tmpLimit = _stmt.getDouble(_columnIndexOfLimit);
          final String _tmpMenuColor;
          if (_stmt.isNull(_columnIndexOfMenuColor)) {
            _tmpMenuColor = null;
          } else {
            _tmpMenuColor = _stmt.getText(_columnIndexOfMenuColor);
          }
          final String _tmpName;
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName);
          }
          final String _tmpNameAdditional;
          if (_stmt.isNull(_columnIndexOfNameAdditional)) {
            _tmpNameAdditional = null;
          } else {
            _tmpNameAdditional = _stmt.getText(_columnIndexOfNameAdditional);
          }
          final String _tmpNumber;
          if (_stmt.isNull(_columnIndexOfNumber)) {
            _tmpNumber = null;
          } else {
            _tmpNumber = _stmt.getText(_columnIndexOfNumber);
          }
          final String _tmpIban;
          if (_stmt.isNull(_columnIndexOfIban)) {
            _tmpIban = null;
          } else {
            _tmpIban = _stmt.getText(_columnIndexOfIban);
          }
          final int _tmpOrder;
          _tmpOrder = (int) (_stmt.getLong(_columnIndexOfOrder));
          final boolean _tmpPayAvailable;
          final int _tmp_3;
          _tmp_3 = (int) (_stmt.getLong(_columnIndexOfPayAvailable));
          _tmpPayAvailable = _tmp_3 != 0;
          final String _tmpProduct;
          if (_stmt.isNull(_columnIndexOfProduct)) {
            _tmpProduct = null;
          } else {
            _tmpProduct = _stmt.getText(_columnIndexOfProduct);
          }
          final boolean _tmpReceiveAvailable;
          final int _tmp_4;
          _tmp_4 = (int) (_stmt.getLong(_columnIndexOfReceiveAvailable));
          _tmpReceiveAvailable = _tmp_4 != 0;
          final String _tmpRefContract;
          if (_stmt.isNull(_columnIndexOfRefContract)) {
            _tmpRefContract = null;
          } else {
            _tmpRefContract = _stmt.getText(_columnIndexOfRefContract);
          }
          final String _tmpState;
          if (_stmt.isNull(_columnIndexOfState)) {
            _tmpState = null;
          } else {
            _tmpState = _stmt.getText(_columnIndexOfState);
          }
          final String _tmpType;
          if (_stmt.isNull(_columnIndexOfType)) {
            _tmpType = null;
          } else {
            _tmpType = _stmt.getText(_columnIndexOfType);
          }
          final String _tmpPartnerProduct;
          if (_stmt.isNull(_columnIndexOfPartnerProduct)) {
            _tmpPartnerProduct = null;
          } else {
            _tmpPartnerProduct = _stmt.getText(_columnIndexOfPartnerProduct);
          }
          final String _tmpCardTypeMsb;
          if (_stmt.isNull(_columnIndexOfCardTypeMsb)) {
            _tmpCardTypeMsb = null;
          } else {
            _tmpCardTypeMsb = _stmt.getText(_columnIndexOfCardTypeMsb);
          }
          final String _tmpBranch;
          if (_stmt.isNull(_columnIndexOfBranch)) {
            _tmpBranch = null;
          } else {
            _tmpBranch = _stmt.getText(_columnIndexOfBranch);
          }
          final boolean _tmpIsViewAccounts;
          final int _tmp_5;
          _tmp_5 = (int) (_stmt.getLong(_columnIndexOfIsViewAccounts));
          _tmpIsViewAccounts = _tmp_5 != 0;
          final String _tmpLogin;
          if (_stmt.isNull(_columnIndexOfLogin)) {
            _tmpLogin = null;
          } else {
            _tmpLogin = _stmt.getText(_columnIndexOfLogin);
          }
          final String _tmpDateCardStart;
          if (_stmt.isNull(_columnIndexOfDateCardStart)) {
            _tmpDateCardStart = null;
          } else {
            _tmpDateCardStart = _stmt.getText(_columnIndexOfDateCardStart);
          }
          final String _tmpMps;
          if (_stmt.isNull(_columnIndexOfMps)) {
            _tmpMps = null;
          } else {
            _tmpMps = _stmt.getText(_columnIndexOfMps);
          }
          // designId is a top-level text column of the card. It is separate from the design
          // object's own id column, which is read further down.
          final String _tmpDesignId;
          if (_stmt.isNull(_columnIndexOfDesignId)) {
            _tmpDesignId = null;
          } else {
            _tmpDesignId = _stmt.getText(_columnIndexOfDesignId);
          }
          final String _tmpDiiaAccountName;
          if (_stmt.isNull(_columnIndexOfDiiaAccountName)) {
            _tmpDiiaAccountName = null;
          } else {
            _tmpDiiaAccountName = _stmt.getText(_columnIndexOfDiiaAccountName);
          }
          final String _tmpDiiaAdvCode;
          if (_stmt.isNull(_columnIndexOfDiiaAdvCode)) {
            _tmpDiiaAdvCode = null;
          } else {
            _tmpDiiaAdvCode = _stmt.getText(_columnIndexOfDiiaAdvCode);
          }
          final String _tmpAccountCts;
          if (_stmt.isNull(_columnIndexOfAccountCts)) {
            _tmpAccountCts = null;
          } else {
            _tmpAccountCts = _stmt.getText(_columnIndexOfAccountCts);
          }
          final Integer _tmpDiiaSubOrder;
          if (_stmt.isNull(_columnIndexOfDiiaSubOrder)) {
            _tmpDiiaSubOrder = null;
          } else {
            _tmpDiiaSubOrder = (int) (_stmt.getLong(_columnIndexOfDiiaSubOrder));
          }
          final String _tmpDiiaCardName;
          if (_stmt.isNull(_columnIndexOfDiiaCardName)) {
            _tmpDiiaCardName = null;
          } else {
            _tmpDiiaCardName = _stmt.getText(_columnIndexOfDiiaCardName);
          }
          final boolean _tmpHidden;
          final int _tmp_6;
          _tmp_6 = (int) (_stmt.getLong(_columnIndexOfHidden));
          _tmpHidden = _tmp_6 != 0;
          // An embedded object stays null when all of its columns are null
          final DescriptionStatusDB _tmpDescriptionStatus;
          if (_stmt.isNull(_columnIndexOfStatusButtons) && _stmt.isNull(_columnIndexOfStatusBody) && _stmt.isNull(_columnIndexOfStatusErrorCode) && _stmt.isNull(_columnIndexOfStatusFlCvv) && _stmt.isNull(_columnIndexOfStatusFlErrDescription) && _stmt.isNull(_columnIndexOfStatusHeader) && _stmt.isNull(_columnIndexOfStatusHeaderDescription) && _stmt.isNull(_columnIndexOfStatusPriority) && _stmt.isNull(_columnIndexOfStatusLabel)) {
            _tmpDescriptionStatus = null;
          } else {
            final List<DescriptionStatusButtonDB> _tmpButtons;
            final String _tmp_7;
            if (_stmt.isNull(_columnIndexOfStatusButtons)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _stmt.getText(_columnIndexOfStatusButtons);
            }
            _tmpButtons = __cardDBConverters.stringToListServer(_tmp_7);
            final String _tmpBody;
            if (_stmt.isNull(_columnIndexOfStatusBody)) {
              _tmpBody = null;
            } else {
              _tmpBody = _stmt.getText(_columnIndexOfStatusBody);
            }
            final String _tmpErrorCode;
            if (_stmt.isNull(_columnIndexOfStatusErrorCode)) {
              _tmpErrorCode = null;
            } else {
              _tmpErrorCode = _stmt.getText(_columnIndexOfStatusErrorCode);
            }
            final boolean _tmpFlCvv;
            final int _tmp_8;
            _tmp_8 = (int) (_stmt.getLong(_columnIndexOfStatusFlCvv));
            _tmpFlCvv = _tmp_8 != 0;
            final boolean _tmpFlErrDescription;
            final int _tmp_9;
            _tmp_9 = (int) (_stmt.getLong(_columnIndexOfStatusFlErrDescription));
            _tmpFlErrDescription = _tmp_9 != 0;
            final String _tmpHeader;
            if (_stmt.isNull(_columnIndexOfStatusHeader)) {
              _tmpHeader = null;
            } else {
              _tmpHeader = _stmt.getText(_columnIndexOfStatusHeader);
            }
            final String _tmpHeaderDescription;
            if (_stmt.isNull(_columnIndexOfStatusHeaderDescription)) {
              _tmpHeaderDescription = null;
            } else {
              _tmpHeaderDescription = _stmt.getText(_columnIndexOfStatusHeaderDescription);
            }
            final Integer _tmpPriority;
            if (_stmt.isNull(_columnIndexOfStatusPriority)) {
              _tmpPriority = null;
            } else {
              _tmpPriority = (int) (_stmt.getLong(_columnIndexOfStatusPriority));
            }
            final String _tmpLabel;
            if (_stmt.isNull(_columnIndexOfStatusLabel)) {
              _tmpLabel = null;
            } else {
              _tmpLabel = _stmt.getText(_columnIndexOfStatusLabel);
            }
            _tmpDescriptionStatus = new DescriptionStatusDB(_tmpButtons,_tmpBody,_tmpErrorCode,_tmpFlCvv,_tmpFlErrDescription,_tmpHeader,_tmpHeaderDescription,_tmpPriority,_tmpLabel);
          }
          final ShowOptionsDB _tmpOptions;
          if (_stmt.isNull(_columnIndexOfOptionsAirports) && _stmt.isNull(_columnIndexOfOptionsFundOut) && _stmt.isNull(_columnIndexOfOptionsFundIn) && _stmt.isNull(_columnIndexOfOptionsBiPlan) && _stmt.isNull(_columnIndexOfOptionsCanTokenized) && _stmt.isNull(_columnIndexOfOptionsDeposit) && _stmt.isNull(_columnIndexOfOptionsExchange) && _stmt.isNull(_columnIndexOfOptionsFreshCredit) && _stmt.isNull(_columnIndexOfOptionsIsNewStatement) && _stmt.isNull(_columnIndexOfOptionsLoansPay) && _stmt.isNull(_columnIndexOfOptionsMobiPay) && _stmt.isNull(_columnIndexOfOptionsOsago) && _stmt.isNull(_columnIndexOfOptionsP2pIn) && _stmt.isNull(_columnIndexOfOptionsP2pOut) && _stmt.isNull(_columnIndexOfOptionsP2pInByPhone) && _stmt.isNull(_columnIndexOfOptionsShowCardSettings) && _stmt.isNull(_columnIndexOfOptionsInstantPaymentsOut) && _stmt.isNull(_columnIndexOfOptionsMobipayForeign)) {
            _tmpOptions = null;
          } else {
            final boolean _tmpAirports;
            final int _tmp_10;
            _tmp_10 = (int) (_stmt.getLong(_columnIndexOfOptionsAirports));
            _tmpAirports = _tmp_10 != 0;
            final boolean _tmpFundOut;
            final int _tmp_11;
            _tmp_11 = (int) (_stmt.getLong(_columnIndexOfOptionsFundOut));
            _tmpFundOut = _tmp_11 != 0;
            final boolean _tmpFundIn;
            final int _tmp_12;
            _tmp_12 = (int) (_stmt.getLong(_columnIndexOfOptionsFundIn));
            _tmpFundIn = _tmp_12 != 0;
            final boolean _tmpBiPlan;
            final int _tmp_13;
            _tmp_13 = (int) (_stmt.getLong(_columnIndexOfOptionsBiPlan));
            _tmpBiPlan = _tmp_13 != 0;
            final boolean _tmpCanTokenized;
            final int _tmp_14;
            _tmp_14 = (int) (_stmt.getLong(_columnIndexOfOptionsCanTokenized));
            _tmpCanTokenized = _tmp_14 != 0;
            final boolean _tmpDeposit;
            final int _tmp_15;
            _tmp_15 = (int) (_stmt.getLong(_columnIndexOfOptionsDeposit));
            _tmpDeposit = _tmp_15 != 0;
            final boolean _tmpExchange;
            final int _tmp_16;
            _tmp_16 = (int) (_stmt.getLong(_columnIndexOfOptionsExchange));
            _tmpExchange = _tmp_16 != 0;
            final boolean _tmpFreshCredit;
            final int _tmp_17;
            _tmp_17 = (int) (_stmt.getLong(_columnIndexOfOptionsFreshCredit));
            _tmpFreshCredit = _tmp_17 != 0;
            final boolean _tmpIsNewStatement;
            final int _tmp_18;
            _tmp_18 = (int) (_stmt.getLong(_columnIndexOfOptionsIsNewStatement));
            _tmpIsNewStatement = _tmp_18 != 0;
            final boolean _tmpLoansPay;
            final int _tmp_19;
            _tmp_19 = (int) (_stmt.getLong(_columnIndexOfOptionsLoansPay));
            _tmpLoansPay = _tmp_19 != 0;
            final boolean _tmpMobiPay;
            final int _tmp_20;
            _tmp_20 = (int) (_stmt.getLong(_columnIndexOfOptionsMobiPay));
            _tmpMobiPay = _tmp_20 != 0;
            final boolean _tmpOsago;
            final int _tmp_21;
            _tmp_21 = (int) (_stmt.getLong(_columnIndexOfOptionsOsago));
            _tmpOsago = _tmp_21 != 0;
            final boolean _tmpP2pIn;
            final int _tmp_22;
            _tmp_22 = (int) (_stmt.getLong(_columnIndexOfOptionsP2pIn));
            _tmpP2pIn = _tmp_22 != 0;
            final boolean _tmpP2pOut;
            final int _tmp_23;
            _tmp_23 = (int) (_stmt.getLong(_columnIndexOfOptionsP2pOut));
            _tmpP2pOut = _tmp_23 != 0;
            final boolean _tmpP2pInByPhone;
            final int _tmp_24;
            _tmp_24 = (int) (_stmt.getLong(_columnIndexOfOptionsP2pInByPhone));
            _tmpP2pInByPhone = _tmp_24 != 0;
            final boolean _tmpShowCardSettings;
            final int _tmp_25;
            _tmp_25 = (int) (_stmt.getLong(_columnIndexOfOptionsShowCardSettings));
            _tmpShowCardSettings = _tmp_25 != 0;
            final boolean _tmpInstantPaymentsOut;
            final int _tmp_26;
            _tmp_26 = (int) (_stmt.getLong(_columnIndexOfOptionsInstantPaymentsOut));
            _tmpInstantPaymentsOut = _tmp_26 != 0;
            final boolean _tmpMobipayForeign;
            final int _tmp_27;
            _tmp_27 = (int) (_stmt.getLong(_columnIndexOfOptionsMobipayForeign));
            _tmpMobipayForeign = _tmp_27 != 0;
            _tmpOptions = new ShowOptionsDB(_tmpAirports,_tmpFundOut,_tmpFundIn,_tmpBiPlan,_tmpCanTokenized,_tmpDeposit,_tmpExchange,_tmpFreshCredit,_tmpIsNewStatement,_tmpLoansPay,_tmpMobiPay,_tmpOsago,_tmpP2pIn,_tmpP2pOut,_tmpP2pInByPhone,_tmpShowCardSettings,_tmpInstantPaymentsOut,_tmpMobipayForeign);
          }
          final UpLimitDB _tmpUpLimit;
          if (_stmt.isNull(_columnIndexOfLimitUp) && _stmt.isNull(_columnIndexOfLimitNewLimit)) {
            _tmpUpLimit = null;
          } else {
            final boolean _tmpUp;
            final int _tmp_28;
            _tmp_28 = (int) (_stmt.getLong(_columnIndexOfLimitUp));
            _tmpUp = _tmp_28 != 0;
            final String _tmpNewLimit;
            if (_stmt.isNull(_columnIndexOfLimitNewLimit)) {
              _tmpNewLimit = null;
            } else {
              _tmpNewLimit = _stmt.getText(_columnIndexOfLimitNewLimit);
            }
            _tmpUpLimit = new UpLimitDB(_tmpUp,_tmpNewLimit);
          }
          final String _tmpId_1;
          if (_stmt.isNull(_columnIndexOfDesignId_1)) {
            _tmpId_1 = null;
          } else {
            _tmpId_1 = _stmt.getText(_columnIndexOfDesignId_1);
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
          final String _tmpMps_1;
          if (_stmt.isNull(_columnIndexOfDesignMps)) {
            _tmpMps_1 = null;
          } else {
            _tmpMps_1 = _stmt.getText(_columnIndexOfDesignMps);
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
          // Design is built unconditionally, so a found card always has a non-null design object.
          final CardDesignDB _tmpDesign = new CardDesignDB(_tmpId_1,_tmpMini,_tmpSkin,_tmpNfc,_tmpTone,_tmpMps_1,_tmpMiniBlocked,_tmpPreview);
          final CardDiiaProgramsDB _tmpDiiaPrograms;
          if (_stmt.isNull(_columnIndexOfDiiaProgramsNewProgram) && _stmt.isNull(_columnIndexOfDiiaProgramsType) && _stmt.isNull(_columnIndexOfDiiaProgramsTextHeader) && _stmt.isNull(_columnIndexOfDiiaProgramsTextBody)) {
            _tmpDiiaPrograms = null;
          } else {
            final boolean _tmpNewProgram;
            final int _tmp_29;
            _tmp_29 = (int) (_stmt.getLong(_columnIndexOfDiiaProgramsNewProgram));
            _tmpNewProgram = _tmp_29 != 0;
            final String _tmpType_1;
            if (_stmt.isNull(_columnIndexOfDiiaProgramsType)) {
              _tmpType_1 = null;
            } else {
              _tmpType_1 = _stmt.getText(_columnIndexOfDiiaProgramsType);
            }
            final String _tmpTextHeader;
            if (_stmt.isNull(_columnIndexOfDiiaProgramsTextHeader)) {
              _tmpTextHeader = null;
            } else {
              _tmpTextHeader = _stmt.getText(_columnIndexOfDiiaProgramsTextHeader);
            }
            final String _tmpTextBody;
            if (_stmt.isNull(_columnIndexOfDiiaProgramsTextBody)) {
              _tmpTextBody = null;
            } else {
              _tmpTextBody = _stmt.getText(_columnIndexOfDiiaProgramsTextBody);
            }
            _tmpDiiaPrograms = new CardDiiaProgramsDB(_tmpNewProgram,_tmpType_1,_tmpTextHeader,_tmpTextBody);
          }
          final CardScreenInfoDB _tmpScreenInfo;
          if (_stmt.isNull(_columnIndexOfScreenInfoHeader) && _stmt.isNull(_columnIndexOfScreenInfoDeeplink) && _stmt.isNull(_columnIndexOfScreenInfoIcon) && _stmt.isNull(_columnIndexOfScreenInfoType) && _stmt.isNull(_columnIndexOfScreenInfoBody)) {
            _tmpScreenInfo = null;
          } else {
            final String _tmpHeader_1;
            if (_stmt.isNull(_columnIndexOfScreenInfoHeader)) {
              _tmpHeader_1 = null;
            } else {
              _tmpHeader_1 = _stmt.getText(_columnIndexOfScreenInfoHeader);
            }
            final String _tmpDeeplink;
            if (_stmt.isNull(_columnIndexOfScreenInfoDeeplink)) {
              _tmpDeeplink = null;
            } else {
              _tmpDeeplink = _stmt.getText(_columnIndexOfScreenInfoDeeplink);
            }
            final String _tmpIcon;
            if (_stmt.isNull(_columnIndexOfScreenInfoIcon)) {
              _tmpIcon = null;
            } else {
              _tmpIcon = _stmt.getText(_columnIndexOfScreenInfoIcon);
            }
            final String _tmpType_2;
            if (_stmt.isNull(_columnIndexOfScreenInfoType)) {
              _tmpType_2 = null;
            } else {
              _tmpType_2 = _stmt.getText(_columnIndexOfScreenInfoType);
            }
            final String _tmpBody_1;
            if (_stmt.isNull(_columnIndexOfScreenInfoBody)) {
              _tmpBody_1 = null;
            } else {
              _tmpBody_1 = _stmt.getText(_columnIndexOfScreenInfoBody);
            }
            _tmpScreenInfo = new CardScreenInfoDB(_tmpHeader_1,_tmpDeeplink,_tmpIcon,_tmpType_2,_tmpBody_1);
          }
          // The arguments follow the positional CardDB constructor, not the column order. The
          // status, options, limit, design and program objects must stay in their fixed slots.
          _result = new CardDB(_tmpAccount,_tmpBalance,_tmpOldBalance,_tmpBalanceExemption,_tmpCardTypeId,_tmpCashbackAvailable,_tmpCtsId,_tmpCurrency,_tmpCurrencyCode,_tmpDebt,_tmpDescriptionStatus,_tmpExpDate,_tmpGroup,_tmpHashPan,_tmpHashPanAcc,_tmpId,_tmpIsThirdPersonCard,_tmpIsThirdPersonContract,_tmpLimit,_tmpMenuColor,_tmpName,_tmpNameAdditional,_tmpNumber,_tmpIban,_tmpOrder,_tmpPayAvailable,_tmpProduct,_tmpReceiveAvailable,_tmpRefContract,_tmpOptions,_tmpState,_tmpType,_tmpPartnerProduct,_tmpCardTypeMsb,_tmpBranch,_tmpIsViewAccounts,_tmpUpLimit,_tmpLogin,_tmpDateCardStart,_tmpMps,_tmpDesign,_tmpDesignId,_tmpDiiaPrograms,_tmpScreenInfo,_tmpDiiaAccountName,_tmpDiiaAdvCode,_tmpAccountCts,_tmpDiiaSubOrder,_tmpDiiaCardName,_tmpHidden);
        } else {
          // No row matched either hash column, so null is returned instead of throwing.
          _result = null;
        }
        return _result;
      } finally {
        // The statement is closed whether a card was found, none was found, or mapping failed.
        _stmt.close();
      }
    }, continuation);
  }

  /**
   * Runs the query that reads every card row for a given login, ordered by its order column,
   * and maps each row, with its nested parts, to a CardDB object.
   */
  @Override
  public List<CardDB> getAllCardsListLd(final String login) {
    // Same query text as getAllCards: the cards of one login, sorted by order ascending.
    final String _sql = "SELECT * FROM cards WHERE login = ?  ORDER BY `order` ASC";
    // performBlocking runs the block on the calling thread and returns its list directly, with no
    // continuation, so the caller waits for the whole read. It is a read without a transaction.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null login binds NULL and returns an empty list, since no row satisfies login = NULL.
        if (login == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, login);
        }
        final int _columnIndexOfAccount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "account");
        final int _columnIndexOfBalance = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "balance");
        final int _columnIndexOfOldBalance = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "oldBalance");
        final int _columnIndexOfBalanceExemption = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "balanceExemption");
        final int _columnIndexOfCardTypeId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cardTypeId");
        final int _columnIndexOfCashbackAvailable = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cashbackAvailable");
        final int _columnIndexOfCtsId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ctsId");
        final int _columnIndexOfCurrency = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "currency");
        final int _columnIndexOfCurrencyCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "currencyCode");
        final int _columnIndexOfDebt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "debt");
        final int _columnIndexOfExpDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "expDate");
        final int _columnIndexOfGroup = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "group");
        final int _columnIndexOfHashPan = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hashPan");
        final int _columnIndexOfHashPanAcc = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hashPanAcc");
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfIsThirdPersonCard = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isThirdPersonCard");
        final int _columnIndexOfIsThirdPersonContract = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isThirdPersonContract");
        final int _columnIndexOfLimit = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "limit");
        final int _columnIndexOfMenuColor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "menuColor");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfNameAdditional = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "nameAdditional");
        final int _columnIndexOfNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "number");
        final int _columnIndexOfIban = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "iban");
        final int _columnIndexOfOrder = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "order");
        final int _columnIndexOfPayAvailable = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "payAvailable");
        final int _columnIndexOfProduct = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "product");
        final int _columnIndexOfReceiveAvailable = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "receiveAvailable");
        final int _columnIndexOfRefContract = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "refContract");
        final int _columnIndexOfState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "state");
        final int _columnIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
        final int _columnIndexOfPartnerProduct = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "partnerProduct");
        final int _columnIndexOfCardTypeMsb = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cardTypeMsb");
        final int _columnIndexOfBranch = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "branch");
        final int _columnIndexOfIsViewAccounts = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isViewAccounts");
        final int _columnIndexOfLogin = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "login");
        final int _columnIndexOfDateCardStart = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dateCardStart");
        final int _columnIndexOfMps = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mps");
        final int _columnIndexOfDesignId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "designId");
        final int _columnIndexOfDiiaAccountName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "diiaAccountName");
        final int _columnIndexOfDiiaAdvCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "diiaAdvCode");
        final int _columnIndexOfAccountCts = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "accountCts");
        final int _columnIndexOfDiiaSubOrder = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "diiaSubOrder");
        final int _columnIndexOfDiiaCardName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "diiaCardName");
        final int _columnIndexOfHidden = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hidden");
        final int _columnIndexOfStatusButtons = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status_buttons");
        final int _columnIndexOfStatusBody = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status_body");
        final int _columnIndexOfStatusErrorCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status_errorCode");
        final int _columnIndexOfStatusFlCvv = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status_flCvv");
        final int _columnIndexOfStatusFlErrDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status_flErrDescription");
        final int _columnIndexOfStatusHeader = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status_header");
        final int _columnIndexOfStatusHeaderDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status_headerDescription");
        final int _columnIndexOfStatusPriority = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status_priority");
        final int _columnIndexOfStatusLabel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status_label");
        final int _columnIndexOfOptionsAirports = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "options_airports");
        final int _columnIndexOfOptionsFundOut = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "options_fundOut");
        final int _columnIndexOfOptionsFundIn = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "options_fundIn");
        final int _columnIndexOfOptionsBiPlan = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "options_biPlan");
        final int _columnIndexOfOptionsCanTokenized = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "options_canTokenized");
        final int _columnIndexOfOptionsDeposit = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "options_deposit");
        final int _columnIndexOfOptionsExchange = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "options_exchange");
        final int _columnIndexOfOptionsFreshCredit = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "options_freshCredit");
        final int _columnIndexOfOptionsIsNewStatement = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "options_isNewStatement");
        final int _columnIndexOfOptionsLoansPay = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "options_loansPay");
        final int _columnIndexOfOptionsMobiPay = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "options_mobiPay");
        final int _columnIndexOfOptionsOsago = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "options_osago");
        final int _columnIndexOfOptionsP2pIn = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "options_p2pIn");
        final int _columnIndexOfOptionsP2pOut = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "options_p2pOut");
        final int _columnIndexOfOptionsP2pInByPhone = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "options_p2pInByPhone");
        final int _columnIndexOfOptionsShowCardSettings = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "options_showCardSettings");
        final int _columnIndexOfOptionsInstantPaymentsOut = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "options_instantPaymentsOut");
        final int _columnIndexOfOptionsMobipayForeign = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "options_mobipayForeign");
        final int _columnIndexOfLimitUp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "limit_up");
        final int _columnIndexOfLimitNewLimit = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "limit_newLimit");
        // This reader names the design id index after its column prefix; only the column-name
        // string matters for the lookup.
        final int _columnIndexOfDesignDesignId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "design_id");
        final int _columnIndexOfDesignMini = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "design_mini");
        final int _columnIndexOfDesignSkin = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "design_skin");
        final int _columnIndexOfDesignNfc = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "design_nfc");
        final int _columnIndexOfDesignTone = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "design_tone");
        final int _columnIndexOfDesignMps = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "design_mps");
        final int _columnIndexOfDesignMiniBlocked = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "design_miniBlocked");
        final int _columnIndexOfDesignPreview = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "design_preview");
        final int _columnIndexOfDiiaProgramsNewProgram = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "diia_programsnewProgram");
        final int _columnIndexOfDiiaProgramsType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "diia_programstype");
        final int _columnIndexOfDiiaProgramsTextHeader = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "diia_programstextHeader");
        final int _columnIndexOfDiiaProgramsTextBody = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "diia_programstextBody");
        final int _columnIndexOfScreenInfoHeader = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "screen_infoheader");
        final int _columnIndexOfScreenInfoDeeplink = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "screen_infodeeplink");
        final int _columnIndexOfScreenInfoIcon = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "screen_infoicon");
        final int _columnIndexOfScreenInfoType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "screen_infotype");
        final int _columnIndexOfScreenInfoBody = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "screen_infobody");
        // An empty list, not null, is returned when the login has no cards.
        final List<CardDB> _result = new ArrayList<CardDB>();
        while (_stmt.step()) {
          final CardDB _item;
          final String _tmpAccount;
          if (_stmt.isNull(_columnIndexOfAccount)) {
            _tmpAccount = null;
          } else {
            _tmpAccount = _stmt.getText(_columnIndexOfAccount);
          }
          final double _tmpBalance;
          // getDouble already yields a double, so the cast leaves the value unchanged: 12.5 stays
          // 12.5.
          _tmpBalance = (double) (_stmt.getDouble(_columnIndexOfBalance));
          final double _tmpOldBalance;
          _tmpOldBalance = (double) (_stmt.getDouble(_columnIndexOfOldBalance));
          final double _tmpBalanceExemption;
          _tmpBalanceExemption = (double) (_stmt.getDouble(_columnIndexOfBalanceExemption));
          final int _tmpCardTypeId;
          _tmpCardTypeId = (int) (_stmt.getLong(_columnIndexOfCardTypeId));
          final boolean _tmpCashbackAvailable;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfCashbackAvailable));
          _tmpCashbackAvailable = _tmp != 0;
          final int _tmpCtsId;
          _tmpCtsId = (int) (_stmt.getLong(_columnIndexOfCtsId));
          final String _tmpCurrency;
          if (_stmt.isNull(_columnIndexOfCurrency)) {
            _tmpCurrency = null;
          } else {
            _tmpCurrency = _stmt.getText(_columnIndexOfCurrency);
          }
          final String _tmpCurrencyCode;
          if (_stmt.isNull(_columnIndexOfCurrencyCode)) {
            _tmpCurrencyCode = null;
          } else {
            _tmpCurrencyCode = _stmt.getText(_columnIndexOfCurrencyCode);
          }
          final double _tmpDebt;
          _tmpDebt = (double) (_stmt.getDouble(_columnIndexOfDebt));
          final String _tmpExpDate;
          if (_stmt.isNull(_columnIndexOfExpDate)) {
            _tmpExpDate = null;
          } else {
            _tmpExpDate = _stmt.getText(_columnIndexOfExpDate);
          }
          final Integer _tmpGroup;
          if (_stmt.isNull(_columnIndexOfGroup)) {
            _tmpGroup = null;
          } else {
            _tmpGroup = (int) (_stmt.getLong(_columnIndexOfGroup));
          }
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
          final String _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_columnIndexOfId);
          }
          final boolean _tmpIsThirdPersonCard;
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfIsThirdPersonCard));
          _tmpIsThirdPersonCard = _tmp_1 != 0;
          final boolean _tmpIsThirdPersonContract;
          final int _tmp_2;
          _tmp_2 = (int) (_stmt.getLong(_columnIndexOfIsThirdPersonContract));
          _tmpIsThirdPersonContract = _tmp_2 != 0;
          final double _tmpLimit;
          _tmpLimit = (double) (_stmt.getDouble(_columnIndexOfLimit));
          final String _tmpMenuColor;
          if (_stmt.isNull(_columnIndexOfMenuColor)) {
            _tmpMenuColor = null;
          } else {
            _tmpMenuColor = _stmt.getText(_columnIndexOfMenuColor);
          }
          final String _tmpName;
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName);
          }
          final String _tmpNameAdditional;
          if (_stmt.isNull(_columnIndexOfNameAdditional)) {
            _tmpNameAdditional = null;
          } else {
            _tmpNameAdditional = _stmt.getText(_columnIndexOfNameAdditional);
          }
          final String _tmpNumber;
          if (_stmt.isNull(_columnIndexOfNumber)) {
            _tmpNumber = null;
          } else {
            _tmpNumber = _stmt.getText(_columnIndexOfNumber);
          }
          final String _tmpIban;
          if (_stmt.isNull(_columnIndexOfIban)) {
            _tmpIban = null;
          } else {
            _tmpIban = _stmt.getText(_columnIndexOfIban);
          }
          final int _tmpOrder;
          _tmpOrder = (int) (_stmt.getLong(_columnIndexOfOrder));
          final boolean _tmpPayAvailable;
          final int _tmp_3;
          _tmp_3 = (int) (_stmt.getLong(_columnIndexOfPayAvailable));
          _tmpPayAvailable = _tmp_3 != 0;
          final String _tmpProduct;
          if (_stmt.isNull(_columnIndexOfProduct)) {
            _tmpProduct = null;
          } else {
            _tmpProduct = _stmt.getText(_columnIndexOfProduct);
          }
          final boolean _tmpReceiveAvailable;
          final int _tmp_4;
          _tmp_4 = (int) (_stmt.getLong(_columnIndexOfReceiveAvailable));
          _tmpReceiveAvailable = _tmp_4 != 0;
          final String _tmpRefContract;
          if (_stmt.isNull(_columnIndexOfRefContract)) {
            _tmpRefContract = null;
          } else {
            _tmpRefContract = _stmt.getText(_columnIndexOfRefContract);
          }
          final String _tmpState;
          if (_stmt.isNull(_columnIndexOfState)) {
            _tmpState = null;
          } else {
            _tmpState = _stmt.getText(_columnIndexOfState);
          }
          final String _tmpType;
          if (_stmt.isNull(_columnIndexOfType)) {
            _tmpType = null;
          } else {
            _tmpType = _stmt.getText(_columnIndexOfType);
          }
          final String _tmpPartnerProduct;
          if (_stmt.isNull(_columnIndexOfPartnerProduct)) {
            _tmpPartnerProduct = null;
          } else {
            _tmpPartnerProduct = _stmt.getText(_columnIndexOfPartnerProduct);
          }
          final String _tmpCardTypeMsb;
          if (_stmt.isNull(_columnIndexOfCardTypeMsb)) {
            _tmpCardTypeMsb = null;
          } else {
            _tmpCardTypeMsb = _stmt.getText(_columnIndexOfCardTypeMsb);
          }
          final String _tmpBranch;
          if (_stmt.isNull(_columnIndexOfBranch)) {
            _tmpBranch = null;
          } else {
            _tmpBranch = _stmt.getText(_columnIndexOfBranch);
          }
          final boolean _tmpIsViewAccounts;
          final int _tmp_5;
          _tmp_5 = (int) (_stmt.getLong(_columnIndexOfIsViewAccounts));
          _tmpIsViewAccounts = _tmp_5 != 0;
          final String _tmpLogin;
          if (_stmt.isNull(_columnIndexOfLogin)) {
            _tmpLogin = null;
          } else {
            _tmpLogin = _stmt.getText(_columnIndexOfLogin);
          }
          final String _tmpDateCardStart;
          if (_stmt.isNull(_columnIndexOfDateCardStart)) {
            _tmpDateCardStart = null;
          } else {
            _tmpDateCardStart = _stmt.getText(_columnIndexOfDateCardStart);
          }
          final String _tmpMps;
          if (_stmt.isNull(_columnIndexOfMps)) {
            _tmpMps = null;
          } else {
            _tmpMps = _stmt.getText(_columnIndexOfMps);
          }
          final String _tmpDesignId;
          if (_stmt.isNull(_columnIndexOfDesignId)) {
            _tmpDesignId = null;
          } else {
            _tmpDesignId = _stmt.getText(_columnIndexOfDesignId);
          }
          final String _tmpDiiaAccountName;
          if (_stmt.isNull(_columnIndexOfDiiaAccountName)) {
            _tmpDiiaAccountName = null;
          } else {
            _tmpDiiaAccountName = _stmt.getText(_columnIndexOfDiiaAccountName);
          }
          final String _tmpDiiaAdvCode;
          if (_stmt.isNull(_columnIndexOfDiiaAdvCode)) {
            _tmpDiiaAdvCode = null;
          } else {
            _tmpDiiaAdvCode = _stmt.getText(_columnIndexOfDiiaAdvCode);
          }
          final String _tmpAccountCts;
          if (_stmt.isNull(_columnIndexOfAccountCts)) {
            _tmpAccountCts = null;
          } else {
            _tmpAccountCts = _stmt.getText(_columnIndexOfAccountCts);
          }
          final Integer _tmpDiiaSubOrder;
          if (_stmt.isNull(_columnIndexOfDiiaSubOrder)) {
            _tmpDiiaSubOrder = null;
          } else {
            _tmpDiiaSubOrder = (int) (_stmt.getLong(_columnIndexOfDiiaSubOrder));
          }
          final String _tmpDiiaCardName;
          if (_stmt.isNull(_columnIndexOfDiiaCardName)) {
            _tmpDiiaCardName = null;
          } else {
            _tmpDiiaCardName = _stmt.getText(_columnIndexOfDiiaCardName);
          }
          final boolean _tmpHidden;
          final int _tmp_6;
          _tmp_6 = (int) (_stmt.getLong(_columnIndexOfHidden));
          _tmpHidden = _tmp_6 != 0;
          final DescriptionStatusDB _tmpStatus;
          // The test is written as a negated all-NULL check, with the null case in the else
          // branch. It still selects the same rows as the other readers: a status is built when at
          // least one of its nine columns holds a value.
          if (!(_stmt.isNull(_columnIndexOfStatusButtons) && _stmt.isNull(_columnIndexOfStatusBody) && _stmt.isNull(_columnIndexOfStatusErrorCode) && _stmt.isNull(_columnIndexOfStatusFlCvv) && _stmt.isNull(_columnIndexOfStatusFlErrDescription) && _stmt.isNull(_columnIndexOfStatusHeader) && _stmt.isNull(_columnIndexOfStatusHeaderDescription) && _stmt.isNull(_columnIndexOfStatusPriority) && _stmt.isNull(_columnIndexOfStatusLabel))) {
            final List<DescriptionStatusButtonDB> _tmpStatus_buttons;
            final String _tmp_7;
            if (_stmt.isNull(_columnIndexOfStatusButtons)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _stmt.getText(_columnIndexOfStatusButtons);
            }
            // Button text passes through the same converter as in the suspending readers, so both
            // paths return equal lists for the same row.
            _tmpStatus_buttons = __cardDBConverters.stringToListServer(_tmp_7);
            final String _tmpStatus_body;
            if (_stmt.isNull(_columnIndexOfStatusBody)) {
              _tmpStatus_body = null;
            } else {
              _tmpStatus_body = _stmt.getText(_columnIndexOfStatusBody);
            }
            final String _tmpStatus_errorCode;
            if (_stmt.isNull(_columnIndexOfStatusErrorCode)) {
              _tmpStatus_errorCode = null;
            } else {
              _tmpStatus_errorCode = _stmt.getText(_columnIndexOfStatusErrorCode);
            }
            final boolean _tmpStatus_flCvv;
            final int _tmp_8;
            _tmp_8 = (int) (_stmt.getLong(_columnIndexOfStatusFlCvv));
            _tmpStatus_flCvv = _tmp_8 != 0;
            final boolean _tmpStatus_flErrDescription;
            final int _tmp_9;
            _tmp_9 = (int) (_stmt.getLong(_columnIndexOfStatusFlErrDescription));
            _tmpStatus_flErrDescription = _tmp_9 != 0;
            final String _tmpStatus_header;
            if (_stmt.isNull(_columnIndexOfStatusHeader)) {
              _tmpStatus_header = null;
            } else {
              _tmpStatus_header = _stmt.getText(_columnIndexOfStatusHeader);
            }
            final String _tmpStatus_headerDescription;
            if (_stmt.isNull(_columnIndexOfStatusHeaderDescription)) {
              _tmpStatus_headerDescription = null;
            } else {
              _tmpStatus_headerDescription = _stmt.getText(_columnIndexOfStatusHeaderDescription);
            }
            final Integer _tmpStatus_priority;
            if (_stmt.isNull(_columnIndexOfStatusPriority)) {
              _tmpStatus_priority = null;
            } else {
              _tmpStatus_priority = (int) (_stmt.getLong(_columnIndexOfStatusPriority));
            }
            final String _tmpStatus_label;
            if (_stmt.isNull(_columnIndexOfStatusLabel)) {
              _tmpStatus_label = null;
            } else {
              _tmpStatus_label = _stmt.getText(_columnIndexOfStatusLabel);
            }
            _tmpStatus = new DescriptionStatusDB(_tmpStatus_buttons,_tmpStatus_body,_tmpStatus_errorCode,_tmpStatus_flCvv,_tmpStatus_flErrDescription,_tmpStatus_header,_tmpStatus_headerDescription,_tmpStatus_priority,_tmpStatus_label);
          } else {
            _tmpStatus = null;
          }
          final ShowOptionsDB _tmpOptions;
          // Options are built when any of the eighteen flag columns is not NULL and left null
          // otherwise, matching the other readers.
          if (!(_stmt.isNull(_columnIndexOfOptionsAirports) && _stmt.isNull(_columnIndexOfOptionsFundOut) && _stmt.isNull(_columnIndexOfOptionsFundIn) && _stmt.isNull(_columnIndexOfOptionsBiPlan) && _stmt.isNull(_columnIndexOfOptionsCanTokenized) && _stmt.isNull(_columnIndexOfOptionsDeposit) && _stmt.isNull(_columnIndexOfOptionsExchange) && _stmt.isNull(_columnIndexOfOptionsFreshCredit) && _stmt.isNull(_columnIndexOfOptionsIsNewStatement) && _stmt.isNull(_columnIndexOfOptionsLoansPay) && _stmt.isNull(_columnIndexOfOptionsMobiPay) && _stmt.isNull(_columnIndexOfOptionsOsago) && _stmt.isNull(_columnIndexOfOptionsP2pIn) && _stmt.isNull(_columnIndexOfOptionsP2pOut) && _stmt.isNull(_columnIndexOfOptionsP2pInByPhone) && _stmt.isNull(_columnIndexOfOptionsShowCardSettings) && _stmt.isNull(_columnIndexOfOptionsInstantPaymentsOut) && _stmt.isNull(_columnIndexOfOptionsMobipayForeign))) {
            final boolean _tmpOptions_airports;
            final int _tmp_10;
            _tmp_10 = (int) (_stmt.getLong(_columnIndexOfOptionsAirports));
            _tmpOptions_airports = _tmp_10 != 0;
            final boolean _tmpOptions_fundOut;
            final int _tmp_11;
            _tmp_11 = (int) (_stmt.getLong(_columnIndexOfOptionsFundOut));
            _tmpOptions_fundOut = _tmp_11 != 0;
            final boolean _tmpOptions_fundIn;
            final int _tmp_12;
            _tmp_12 = (int) (_stmt.getLong(_columnIndexOfOptionsFundIn));
            _tmpOptions_fundIn = _tmp_12 != 0;
            final boolean _tmpOptions_biPlan;
            final int _tmp_13;
            _tmp_13 = (int) (_stmt.getLong(_columnIndexOfOptionsBiPlan));
            _tmpOptions_biPlan = _tmp_13 != 0;
            final boolean _tmpOptions_canTokenized;
            final int _tmp_14;
            _tmp_14 = (int) (_stmt.getLong(_columnIndexOfOptionsCanTokenized));
            _tmpOptions_canTokenized = _tmp_14 != 0;
            final boolean _tmpOptions_deposit;
            final int _tmp_15;
            _tmp_15 = (int) (_stmt.getLong(_columnIndexOfOptionsDeposit));
            _tmpOptions_deposit = _tmp_15 != 0;
            final boolean _tmpOptions_exchange;
            final int _tmp_16;
            _tmp_16 = (int) (_stmt.getLong(_columnIndexOfOptionsExchange));
            _tmpOptions_exchange = _tmp_16 != 0;
            final boolean _tmpOptions_freshCredit;
            final int _tmp_17;
            _tmp_17 = (int) (_stmt.getLong(_columnIndexOfOptionsFreshCredit));
            _tmpOptions_freshCredit = _tmp_17 != 0;
            final boolean _tmpOptions_isNewStatement;
            final int _tmp_18;
            _tmp_18 = (int) (_stmt.getLong(_columnIndexOfOptionsIsNewStatement));
            _tmpOptions_isNewStatement = _tmp_18 != 0;
            final boolean _tmpOptions_loansPay;
            final int _tmp_19;
            _tmp_19 = (int) (_stmt.getLong(_columnIndexOfOptionsLoansPay));
            _tmpOptions_loansPay = _tmp_19 != 0;
            final boolean _tmpOptions_mobiPay;
            final int _tmp_20;
            _tmp_20 = (int) (_stmt.getLong(_columnIndexOfOptionsMobiPay));
            _tmpOptions_mobiPay = _tmp_20 != 0;
            final boolean _tmpOptions_osago;
            final int _tmp_21;
            _tmp_21 = (int) (_stmt.getLong(_columnIndexOfOptionsOsago));
            _tmpOptions_osago = _tmp_21 != 0;
            final boolean _tmpOptions_p2pIn;
            final int _tmp_22;
            _tmp_22 = (int) (_stmt.getLong(_columnIndexOfOptionsP2pIn));
            _tmpOptions_p2pIn = _tmp_22 != 0;
            final boolean _tmpOptions_p2pOut;
            final int _tmp_23;
            _tmp_23 = (int) (_stmt.getLong(_columnIndexOfOptionsP2pOut));
            _tmpOptions_p2pOut = _tmp_23 != 0;
            final boolean _tmpOptions_p2pInByPhone;
            final int _tmp_24;
            _tmp_24 = (int) (_stmt.getLong(_columnIndexOfOptionsP2pInByPhone));
            _tmpOptions_p2pInByPhone = _tmp_24 != 0;
            final boolean _tmpOptions_showCardSettings;
            final int _tmp_25;
            _tmp_25 = (int) (_stmt.getLong(_columnIndexOfOptionsShowCardSettings));
            _tmpOptions_showCardSettings = _tmp_25 != 0;
            final boolean _tmpOptions_instantPaymentsOut;
            final int _tmp_26;
            _tmp_26 = (int) (_stmt.getLong(_columnIndexOfOptionsInstantPaymentsOut));
            _tmpOptions_instantPaymentsOut = _tmp_26 != 0;
            final boolean _tmpOptions_mobipayForeign;
            final int _tmp_27;
            _tmp_27 = (int) (_stmt.getLong(_columnIndexOfOptionsMobipayForeign));
            _tmpOptions_mobipayForeign = _tmp_27 != 0;
            _tmpOptions = new ShowOptionsDB(_tmpOptions_airports,_tmpOptions_fundOut,_tmpOptions_fundIn,_tmpOptions_biPlan,_tmpOptions_canTokenized,_tmpOptions_deposit,_tmpOptions_exchange,_tmpOptions_freshCredit,_tmpOptions_isNewStatement,_tmpOptions_loansPay,_tmpOptions_mobiPay,_tmpOptions_osago,_tmpOptions_p2pIn,_tmpOptions_p2pOut,_tmpOptions_p2pInByPhone,_tmpOptions_showCardSettings,_tmpOptions_instantPaymentsOut,_tmpOptions_mobipayForeign);
          } else {
            _tmpOptions = null;
          }
          final UpLimitDB _tmpUpLimit;
          // The limit object is built when either limit column holds a value. A stored row with up
          // 1 and newLimit NULL gives up true and newLimit null.
          if (!(_stmt.isNull(_columnIndexOfLimitUp) && _stmt.isNull(_columnIndexOfLimitNewLimit))) {
            final boolean _tmpLimit_up;
            final int _tmp_28;
            _tmp_28 = (int) (_stmt.getLong(_columnIndexOfLimitUp));
            _tmpLimit_up = _tmp_28 != 0;
            final String _tmpLimit_newLimit;
            if (_stmt.isNull(_columnIndexOfLimitNewLimit)) {
              _tmpLimit_newLimit = null;
            } else {
              _tmpLimit_newLimit = _stmt.getText(_columnIndexOfLimitNewLimit);
            }
            _tmpUpLimit = new UpLimitDB(_tmpLimit_up,_tmpLimit_newLimit);
          } else {
            _tmpUpLimit = null;
          }
          final String _tmpDesignId_1;
          if (_stmt.isNull(_columnIndexOfDesignDesignId)) {
            _tmpDesignId_1 = null;
          } else {
            _tmpDesignId_1 = _stmt.getText(_columnIndexOfDesignDesignId);
          }
          final String _tmpDesignMini;
          if (_stmt.isNull(_columnIndexOfDesignMini)) {
            _tmpDesignMini = null;
          } else {
            _tmpDesignMini = _stmt.getText(_columnIndexOfDesignMini);
          }
          final String _tmpDesignSkin;
          if (_stmt.isNull(_columnIndexOfDesignSkin)) {
            _tmpDesignSkin = null;
          } else {
            _tmpDesignSkin = _stmt.getText(_columnIndexOfDesignSkin);
          }
          final String _tmpDesignNfc;
          if (_stmt.isNull(_columnIndexOfDesignNfc)) {
            _tmpDesignNfc = null;
          } else {
            _tmpDesignNfc = _stmt.getText(_columnIndexOfDesignNfc);
          }
          final String _tmpDesignTone;
          if (_stmt.isNull(_columnIndexOfDesignTone)) {
            _tmpDesignTone = null;
          } else {
            _tmpDesignTone = _stmt.getText(_columnIndexOfDesignTone);
          }
          final String _tmpDesignMps;
          if (_stmt.isNull(_columnIndexOfDesignMps)) {
            _tmpDesignMps = null;
          } else {
            _tmpDesignMps = _stmt.getText(_columnIndexOfDesignMps);
          }
          final String _tmpDesignMiniBlocked;
          if (_stmt.isNull(_columnIndexOfDesignMiniBlocked)) {
            _tmpDesignMiniBlocked = null;
          } else {
            _tmpDesignMiniBlocked = _stmt.getText(_columnIndexOfDesignMiniBlocked);
          }
          final String _tmpDesignPreview;
          if (_stmt.isNull(_columnIndexOfDesignPreview)) {
            _tmpDesignPreview = null;
          } else {
            _tmpDesignPreview = _stmt.getText(_columnIndexOfDesignPreview);
          }
          // Design is always created here as well, so no returned card has a null design.
          final CardDesignDB _tmpDesign = new CardDesignDB(_tmpDesignId_1,_tmpDesignMini,_tmpDesignSkin,_tmpDesignNfc,_tmpDesignTone,_tmpDesignMps,_tmpDesignMiniBlocked,_tmpDesignPreview);
          final CardDiiaProgramsDB _tmpDiia;
          // Program data is built when any of its four columns is set, and is null only when all
          // four are NULL.
          if (!(_stmt.isNull(_columnIndexOfDiiaProgramsNewProgram) && _stmt.isNull(_columnIndexOfDiiaProgramsType) && _stmt.isNull(_columnIndexOfDiiaProgramsTextHeader) && _stmt.isNull(_columnIndexOfDiiaProgramsTextBody))) {
            final boolean _tmpDiia_programsNewProgram;
            final int _tmp_29;
            _tmp_29 = (int) (_stmt.getLong(_columnIndexOfDiiaProgramsNewProgram));
            _tmpDiia_programsNewProgram = _tmp_29 != 0;
            final String _tmpDiia_programsType;
            if (_stmt.isNull(_columnIndexOfDiiaProgramsType)) {
              _tmpDiia_programsType = null;
            } else {
              _tmpDiia_programsType = _stmt.getText(_columnIndexOfDiiaProgramsType);
            }
            final String _tmpDiia_programsTextHeader;
            if (_stmt.isNull(_columnIndexOfDiiaProgramsTextHeader)) {
              _tmpDiia_programsTextHeader = null;
            } else {
              _tmpDiia_programsTextHeader = _stmt.getText(_columnIndexOfDiiaProgramsTextHeader);
            }
            final String _tmpDiia_programsTextBody;
            if (_stmt.isNull(_columnIndexOfDiiaProgramsTextBody)) {
              _tmpDiia_programsTextBody = null;
            } else {
              _tmpDiia_programsTextBody = _stmt.getText(_columnIndexOfDiiaProgramsTextBody);
            }
            _tmpDiia = new CardDiiaProgramsDB(_tmpDiia_programsNewProgram,_tmpDiia_programsType,_tmpDiia_programsTextHeader,_tmpDiia_programsTextBody);
          } else {
            _tmpDiia = null;
          }
          final CardScreenInfoDB _tmpScreen_info;
          // Screen info follows the same all-NULL rule: five NULLs give a null object.
          if (!(_stmt.isNull(_columnIndexOfScreenInfoHeader) && _stmt.isNull(_columnIndexOfScreenInfoDeeplink) && _stmt.isNull(_columnIndexOfScreenInfoIcon) && _stmt.isNull(_columnIndexOfScreenInfoType) && _stmt.isNull(_columnIndexOfScreenInfoBody))) {
            final String _tmpScreen_info_header;
            if (_stmt.isNull(_columnIndexOfScreenInfoHeader)) {
              _tmpScreen_info_header = null;
            } else {
              _tmpScreen_info_header = _stmt.getText(_columnIndexOfScreenInfoHeader);
            }
            final String _tmpScreen_info_deeplink;
            if (_stmt.isNull(_columnIndexOfScreenInfoDeeplink)) {
              _tmpScreen_info_deeplink = null;
            } else {
              _tmpScreen_info_deeplink = _stmt.getText(_columnIndexOfScreenInfoDeeplink);
            }
            final String _tmpScreen_info_icon;
            if (_stmt.isNull(_columnIndexOfScreenInfoIcon)) {
              _tmpScreen_info_icon = null;
            } else {
              _tmpScreen_info_icon = _stmt.getText(_columnIndexOfScreenInfoIcon);
            }
            final String _tmpScreen_info_type;
            if (_stmt.isNull(_columnIndexOfScreenInfoType)) {
              _tmpScreen_info_type = null;
            } else {
              _tmpScreen_info_type = _stmt.getText(_columnIndexOfScreenInfoType);
            }
            final String _tmpScreen_info_body;
            if (_stmt.isNull(_columnIndexOfScreenInfoBody)) {
              _tmpScreen_info_body = null;
            } else {
              _tmpScreen_info_body = _stmt.getText(_columnIndexOfScreenInfoBody);
            }
            _tmpScreen_info = new CardScreenInfoDB(_tmpScreen_info_header,_tmpScreen_info_deeplink,_tmpScreen_info_icon,_tmpScreen_info_type,_tmpScreen_info_body);
          } else {
            _tmpScreen_info = null;
          }
          // Same positional argument order as the other readers; the nested objects built above go
          // into their fixed slots.
          _item = new CardDB(_tmpAccount,_tmpBalance,_tmpOldBalance,_tmpBalanceExemption,_tmpCardTypeId,_tmpCashbackAvailable,_tmpCtsId,_tmpCurrency,_tmpCurrencyCode,_tmpDebt,_tmpStatus,_tmpExpDate,_tmpGroup,_tmpHashPan,_tmpHashPanAcc,_tmpId,_tmpIsThirdPersonCard,_tmpIsThirdPersonContract,_tmpLimit,_tmpMenuColor,_tmpName,_tmpNameAdditional,_tmpNumber,_tmpIban,_tmpOrder,_tmpPayAvailable,_tmpProduct,_tmpReceiveAvailable,_tmpRefContract,_tmpOptions,_tmpState,_tmpType,_tmpPartnerProduct,_tmpCardTypeMsb,_tmpBranch,_tmpIsViewAccounts,_tmpUpLimit,_tmpLogin,_tmpDateCardStart,_tmpMps,_tmpDesign,_tmpDesignId,_tmpDiia,_tmpScreen_info,_tmpDiiaAccountName,_tmpDiiaAdvCode,_tmpAccountCts,_tmpDiiaSubOrder,_tmpDiiaCardName,_tmpHidden);
          _result.add(_item);
        }
        return _result;
      } finally {
        // Closing in finally releases the statement even when the blocking read throws.
        _stmt.close();
      }
    });
  }

    // Finds a card by its partnerProduct text and returns it through the continuation, or null
    // when none matches.
    @Override
    public Object getCardByPartnerProduct(final String partnerProduct,
            final Continuation<? super CardDB> $completion) {
        // Only partnerProduct is compared, and there is no ORDER BY. If several cards share the
        // value, the one returned is whichever row the query yields first.
        final String _sql = "SELECT * FROM cards WHERE partnerProduct = ?";
        return DBUtil.performSuspending(__db, true, false, (_connection) -> {
            final SQLiteStatement _stmt = _connection.prepare(_sql);
            try {
                int _argIndex = 1;
                // A null partnerProduct binds NULL, which matches no row, so the result is null.
                if (partnerProduct == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindText(_argIndex, partnerProduct);
                }
                final int _columnIndexOfAccount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "account");
                final int _columnIndexOfBalance = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "balance");
                final int _columnIndexOfOldBalance = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "oldBalance");
                final int _columnIndexOfBalanceExemption = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "balanceExemption");
                final int _columnIndexOfCardTypeId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cardTypeId");
                final int _columnIndexOfCashbackAvailable = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cashbackAvailable");
                final int _columnIndexOfCtsId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ctsId");
                final int _columnIndexOfCurrency = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "currency");
                final int _columnIndexOfCurrencyCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "currencyCode");
                final int _columnIndexOfDebt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "debt");
                final int _columnIndexOfExpDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "expDate");
                final int _columnIndexOfGroup = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "group");
                final int _columnIndexOfHashPan = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hashPan");
                final int _columnIndexOfHashPanAcc = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hashPanAcc");
                final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
                final int _columnIndexOfIsThirdPersonCard = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isThirdPersonCard");
                final int _columnIndexOfIsThirdPersonContract = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isThirdPersonContract");
                final int _columnIndexOfLimit = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "limit");
                final int _columnIndexOfMenuColor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "menuColor");
                final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
                final int _columnIndexOfNameAdditional = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "nameAdditional");
                final int _columnIndexOfNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "number");
                final int _columnIndexOfIban = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "iban");
                final int _columnIndexOfOrder = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "order");
                final int _columnIndexOfPayAvailable = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "payAvailable");
                final int _columnIndexOfProduct = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "product");
                final int _columnIndexOfReceiveAvailable = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "receiveAvailable");
                final int _columnIndexOfRefContract = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "refContract");
                final int _columnIndexOfState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "state");
                final int _columnIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
                final int _columnIndexOfPartnerProduct = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "partnerProduct");
                final int _columnIndexOfCardTypeMsb = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cardTypeMsb");
                final int _columnIndexOfBranch = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "branch");
                final int _columnIndexOfIsViewAccounts = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isViewAccounts");
                final int _columnIndexOfLogin = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "login");
                final int _columnIndexOfDateCardStart = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dateCardStart");
                final int _columnIndexOfMps = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mps");
                final int _columnIndexOfDesignId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "designId");
                final int _columnIndexOfDiiaAccountName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "diiaAccountName");
                final int _columnIndexOfDiiaAdvCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "diiaAdvCode");
                final int _columnIndexOfAccountCts = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "accountCts");
                final int _columnIndexOfDiiaSubOrder = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "diiaSubOrder");
                final int _columnIndexOfDiiaCardName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "diiaCardName");
                final int _columnIndexOfHidden = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hidden");
                // The nested columns are indexed under short names in this method. The strings
                // passed still carry the status_, options_, limit_, design_, diia_programs and
                // screen_info prefixes that the table uses.
                final int _columnIndexOfButtons = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status_buttons");
                final int _columnIndexOfBody = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status_body");
                final int _columnIndexOfErrorCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status_errorCode");
                final int _columnIndexOfFlCvv = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status_flCvv");
                final int _columnIndexOfFlErrDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status_flErrDescription");
                final int _columnIndexOfHeader = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status_header");
                final int _columnIndexOfHeaderDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status_headerDescription");
                final int _columnIndexOfPriority = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status_priority");
                final int _columnIndexOfLabel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status_label");
                final int _columnIndexOfAirports = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "options_airports");
                final int _columnIndexOfFundOut = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "options_fundOut");
                final int _columnIndexOfFundIn = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "options_fundIn");
                final int _columnIndexOfBiPlan = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "options_biPlan");
                final int _columnIndexOfCanTokenized = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "options_canTokenized");
                final int _columnIndexOfDeposit = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "options_deposit");
                final int _columnIndexOfExchange = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "options_exchange");
                final int _columnIndexOfFreshCredit = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "options_freshCredit");
                final int _columnIndexOfIsNewStatement = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "options_isNewStatement");
                final int _columnIndexOfLoansPay = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "options_loansPay");
                final int _columnIndexOfMobiPay = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "options_mobiPay");
                final int _columnIndexOfOsago = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "options_osago");
                final int _columnIndexOfP2PIn = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "options_p2pIn");
                final int _columnIndexOfP2POut = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "options_p2pOut");
                final int _columnIndexOfP2PInByPhone = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "options_p2pInByPhone");
                final int _columnIndexOfShowCardSettings = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "options_showCardSettings");
                final int _columnIndexOfInstantPaymentsOut = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "options_instantPaymentsOut");
                final int _columnIndexOfMobipayForeign = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "options_mobipayForeign");
                final int _columnIndexOfLimitUp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "limit_up");
                final int _columnIndexOfNewLimit = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "limit_newLimit");
                final int _columnIndexOfId_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "design_id");
                final int _columnIndexOfMini = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "design_mini");
                final int _columnIndexOfSkin = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "design_skin");
                final int _columnIndexOfNfc = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "design_nfc");
                final int _columnIndexOfTone = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "design_tone");
                final int _columnIndexOfMps_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "design_mps");
                final int _columnIndexOfMiniBlocked = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "design_miniBlocked");
                final int _columnIndexOfPreview = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "design_preview");
                final int _columnIndexOfNewProgram = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "diia_programsnewProgram");
                final int _columnIndexOfType_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "diia_programstype");
                final int _columnIndexOfTextHeader = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "diia_programstextHeader");
                final int _columnIndexOfTextBody = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "diia_programstextBody");
                final int _columnIndexOfHeader_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "screen_infoheader");
                final int _columnIndexOfDeeplink = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "screen_infodeeplink");
                final int _columnIndexOfIcon = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "screen_infoicon");
                final int _columnIndexOfType_2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "screen_infotype");
                final int _columnIndexOfBody_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "screen_infobody");
                final CardDB _result;
                // A single step reads at most one row; later matches are skipped.
                if (_stmt.step()) {
                    final String _tmpAccount;
                    if (_stmt.isNull(_columnIndexOfAccount)) {
                        _tmpAccount = null;
                    } else {
                        _tmpAccount = _stmt.getText(_columnIndexOfAccount);
                    }
                    final double _tmpBalance;
                    _tmpBalance = _stmt.getDouble(_columnIndexOfBalance);
                    final double _tmpOldBalance;
                    _tmpOldBalance = _stmt.getDouble(_columnIndexOfOldBalance);
                    final double _tmpBalanceExemption;
                    _tmpBalanceExemption = _stmt.getDouble(_columnIndexOfBalanceExemption);
                    final int _tmpCardTypeId;
                    _tmpCardTypeId = (int) (_stmt.getLong(_columnIndexOfCardTypeId));
                    final boolean _tmpCashbackAvailable;
                    final int _tmp;
                    _tmp = (int) (_stmt.getLong(_columnIndexOfCashbackAvailable));
                    _tmpCashbackAvailable = _tmp != 0;
                    final int _tmpCtsId;
                    _tmpCtsId = (int) (_stmt.getLong(_columnIndexOfCtsId));
                    final String _tmpCurrency;
                    if (_stmt.isNull(_columnIndexOfCurrency)) {
                        _tmpCurrency = null;
                    } else {
                        _tmpCurrency = _stmt.getText(_columnIndexOfCurrency);
                    }
                    final String _tmpCurrencyCode;
                    if (_stmt.isNull(_columnIndexOfCurrencyCode)) {
                        _tmpCurrencyCode = null;
                    } else {
                        _tmpCurrencyCode = _stmt.getText(_columnIndexOfCurrencyCode);
                    }
                    final double _tmpDebt;
                    _tmpDebt = _stmt.getDouble(_columnIndexOfDebt);
                    final String _tmpExpDate;
                    if (_stmt.isNull(_columnIndexOfExpDate)) {
                        _tmpExpDate = null;
                    } else {
                        _tmpExpDate = _stmt.getText(_columnIndexOfExpDate);
                    }
                    final Integer _tmpGroup;
                    if (_stmt.isNull(_columnIndexOfGroup)) {
                        _tmpGroup = null;
                    } else {
                        _tmpGroup = (int) (_stmt.getLong(_columnIndexOfGroup));
                    }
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
                    final String _tmpId;
                    if (_stmt.isNull(_columnIndexOfId)) {
                        _tmpId = null;
                    } else {
                        _tmpId = _stmt.getText(_columnIndexOfId);
                    }
                    final boolean _tmpIsThirdPersonCard;
                    final int _tmp_1;
                    _tmp_1 = (int) (_stmt.getLong(_columnIndexOfIsThirdPersonCard));
                    _tmpIsThirdPersonCard = _tmp_1 != 0;
                    final boolean _tmpIsThirdPersonContract;
                    final int _tmp_2;
                    _tmp_2 = (int) (_stmt.getLong(_columnIndexOfIsThirdPersonContract));
                    _tmpIsThirdPersonContract = _tmp_2 != 0;
                    final double _tmpLimit;
                    _tmpLimit = _stmt.getDouble(_columnIndexOfLimit);
                    final String _tmpMenuColor;
                    if (_stmt.isNull(_columnIndexOfMenuColor)) {
                        _tmpMenuColor = null;
                    } else {
                        _tmpMenuColor = _stmt.getText(_columnIndexOfMenuColor);
                    }
                    final String _tmpName;
                    if (_stmt.isNull(_columnIndexOfName)) {
                        _tmpName = null;
                    } else {
                        _tmpName = _stmt.getText(_columnIndexOfName);
                    }
                    final String _tmpNameAdditional;
                    if (_stmt.isNull(_columnIndexOfNameAdditional)) {
                        _tmpNameAdditional = null;
                    } else {
                        _tmpNameAdditional = _stmt.getText(_columnIndexOfNameAdditional);
                    }
                    final String _tmpNumber;
                    if (_stmt.isNull(_columnIndexOfNumber)) {
                        _tmpNumber = null;
                    } else {
                        _tmpNumber = _stmt.getText(_columnIndexOfNumber);
                    }
                    final String _tmpIban;
                    if (_stmt.isNull(_columnIndexOfIban)) {
                        _tmpIban = null;
                    } else {
                        _tmpIban = _stmt.getText(_columnIndexOfIban);
                    }
                    final int _tmpOrder;
                    _tmpOrder = (int) (_stmt.getLong(_columnIndexOfOrder));
                    final boolean _tmpPayAvailable;
                    final int _tmp_3;
                    _tmp_3 = (int) (_stmt.getLong(_columnIndexOfPayAvailable));
                    _tmpPayAvailable = _tmp_3 != 0;
                    final String _tmpProduct;
                    if (_stmt.isNull(_columnIndexOfProduct)) {
                        _tmpProduct = null;
                    } else {
                        _tmpProduct = _stmt.getText(_columnIndexOfProduct);
                    }
                    final boolean _tmpReceiveAvailable;
                    final int _tmp_4;
                    _tmp_4 = (int) (_stmt.getLong(_columnIndexOfReceiveAvailable));
                    _tmpReceiveAvailable = _tmp_4 != 0;
                    final String _tmpRefContract;
                    if (_stmt.isNull(_columnIndexOfRefContract)) {
                        _tmpRefContract = null;
                    } else {
                        _tmpRefContract = _stmt.getText(_columnIndexOfRefContract);
                    }
                    final String _tmpState;
                    if (_stmt.isNull(_columnIndexOfState)) {
                        _tmpState = null;
                    } else {
                        _tmpState = _stmt.getText(_columnIndexOfState);
                    }
                    final String _tmpType;
                    if (_stmt.isNull(_columnIndexOfType)) {
                        _tmpType = null;
                    } else {
                        _tmpType = _stmt.getText(_columnIndexOfType);
                    }
                    final String _tmpPartnerProduct;
                    if (_stmt.isNull(_columnIndexOfPartnerProduct)) {
                        _tmpPartnerProduct = null;
                    } else {
                        _tmpPartnerProduct = _stmt.getText(_columnIndexOfPartnerProduct);
                    }
                    final String _tmpCardTypeMsb;
                    if (_stmt.isNull(_columnIndexOfCardTypeMsb)) {
                        _tmpCardTypeMsb = null;
                    } else {
                        _tmpCardTypeMsb = _stmt.getText(_columnIndexOfCardTypeMsb);
                    }
                    final String _tmpBranch;
                    if (_stmt.isNull(_columnIndexOfBranch)) {
                        _tmpBranch = null;
                    } else {
                        _tmpBranch = _stmt.getText(_columnIndexOfBranch);
                    }
                    final boolean _tmpIsViewAccounts;
                    final int _tmp_5;
                    _tmp_5 = (int) (_stmt.getLong(_columnIndexOfIsViewAccounts));
                    _tmpIsViewAccounts = _tmp_5 != 0;
                    final String _tmpLogin;
                    if (_stmt.isNull(_columnIndexOfLogin)) {
                        _tmpLogin = null;
                    } else {
                        _tmpLogin = _stmt.getText(_columnIndexOfLogin);
                    }
                    final String _tmpDateCardStart;
                    if (_stmt.isNull(_columnIndexOfDateCardStart)) {
                        _tmpDateCardStart = null;
                    } else {
                        _tmpDateCardStart = _stmt.getText(_columnIndexOfDateCardStart);
                    }
                    final String _tmpMps;
                    if (_stmt.isNull(_columnIndexOfMps)) {
                        _tmpMps = null;
                    } else {
                        _tmpMps = _stmt.getText(_columnIndexOfMps);
                    }
                    final String _tmpDesignId;
                    if (_stmt.isNull(_columnIndexOfDesignId)) {
                        _tmpDesignId = null;
                    } else {
                        _tmpDesignId = _stmt.getText(_columnIndexOfDesignId);
                    }
                    final String _tmpDiiaAccountName;
                    if (_stmt.isNull(_columnIndexOfDiiaAccountName)) {
                        _tmpDiiaAccountName = null;
                    } else {
                        _tmpDiiaAccountName = _stmt.getText(_columnIndexOfDiiaAccountName);
                    }
                    final String _tmpDiiaAdvCode;
                    if (_stmt.isNull(_columnIndexOfDiiaAdvCode)) {
                        _tmpDiiaAdvCode = null;
                    } else {
                        _tmpDiiaAdvCode = _stmt.getText(_columnIndexOfDiiaAdvCode);
                    }
                    final String _tmpAccountCts;
                    if (_stmt.isNull(_columnIndexOfAccountCts)) {
                        _tmpAccountCts = null;
                    } else {
                        _tmpAccountCts = _stmt.getText(_columnIndexOfAccountCts);
                    }
                    final Integer _tmpDiiaSubOrder;
                    if (_stmt.isNull(_columnIndexOfDiiaSubOrder)) {
                        _tmpDiiaSubOrder = null;
                    } else {
                        _tmpDiiaSubOrder = (int) (_stmt.getLong(_columnIndexOfDiiaSubOrder));
                    }
                    final String _tmpDiiaCardName;
                    if (_stmt.isNull(_columnIndexOfDiiaCardName)) {
                        _tmpDiiaCardName = null;
                    } else {
                        _tmpDiiaCardName = _stmt.getText(_columnIndexOfDiiaCardName);
                    }
                    final boolean _tmpHidden;
                    final int _tmp_6;
                    _tmp_6 = (int) (_stmt.getLong(_columnIndexOfHidden));
                    _tmpHidden = _tmp_6 != 0;
                    final DescriptionStatusDB _tmpStatus;
                    // The status is null only when all nine status columns are NULL. That is the
                    // same rule the writers keep by always storing the two flags for an existing
                    // status.
                    if (_stmt.isNull(_columnIndexOfButtons) && _stmt.isNull(_columnIndexOfBody) && _stmt.isNull(_columnIndexOfErrorCode) && _stmt.isNull(_columnIndexOfFlCvv) && _stmt.isNull(_columnIndexOfFlErrDescription) && _stmt.isNull(_columnIndexOfHeader) && _stmt.isNull(_columnIndexOfHeaderDescription) && _stmt.isNull(_columnIndexOfPriority) && _stmt.isNull(_columnIndexOfLabel)) {
                        _tmpStatus = null;
                    } else {
                        final String _tmp_7;
                        if (_stmt.isNull(_columnIndexOfButtons)) {
                            _tmp_7 = null;
                        } else {
                            _tmp_7 = _stmt.getText(_columnIndexOfButtons);
                        }
                        final List<DescriptionStatusButtonDB> _tmpButtons;
                        _tmpButtons = __cardDBConverters.stringToListServer(_tmp_7);
                        final String _tmpBody;
                        if (_stmt.isNull(_columnIndexOfBody)) {
                            _tmpBody = null;
                        } else {
                            _tmpBody = _stmt.getText(_columnIndexOfBody);
                        }
                        final String _tmpErrorCode;
                        if (_stmt.isNull(_columnIndexOfErrorCode)) {
                            _tmpErrorCode = null;
                        } else {
                            _tmpErrorCode = _stmt.getText(_columnIndexOfErrorCode);
                        }
                        final boolean _tmpFlCvv;
                        final int _tmp_8;
                        _tmp_8 = (int) (_stmt.getLong(_columnIndexOfFlCvv));
                        _tmpFlCvv = _tmp_8 != 0;
                        final boolean _tmpFlErrDescription;
                        final int _tmp_9;
                        _tmp_9 = (int) (_stmt.getLong(_columnIndexOfFlErrDescription));
                        _tmpFlErrDescription = _tmp_9 != 0;
                        final String _tmpHeader;
                        if (_stmt.isNull(_columnIndexOfHeader)) {
                            _tmpHeader = null;
                        } else {
                            _tmpHeader = _stmt.getText(_columnIndexOfHeader);
                        }
                        final String _tmpHeaderDescription;
                        if (_stmt.isNull(_columnIndexOfHeaderDescription)) {
                            _tmpHeaderDescription = null;
                        } else {
                            _tmpHeaderDescription = _stmt.getText(_columnIndexOfHeaderDescription);
                        }
                        final Integer _tmpPriority;
                        if (_stmt.isNull(_columnIndexOfPriority)) {
                            _tmpPriority = null;
                        } else {
                            _tmpPriority = (int) (_stmt.getLong(_columnIndexOfPriority));
                        }
                        final String _tmpLabel;
                        if (_stmt.isNull(_columnIndexOfLabel)) {
                            _tmpLabel = null;
                        } else {
                            _tmpLabel = _stmt.getText(_columnIndexOfLabel);
                        }
                        _tmpStatus = new DescriptionStatusDB(_tmpButtons,_tmpBody,_tmpErrorCode,_tmpFlCvv,_tmpFlErrDescription,_tmpHeader,_tmpHeaderDescription,_tmpPriority,_tmpLabel);
                    }
                    final ShowOptionsDB _tmpShowOptions;
                    if (_stmt.isNull(_columnIndexOfAirports) && _stmt.isNull(_columnIndexOfFundOut) && _stmt.isNull(_columnIndexOfFundIn) && _stmt.isNull(_columnIndexOfBiPlan) && _stmt.isNull(_columnIndexOfCanTokenized) && _stmt.isNull(_columnIndexOfDeposit) && _stmt.isNull(_columnIndexOfExchange) && _stmt.isNull(_columnIndexOfFreshCredit) && _stmt.isNull(_columnIndexOfIsNewStatement) && _stmt.isNull(_columnIndexOfLoansPay) && _stmt.isNull(_columnIndexOfMobiPay) && _stmt.isNull(_columnIndexOfOsago) && _stmt.isNull(_columnIndexOfP2PIn) && _stmt.isNull(_columnIndexOfP2POut) && _stmt.isNull(_columnIndexOfP2PInByPhone) && _stmt.isNull(_columnIndexOfShowCardSettings) && _stmt.isNull(_columnIndexOfInstantPaymentsOut) && _stmt.isNull(_columnIndexOfMobipayForeign)) {
                        _tmpShowOptions = null;
                    } else {
                        final boolean _tmpAirports;
                        final int _tmp_10;
                        _tmp_10 = (int) (_stmt.getLong(_columnIndexOfAirports));
                        _tmpAirports = _tmp_10 != 0;
                        final boolean _tmpFundOut;
                        final int _tmp_11;
                        _tmp_11 = (int) (_stmt.getLong(_columnIndexOfFundOut));
                        _tmpFundOut = _tmp_11 != 0;
                        final boolean _tmpFundIn;
                        final int _tmp_12;
                        _tmp_12 = (int) (_stmt.getLong(_columnIndexOfFundIn));
                        _tmpFundIn = _tmp_12 != 0;
                        final boolean _tmpBiPlan;
                        final int _tmp_13;
                        _tmp_13 = (int) (_stmt.getLong(_columnIndexOfBiPlan));
                        _tmpBiPlan = _tmp_13 != 0;
                        final boolean _tmpCanTokenized;
                        final int _tmp_14;
                        _tmp_14 = (int) (_stmt.getLong(_columnIndexOfCanTokenized));
                        _tmpCanTokenized = _tmp_14 != 0;
                        final boolean _tmpDeposit;
                        final int _tmp_15;
                        _tmp_15 = (int) (_stmt.getLong(_columnIndexOfDeposit));
                        _tmpDeposit = _tmp_15 != 0;
                        final boolean _tmpExchange;
                        final int _tmp_16;
                        _tmp_16 = (int) (_stmt.getLong(_columnIndexOfExchange));
                        _tmpExchange = _tmp_16 != 0;
                        final boolean _tmpFreshCredit;
                        final int _tmp_17;
                        _tmp_17 = (int) (_stmt.getLong(_columnIndexOfFreshCredit));
                        _tmpFreshCredit = _tmp_17 != 0;
                        final boolean _tmpIsNewStatement;
                        final int _tmp_18;
                        _tmp_18 = (int) (_stmt.getLong(_columnIndexOfIsNewStatement));
                        _tmpIsNewStatement = _tmp_18 != 0;
                        final boolean _tmpLoansPay;
                        final int _tmp_19;
                        _tmp_19 = (int) (_stmt.getLong(_columnIndexOfLoansPay));
                        _tmpLoansPay = _tmp_19 != 0;
                        final boolean _tmpMobiPay;
                        final int _tmp_20;
                        _tmp_20 = (int) (_stmt.getLong(_columnIndexOfMobiPay));
                        _tmpMobiPay = _tmp_20 != 0;
                        final boolean _tmpOsago;
                        final int _tmp_21;
                        _tmp_21 = (int) (_stmt.getLong(_columnIndexOfOsago));
                        _tmpOsago = _tmp_21 != 0;
                        final boolean _tmpP2PIn;
                        final int _tmp_22;
                        _tmp_22 = (int) (_stmt.getLong(_columnIndexOfP2PIn));
                        _tmpP2PIn = _tmp_22 != 0;
                        final boolean _tmpP2POut;
                        final int _tmp_23;
                        _tmp_23 = (int) (_stmt.getLong(_columnIndexOfP2POut));
                        _tmpP2POut = _tmp_23 != 0;
                        final boolean _tmpP2PInByPhone;
                        final int _tmp_24;
                        _tmp_24 = (int) (_stmt.getLong(_columnIndexOfP2PInByPhone));
                        _tmpP2PInByPhone = _tmp_24 != 0;
                        final boolean _tmpShowCardSettings;
                        final int _tmp_25;
                        _tmp_25 = (int) (_stmt.getLong(_columnIndexOfShowCardSettings));
                        _tmpShowCardSettings = _tmp_25 != 0;
                        final boolean _tmpInstantPaymentsOut;
                        final int _tmp_26;
                        _tmp_26 = (int) (_stmt.getLong(_columnIndexOfInstantPaymentsOut));
                        _tmpInstantPaymentsOut = _tmp_26 != 0;
                        final boolean _tmpMobipayForeign;
                        final int _tmp_27;
                        _tmp_27 = (int) (_stmt.getLong(_columnIndexOfMobipayForeign));
                        _tmpMobipayForeign = _tmp_27 != 0;
                        _tmpShowOptions = new ShowOptionsDB(_tmpAirports,_tmpFundOut,_tmpFundIn,_tmpBiPlan,_tmpCanTokenized,_tmpDeposit,_tmpExchange,_tmpFreshCredit,_tmpIsNewStatement,_tmpLoansPay,_tmpMobiPay,_tmpOsago,_tmpP2PIn,_tmpP2POut,_tmpP2PInByPhone,_tmpShowCardSettings,_tmpInstantPaymentsOut,_tmpMobipayForeign);
                    }
                    // The limit object is held in _tmpLimit_1 because _tmpLimit already holds the
                    // card's numeric limit read from the limit column.
                    final UpLimitDB _tmpLimit_1;
                    if (_stmt.isNull(_columnIndexOfLimitUp) && _stmt.isNull(_columnIndexOfNewLimit)) {
                        _tmpLimit_1 = null;
                    } else {
                        final boolean _tmpUp;
                        final int _tmp_28;
                        _tmp_28 = (int) (_stmt.getLong(_columnIndexOfLimitUp));
                        _tmpUp = _tmp_28 != 0;
                        final String _tmpNewLimit;
                        if (_stmt.isNull(_columnIndexOfNewLimit)) {
                            _tmpNewLimit = null;
                        } else {
                            _tmpNewLimit = _stmt.getText(_columnIndexOfNewLimit);
                        }
                        _tmpLimit_1 = new UpLimitDB(_tmpUp,_tmpNewLimit);
                    }
                    final String _tmpId_1;
                    if (_stmt.isNull(_columnIndexOfId_1)) {
                        _tmpId_1 = null;
                    } else {
                        _tmpId_1 = _stmt.getText(_columnIndexOfId_1);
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
                    final String _tmpMps_1;
                    if (_stmt.isNull(_columnIndexOfMps_1)) {
                        _tmpMps_1 = null;
                    } else {
                        _tmpMps_1 = _stmt.getText(_columnIndexOfMps_1);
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
                    // Design is always constructed, even from eight NULL columns.
                    _tmpDesign = new CardDesignDB(_tmpId_1,_tmpMini,_tmpSkin,_tmpNfc,_tmpTone,_tmpMps_1,_tmpMiniBlocked,_tmpPreview);
                    final CardDiiaProgramsDB _tmpDiiaPrograms;
                    if (_stmt.isNull(_columnIndexOfNewProgram) && _stmt.isNull(_columnIndexOfType_1) && _stmt.isNull(_columnIndexOfTextHeader) && _stmt.isNull(_columnIndexOfTextBody)) {
                        _tmpDiiaPrograms = null;
                    } else {
                        final boolean _tmpNewProgram;
                        final int _tmp_29;
                        _tmp_29 = (int) (_stmt.getLong(_columnIndexOfNewProgram));
                        _tmpNewProgram = _tmp_29 != 0;
                        final String _tmpType_1;
                        if (_stmt.isNull(_columnIndexOfType_1)) {
                            _tmpType_1 = null;
                        } else {
                            _tmpType_1 = _stmt.getText(_columnIndexOfType_1);
                        }
                        final String _tmpTextHeader;
                        if (_stmt.isNull(_columnIndexOfTextHeader)) {
                            _tmpTextHeader = null;
                        } else {
                            _tmpTextHeader = _stmt.getText(_columnIndexOfTextHeader);
                        }
                        final String _tmpTextBody;
                        if (_stmt.isNull(_columnIndexOfTextBody)) {
                            _tmpTextBody = null;
                        } else {
                            _tmpTextBody = _stmt.getText(_columnIndexOfTextBody);
                        }
                        _tmpDiiaPrograms = new CardDiiaProgramsDB(_tmpNewProgram,_tmpType_1,_tmpTextHeader,_tmpTextBody);
                    }
                    final CardScreenInfoDB _tmpScreenInfo;
                    if (_stmt.isNull(_columnIndexOfHeader_1) && _stmt.isNull(_columnIndexOfDeeplink) && _stmt.isNull(_columnIndexOfIcon) && _stmt.isNull(_columnIndexOfType_2) && _stmt.isNull(_columnIndexOfBody_1)) {
                        _tmpScreenInfo = null;
                    } else {
                        final String _tmpHeader_1;
                        if (_stmt.isNull(_columnIndexOfHeader_1)) {
                            _tmpHeader_1 = null;
                        } else {
                            _tmpHeader_1 = _stmt.getText(_columnIndexOfHeader_1);
                        }
                        final String _tmpDeeplink;
                        if (_stmt.isNull(_columnIndexOfDeeplink)) {
                            _tmpDeeplink = null;
                        } else {
                            _tmpDeeplink = _stmt.getText(_columnIndexOfDeeplink);
                        }
                        final String _tmpIcon;
                        if (_stmt.isNull(_columnIndexOfIcon)) {
                            _tmpIcon = null;
                        } else {
                            _tmpIcon = _stmt.getText(_columnIndexOfIcon);
                        }
                        final String _tmpType_2;
                        if (_stmt.isNull(_columnIndexOfType_2)) {
                            _tmpType_2 = null;
                        } else {
                            _tmpType_2 = _stmt.getText(_columnIndexOfType_2);
                        }
                        final String _tmpBody_1;
                        if (_stmt.isNull(_columnIndexOfBody_1)) {
                            _tmpBody_1 = null;
                        } else {
                            _tmpBody_1 = _stmt.getText(_columnIndexOfBody_1);
                        }
                        _tmpScreenInfo = new CardScreenInfoDB(_tmpHeader_1,_tmpDeeplink,_tmpIcon,_tmpType_2,_tmpBody_1);
                    }
                    // _tmpLimit, the double, fills the numeric-limit slot. _tmpLimit_1, the
                    // UpLimitDB, fills the nested-limit slot further along the argument list.
                    _result = new CardDB(_tmpAccount,_tmpBalance,_tmpOldBalance,_tmpBalanceExemption,_tmpCardTypeId,_tmpCashbackAvailable,_tmpCtsId,_tmpCurrency,_tmpCurrencyCode,_tmpDebt,_tmpStatus,_tmpExpDate,_tmpGroup,_tmpHashPan,_tmpHashPanAcc,_tmpId,_tmpIsThirdPersonCard,_tmpIsThirdPersonContract,_tmpLimit,_tmpMenuColor,_tmpName,_tmpNameAdditional,_tmpNumber,_tmpIban,_tmpOrder,_tmpPayAvailable,_tmpProduct,_tmpReceiveAvailable,_tmpRefContract,_tmpShowOptions,_tmpState,_tmpType,_tmpPartnerProduct,_tmpCardTypeMsb,_tmpBranch,_tmpIsViewAccounts,_tmpLimit_1,_tmpLogin,_tmpDateCardStart,_tmpMps,_tmpDesign,_tmpDesignId,_tmpDiiaPrograms,_tmpScreenInfo,_tmpDiiaAccountName,_tmpDiiaAdvCode,_tmpAccountCts,_tmpDiiaSubOrder,_tmpDiiaCardName,_tmpHidden);
                } else {
                    // No card has this partnerProduct, so null is passed back.
                    _result = null;
                }
                return _result;
            } finally {
                _stmt.close();
            }
        }, $completion);
    }

  // Returns a LiveData list of one login's cards that is refreshed whenever the cards table
  // changes, rather than a one-time read.
  @Override
  public LiveData<List<CardDB>> observeCards(final String login) {
    // Unlike getAllCards, this query has no ORDER BY. The order of cards in each emitted list is
    // not fixed by the query and may differ from the order column.
    final String _sql = "SELECT * FROM cards WHERE login = ?";
    // The invalidation tracker watches the cards table and re-runs this block after writes to it,
    // such as insert, deleteAll or update. Each new list is delivered to active observers. The
    // false argument means the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"cards"}, false, _connection -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null login binds NULL, so the LiveData emits empty lists.
        if (login == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, login);
        }
        // Indices are looked up on every run of the block, because each refresh prepares a new
        // statement.
        final int _columnIndexOfAccount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "account");
        final int _columnIndexOfBalance = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "balance");
        final int _columnIndexOfOldBalance = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "oldBalance");
        final int _columnIndexOfBalanceExemption = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "balanceExemption");
        final int _columnIndexOfCardTypeId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cardTypeId");
        final int _columnIndexOfCashbackAvailable = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cashbackAvailable");
        final int _columnIndexOfCtsId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ctsId");
        final int _columnIndexOfCurrency = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "currency");
        final int _columnIndexOfCurrencyCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "currencyCode");
        final int _columnIndexOfDebt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "debt");
        final int _columnIndexOfExpDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "expDate");
        final int _columnIndexOfGroup = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "group");
        final int _columnIndexOfHashPan = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hashPan");
        final int _columnIndexOfHashPanAcc = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hashPanAcc");
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfIsThirdPersonCard = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isThirdPersonCard");
        final int _columnIndexOfIsThirdPersonContract = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isThirdPersonContract");
        final int _columnIndexOfLimit = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "limit");
        final int _columnIndexOfMenuColor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "menuColor");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfNameAdditional = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "nameAdditional");
        final int _columnIndexOfNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "number");
        final int _columnIndexOfIban = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "iban");
        final int _columnIndexOfOrder = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "order");
        final int _columnIndexOfPayAvailable = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "payAvailable");
        final int _columnIndexOfProduct = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "product");
        final int _columnIndexOfReceiveAvailable = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "receiveAvailable");
        final int _columnIndexOfRefContract = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "refContract");
        final int _columnIndexOfState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "state");
        final int _columnIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
        final int _columnIndexOfPartnerProduct = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "partnerProduct");
        final int _columnIndexOfCardTypeMsb = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cardTypeMsb");
        final int _columnIndexOfBranch = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "branch");
        final int _columnIndexOfIsViewAccounts = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isViewAccounts");
        final int _columnIndexOfLogin = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "login");
        final int _columnIndexOfDateCardStart = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dateCardStart");
        final int _columnIndexOfMps = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mps");
        final int _columnIndexOfDesignId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "designId");
        final int _columnIndexOfDiiaAccountName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "diiaAccountName");
        final int _columnIndexOfDiiaAdvCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "diiaAdvCode");
        final int _columnIndexOfAccountCts = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "accountCts");
        final int _columnIndexOfDiiaSubOrder = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "diiaSubOrder");
        final int _columnIndexOfDiiaCardName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "diiaCardName");
        final int _columnIndexOfHidden = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hidden");
        final int _columnIndexOfButtons = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status_buttons");
        final int _columnIndexOfBody = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status_body");
        final int _columnIndexOfErrorCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status_errorCode");
        final int _columnIndexOfFlCvv = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status_flCvv");
        final int _columnIndexOfFlErrDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status_flErrDescription");
        final int _columnIndexOfHeader = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status_header");
        final int _columnIndexOfHeaderDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status_headerDescription");
        final int _columnIndexOfPriority = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status_priority");
        final int _columnIndexOfLabel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status_label");
        final int _columnIndexOfAirports = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "options_airports");
        final int _columnIndexOfFundOut = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "options_fundOut");
        final int _columnIndexOfFundIn = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "options_fundIn");
        final int _columnIndexOfBiPlan = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "options_biPlan");
        final int _columnIndexOfCanTokenized = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "options_canTokenized");
        final int _columnIndexOfDeposit = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "options_deposit");
        final int _columnIndexOfExchange = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "options_exchange");
        final int _columnIndexOfFreshCredit = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "options_freshCredit");
        final int _columnIndexOfIsNewStatement = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "options_isNewStatement");
        final int _columnIndexOfLoansPay = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "options_loansPay");
        final int _columnIndexOfMobiPay = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "options_mobiPay");
        final int _columnIndexOfOsago = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "options_osago");
        final int _columnIndexOfP2pIn = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "options_p2pIn");
        final int _columnIndexOfP2pOut = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "options_p2pOut");
        final int _columnIndexOfP2pInByPhone = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "options_p2pInByPhone");
        final int _columnIndexOfShowCardSettings = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "options_showCardSettings");
        final int _columnIndexOfInstantPaymentsOut = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "options_instantPaymentsOut");
        final int _columnIndexOfMobipayForeign = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "options_mobipayForeign");
        // The limit_up index is called _columnIndexOfUp here; the column string is what decides
        // the position.
        final int _columnIndexOfUp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "limit_up");
        final int _columnIndexOfNewLimit = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "limit_newLimit");
        final int _columnIndexOfId_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "design_id");
        final int _columnIndexOfMini = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "design_mini");
        final int _columnIndexOfSkin = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "design_skin");
        final int _columnIndexOfNfc = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "design_nfc");
        final int _columnIndexOfTone = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "design_tone");
        final int _columnIndexOfMps_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "design_mps");
        final int _columnIndexOfMiniBlocked = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "design_miniBlocked");
        final int _columnIndexOfPreview = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "design_preview");
        final int _columnIndexOfNewProgram = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "diia_programsnewProgram");
        final int _columnIndexOfType_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "diia_programstype");
        final int _columnIndexOfTextHeader = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "diia_programstextHeader");
        final int _columnIndexOfTextBody = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "diia_programstextBody");
        final int _columnIndexOfHeader_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "screen_infoheader");
        final int _columnIndexOfDeeplink = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "screen_infodeeplink");
        final int _columnIndexOfIcon = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "screen_infoicon");
        final int _columnIndexOfType_2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "screen_infotype");
        final int _columnIndexOfBody_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "screen_infobody");
        // A new list is built on each refresh, so each emission is a separate list object.
        final List<CardDB> _result = new ArrayList<CardDB>();
        while (_stmt.step()) {
          final CardDB _item;
          final String _tmpAccount;
          if (_stmt.isNull(_columnIndexOfAccount)) {
            _tmpAccount = null;
          } else {
            _tmpAccount = _stmt.getText(_columnIndexOfAccount);
          }
          final double _tmpBalance;
          _tmpBalance = (double) (_stmt.getDouble(_columnIndexOfBalance));
          final double _tmpOldBalance;
          _tmpOldBalance = (double) (_stmt.getDouble(_columnIndexOfOldBalance));
          final double _tmpBalanceExemption;
          _tmpBalanceExemption = (double) (_stmt.getDouble(_columnIndexOfBalanceExemption));
          final int _tmpCardTypeId;
          _tmpCardTypeId = (int) (_stmt.getLong(_columnIndexOfCardTypeId));
          final boolean _tmpCashbackAvailable;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfCashbackAvailable));
          _tmpCashbackAvailable = _tmp != 0;
          final int _tmpCtsId;
          _tmpCtsId = (int) (_stmt.getLong(_columnIndexOfCtsId));
          final String _tmpCurrency;
          if (_stmt.isNull(_columnIndexOfCurrency)) {
            _tmpCurrency = null;
          } else {
            _tmpCurrency = _stmt.getText(_columnIndexOfCurrency);
          }
          final String _tmpCurrencyCode;
          if (_stmt.isNull(_columnIndexOfCurrencyCode)) {
            _tmpCurrencyCode = null;
          } else {
            _tmpCurrencyCode = _stmt.getText(_columnIndexOfCurrencyCode);
          }
          final double _tmpDebt;
          _tmpDebt = (double) (_stmt.getDouble(_columnIndexOfDebt));
          final String _tmpExpDate;
          if (_stmt.isNull(_columnIndexOfExpDate)) {
            _tmpExpDate = null;
          } else {
            _tmpExpDate = _stmt.getText(_columnIndexOfExpDate);
          }
          final Integer _tmpGroup;
          if (_stmt.isNull(_columnIndexOfGroup)) {
            _tmpGroup = null;
          } else {
            _tmpGroup = (int) (_stmt.getLong(_columnIndexOfGroup));
          }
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
          final String _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_columnIndexOfId);
          }
          final boolean _tmpIsThirdPersonCard;
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfIsThirdPersonCard));
          _tmpIsThirdPersonCard = _tmp_1 != 0;
          final boolean _tmpIsThirdPersonContract;
          final int _tmp_2;
          _tmp_2 = (int) (_stmt.getLong(_columnIndexOfIsThirdPersonContract));
          _tmpIsThirdPersonContract = _tmp_2 != 0;
          final double _tmpLimit;
          _tmpLimit = (double) (_stmt.getDouble(_columnIndexOfLimit));
          final String _tmpMenuColor;
          if (_stmt.isNull(_columnIndexOfMenuColor)) {
            _tmpMenuColor = null;
          } else {
            _tmpMenuColor = _stmt.getText(_columnIndexOfMenuColor);
          }
          final String _tmpName;
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName);
          }
          final String _tmpNameAdditional;
          if (_stmt.isNull(_columnIndexOfNameAdditional)) {
            _tmpNameAdditional = null;
          } else {
            _tmpNameAdditional = _stmt.getText(_columnIndexOfNameAdditional);
          }
          final String _tmpNumber;
          if (_stmt.isNull(_columnIndexOfNumber)) {
            _tmpNumber = null;
          } else {
            _tmpNumber = _stmt.getText(_columnIndexOfNumber);
          }
          final String _tmpIban;
          if (_stmt.isNull(_columnIndexOfIban)) {
            _tmpIban = null;
          } else {
            _tmpIban = _stmt.getText(_columnIndexOfIban);
          }
          final int _tmpOrder;
          _tmpOrder = (int) (_stmt.getLong(_columnIndexOfOrder));
          final boolean _tmpPayAvailable;
          final int _tmp_3;
          _tmp_3 = (int) (_stmt.getLong(_columnIndexOfPayAvailable));
          _tmpPayAvailable = _tmp_3 != 0;
          final String _tmpProduct;
          if (_stmt.isNull(_columnIndexOfProduct)) {
            _tmpProduct = null;
          } else {
            _tmpProduct = _stmt.getText(_columnIndexOfProduct);
          }
          final boolean _tmpReceiveAvailable;
          final int _tmp_4;
          _tmp_4 = (int) (_stmt.getLong(_columnIndexOfReceiveAvailable));
          _tmpReceiveAvailable = _tmp_4 != 0;
          final String _tmpRefContract;
          if (_stmt.isNull(_columnIndexOfRefContract)) {
            _tmpRefContract = null;
          } else {
            _tmpRefContract = _stmt.getText(_columnIndexOfRefContract);
          }
          final String _tmpState;
          if (_stmt.isNull(_columnIndexOfState)) {
            _tmpState = null;
          } else {
            _tmpState = _stmt.getText(_columnIndexOfState);
          }
          final String _tmpType;
          if (_stmt.isNull(_columnIndexOfType)) {
            _tmpType = null;
          } else {
            _tmpType = _stmt.getText(_columnIndexOfType);
          }
          final String _tmpPartnerProduct;
          if (_stmt.isNull(_columnIndexOfPartnerProduct)) {
            _tmpPartnerProduct = null;
          } else {
            _tmpPartnerProduct = _stmt.getText(_columnIndexOfPartnerProduct);
          }
          final String _tmpCardTypeMsb;
          if (_stmt.isNull(_columnIndexOfCardTypeMsb)) {
            _tmpCardTypeMsb = null;
          } else {
            _tmpCardTypeMsb = _stmt.getText(_columnIndexOfCardTypeMsb);
          }
          final String _tmpBranch;
          if (_stmt.isNull(_columnIndexOfBranch)) {
            _tmpBranch = null;
          } else {
            _tmpBranch = _stmt.getText(_columnIndexOfBranch);
          }
          final boolean _tmpIsViewAccounts;
          final int _tmp_5;
          _tmp_5 = (int) (_stmt.getLong(_columnIndexOfIsViewAccounts));
          _tmpIsViewAccounts = _tmp_5 != 0;
          final String _tmpLogin;
          if (_stmt.isNull(_columnIndexOfLogin)) {
            _tmpLogin = null;
          } else {
            _tmpLogin = _stmt.getText(_columnIndexOfLogin);
          }
          final String _tmpDateCardStart;
          if (_stmt.isNull(_columnIndexOfDateCardStart)) {
            _tmpDateCardStart = null;
          } else {
            _tmpDateCardStart = _stmt.getText(_columnIndexOfDateCardStart);
          }
          final String _tmpMps;
          if (_stmt.isNull(_columnIndexOfMps)) {
            _tmpMps = null;
          } else {
            _tmpMps = _stmt.getText(_columnIndexOfMps);
          }
          final String _tmpDesignId;
          if (_stmt.isNull(_columnIndexOfDesignId)) {
            _tmpDesignId = null;
          } else {
            _tmpDesignId = _stmt.getText(_columnIndexOfDesignId);
          }
          final String _tmpDiiaAccountName;
          if (_stmt.isNull(_columnIndexOfDiiaAccountName)) {
            _tmpDiiaAccountName = null;
          } else {
            _tmpDiiaAccountName = _stmt.getText(_columnIndexOfDiiaAccountName);
          }
          final String _tmpDiiaAdvCode;
          if (_stmt.isNull(_columnIndexOfDiiaAdvCode)) {
            _tmpDiiaAdvCode = null;
          } else {
            _tmpDiiaAdvCode = _stmt.getText(_columnIndexOfDiiaAdvCode);
          }
          final String _tmpAccountCts;
          if (_stmt.isNull(_columnIndexOfAccountCts)) {
            _tmpAccountCts = null;
          } else {
            _tmpAccountCts = _stmt.getText(_columnIndexOfAccountCts);
          }
          final Integer _tmpDiiaSubOrder;
          if (_stmt.isNull(_columnIndexOfDiiaSubOrder)) {
            _tmpDiiaSubOrder = null;
          } else {
            _tmpDiiaSubOrder = (int) (_stmt.getLong(_columnIndexOfDiiaSubOrder));
          }
          final String _tmpDiiaCardName;
          if (_stmt.isNull(_columnIndexOfDiiaCardName)) {
            _tmpDiiaCardName = null;
          } else {
            _tmpDiiaCardName = _stmt.getText(_columnIndexOfDiiaCardName);
          }
          final boolean _tmpHidden;
          final int _tmp_6;
          _tmp_6 = (int) (_stmt.getLong(_columnIndexOfHidden));
          _tmpHidden = _tmp_6 != 0;
          // An embedded object is left null when all of its columns are null.
          final DescriptionStatusDB _tmpDescriptionStatusDB;
          if (_stmt.isNull(_columnIndexOfButtons) && _stmt.isNull(_columnIndexOfBody) && _stmt.isNull(_columnIndexOfErrorCode) && _stmt.isNull(_columnIndexOfFlCvv) && _stmt.isNull(_columnIndexOfFlErrDescription) && _stmt.isNull(_columnIndexOfHeader) && _stmt.isNull(_columnIndexOfHeaderDescription) && _stmt.isNull(_columnIndexOfPriority) && _stmt.isNull(_columnIndexOfLabel)) {
            _tmpDescriptionStatusDB = null;
          } else {
            final List<DescriptionStatusButtonDB> _tmpButtons;
            final String _tmp_7;
            if (_stmt.isNull(_columnIndexOfButtons)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _stmt.getText(_columnIndexOfButtons);
            }
            _tmpButtons = __cardDBConverters.stringToListServer(_tmp_7);
            final String _tmpBody;
            if (_stmt.isNull(_columnIndexOfBody)) {
              _tmpBody = null;
            } else {
              _tmpBody = _stmt.getText(_columnIndexOfBody);
            }
            final String _tmpErrorCode;
            if (_stmt.isNull(_columnIndexOfErrorCode)) {
              _tmpErrorCode = null;
            } else {
              _tmpErrorCode = _stmt.getText(_columnIndexOfErrorCode);
            }
            final boolean _tmpFlCvv;
            final int _tmp_8;
            _tmp_8 = (int) (_stmt.getLong(_columnIndexOfFlCvv));
            _tmpFlCvv = _tmp_8 != 0;
            final boolean _tmpFlErrDescription;
            final int _tmp_9;
            _tmp_9 = (int) (_stmt.getLong(_columnIndexOfFlErrDescription));
            _tmpFlErrDescription = _tmp_9 != 0;
            final String _tmpHeader;
            if (_stmt.isNull(_columnIndexOfHeader)) {
              _tmpHeader = null;
            } else {
              _tmpHeader = _stmt.getText(_columnIndexOfHeader);
            }
            final String _tmpHeaderDescription;
            if (_stmt.isNull(_columnIndexOfHeaderDescription)) {
              _tmpHeaderDescription = null;
            } else {
              _tmpHeaderDescription = _stmt.getText(_columnIndexOfHeaderDescription);
            }
            final Integer _tmpPriority;
            if (_stmt.isNull(_columnIndexOfPriority)) {
              _tmpPriority = null;
            } else {
              _tmpPriority = (int) (_stmt.getLong(_columnIndexOfPriority));
            }
            final String _tmpLabel;
            if (_stmt.isNull(_columnIndexOfLabel)) {
              _tmpLabel = null;
            } else {
              _tmpLabel = _stmt.getText(_columnIndexOfLabel);
            }
            _tmpDescriptionStatusDB = new DescriptionStatusDB(_tmpButtons,_tmpBody,_tmpErrorCode,_tmpFlCvv,_tmpFlErrDescription,_tmpHeader,_tmpHeaderDescription,_tmpPriority,_tmpLabel);
          }
          final ShowOptionsDB _tmpShowOptionsDB;
          if (_stmt.isNull(_columnIndexOfAirports) && _stmt.isNull(_columnIndexOfFundOut) && _stmt.isNull(_columnIndexOfFundIn) && _stmt.isNull(_columnIndexOfBiPlan) && _stmt.isNull(_columnIndexOfCanTokenized) && _stmt.isNull(_columnIndexOfDeposit) && _stmt.isNull(_columnIndexOfExchange) && _stmt.isNull(_columnIndexOfFreshCredit) && _stmt.isNull(_columnIndexOfIsNewStatement) && _stmt.isNull(_columnIndexOfLoansPay) && _stmt.isNull(_columnIndexOfMobiPay) && _stmt.isNull(_columnIndexOfOsago) && _stmt.isNull(_columnIndexOfP2pIn) && _stmt.isNull(_columnIndexOfP2pOut) && _stmt.isNull(_columnIndexOfP2pInByPhone) && _stmt.isNull(_columnIndexOfShowCardSettings) && _stmt.isNull(_columnIndexOfInstantPaymentsOut) && _stmt.isNull(_columnIndexOfMobipayForeign)) {
            _tmpShowOptionsDB = null;
          } else {
            final boolean _tmpAirports;
            final int _tmp_10;
            _tmp_10 = (int) (_stmt.getLong(_columnIndexOfAirports));
            _tmpAirports = _tmp_10 != 0;
            final boolean _tmpFundOut;
            final int _tmp_11;
            _tmp_11 = (int) (_stmt.getLong(_columnIndexOfFundOut));
            _tmpFundOut = _tmp_11 != 0;
            final boolean _tmpFundIn;
            final int _tmp_12;
            _tmp_12 = (int) (_stmt.getLong(_columnIndexOfFundIn));
            _tmpFundIn = _tmp_12 != 0;
            final boolean _tmpBiPlan;
            final int _tmp_13;
            _tmp_13 = (int) (_stmt.getLong(_columnIndexOfBiPlan));
            _tmpBiPlan = _tmp_13 != 0;
            final boolean _tmpCanTokenized;
            final int _tmp_14;
            _tmp_14 = (int) (_stmt.getLong(_columnIndexOfCanTokenized));
            _tmpCanTokenized = _tmp_14 != 0;
            final boolean _tmpDeposit;
            final int _tmp_15;
            _tmp_15 = (int) (_stmt.getLong(_columnIndexOfDeposit));
            _tmpDeposit = _tmp_15 != 0;
            final boolean _tmpExchange;
            final int _tmp_16;
            _tmp_16 = (int) (_stmt.getLong(_columnIndexOfExchange));
            _tmpExchange = _tmp_16 != 0;
            final boolean _tmpFreshCredit;
            final int _tmp_17;
            _tmp_17 = (int) (_stmt.getLong(_columnIndexOfFreshCredit));
            _tmpFreshCredit = _tmp_17 != 0;
            final boolean _tmpIsNewStatement;
            final int _tmp_18;
            _tmp_18 = (int) (_stmt.getLong(_columnIndexOfIsNewStatement));
            _tmpIsNewStatement = _tmp_18 != 0;
            final boolean _tmpLoansPay;
            final int _tmp_19;
            _tmp_19 = (int) (_stmt.getLong(_columnIndexOfLoansPay));
            _tmpLoansPay = _tmp_19 != 0;
            final boolean _tmpMobiPay;
            final int _tmp_20;
            _tmp_20 = (int) (_stmt.getLong(_columnIndexOfMobiPay));
            _tmpMobiPay = _tmp_20 != 0;
            final boolean _tmpOsago;
            final int _tmp_21;
            _tmp_21 = (int) (_stmt.getLong(_columnIndexOfOsago));
            _tmpOsago = _tmp_21 != 0;
            final boolean _tmpP2pIn;
            final int _tmp_22;
            _tmp_22 = (int) (_stmt.getLong(_columnIndexOfP2pIn));
            _tmpP2pIn = _tmp_22 != 0;
            final boolean _tmpP2pOut;
            final int _tmp_23;
            _tmp_23 = (int) (_stmt.getLong(_columnIndexOfP2pOut));
            _tmpP2pOut = _tmp_23 != 0;
            final boolean _tmpP2pInByPhone;
            final int _tmp_24;
            _tmp_24 = (int) (_stmt.getLong(_columnIndexOfP2pInByPhone));
            _tmpP2pInByPhone = _tmp_24 != 0;
            final boolean _tmpShowCardSettings;
            final int _tmp_25;
            _tmp_25 = (int) (_stmt.getLong(_columnIndexOfShowCardSettings));
            _tmpShowCardSettings = _tmp_25 != 0;
            final boolean _tmpInstantPaymentsOut;
            final int _tmp_26;
            _tmp_26 = (int) (_stmt.getLong(_columnIndexOfInstantPaymentsOut));
            _tmpInstantPaymentsOut = _tmp_26 != 0;
            final boolean _tmpMobipayForeign;
            final int _tmp_27;
            _tmp_27 = (int) (_stmt.getLong(_columnIndexOfMobipayForeign));
            _tmpMobipayForeign = _tmp_27 != 0;
            _tmpShowOptionsDB = new ShowOptionsDB(_tmpAirports,_tmpFundOut,_tmpFundIn,_tmpBiPlan,_tmpCanTokenized,_tmpDeposit,_tmpExchange,_tmpFreshCredit,_tmpIsNewStatement,_tmpLoansPay,_tmpMobiPay,_tmpOsago,_tmpP2pIn,_tmpP2pOut,_tmpP2pInByPhone,_tmpShowCardSettings,_tmpInstantPaymentsOut,_tmpMobipayForeign);
          }
          final UpLimitDB _tmpUpLimitDB;
          // The limit object is rebuilt unless both limit columns are NULL, as in the other
          // readers.
          if (_stmt.isNull(_columnIndexOfUp) && _stmt.isNull(_columnIndexOfNewLimit)) {
            _tmpUpLimitDB = null;
          } else {
            final boolean _tmpUp;
            final int _tmp_28;
            _tmp_28 = (int) (_stmt.getLong(_columnIndexOfUp));
            _tmpUp = _tmp_28 != 0;
            final String _tmpNewLimit;
            if (_stmt.isNull(_columnIndexOfNewLimit)) {
              _tmpNewLimit = null;
            } else {
              _tmpNewLimit = _stmt.getText(_columnIndexOfNewLimit);
            }
            _tmpUpLimitDB = new UpLimitDB(_tmpUp,_tmpNewLimit);
          }
          final String _tmpId_1;
          if (_stmt.isNull(_columnIndexOfId_1)) {
            _tmpId_1 = null;
          } else {
            _tmpId_1 = _stmt.getText(_columnIndexOfId_1);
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
          final String _tmpMps_1;
          if (_stmt.isNull(_columnIndexOfMps_1)) {
            _tmpMps_1 = null;
          } else {
            _tmpMps_1 = _stmt.getText(_columnIndexOfMps_1);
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
          // Design is again always built, so observed cards never carry a null design.
          final CardDesignDB _tmpDesign = new CardDesignDB(_tmpId_1,_tmpMini,_tmpSkin,_tmpNfc,_tmpTone,_tmpMps_1,_tmpMiniBlocked,_tmpPreview);
          final CardDiiaProgramsDB _tmpDiiaPrograms;
          if (_stmt.isNull(_columnIndexOfNewProgram) && _stmt.isNull(_columnIndexOfType_1) && _stmt.isNull(_columnIndexOfTextHeader) && _stmt.isNull(_columnIndexOfTextBody)) {
            _tmpDiiaPrograms = null;
          } else {
            final boolean _tmpNewProgram;
            final int _tmp_29;
            _tmp_29 = (int) (_stmt.getLong(_columnIndexOfNewProgram));
            _tmpNewProgram = _tmp_29 != 0;
            final String _tmpType_1;
            if (_stmt.isNull(_columnIndexOfType_1)) {
              _tmpType_1 = null;
            } else {
              _tmpType_1 = _stmt.getText(_columnIndexOfType_1);
            }
            final String _tmpTextHeader;
            if (_stmt.isNull(_columnIndexOfTextHeader)) {
              _tmpTextHeader = null;
            } else {
              _tmpTextHeader = _stmt.getText(_columnIndexOfTextHeader);
            }
            final String _tmpTextBody;
            if (_stmt.isNull(_columnIndexOfTextBody)) {
              _tmpTextBody = null;
            } else {
              _tmpTextBody = _stmt.getText(_columnIndexOfTextBody);
            }
            _tmpDiiaPrograms = new CardDiiaProgramsDB(_tmpNewProgram,_tmpType_1,_tmpTextHeader,_tmpTextBody);
          }
          final CardScreenInfoDB _tmpScreenInfo;
          // Screen info is null when all five of its columns are NULL.
          if (_stmt.isNull(_columnIndexOfHeader_1) && _stmt.isNull(_columnIndexOfDeeplink) && _stmt.isNull(_columnIndexOfIcon) && _stmt.isNull(_columnIndexOfType_2) && _stmt.isNull(_columnIndexOfBody_1)) {
            _tmpScreenInfo = null;
          } else {
            final String _tmpHeader_1;
            if (_stmt.isNull(_columnIndexOfHeader_1)) {
              _tmpHeader_1 = null;
            } else {
              _tmpHeader_1 = _stmt.getText(_columnIndexOfHeader_1);
            }
            final String _tmpDeeplink;
            if (_stmt.isNull(_columnIndexOfDeeplink)) {
              _tmpDeeplink = null;
            } else {
              _tmpDeeplink = _stmt.getText(_columnIndexOfDeeplink);
            }
            final String _tmpIcon;
            if (_stmt.isNull(_columnIndexOfIcon)) {
              _tmpIcon = null;
            } else {
              _tmpIcon = _stmt.getText(_columnIndexOfIcon);
            }
            final String _tmpType_2;
            if (_stmt.isNull(_columnIndexOfType_2)) {
              _tmpType_2 = null;
            } else {
              _tmpType_2 = _stmt.getText(_columnIndexOfType_2);
            }
            final String _tmpBody_1;
            if (_stmt.isNull(_columnIndexOfBody_1)) {
              _tmpBody_1 = null;
            } else {
              _tmpBody_1 = _stmt.getText(_columnIndexOfBody_1);
            }
            _tmpScreenInfo = new CardScreenInfoDB(_tmpHeader_1,_tmpDeeplink,_tmpIcon,_tmpType_2,_tmpBody_1);
          }
          // Same positional CardDB construction as the other readers.
          _item = new CardDB(_tmpAccount,_tmpBalance,_tmpOldBalance,_tmpBalanceExemption,_tmpCardTypeId,_tmpCashbackAvailable,_tmpCtsId,_tmpCurrency,_tmpCurrencyCode,_tmpDebt,_tmpDescriptionStatusDB,_tmpExpDate,_tmpGroup,_tmpHashPan,_tmpHashPanAcc,_tmpId,_tmpIsThirdPersonCard,_tmpIsThirdPersonContract,_tmpLimit,_tmpMenuColor,_tmpName,_tmpNameAdditional,_tmpNumber,_tmpIban,_tmpOrder,_tmpPayAvailable,_tmpProduct,_tmpReceiveAvailable,_tmpRefContract,_tmpShowOptionsDB,_tmpState,_tmpType,_tmpPartnerProduct,_tmpCardTypeMsb,_tmpBranch,_tmpIsViewAccounts,_tmpUpLimitDB,_tmpLogin,_tmpDateCardStart,_tmpMps,_tmpDesign,_tmpDesignId,_tmpDiiaPrograms,_tmpScreenInfo,_tmpDiiaAccountName,_tmpDiiaAdvCode,_tmpAccountCts,_tmpDiiaSubOrder,_tmpDiiaCardName,_tmpHidden);
          _result.add(_item);
        }
        return _result;
      } finally {
        // The statement is closed on each refresh before the list is returned, so no statement
        // stays open between emissions.
        _stmt.close();
      }
    });
  }

  // Reports no converters that must be supplied from outside. The CardDBConverters instance used
  // by this class is created by its own field initializer.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
