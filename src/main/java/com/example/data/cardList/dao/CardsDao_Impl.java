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

/**
 * Room implementation of the card data access object.
 * Sets up the insert, delete and update statements for cards and binds each
 * card's fields, including nested status, options, limit, design, program and
 * screen information, to the statement parameters.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class CardsDao_Impl implements CardsDao {
  // The database on which every write in this class runs. Each write goes through
  // performSuspending, so it runs off the caller's coroutine as a suspending call.
  private final RoomDatabase __db;

  private final EntityInsertAdapter<CardDB> __insertAdapterOfCardDB;

  private final EntityDeleteOrUpdateAdapter<CardDB> __deleteAdapterOfCardDB;

  private final EntityDeleteOrUpdateAdapter<CardDB> __updateAdapterOfCardDB;

  // One converter instance serves both the insert and update bindings, and is used here only for
  // the status button list.
  private final CardDBConverters __cardDBConverters = new CardDBConverters();

  // The three adapters are created once and reused for every call. Their SQL text is fixed, and
  // the column order in each must match the order its bind method uses.
  public CardsDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfCardDB = new EntityInsertAdapter<CardDB>() {
      @Override
      protected String createQuery() {
        // INSERT OR REPLACE means a row that collides with an existing one on a unique or primary
        // key is removed and this card is written in its place, so inserting a card that is
        // already stored refreshes it instead of failing. The column list has 90 names and 90
        // placeholders. The bind method below fills them by position, so adding, removing or
        // reordering a column here needs the same change in both bind methods and in the update
        // statement.
        return "INSERT OR REPLACE INTO `cards` (`account`,`balance`,`oldBalance`,`balanceExemption`,`cardTypeId`,`cashbackAvailable`,`ctsId`,`currency`,`currencyCode`,`debt`,`expDate`,`group`,`hashPan`,`hashPanAcc`,`id`,`isThirdPersonCard`,`isThirdPersonContract`,`limit`,`menuColor`,`name`,`nameAdditional`,`number`,`iban`,`order`,`payAvailable`,`product`,`receiveAvailable`,`refContract`,`state`,`type`,`partnerProduct`,`cardTypeMsb`,`branch`,`isViewAccounts`,`login`,`dateCardStart`,`mps`,`designId`,`diiaAccountName`,`diiaAdvCode`,`accountCts`,`diiaSubOrder`,`diiaCardName`,`hidden`,`status_buttons`,`status_body`,`status_errorCode`,`status_flCvv`,`status_flErrDescription`,`status_header`,`status_headerDescription`,`status_priority`,`status_label`,`options_airports`,`options_fundOut`,`options_fundIn`,`options_biPlan`,`options_canTokenized`,`options_deposit`,`options_exchange`,`options_freshCredit`,`options_isNewStatement`,`options_loansPay`,`options_mobiPay`,`options_osago`,`options_p2pIn`,`options_p2pOut`,`options_p2pInByPhone`,`options_showCardSettings`,`options_instantPaymentsOut`,`options_mobipayForeign`,`limit_up`,`limit_newLimit`,`design_id`,`design_mini`,`design_skin`,`design_nfc`,`design_tone`,`design_mps`,`design_miniBlocked`,`design_preview`,`diia_programsnewProgram`,`diia_programstype`,`diia_programstextHeader`,`diia_programstextBody`,`screen_infoheader`,`screen_infodeeplink`,`screen_infoicon`,`screen_infotype`,`screen_infobody`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Binds one card by 1-based parameter index, in the exact column order of the insert
      // statement. Nullable text and boxed numbers get an explicit NULL. Primitive numbers and
      // flags are bound directly and are never NULL.
      @Override
      protected void bind(final SQLiteStatement statement, final CardDB entity) {
        if (entity.getAccount() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getAccount());
        }
        // Balance, old balance and exemption are primitive doubles. They are stored as REAL with
        // no null branch, as are debt and limit further down.
        statement.bindDouble(2, entity.getBalance());
        statement.bindDouble(3, entity.getOldBalance());
        statement.bindDouble(4, entity.getBalanceExemption());
        statement.bindLong(5, entity.getCardTypeId());
        // SQLite has no boolean type, so each flag is stored as an INTEGER: true becomes 1 and
        // false 0.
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
        // group is a boxed number. It is null-checked first because passing a null to bindLong
        // would unbox it and throw a NullPointerException. The same holds for diiaSubOrder and
        // status priority.
        if (entity.getGroup() == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, entity.getGroup());
        }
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
        // id is only a stored column here. Delete and update find rows by hashPan, not by id.
        if (entity.getId() == null) {
          statement.bindNull(15);
        } else {
          statement.bindText(15, entity.getId());
        }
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
        // designId in column 38 is separate from design_id in column 74. Each is written from its
        // own getter, and nothing here keeps them equal.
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
        // Status fields are flattened into the status_* columns 45 to 53. When the whole status is
        // null, all nine columns are NULL. When it is present, the two flags are always 0 or 1, so
        // a NULL in status_flCvv tells an absent status apart from one whose flags are false.
        final DescriptionStatusDB descriptionStatus = entity.getDescriptionStatus();
        if (descriptionStatus != null) {
          // The button list is stored as one text value made by the converter. A null result from
          // the converter is written as NULL.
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
          // With no status, every one of its nine positions is still bound to NULL, so each
          // placeholder of this statement has a value for this card.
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
        // Show options fill the options_* columns 54 to 71, eighteen flags in all. Each is 0 or 1
        // when the options object is present, and all are NULL when it is absent.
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
        // The up-limit object fills columns 72 and 73. limit_up is NULL only when the whole object
        // is null; otherwise it is 0 or 1.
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
        // Design is read without a null check, unlike the other nested objects. getDesign() must
        // never return null here, because a null design throws a NullPointerException before the
        // row is written. A present design with null fields is fine: each of its columns 74 to 81
        // becomes NULL on its own.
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
        // Program fields fill columns 82 to 85. The column names join the prefix and field with no
        // separator, for example diia_programsnewProgram. Any new column must follow the same
        // exact spelling as the table.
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
        // Screen info fills columns 86 to 90, which are all NULL when the object is absent. The
        // names join the prefix and field with no separator, as with the program columns.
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
      }
    };
    // Deletion matches rows by hashPan alone. Every other field of the passed card is ignored.
    this.__deleteAdapterOfCardDB = new EntityDeleteOrUpdateAdapter<CardDB>() {
      @Override
      protected String createQuery() {
        // Only hashPan selects the row to delete, so rows with the same hashPan are removed
        // together, whatever their other fields hold.
        return "DELETE FROM `cards` WHERE `hashPan` = ?";
      }

      @Override
      protected void bind(final SQLiteStatement statement, final CardDB entity) {
        // A card with a null hashPan binds NULL, and `hashPan` = NULL is never true in SQL, so
        // such a card deletes no row.
        if (entity.getHashPan() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getHashPan());
        }
      }
    };
    this.__updateAdapterOfCardDB = new EntityDeleteOrUpdateAdapter<CardDB>() {
      @Override
      protected String createQuery() {
        // UPDATE OR ABORT makes a constraint violation end this statement with an error, which
        // leaves the enclosing transaction to roll back. There are 90 SET placeholders in the same
        // order as the insert, plus one more in the WHERE clause, 91 in all. hashPan is set from
        // the same getter it is matched by, so an update can never change a stored card's hashPan.
        return "UPDATE OR ABORT `cards` SET `account` = ?,`balance` = ?,`oldBalance` = ?,`balanceExemption` = ?,`cardTypeId` = ?,`cashbackAvailable` = ?,`ctsId` = ?,`currency` = ?,`currencyCode` = ?,`debt` = ?,`expDate` = ?,`group` = ?,`hashPan` = ?,`hashPanAcc` = ?,`id` = ?,`isThirdPersonCard` = ?,`isThirdPersonContract` = ?,`limit` = ?,`menuColor` = ?,`name` = ?,`nameAdditional` = ?,`number` = ?,`iban` = ?,`order` = ?,`payAvailable` = ?,`product` = ?,`receiveAvailable` = ?,`refContract` = ?,`state` = ?,`type` = ?,`partnerProduct` = ?,`cardTypeMsb` = ?,`branch` = ?,`isViewAccounts` = ?,`login` = ?,`dateCardStart` = ?,`mps` = ?,`designId` = ?,`diiaAccountName` = ?,`diiaAdvCode` = ?,`accountCts` = ?,`diiaSubOrder` = ?,`diiaCardName` = ?,`hidden` = ?,`status_buttons` = ?,`status_body` = ?,`status_errorCode` = ?,`status_flCvv` = ?,`status_flErrDescription` = ?,`status_header` = ?,`status_headerDescription` = ?,`status_priority` = ?,`status_label` = ?,`options_airports` = ?,`options_fundOut` = ?,`options_fundIn` = ?,`options_biPlan` = ?,`options_canTokenized` = ?,`options_deposit` = ?,`options_exchange` = ?,`options_freshCredit` = ?,`options_isNewStatement` = ?,`options_loansPay` = ?,`options_mobiPay` = ?,`options_osago` = ?,`options_p2pIn` = ?,`options_p2pOut` = ?,`options_p2pInByPhone` = ?,`options_showCardSettings` = ?,`options_instantPaymentsOut` = ?,`options_mobipayForeign` = ?,`limit_up` = ?,`limit_newLimit` = ?,`design_id` = ?,`design_mini` = ?,`design_skin` = ?,`design_nfc` = ?,`design_tone` = ?,`design_mps` = ?,`design_miniBlocked` = ?,`design_preview` = ?,`diia_programsnewProgram` = ?,`diia_programstype` = ?,`diia_programstextHeader` = ?,`diia_programstextBody` = ?,`screen_infoheader` = ?,`screen_infodeeplink` = ?,`screen_infoicon` = ?,`screen_infotype` = ?,`screen_infobody` = ? WHERE `hashPan` = ?";
      }

      // Parameters 1 to 90 must stay identical to the insert bind. A mismatch would write values
      // into the wrong columns without any error, because most columns share the text type.
      @Override
      protected void bind(final SQLiteStatement statement, final CardDB entity) {
        if (entity.getAccount() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getAccount());
        }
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
          // The key is bound from the same hashPan as parameter 13. A null hashPan matches no row,
          // so the update silently changes nothing.
          statement.bindNull(91);
        } else {
          statement.bindText(91, entity.getHashPan());
        }
      }
    };
  }

  @Override
  public Object insert(final List<CardDB> card, final Continuation<? super Unit> $completion) {
    // Read-only is false and in-transaction is true, so the whole list is written in one
    // transaction. A failure on any card undoes the cards written before it in the same call. The
    // Object return follows the Kotlin suspend calling convention.
    return DBUtil.performSuspending(__db, false, true, (connection) -> {
      // Each card runs the INSERT OR REPLACE once. If two cards in the list collide on a unique
      // key, the later one replaces the earlier. An empty list writes nothing.
      __insertAdapterOfCardDB.insert(connection, card);
      return Unit.INSTANCE;
    }, $completion);
  }

  @Override
  public Object deleteAll(final List<CardDB> cards, final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (connection) -> {
      // Runs one DELETE per card inside a single transaction. A card with no matching row is
      // skipped without error, and an empty list deletes nothing.
      __deleteAdapterOfCardDB.handleMultiple(connection, cards);
      return Unit.INSTANCE;
    }, $completion);
  }

  @Override
  public Object update(final CardDB card, final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (connection) -> {
      // Updates the single row whose hashPan equals the card's. If no row matches, the table is
      // left unchanged and no error is raised.
      __updateAdapterOfCardDB.handle(connection, card);
      return Unit.INSTANCE;
    }, $completion);
  }

  @Override
  public Object update(final List<CardDB> cards, final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (connection) -> {
      // Updates the cards one by one inside a single transaction. If any card fails, the updates
      // made before it in this call are undone.
      __updateAdapterOfCardDB.handleMultiple(connection, cards);
      return Unit.INSTANCE;
    }, $completion);
  }
}
