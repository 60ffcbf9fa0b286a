package com.example.data.card_statement.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RxRoom;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.example.data.card_statement.model.entity.AmountDB;
import com.example.data.card_statement.model.entity.BalanceDB;
import com.example.data.card_statement.model.entity.CategoryDB;
import com.example.data.card_statement.model.entity.CommunicationConverter;
import com.example.data.card_statement.model.entity.CommunicationDB;
import com.example.data.card_statement.model.entity.CountryDB;
import com.example.data.card_statement.model.entity.DenialButtonDB;
import com.example.data.card_statement.model.entity.DenialButtonsListConverter;
import com.example.data.card_statement.model.entity.FlagsDB;
import com.example.data.card_statement.model.entity.HintAttributesDB;
import com.example.data.card_statement.model.entity.LogoConverter;
import com.example.data.card_statement.model.entity.LogoDB;
import com.example.data.card_statement.model.entity.PropositionDB;
import com.example.data.card_statement.model.entity.TransactionDB;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;

/**
 * Maps TransactionDB objects to and from rows of the cardStatements table. The nested amount,
 * balance, category, country, fee, flags, hint and proposition objects are flattened into
 * prefixed columns; buttons, logo and communication are stored as JSON text through their
 * converters.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class CardTransactionDao_Impl implements CardTransactionDao {
  private final RoomDatabase __db;

  private final EntityInsertAdapter<TransactionDB> __insertAdapterOfTransactionDB;

  private final EntityInsertAdapter<TransactionDB> __insertAdapterOfTransactionDB_1;

  private final DenialButtonsListConverter __denialButtonsListConverter = new DenialButtonsListConverter();

  private final LogoConverter __logoConverter = new LogoConverter();

  private final CommunicationConverter __communicationConverter = new CommunicationConverter();

  private final EntityDeleteOrUpdateAdapter<TransactionDB> __deleteAdapterOfTransactionDB;

  private final EntityDeleteOrUpdateAdapter<TransactionDB> __updateAdapterOfTransactionDB;

  public CardTransactionDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // insert(statements) replaces a row whose id is already stored.
    this.__insertAdapterOfTransactionDB = new EntityInsertAdapter<TransactionDB>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `cardStatements` (`amountCashback`,`amountCashbox`,`approval`,`archiveRef`,`date`,`dateTime`,`hintEvent`,`id`,`mcc`,`panMask`,`panToken`,`purpose`,`purposeDetail`,`purposeReject`,`rate`,`response`,`terminal`,`terminalAddress`,`eventReject`,`buttons`,`time`,`type`,`logo`,`communication`,`login`,`cardNumber`,`hashPan`,`dateTimeLong`,`accountAmountcurrency`,`accountAmountvalue`,`amountcurrency`,`amountvalue`,`amountOriginalcurrency`,`amountOriginalvalue`,`balanceavailable`,`balanceleger`,`categoryeventLogo`,`categoryfrontColor`,`categoryfrontId`,`categoryfrontName`,`categoryid`,`categoryname`,`countrycode`,`countryname`,`feecurrency`,`feevalue`,`flagsreceiptAvailable`,`flagsrepeatable`,`flagscreditPercentageDecryption`,`flagsreferralProgram`,`flagstransferInstallments`,`flagstransferInstallmentsVygoda`,`flagscheckAvailable`,`flagsshowCashbackButton`,`hintAttributesc14`,`hintAttributesc15`,`hintAttributesc17`,`hintAttributesc19`,`hintAttributesc35`,`hintAttributesc8`,`hintAttributesc2`,`hintAttributesd0`,`hintAttributesd1`,`hintAttributesd12`,`hintAttributesd13`,`hintAttributesd14`,`hintAttributesd15`,`hintAttributesd16`,`hintAttributesd19`,`hintAttributesd2`,`hintAttributesd3`,`hintAttributesd4`,`hintAttributesd5`,`hintAttributesx10`,`hintAttributesx11`,`hintAttributesx13`,`hintAttributesx17`,`hintAttributesx18`,`hintAttributesx20`,`hintAttributesx22`,`hintAttributesx23`,`hintAttributesx25`,`hintAttributesx31`,`hintAttributesx35`,`hintAttributesx29`,`hintAttributesidRef`,`hintAttributesx33`,`hintAttributesx38`,`hintAttributesx14`,`hintAttributesx40`,`propositionid`,`propositiontext`,`propositioniconId`,`propositioncolorHex`,`propositionurl`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final TransactionDB entity) {
        if (entity.getAmountCashback() == null) {
          statement.bindNull(1);
        } else {
          statement.bindDouble(1, entity.getAmountCashback());
        }
        if (entity.getAmountCashbox() == null) {
          statement.bindNull(2);
        } else {
          statement.bindDouble(2, entity.getAmountCashbox());
        }
        if (entity.getApproval() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getApproval());
        }
        if (entity.getArchiveRef() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getArchiveRef());
        }
        if (entity.getDate() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getDate());
        }
        if (entity.getDateTime() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getDateTime());
        }
        if (entity.getHintEvent() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getHintEvent());
        }
        statement.bindText(8, entity.getId());
        if (entity.getMcc() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getMcc());
        }
        if (entity.getPanMask() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.getPanMask());
        }
        if (entity.getPanToken() == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.getPanToken());
        }
        if (entity.getPurpose() == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, entity.getPurpose());
        }
        if (entity.getPurposeDetail() == null) {
          statement.bindNull(13);
        } else {
          statement.bindText(13, entity.getPurposeDetail());
        }
        if (entity.getPurposeReject() == null) {
          statement.bindNull(14);
        } else {
          statement.bindText(14, entity.getPurposeReject());
        }
        if (entity.getRate() == null) {
          statement.bindNull(15);
        } else {
          statement.bindDouble(15, entity.getRate());
        }
        if (entity.getResponse() == null) {
          statement.bindNull(16);
        } else {
          statement.bindText(16, entity.getResponse());
        }
        if (entity.getTerminal() == null) {
          statement.bindNull(17);
        } else {
          statement.bindText(17, entity.getTerminal());
        }
        if (entity.getTerminalAddress() == null) {
          statement.bindNull(18);
        } else {
          statement.bindText(18, entity.getTerminalAddress());
        }
        if (entity.getEventReject() == null) {
          statement.bindNull(19);
        } else {
          statement.bindText(19, entity.getEventReject());
        }
        final String _tmpButtons = __denialButtonsListConverter.listServerToString(entity.getButtons());
        if (_tmpButtons == null) {
          statement.bindNull(20);
        } else {
          statement.bindText(20, _tmpButtons);
        }
        if (entity.getTime() == null) {
          statement.bindNull(21);
        } else {
          statement.bindText(21, entity.getTime());
        }
        if (entity.getType() == null) {
          statement.bindNull(22);
        } else {
          statement.bindText(22, entity.getType());
        }
        final String _tmpLogo = __logoConverter.modelToString(entity.getLogo());
        if (_tmpLogo == null) {
          statement.bindNull(23);
        } else {
          statement.bindText(23, _tmpLogo);
        }
        final String _tmpCommunication = __communicationConverter.modelToString(entity.getCommunication());
        if (_tmpCommunication == null) {
          statement.bindNull(24);
        } else {
          statement.bindText(24, _tmpCommunication);
        }
        if (entity.getLogin() == null) {
          statement.bindNull(25);
        } else {
          statement.bindText(25, entity.getLogin());
        }
        statement.bindLong(26, entity.getCardNumber());
        if (entity.getHashPan() == null) {
          statement.bindNull(27);
        } else {
          statement.bindText(27, entity.getHashPan());
        }
        statement.bindLong(28, entity.getDateTimeLong());
        final AmountDB _tmpAccountAmount = entity.getAccountAmount();
        if (_tmpAccountAmount != null) {
          if (_tmpAccountAmount.getCurrency() == null) {
            statement.bindNull(29);
          } else {
            statement.bindLong(29, _tmpAccountAmount.getCurrency());
          }
          if (_tmpAccountAmount.getValue() == null) {
            statement.bindNull(30);
          } else {
            statement.bindDouble(30, _tmpAccountAmount.getValue());
          }
        } else {
          statement.bindNull(29);
          statement.bindNull(30);
        }
        final AmountDB _tmpAmount = entity.getAmount();
        if (_tmpAmount != null) {
          if (_tmpAmount.getCurrency() == null) {
            statement.bindNull(31);
          } else {
            statement.bindLong(31, _tmpAmount.getCurrency());
          }
          if (_tmpAmount.getValue() == null) {
            statement.bindNull(32);
          } else {
            statement.bindDouble(32, _tmpAmount.getValue());
          }
        } else {
          statement.bindNull(31);
          statement.bindNull(32);
        }
        final AmountDB _tmpAmountOriginal = entity.getAmountOriginal();
        if (_tmpAmountOriginal != null) {
          if (_tmpAmountOriginal.getCurrency() == null) {
            statement.bindNull(33);
          } else {
            statement.bindLong(33, _tmpAmountOriginal.getCurrency());
          }
          if (_tmpAmountOriginal.getValue() == null) {
            statement.bindNull(34);
          } else {
            statement.bindDouble(34, _tmpAmountOriginal.getValue());
          }
        } else {
          statement.bindNull(33);
          statement.bindNull(34);
        }
        final BalanceDB _tmpBalance = entity.getBalance();
        if (_tmpBalance != null) {
          if (_tmpBalance.getAvailable() == null) {
            statement.bindNull(35);
          } else {
            statement.bindDouble(35, _tmpBalance.getAvailable());
          }
          if (_tmpBalance.getLeger() == null) {
            statement.bindNull(36);
          } else {
            statement.bindDouble(36, _tmpBalance.getLeger());
          }
        } else {
          statement.bindNull(35);
          statement.bindNull(36);
        }
        final CategoryDB _tmpCategory = entity.getCategory();
        if (_tmpCategory != null) {
          final int _tmpCategoryEventLogo = _tmpCategory.getEventLogo() ? 1 : 0;
          statement.bindLong(37, _tmpCategoryEventLogo);
          if (_tmpCategory.getFrontColor() == null) {
            statement.bindNull(38);
          } else {
            statement.bindText(38, _tmpCategory.getFrontColor());
          }
          if (_tmpCategory.getFrontId() == null) {
            statement.bindNull(39);
          } else {
            statement.bindLong(39, _tmpCategory.getFrontId());
          }
          if (_tmpCategory.getFrontName() == null) {
            statement.bindNull(40);
          } else {
            statement.bindText(40, _tmpCategory.getFrontName());
          }
          statement.bindLong(41, _tmpCategory.getId());
          if (_tmpCategory.getName() == null) {
            statement.bindNull(42);
          } else {
            statement.bindText(42, _tmpCategory.getName());
          }
        } else {
          statement.bindNull(37);
          statement.bindNull(38);
          statement.bindNull(39);
          statement.bindNull(40);
          statement.bindNull(41);
          statement.bindNull(42);
        }
        final CountryDB _tmpCountry = entity.getCountry();
        if (_tmpCountry != null) {
          if (_tmpCountry.getCode() == null) {
            statement.bindNull(43);
          } else {
            statement.bindText(43, _tmpCountry.getCode());
          }
          if (_tmpCountry.getName() == null) {
            statement.bindNull(44);
          } else {
            statement.bindText(44, _tmpCountry.getName());
          }
        } else {
          statement.bindNull(43);
          statement.bindNull(44);
        }
        final AmountDB _tmpFee = entity.getFee();
        if (_tmpFee != null) {
          if (_tmpFee.getCurrency() == null) {
            statement.bindNull(45);
          } else {
            statement.bindLong(45, _tmpFee.getCurrency());
          }
          if (_tmpFee.getValue() == null) {
            statement.bindNull(46);
          } else {
            statement.bindDouble(46, _tmpFee.getValue());
          }
        } else {
          statement.bindNull(45);
          statement.bindNull(46);
        }
        final FlagsDB _tmpFlags = entity.getFlags();
        if (_tmpFlags != null) {
          final int _tmpFlagsReceiptAvailable = _tmpFlags.getReceiptAvailable() ? 1 : 0;
          statement.bindLong(47, _tmpFlagsReceiptAvailable);
          final int _tmpFlagsRepeatable = _tmpFlags.getRepeatable() ? 1 : 0;
          statement.bindLong(48, _tmpFlagsRepeatable);
          final int _tmpFlagsCreditPercentageDecryption = _tmpFlags.getCreditPercentageDecryption() ? 1 : 0;
          statement.bindLong(49, _tmpFlagsCreditPercentageDecryption);
          final int _tmpFlagsReferralProgram = _tmpFlags.getReferralProgram() ? 1 : 0;
          statement.bindLong(50, _tmpFlagsReferralProgram);
          final int _tmpFlagsTransferInstallments = _tmpFlags.getTransferInstallments() ? 1 : 0;
          statement.bindLong(51, _tmpFlagsTransferInstallments);
          final int _tmpFlagsTransferInstallmentsVygoda = _tmpFlags.getTransferInstallmentsVygoda() ? 1 : 0;
          statement.bindLong(52, _tmpFlagsTransferInstallmentsVygoda);
          final int _tmpFlagsCheckAvailable = _tmpFlags.getCheckAvailable() ? 1 : 0;
          statement.bindLong(53, _tmpFlagsCheckAvailable);
          final int _tmpFlagsShowCashbackButton = _tmpFlags.getShowCashbackButton() ? 1 : 0;
          statement.bindLong(54, _tmpFlagsShowCashbackButton);
        } else {
          statement.bindNull(47);
          statement.bindNull(48);
          statement.bindNull(49);
          statement.bindNull(50);
          statement.bindNull(51);
          statement.bindNull(52);
          statement.bindNull(53);
          statement.bindNull(54);
        }
        final HintAttributesDB _tmpHintAttributes = entity.getHintAttributes();
        if (_tmpHintAttributes != null) {
          if (_tmpHintAttributes.getC14() == null) {
            statement.bindNull(55);
          } else {
            statement.bindText(55, _tmpHintAttributes.getC14());
          }
          if (_tmpHintAttributes.getC15() == null) {
            statement.bindNull(56);
          } else {
            statement.bindText(56, _tmpHintAttributes.getC15());
          }
          if (_tmpHintAttributes.getC17() == null) {
            statement.bindNull(57);
          } else {
            statement.bindText(57, _tmpHintAttributes.getC17());
          }
          if (_tmpHintAttributes.getC19() == null) {
            statement.bindNull(58);
          } else {
            statement.bindText(58, _tmpHintAttributes.getC19());
          }
          if (_tmpHintAttributes.getC35() == null) {
            statement.bindNull(59);
          } else {
            statement.bindText(59, _tmpHintAttributes.getC35());
          }
          if (_tmpHintAttributes.getC8() == null) {
            statement.bindNull(60);
          } else {
            statement.bindText(60, _tmpHintAttributes.getC8());
          }
          if (_tmpHintAttributes.getC2() == null) {
            statement.bindNull(61);
          } else {
            statement.bindText(61, _tmpHintAttributes.getC2());
          }
          if (_tmpHintAttributes.getD0() == null) {
            statement.bindNull(62);
          } else {
            statement.bindText(62, _tmpHintAttributes.getD0());
          }
          if (_tmpHintAttributes.getD1() == null) {
            statement.bindNull(63);
          } else {
            statement.bindText(63, _tmpHintAttributes.getD1());
          }
          if (_tmpHintAttributes.getD12() == null) {
            statement.bindNull(64);
          } else {
            statement.bindText(64, _tmpHintAttributes.getD12());
          }
          if (_tmpHintAttributes.getD13() == null) {
            statement.bindNull(65);
          } else {
            statement.bindText(65, _tmpHintAttributes.getD13());
          }
          if (_tmpHintAttributes.getD14() == null) {
            statement.bindNull(66);
          } else {
            statement.bindText(66, _tmpHintAttributes.getD14());
          }
          if (_tmpHintAttributes.getD15() == null) {
            statement.bindNull(67);
          } else {
            statement.bindText(67, _tmpHintAttributes.getD15());
          }
          if (_tmpHintAttributes.getD16() == null) {
            statement.bindNull(68);
          } else {
            statement.bindText(68, _tmpHintAttributes.getD16());
          }
          if (_tmpHintAttributes.getD19() == null) {
            statement.bindNull(69);
          } else {
            statement.bindText(69, _tmpHintAttributes.getD19());
          }
          if (_tmpHintAttributes.getD2() == null) {
            statement.bindNull(70);
          } else {
            statement.bindText(70, _tmpHintAttributes.getD2());
          }
          if (_tmpHintAttributes.getD3() == null) {
            statement.bindNull(71);
          } else {
            statement.bindText(71, _tmpHintAttributes.getD3());
          }
          if (_tmpHintAttributes.getD4() == null) {
            statement.bindNull(72);
          } else {
            statement.bindText(72, _tmpHintAttributes.getD4());
          }
          if (_tmpHintAttributes.getD5() == null) {
            statement.bindNull(73);
          } else {
            statement.bindText(73, _tmpHintAttributes.getD5());
          }
          if (_tmpHintAttributes.getX10() == null) {
            statement.bindNull(74);
          } else {
            statement.bindText(74, _tmpHintAttributes.getX10());
          }
          if (_tmpHintAttributes.getX11() == null) {
            statement.bindNull(75);
          } else {
            statement.bindText(75, _tmpHintAttributes.getX11());
          }
          if (_tmpHintAttributes.getX13() == null) {
            statement.bindNull(76);
          } else {
            statement.bindText(76, _tmpHintAttributes.getX13());
          }
          if (_tmpHintAttributes.getX17() == null) {
            statement.bindNull(77);
          } else {
            statement.bindText(77, _tmpHintAttributes.getX17());
          }
          if (_tmpHintAttributes.getX18() == null) {
            statement.bindNull(78);
          } else {
            statement.bindText(78, _tmpHintAttributes.getX18());
          }
          if (_tmpHintAttributes.getX20() == null) {
            statement.bindNull(79);
          } else {
            statement.bindText(79, _tmpHintAttributes.getX20());
          }
          if (_tmpHintAttributes.getX22() == null) {
            statement.bindNull(80);
          } else {
            statement.bindText(80, _tmpHintAttributes.getX22());
          }
          if (_tmpHintAttributes.getX23() == null) {
            statement.bindNull(81);
          } else {
            statement.bindText(81, _tmpHintAttributes.getX23());
          }
          if (_tmpHintAttributes.getX25() == null) {
            statement.bindNull(82);
          } else {
            statement.bindText(82, _tmpHintAttributes.getX25());
          }
          if (_tmpHintAttributes.getX31() == null) {
            statement.bindNull(83);
          } else {
            statement.bindText(83, _tmpHintAttributes.getX31());
          }
          if (_tmpHintAttributes.getX35() == null) {
            statement.bindNull(84);
          } else {
            statement.bindText(84, _tmpHintAttributes.getX35());
          }
          if (_tmpHintAttributes.getX29() == null) {
            statement.bindNull(85);
          } else {
            statement.bindText(85, _tmpHintAttributes.getX29());
          }
          if (_tmpHintAttributes.getIdRef() == null) {
            statement.bindNull(86);
          } else {
            statement.bindText(86, _tmpHintAttributes.getIdRef());
          }
          if (_tmpHintAttributes.getX33() == null) {
            statement.bindNull(87);
          } else {
            statement.bindLong(87, _tmpHintAttributes.getX33());
          }
          if (_tmpHintAttributes.getX38() == null) {
            statement.bindNull(88);
          } else {
            statement.bindLong(88, _tmpHintAttributes.getX38());
          }
          if (_tmpHintAttributes.getX14() == null) {
            statement.bindNull(89);
          } else {
            statement.bindText(89, _tmpHintAttributes.getX14());
          }
          if (_tmpHintAttributes.getX40() == null) {
            statement.bindNull(90);
          } else {
            statement.bindText(90, _tmpHintAttributes.getX40());
          }
        } else {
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
          statement.bindNull(72);
          statement.bindNull(73);
          statement.bindNull(74);
          statement.bindNull(75);
          statement.bindNull(76);
          statement.bindNull(77);
          statement.bindNull(78);
          statement.bindNull(79);
          statement.bindNull(80);
          statement.bindNull(81);
          statement.bindNull(82);
          statement.bindNull(83);
          statement.bindNull(84);
          statement.bindNull(85);
          statement.bindNull(86);
          statement.bindNull(87);
          statement.bindNull(88);
          statement.bindNull(89);
          statement.bindNull(90);
        }
        final PropositionDB _tmpProposition = entity.getProposition();
        if (_tmpProposition != null) {
          if (_tmpProposition.getId() == null) {
            statement.bindNull(91);
          } else {
            statement.bindText(91, _tmpProposition.getId());
          }
          if (_tmpProposition.getText() == null) {
            statement.bindNull(92);
          } else {
            statement.bindText(92, _tmpProposition.getText());
          }
          if (_tmpProposition.getIconId() == null) {
            statement.bindNull(93);
          } else {
            statement.bindText(93, _tmpProposition.getIconId());
          }
          if (_tmpProposition.getColorHex() == null) {
            statement.bindNull(94);
          } else {
            statement.bindText(94, _tmpProposition.getColorHex());
          }
          if (_tmpProposition.getUrl() == null) {
            statement.bindNull(95);
          } else {
            statement.bindText(95, _tmpProposition.getUrl());
          }
        } else {
          statement.bindNull(91);
          statement.bindNull(92);
          statement.bindNull(93);
          statement.bindNull(94);
          statement.bindNull(95);
        }
      }
    };
    // insertItem aborts on an id that is already stored, so its Completable fails.
    this.__insertAdapterOfTransactionDB_1 = new EntityInsertAdapter<TransactionDB>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR ABORT INTO `cardStatements` (`amountCashback`,`amountCashbox`,`approval`,`archiveRef`,`date`,`dateTime`,`hintEvent`,`id`,`mcc`,`panMask`,`panToken`,`purpose`,`purposeDetail`,`purposeReject`,`rate`,`response`,`terminal`,`terminalAddress`,`eventReject`,`buttons`,`time`,`type`,`logo`,`communication`,`login`,`cardNumber`,`hashPan`,`dateTimeLong`,`accountAmountcurrency`,`accountAmountvalue`,`amountcurrency`,`amountvalue`,`amountOriginalcurrency`,`amountOriginalvalue`,`balanceavailable`,`balanceleger`,`categoryeventLogo`,`categoryfrontColor`,`categoryfrontId`,`categoryfrontName`,`categoryid`,`categoryname`,`countrycode`,`countryname`,`feecurrency`,`feevalue`,`flagsreceiptAvailable`,`flagsrepeatable`,`flagscreditPercentageDecryption`,`flagsreferralProgram`,`flagstransferInstallments`,`flagstransferInstallmentsVygoda`,`flagscheckAvailable`,`flagsshowCashbackButton`,`hintAttributesc14`,`hintAttributesc15`,`hintAttributesc17`,`hintAttributesc19`,`hintAttributesc35`,`hintAttributesc8`,`hintAttributesc2`,`hintAttributesd0`,`hintAttributesd1`,`hintAttributesd12`,`hintAttributesd13`,`hintAttributesd14`,`hintAttributesd15`,`hintAttributesd16`,`hintAttributesd19`,`hintAttributesd2`,`hintAttributesd3`,`hintAttributesd4`,`hintAttributesd5`,`hintAttributesx10`,`hintAttributesx11`,`hintAttributesx13`,`hintAttributesx17`,`hintAttributesx18`,`hintAttributesx20`,`hintAttributesx22`,`hintAttributesx23`,`hintAttributesx25`,`hintAttributesx31`,`hintAttributesx35`,`hintAttributesx29`,`hintAttributesidRef`,`hintAttributesx33`,`hintAttributesx38`,`hintAttributesx14`,`hintAttributesx40`,`propositionid`,`propositiontext`,`propositioniconId`,`propositioncolorHex`,`propositionurl`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final TransactionDB entity) {
        if (entity.getAmountCashback() == null) {
          statement.bindNull(1);
        } else {
          statement.bindDouble(1, entity.getAmountCashback());
        }
        if (entity.getAmountCashbox() == null) {
          statement.bindNull(2);
        } else {
          statement.bindDouble(2, entity.getAmountCashbox());
        }
        if (entity.getApproval() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getApproval());
        }
        if (entity.getArchiveRef() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getArchiveRef());
        }
        if (entity.getDate() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getDate());
        }
        if (entity.getDateTime() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getDateTime());
        }
        if (entity.getHintEvent() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getHintEvent());
        }
        statement.bindText(8, entity.getId());
        if (entity.getMcc() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getMcc());
        }
        if (entity.getPanMask() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.getPanMask());
        }
        if (entity.getPanToken() == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.getPanToken());
        }
        if (entity.getPurpose() == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, entity.getPurpose());
        }
        if (entity.getPurposeDetail() == null) {
          statement.bindNull(13);
        } else {
          statement.bindText(13, entity.getPurposeDetail());
        }
        if (entity.getPurposeReject() == null) {
          statement.bindNull(14);
        } else {
          statement.bindText(14, entity.getPurposeReject());
        }
        if (entity.getRate() == null) {
          statement.bindNull(15);
        } else {
          statement.bindDouble(15, entity.getRate());
        }
        if (entity.getResponse() == null) {
          statement.bindNull(16);
        } else {
          statement.bindText(16, entity.getResponse());
        }
        if (entity.getTerminal() == null) {
          statement.bindNull(17);
        } else {
          statement.bindText(17, entity.getTerminal());
        }
        if (entity.getTerminalAddress() == null) {
          statement.bindNull(18);
        } else {
          statement.bindText(18, entity.getTerminalAddress());
        }
        if (entity.getEventReject() == null) {
          statement.bindNull(19);
        } else {
          statement.bindText(19, entity.getEventReject());
        }
        final String _tmpButtons = __denialButtonsListConverter.listServerToString(entity.getButtons());
        if (_tmpButtons == null) {
          statement.bindNull(20);
        } else {
          statement.bindText(20, _tmpButtons);
        }
        if (entity.getTime() == null) {
          statement.bindNull(21);
        } else {
          statement.bindText(21, entity.getTime());
        }
        if (entity.getType() == null) {
          statement.bindNull(22);
        } else {
          statement.bindText(22, entity.getType());
        }
        final String _tmpLogo = __logoConverter.modelToString(entity.getLogo());
        if (_tmpLogo == null) {
          statement.bindNull(23);
        } else {
          statement.bindText(23, _tmpLogo);
        }
        final String _tmpCommunication = __communicationConverter.modelToString(entity.getCommunication());
        if (_tmpCommunication == null) {
          statement.bindNull(24);
        } else {
          statement.bindText(24, _tmpCommunication);
        }
        if (entity.getLogin() == null) {
          statement.bindNull(25);
        } else {
          statement.bindText(25, entity.getLogin());
        }
        statement.bindLong(26, entity.getCardNumber());
        if (entity.getHashPan() == null) {
          statement.bindNull(27);
        } else {
          statement.bindText(27, entity.getHashPan());
        }
        statement.bindLong(28, entity.getDateTimeLong());
        final AmountDB _tmpAccountAmount = entity.getAccountAmount();
        if (_tmpAccountAmount != null) {
          if (_tmpAccountAmount.getCurrency() == null) {
            statement.bindNull(29);
          } else {
            statement.bindLong(29, _tmpAccountAmount.getCurrency());
          }
          if (_tmpAccountAmount.getValue() == null) {
            statement.bindNull(30);
          } else {
            statement.bindDouble(30, _tmpAccountAmount.getValue());
          }
        } else {
          statement.bindNull(29);
          statement.bindNull(30);
        }
        final AmountDB _tmpAmount = entity.getAmount();
        if (_tmpAmount != null) {
          if (_tmpAmount.getCurrency() == null) {
            statement.bindNull(31);
          } else {
            statement.bindLong(31, _tmpAmount.getCurrency());
          }
          if (_tmpAmount.getValue() == null) {
            statement.bindNull(32);
          } else {
            statement.bindDouble(32, _tmpAmount.getValue());
          }
        } else {
          statement.bindNull(31);
          statement.bindNull(32);
        }
        final AmountDB _tmpAmountOriginal = entity.getAmountOriginal();
        if (_tmpAmountOriginal != null) {
          if (_tmpAmountOriginal.getCurrency() == null) {
            statement.bindNull(33);
          } else {
            statement.bindLong(33, _tmpAmountOriginal.getCurrency());
          }
          if (_tmpAmountOriginal.getValue() == null) {
            statement.bindNull(34);
          } else {
            statement.bindDouble(34, _tmpAmountOriginal.getValue());
          }
        } else {
          statement.bindNull(33);
          statement.bindNull(34);
        }
        final BalanceDB _tmpBalance = entity.getBalance();
        if (_tmpBalance != null) {
          if (_tmpBalance.getAvailable() == null) {
            statement.bindNull(35);
          } else {
            statement.bindDouble(35, _tmpBalance.getAvailable());
          }
          if (_tmpBalance.getLeger() == null) {
            statement.bindNull(36);
          } else {
            statement.bindDouble(36, _tmpBalance.getLeger());
          }
        } else {
          statement.bindNull(35);
          statement.bindNull(36);
        }
        final CategoryDB _tmpCategory = entity.getCategory();
        if (_tmpCategory != null) {
          final int _tmpCategoryEventLogo = _tmpCategory.getEventLogo() ? 1 : 0;
          statement.bindLong(37, _tmpCategoryEventLogo);
          if (_tmpCategory.getFrontColor() == null) {
            statement.bindNull(38);
          } else {
            statement.bindText(38, _tmpCategory.getFrontColor());
          }
          if (_tmpCategory.getFrontId() == null) {
            statement.bindNull(39);
          } else {
            statement.bindLong(39, _tmpCategory.getFrontId());
          }
          if (_tmpCategory.getFrontName() == null) {
            statement.bindNull(40);
          } else {
            statement.bindText(40, _tmpCategory.getFrontName());
          }
          statement.bindLong(41, _tmpCategory.getId());
          if (_tmpCategory.getName() == null) {
            statement.bindNull(42);
          } else {
            statement.bindText(42, _tmpCategory.getName());
          }
        } else {
          statement.bindNull(37);
          statement.bindNull(38);
          statement.bindNull(39);
          statement.bindNull(40);
          statement.bindNull(41);
          statement.bindNull(42);
        }
        final CountryDB _tmpCountry = entity.getCountry();
        if (_tmpCountry != null) {
          if (_tmpCountry.getCode() == null) {
            statement.bindNull(43);
          } else {
            statement.bindText(43, _tmpCountry.getCode());
          }
          if (_tmpCountry.getName() == null) {
            statement.bindNull(44);
          } else {
            statement.bindText(44, _tmpCountry.getName());
          }
        } else {
          statement.bindNull(43);
          statement.bindNull(44);
        }
        final AmountDB _tmpFee = entity.getFee();
        if (_tmpFee != null) {
          if (_tmpFee.getCurrency() == null) {
            statement.bindNull(45);
          } else {
            statement.bindLong(45, _tmpFee.getCurrency());
          }
          if (_tmpFee.getValue() == null) {
            statement.bindNull(46);
          } else {
            statement.bindDouble(46, _tmpFee.getValue());
          }
        } else {
          statement.bindNull(45);
          statement.bindNull(46);
        }
        final FlagsDB _tmpFlags = entity.getFlags();
        if (_tmpFlags != null) {
          final int _tmpFlagsReceiptAvailable = _tmpFlags.getReceiptAvailable() ? 1 : 0;
          statement.bindLong(47, _tmpFlagsReceiptAvailable);
          final int _tmpFlagsRepeatable = _tmpFlags.getRepeatable() ? 1 : 0;
          statement.bindLong(48, _tmpFlagsRepeatable);
          final int _tmpFlagsCreditPercentageDecryption = _tmpFlags.getCreditPercentageDecryption() ? 1 : 0;
          statement.bindLong(49, _tmpFlagsCreditPercentageDecryption);
          final int _tmpFlagsReferralProgram = _tmpFlags.getReferralProgram() ? 1 : 0;
          statement.bindLong(50, _tmpFlagsReferralProgram);
          final int _tmpFlagsTransferInstallments = _tmpFlags.getTransferInstallments() ? 1 : 0;
          statement.bindLong(51, _tmpFlagsTransferInstallments);
          final int _tmpFlagsTransferInstallmentsVygoda = _tmpFlags.getTransferInstallmentsVygoda() ? 1 : 0;
          statement.bindLong(52, _tmpFlagsTransferInstallmentsVygoda);
          final int _tmpFlagsCheckAvailable = _tmpFlags.getCheckAvailable() ? 1 : 0;
          statement.bindLong(53, _tmpFlagsCheckAvailable);
          final int _tmpFlagsShowCashbackButton = _tmpFlags.getShowCashbackButton() ? 1 : 0;
          statement.bindLong(54, _tmpFlagsShowCashbackButton);
        } else {
          statement.bindNull(47);
          statement.bindNull(48);
          statement.bindNull(49);
          statement.bindNull(50);
          statement.bindNull(51);
          statement.bindNull(52);
          statement.bindNull(53);
          statement.bindNull(54);
        }
        final HintAttributesDB _tmpHintAttributes = entity.getHintAttributes();
        if (_tmpHintAttributes != null) {
          if (_tmpHintAttributes.getC14() == null) {
            statement.bindNull(55);
          } else {
            statement.bindText(55, _tmpHintAttributes.getC14());
          }
          if (_tmpHintAttributes.getC15() == null) {
            statement.bindNull(56);
          } else {
            statement.bindText(56, _tmpHintAttributes.getC15());
          }
          if (_tmpHintAttributes.getC17() == null) {
            statement.bindNull(57);
          } else {
            statement.bindText(57, _tmpHintAttributes.getC17());
          }
          if (_tmpHintAttributes.getC19() == null) {
            statement.bindNull(58);
          } else {
            statement.bindText(58, _tmpHintAttributes.getC19());
          }
          if (_tmpHintAttributes.getC35() == null) {
            statement.bindNull(59);
          } else {
            statement.bindText(59, _tmpHintAttributes.getC35());
          }
          if (_tmpHintAttributes.getC8() == null) {
            statement.bindNull(60);
          } else {
            statement.bindText(60, _tmpHintAttributes.getC8());
          }
          if (_tmpHintAttributes.getC2() == null) {
            statement.bindNull(61);
          } else {
            statement.bindText(61, _tmpHintAttributes.getC2());
          }
          if (_tmpHintAttributes.getD0() == null) {
            statement.bindNull(62);
          } else {
            statement.bindText(62, _tmpHintAttributes.getD0());
          }
          if (_tmpHintAttributes.getD1() == null) {
            statement.bindNull(63);
          } else {
            statement.bindText(63, _tmpHintAttributes.getD1());
          }
          if (_tmpHintAttributes.getD12() == null) {
            statement.bindNull(64);
          } else {
            statement.bindText(64, _tmpHintAttributes.getD12());
          }
          if (_tmpHintAttributes.getD13() == null) {
            statement.bindNull(65);
          } else {
            statement.bindText(65, _tmpHintAttributes.getD13());
          }
          if (_tmpHintAttributes.getD14() == null) {
            statement.bindNull(66);
          } else {
            statement.bindText(66, _tmpHintAttributes.getD14());
          }
          if (_tmpHintAttributes.getD15() == null) {
            statement.bindNull(67);
          } else {
            statement.bindText(67, _tmpHintAttributes.getD15());
          }
          if (_tmpHintAttributes.getD16() == null) {
            statement.bindNull(68);
          } else {
            statement.bindText(68, _tmpHintAttributes.getD16());
          }
          if (_tmpHintAttributes.getD19() == null) {
            statement.bindNull(69);
          } else {
            statement.bindText(69, _tmpHintAttributes.getD19());
          }
          if (_tmpHintAttributes.getD2() == null) {
            statement.bindNull(70);
          } else {
            statement.bindText(70, _tmpHintAttributes.getD2());
          }
          if (_tmpHintAttributes.getD3() == null) {
            statement.bindNull(71);
          } else {
            statement.bindText(71, _tmpHintAttributes.getD3());
          }
          if (_tmpHintAttributes.getD4() == null) {
            statement.bindNull(72);
          } else {
            statement.bindText(72, _tmpHintAttributes.getD4());
          }
          if (_tmpHintAttributes.getD5() == null) {
            statement.bindNull(73);
          } else {
            statement.bindText(73, _tmpHintAttributes.getD5());
          }
          if (_tmpHintAttributes.getX10() == null) {
            statement.bindNull(74);
          } else {
            statement.bindText(74, _tmpHintAttributes.getX10());
          }
          if (_tmpHintAttributes.getX11() == null) {
            statement.bindNull(75);
          } else {
            statement.bindText(75, _tmpHintAttributes.getX11());
          }
          if (_tmpHintAttributes.getX13() == null) {
            statement.bindNull(76);
          } else {
            statement.bindText(76, _tmpHintAttributes.getX13());
          }
          if (_tmpHintAttributes.getX17() == null) {
            statement.bindNull(77);
          } else {
            statement.bindText(77, _tmpHintAttributes.getX17());
          }
          if (_tmpHintAttributes.getX18() == null) {
            statement.bindNull(78);
          } else {
            statement.bindText(78, _tmpHintAttributes.getX18());
          }
          if (_tmpHintAttributes.getX20() == null) {
            statement.bindNull(79);
          } else {
            statement.bindText(79, _tmpHintAttributes.getX20());
          }
          if (_tmpHintAttributes.getX22() == null) {
            statement.bindNull(80);
          } else {
            statement.bindText(80, _tmpHintAttributes.getX22());
          }
          if (_tmpHintAttributes.getX23() == null) {
            statement.bindNull(81);
          } else {
            statement.bindText(81, _tmpHintAttributes.getX23());
          }
          if (_tmpHintAttributes.getX25() == null) {
            statement.bindNull(82);
          } else {
            statement.bindText(82, _tmpHintAttributes.getX25());
          }
          if (_tmpHintAttributes.getX31() == null) {
            statement.bindNull(83);
          } else {
            statement.bindText(83, _tmpHintAttributes.getX31());
          }
          if (_tmpHintAttributes.getX35() == null) {
            statement.bindNull(84);
          } else {
            statement.bindText(84, _tmpHintAttributes.getX35());
          }
          if (_tmpHintAttributes.getX29() == null) {
            statement.bindNull(85);
          } else {
            statement.bindText(85, _tmpHintAttributes.getX29());
          }
          if (_tmpHintAttributes.getIdRef() == null) {
            statement.bindNull(86);
          } else {
            statement.bindText(86, _tmpHintAttributes.getIdRef());
          }
          if (_tmpHintAttributes.getX33() == null) {
            statement.bindNull(87);
          } else {
            statement.bindLong(87, _tmpHintAttributes.getX33());
          }
          if (_tmpHintAttributes.getX38() == null) {
            statement.bindNull(88);
          } else {
            statement.bindLong(88, _tmpHintAttributes.getX38());
          }
          if (_tmpHintAttributes.getX14() == null) {
            statement.bindNull(89);
          } else {
            statement.bindText(89, _tmpHintAttributes.getX14());
          }
          if (_tmpHintAttributes.getX40() == null) {
            statement.bindNull(90);
          } else {
            statement.bindText(90, _tmpHintAttributes.getX40());
          }
        } else {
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
          statement.bindNull(72);
          statement.bindNull(73);
          statement.bindNull(74);
          statement.bindNull(75);
          statement.bindNull(76);
          statement.bindNull(77);
          statement.bindNull(78);
          statement.bindNull(79);
          statement.bindNull(80);
          statement.bindNull(81);
          statement.bindNull(82);
          statement.bindNull(83);
          statement.bindNull(84);
          statement.bindNull(85);
          statement.bindNull(86);
          statement.bindNull(87);
          statement.bindNull(88);
          statement.bindNull(89);
          statement.bindNull(90);
        }
        final PropositionDB _tmpProposition = entity.getProposition();
        if (_tmpProposition != null) {
          if (_tmpProposition.getId() == null) {
            statement.bindNull(91);
          } else {
            statement.bindText(91, _tmpProposition.getId());
          }
          if (_tmpProposition.getText() == null) {
            statement.bindNull(92);
          } else {
            statement.bindText(92, _tmpProposition.getText());
          }
          if (_tmpProposition.getIconId() == null) {
            statement.bindNull(93);
          } else {
            statement.bindText(93, _tmpProposition.getIconId());
          }
          if (_tmpProposition.getColorHex() == null) {
            statement.bindNull(94);
          } else {
            statement.bindText(94, _tmpProposition.getColorHex());
          }
          if (_tmpProposition.getUrl() == null) {
            statement.bindNull(95);
          } else {
            statement.bindText(95, _tmpProposition.getUrl());
          }
        } else {
          statement.bindNull(91);
          statement.bindNull(92);
          statement.bindNull(93);
          statement.bindNull(94);
          statement.bindNull(95);
        }
      }
    };
    // Rows are matched by the primary key id alone.
    this.__deleteAdapterOfTransactionDB = new EntityDeleteOrUpdateAdapter<TransactionDB>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `cardStatements` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final TransactionDB entity) {
        statement.bindText(1, entity.getId());
      }
    };
    this.__updateAdapterOfTransactionDB = new EntityDeleteOrUpdateAdapter<TransactionDB>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR ABORT `cardStatements` SET `amountCashback` = ?,`amountCashbox` = ?,`approval` = ?,`archiveRef` = ?,`date` = ?,`dateTime` = ?,`hintEvent` = ?,`id` = ?,`mcc` = ?,`panMask` = ?,`panToken` = ?,`purpose` = ?,`purposeDetail` = ?,`purposeReject` = ?,`rate` = ?,`response` = ?,`terminal` = ?,`terminalAddress` = ?,`eventReject` = ?,`buttons` = ?,`time` = ?,`type` = ?,`logo` = ?,`communication` = ?,`login` = ?,`cardNumber` = ?,`hashPan` = ?,`dateTimeLong` = ?,`accountAmountcurrency` = ?,`accountAmountvalue` = ?,`amountcurrency` = ?,`amountvalue` = ?,`amountOriginalcurrency` = ?,`amountOriginalvalue` = ?,`balanceavailable` = ?,`balanceleger` = ?,`categoryeventLogo` = ?,`categoryfrontColor` = ?,`categoryfrontId` = ?,`categoryfrontName` = ?,`categoryid` = ?,`categoryname` = ?,`countrycode` = ?,`countryname` = ?,`feecurrency` = ?,`feevalue` = ?,`flagsreceiptAvailable` = ?,`flagsrepeatable` = ?,`flagscreditPercentageDecryption` = ?,`flagsreferralProgram` = ?,`flagstransferInstallments` = ?,`flagstransferInstallmentsVygoda` = ?,`flagscheckAvailable` = ?,`flagsshowCashbackButton` = ?,`hintAttributesc14` = ?,`hintAttributesc15` = ?,`hintAttributesc17` = ?,`hintAttributesc19` = ?,`hintAttributesc35` = ?,`hintAttributesc8` = ?,`hintAttributesc2` = ?,`hintAttributesd0` = ?,`hintAttributesd1` = ?,`hintAttributesd12` = ?,`hintAttributesd13` = ?,`hintAttributesd14` = ?,`hintAttributesd15` = ?,`hintAttributesd16` = ?,`hintAttributesd19` = ?,`hintAttributesd2` = ?,`hintAttributesd3` = ?,`hintAttributesd4` = ?,`hintAttributesd5` = ?,`hintAttributesx10` = ?,`hintAttributesx11` = ?,`hintAttributesx13` = ?,`hintAttributesx17` = ?,`hintAttributesx18` = ?,`hintAttributesx20` = ?,`hintAttributesx22` = ?,`hintAttributesx23` = ?,`hintAttributesx25` = ?,`hintAttributesx31` = ?,`hintAttributesx35` = ?,`hintAttributesx29` = ?,`hintAttributesidRef` = ?,`hintAttributesx33` = ?,`hintAttributesx38` = ?,`hintAttributesx14` = ?,`hintAttributesx40` = ?,`propositionid` = ?,`propositiontext` = ?,`propositioniconId` = ?,`propositioncolorHex` = ?,`propositionurl` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final TransactionDB entity) {
        if (entity.getAmountCashback() == null) {
          statement.bindNull(1);
        } else {
          statement.bindDouble(1, entity.getAmountCashback());
        }
        if (entity.getAmountCashbox() == null) {
          statement.bindNull(2);
        } else {
          statement.bindDouble(2, entity.getAmountCashbox());
        }
        if (entity.getApproval() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getApproval());
        }
        if (entity.getArchiveRef() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getArchiveRef());
        }
        if (entity.getDate() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getDate());
        }
        if (entity.getDateTime() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getDateTime());
        }
        if (entity.getHintEvent() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getHintEvent());
        }
        statement.bindText(8, entity.getId());
        if (entity.getMcc() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getMcc());
        }
        if (entity.getPanMask() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.getPanMask());
        }
        if (entity.getPanToken() == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.getPanToken());
        }
        if (entity.getPurpose() == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, entity.getPurpose());
        }
        if (entity.getPurposeDetail() == null) {
          statement.bindNull(13);
        } else {
          statement.bindText(13, entity.getPurposeDetail());
        }
        if (entity.getPurposeReject() == null) {
          statement.bindNull(14);
        } else {
          statement.bindText(14, entity.getPurposeReject());
        }
        if (entity.getRate() == null) {
          statement.bindNull(15);
        } else {
          statement.bindDouble(15, entity.getRate());
        }
        if (entity.getResponse() == null) {
          statement.bindNull(16);
        } else {
          statement.bindText(16, entity.getResponse());
        }
        if (entity.getTerminal() == null) {
          statement.bindNull(17);
        } else {
          statement.bindText(17, entity.getTerminal());
        }
        if (entity.getTerminalAddress() == null) {
          statement.bindNull(18);
        } else {
          statement.bindText(18, entity.getTerminalAddress());
        }
        if (entity.getEventReject() == null) {
          statement.bindNull(19);
        } else {
          statement.bindText(19, entity.getEventReject());
        }
        final String _tmpButtons = __denialButtonsListConverter.listServerToString(entity.getButtons());
        if (_tmpButtons == null) {
          statement.bindNull(20);
        } else {
          statement.bindText(20, _tmpButtons);
        }
        if (entity.getTime() == null) {
          statement.bindNull(21);
        } else {
          statement.bindText(21, entity.getTime());
        }
        if (entity.getType() == null) {
          statement.bindNull(22);
        } else {
          statement.bindText(22, entity.getType());
        }
        final String _tmpLogo = __logoConverter.modelToString(entity.getLogo());
        if (_tmpLogo == null) {
          statement.bindNull(23);
        } else {
          statement.bindText(23, _tmpLogo);
        }
        final String _tmpCommunication = __communicationConverter.modelToString(entity.getCommunication());
        if (_tmpCommunication == null) {
          statement.bindNull(24);
        } else {
          statement.bindText(24, _tmpCommunication);
        }
        if (entity.getLogin() == null) {
          statement.bindNull(25);
        } else {
          statement.bindText(25, entity.getLogin());
        }
        statement.bindLong(26, entity.getCardNumber());
        if (entity.getHashPan() == null) {
          statement.bindNull(27);
        } else {
          statement.bindText(27, entity.getHashPan());
        }
        statement.bindLong(28, entity.getDateTimeLong());
        final AmountDB _tmpAccountAmount = entity.getAccountAmount();
        if (_tmpAccountAmount != null) {
          if (_tmpAccountAmount.getCurrency() == null) {
            statement.bindNull(29);
          } else {
            statement.bindLong(29, _tmpAccountAmount.getCurrency());
          }
          if (_tmpAccountAmount.getValue() == null) {
            statement.bindNull(30);
          } else {
            statement.bindDouble(30, _tmpAccountAmount.getValue());
          }
        } else {
          statement.bindNull(29);
          statement.bindNull(30);
        }
        final AmountDB _tmpAmount = entity.getAmount();
        if (_tmpAmount != null) {
          if (_tmpAmount.getCurrency() == null) {
            statement.bindNull(31);
          } else {
            statement.bindLong(31, _tmpAmount.getCurrency());
          }
          if (_tmpAmount.getValue() == null) {
            statement.bindNull(32);
          } else {
            statement.bindDouble(32, _tmpAmount.getValue());
          }
        } else {
          statement.bindNull(31);
          statement.bindNull(32);
        }
        final AmountDB _tmpAmountOriginal = entity.getAmountOriginal();
        if (_tmpAmountOriginal != null) {
          if (_tmpAmountOriginal.getCurrency() == null) {
            statement.bindNull(33);
          } else {
            statement.bindLong(33, _tmpAmountOriginal.getCurrency());
          }
          if (_tmpAmountOriginal.getValue() == null) {
            statement.bindNull(34);
          } else {
            statement.bindDouble(34, _tmpAmountOriginal.getValue());
          }
        } else {
          statement.bindNull(33);
          statement.bindNull(34);
        }
        final BalanceDB _tmpBalance = entity.getBalance();
        if (_tmpBalance != null) {
          if (_tmpBalance.getAvailable() == null) {
            statement.bindNull(35);
          } else {
            statement.bindDouble(35, _tmpBalance.getAvailable());
          }
          if (_tmpBalance.getLeger() == null) {
            statement.bindNull(36);
          } else {
            statement.bindDouble(36, _tmpBalance.getLeger());
          }
        } else {
          statement.bindNull(35);
          statement.bindNull(36);
        }
        final CategoryDB _tmpCategory = entity.getCategory();
        if (_tmpCategory != null) {
          final int _tmpCategoryEventLogo = _tmpCategory.getEventLogo() ? 1 : 0;
          statement.bindLong(37, _tmpCategoryEventLogo);
          if (_tmpCategory.getFrontColor() == null) {
            statement.bindNull(38);
          } else {
            statement.bindText(38, _tmpCategory.getFrontColor());
          }
          if (_tmpCategory.getFrontId() == null) {
            statement.bindNull(39);
          } else {
            statement.bindLong(39, _tmpCategory.getFrontId());
          }
          if (_tmpCategory.getFrontName() == null) {
            statement.bindNull(40);
          } else {
            statement.bindText(40, _tmpCategory.getFrontName());
          }
          statement.bindLong(41, _tmpCategory.getId());
          if (_tmpCategory.getName() == null) {
            statement.bindNull(42);
          } else {
            statement.bindText(42, _tmpCategory.getName());
          }
        } else {
          statement.bindNull(37);
          statement.bindNull(38);
          statement.bindNull(39);
          statement.bindNull(40);
          statement.bindNull(41);
          statement.bindNull(42);
        }
        final CountryDB _tmpCountry = entity.getCountry();
        if (_tmpCountry != null) {
          if (_tmpCountry.getCode() == null) {
            statement.bindNull(43);
          } else {
            statement.bindText(43, _tmpCountry.getCode());
          }
          if (_tmpCountry.getName() == null) {
            statement.bindNull(44);
          } else {
            statement.bindText(44, _tmpCountry.getName());
          }
        } else {
          statement.bindNull(43);
          statement.bindNull(44);
        }
        final AmountDB _tmpFee = entity.getFee();
        if (_tmpFee != null) {
          if (_tmpFee.getCurrency() == null) {
            statement.bindNull(45);
          } else {
            statement.bindLong(45, _tmpFee.getCurrency());
          }
          if (_tmpFee.getValue() == null) {
            statement.bindNull(46);
          } else {
            statement.bindDouble(46, _tmpFee.getValue());
          }
        } else {
          statement.bindNull(45);
          statement.bindNull(46);
        }
        final FlagsDB _tmpFlags = entity.getFlags();
        if (_tmpFlags != null) {
          final int _tmpFlagsReceiptAvailable = _tmpFlags.getReceiptAvailable() ? 1 : 0;
          statement.bindLong(47, _tmpFlagsReceiptAvailable);
          final int _tmpFlagsRepeatable = _tmpFlags.getRepeatable() ? 1 : 0;
          statement.bindLong(48, _tmpFlagsRepeatable);
          final int _tmpFlagsCreditPercentageDecryption = _tmpFlags.getCreditPercentageDecryption() ? 1 : 0;
          statement.bindLong(49, _tmpFlagsCreditPercentageDecryption);
          final int _tmpFlagsReferralProgram = _tmpFlags.getReferralProgram() ? 1 : 0;
          statement.bindLong(50, _tmpFlagsReferralProgram);
          final int _tmpFlagsTransferInstallments = _tmpFlags.getTransferInstallments() ? 1 : 0;
          statement.bindLong(51, _tmpFlagsTransferInstallments);
          final int _tmpFlagsTransferInstallmentsVygoda = _tmpFlags.getTransferInstallmentsVygoda() ? 1 : 0;
          statement.bindLong(52, _tmpFlagsTransferInstallmentsVygoda);
          final int _tmpFlagsCheckAvailable = _tmpFlags.getCheckAvailable() ? 1 : 0;
          statement.bindLong(53, _tmpFlagsCheckAvailable);
          final int _tmpFlagsShowCashbackButton = _tmpFlags.getShowCashbackButton() ? 1 : 0;
          statement.bindLong(54, _tmpFlagsShowCashbackButton);
        } else {
          statement.bindNull(47);
          statement.bindNull(48);
          statement.bindNull(49);
          statement.bindNull(50);
          statement.bindNull(51);
          statement.bindNull(52);
          statement.bindNull(53);
          statement.bindNull(54);
        }
        final HintAttributesDB _tmpHintAttributes = entity.getHintAttributes();
        if (_tmpHintAttributes != null) {
          if (_tmpHintAttributes.getC14() == null) {
            statement.bindNull(55);
          } else {
            statement.bindText(55, _tmpHintAttributes.getC14());
          }
          if (_tmpHintAttributes.getC15() == null) {
            statement.bindNull(56);
          } else {
            statement.bindText(56, _tmpHintAttributes.getC15());
          }
          if (_tmpHintAttributes.getC17() == null) {
            statement.bindNull(57);
          } else {
            statement.bindText(57, _tmpHintAttributes.getC17());
          }
          if (_tmpHintAttributes.getC19() == null) {
            statement.bindNull(58);
          } else {
            statement.bindText(58, _tmpHintAttributes.getC19());
          }
          if (_tmpHintAttributes.getC35() == null) {
            statement.bindNull(59);
          } else {
            statement.bindText(59, _tmpHintAttributes.getC35());
          }
          if (_tmpHintAttributes.getC8() == null) {
            statement.bindNull(60);
          } else {
            statement.bindText(60, _tmpHintAttributes.getC8());
          }
          if (_tmpHintAttributes.getC2() == null) {
            statement.bindNull(61);
          } else {
            statement.bindText(61, _tmpHintAttributes.getC2());
          }
          if (_tmpHintAttributes.getD0() == null) {
            statement.bindNull(62);
          } else {
            statement.bindText(62, _tmpHintAttributes.getD0());
          }
          if (_tmpHintAttributes.getD1() == null) {
            statement.bindNull(63);
          } else {
            statement.bindText(63, _tmpHintAttributes.getD1());
          }
          if (_tmpHintAttributes.getD12() == null) {
            statement.bindNull(64);
          } else {
            statement.bindText(64, _tmpHintAttributes.getD12());
          }
          if (_tmpHintAttributes.getD13() == null) {
            statement.bindNull(65);
          } else {
            statement.bindText(65, _tmpHintAttributes.getD13());
          }
          if (_tmpHintAttributes.getD14() == null) {
            statement.bindNull(66);
          } else {
            statement.bindText(66, _tmpHintAttributes.getD14());
          }
          if (_tmpHintAttributes.getD15() == null) {
            statement.bindNull(67);
          } else {
            statement.bindText(67, _tmpHintAttributes.getD15());
          }
          if (_tmpHintAttributes.getD16() == null) {
            statement.bindNull(68);
          } else {
            statement.bindText(68, _tmpHintAttributes.getD16());
          }
          if (_tmpHintAttributes.getD19() == null) {
            statement.bindNull(69);
          } else {
            statement.bindText(69, _tmpHintAttributes.getD19());
          }
          if (_tmpHintAttributes.getD2() == null) {
            statement.bindNull(70);
          } else {
            statement.bindText(70, _tmpHintAttributes.getD2());
          }
          if (_tmpHintAttributes.getD3() == null) {
            statement.bindNull(71);
          } else {
            statement.bindText(71, _tmpHintAttributes.getD3());
          }
          if (_tmpHintAttributes.getD4() == null) {
            statement.bindNull(72);
          } else {
            statement.bindText(72, _tmpHintAttributes.getD4());
          }
          if (_tmpHintAttributes.getD5() == null) {
            statement.bindNull(73);
          } else {
            statement.bindText(73, _tmpHintAttributes.getD5());
          }
          if (_tmpHintAttributes.getX10() == null) {
            statement.bindNull(74);
          } else {
            statement.bindText(74, _tmpHintAttributes.getX10());
          }
          if (_tmpHintAttributes.getX11() == null) {
            statement.bindNull(75);
          } else {
            statement.bindText(75, _tmpHintAttributes.getX11());
          }
          if (_tmpHintAttributes.getX13() == null) {
            statement.bindNull(76);
          } else {
            statement.bindText(76, _tmpHintAttributes.getX13());
          }
          if (_tmpHintAttributes.getX17() == null) {
            statement.bindNull(77);
          } else {
            statement.bindText(77, _tmpHintAttributes.getX17());
          }
          if (_tmpHintAttributes.getX18() == null) {
            statement.bindNull(78);
          } else {
            statement.bindText(78, _tmpHintAttributes.getX18());
          }
          if (_tmpHintAttributes.getX20() == null) {
            statement.bindNull(79);
          } else {
            statement.bindText(79, _tmpHintAttributes.getX20());
          }
          if (_tmpHintAttributes.getX22() == null) {
            statement.bindNull(80);
          } else {
            statement.bindText(80, _tmpHintAttributes.getX22());
          }
          if (_tmpHintAttributes.getX23() == null) {
            statement.bindNull(81);
          } else {
            statement.bindText(81, _tmpHintAttributes.getX23());
          }
          if (_tmpHintAttributes.getX25() == null) {
            statement.bindNull(82);
          } else {
            statement.bindText(82, _tmpHintAttributes.getX25());
          }
          if (_tmpHintAttributes.getX31() == null) {
            statement.bindNull(83);
          } else {
            statement.bindText(83, _tmpHintAttributes.getX31());
          }
          if (_tmpHintAttributes.getX35() == null) {
            statement.bindNull(84);
          } else {
            statement.bindText(84, _tmpHintAttributes.getX35());
          }
          if (_tmpHintAttributes.getX29() == null) {
            statement.bindNull(85);
          } else {
            statement.bindText(85, _tmpHintAttributes.getX29());
          }
          if (_tmpHintAttributes.getIdRef() == null) {
            statement.bindNull(86);
          } else {
            statement.bindText(86, _tmpHintAttributes.getIdRef());
          }
          if (_tmpHintAttributes.getX33() == null) {
            statement.bindNull(87);
          } else {
            statement.bindLong(87, _tmpHintAttributes.getX33());
          }
          if (_tmpHintAttributes.getX38() == null) {
            statement.bindNull(88);
          } else {
            statement.bindLong(88, _tmpHintAttributes.getX38());
          }
          if (_tmpHintAttributes.getX14() == null) {
            statement.bindNull(89);
          } else {
            statement.bindText(89, _tmpHintAttributes.getX14());
          }
          if (_tmpHintAttributes.getX40() == null) {
            statement.bindNull(90);
          } else {
            statement.bindText(90, _tmpHintAttributes.getX40());
          }
        } else {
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
          statement.bindNull(72);
          statement.bindNull(73);
          statement.bindNull(74);
          statement.bindNull(75);
          statement.bindNull(76);
          statement.bindNull(77);
          statement.bindNull(78);
          statement.bindNull(79);
          statement.bindNull(80);
          statement.bindNull(81);
          statement.bindNull(82);
          statement.bindNull(83);
          statement.bindNull(84);
          statement.bindNull(85);
          statement.bindNull(86);
          statement.bindNull(87);
          statement.bindNull(88);
          statement.bindNull(89);
          statement.bindNull(90);
        }
        final PropositionDB _tmpProposition = entity.getProposition();
        if (_tmpProposition != null) {
          if (_tmpProposition.getId() == null) {
            statement.bindNull(91);
          } else {
            statement.bindText(91, _tmpProposition.getId());
          }
          if (_tmpProposition.getText() == null) {
            statement.bindNull(92);
          } else {
            statement.bindText(92, _tmpProposition.getText());
          }
          if (_tmpProposition.getIconId() == null) {
            statement.bindNull(93);
          } else {
            statement.bindText(93, _tmpProposition.getIconId());
          }
          if (_tmpProposition.getColorHex() == null) {
            statement.bindNull(94);
          } else {
            statement.bindText(94, _tmpProposition.getColorHex());
          }
          if (_tmpProposition.getUrl() == null) {
            statement.bindNull(95);
          } else {
            statement.bindText(95, _tmpProposition.getUrl());
          }
        } else {
          statement.bindNull(91);
          statement.bindNull(92);
          statement.bindNull(93);
          statement.bindNull(94);
          statement.bindNull(95);
        }
        statement.bindText(96, entity.getId());
      }
    };
  }

  @Override
  @NonNull
  public Completable insert(@NonNull final List<TransactionDB> statements) {
    return RxRoom.createCompletable(__db, false, true, (_connection) -> {
      __insertAdapterOfTransactionDB.insert(_connection, statements);
      return Unit.INSTANCE;
    });
  }

  // :globalCardNumber appears twice in the query, so it is bound to both of its placeholders.
  @Override
  @NonNull
  public Completable deleteCachedItemsSince(final String login, final long cardNumber,
      final long dateTimeLong, final long globalCardNumber) {
    final String _sql = "DELETE FROM card_statement_table WHERE login = ? AND cardId = ? AND date < ? AND CASE WHEN ?==0 THEN 1 ELSE globalCardId=? END";
    return RxRoom.createCompletable(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (login == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, login);
        }
        _argIndex = 2;
        _stmt.bindLong(_argIndex, cardNumber);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, dateTimeLong);
        _argIndex = 4;
        _stmt.bindLong(_argIndex, globalCardNumber);
        _argIndex = 5;
        _stmt.bindLong(_argIndex, globalCardNumber);
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return Unit.INSTANCE;
    });
  }

  @Override
  @NonNull
  public Completable insertItem(@NonNull final TransactionDB statement) {
    return RxRoom.createCompletable(__db, false, true, (_connection) -> {
      __insertAdapterOfTransactionDB_1.insert(_connection, statement);
      return Unit.INSTANCE;
    });
  }

  @Override
  @NonNull
  public Completable updateItem(@NonNull final TransactionDB statement) {
    return RxRoom.createCompletable(__db, false, true, (_connection) -> {
      __updateAdapterOfTransactionDB.handle(_connection, statement);
      return Unit.INSTANCE;
    });
  }

  @Override
  @NonNull
  public Single<TransactionDB> getCardStatement(final String id) {
    final String _sql = "SELECT * FROM card_statement_table WHERE id = ?";
    return RxRoom.createSingle(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, id);
        }
        final int _columnIndexOfAmountCashback = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "amountCashback");
        final int _columnIndexOfAmountCashbox = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "amountCashbox");
        final int _columnIndexOfApproval = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "approval");
        final int _columnIndexOfArchiveRef = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "archiveRef");
        final int _columnIndexOfDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "date");
        final int _columnIndexOfDateTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dateTime");
        final int _columnIndexOfHintEvent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hintEvent");
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfMcc = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mcc");
        final int _columnIndexOfPanMask = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "panMask");
        final int _columnIndexOfPanToken = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "panToken");
        final int _columnIndexOfPurpose = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "purpose");
        final int _columnIndexOfPurposeDetail = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "purposeDetail");
        final int _columnIndexOfPurposeReject = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "purposeReject");
        final int _columnIndexOfRate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rate");
        final int _columnIndexOfResponse = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "response");
        final int _columnIndexOfTerminal = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "terminal");
        final int _columnIndexOfTerminalAddress = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "terminalAddress");
        final int _columnIndexOfEventReject = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "eventReject");
        final int _columnIndexOfButtons = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "buttons");
        final int _columnIndexOfTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "time");
        final int _columnIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
        final int _columnIndexOfLogo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "logo");
        final int _columnIndexOfCommunication = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "communication");
        final int _columnIndexOfLogin = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "login");
        final int _columnIndexOfCardNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cardNumber");
        final int _columnIndexOfHashPan = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hashPan");
        final int _columnIndexOfDateTimeLong = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dateTimeLong");
        final int _columnIndexOfAccountAmountcurrency = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "accountAmountcurrency");
        final int _columnIndexOfAccountAmountvalue = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "accountAmountvalue");
        final int _columnIndexOfAmountcurrency = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "amountcurrency");
        final int _columnIndexOfAmountvalue = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "amountvalue");
        final int _columnIndexOfAmountOriginalcurrency = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "amountOriginalcurrency");
        final int _columnIndexOfAmountOriginalvalue = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "amountOriginalvalue");
        final int _columnIndexOfBalanceavailable = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "balanceavailable");
        final int _columnIndexOfBalanceleger = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "balanceleger");
        final int _columnIndexOfCategoryeventLogo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "categoryeventLogo");
        final int _columnIndexOfCategoryfrontColor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "categoryfrontColor");
        final int _columnIndexOfCategoryfrontId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "categoryfrontId");
        final int _columnIndexOfCategoryfrontName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "categoryfrontName");
        final int _columnIndexOfCategoryid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "categoryid");
        final int _columnIndexOfCategoryname = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "categoryname");
        final int _columnIndexOfCountrycode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "countrycode");
        final int _columnIndexOfCountryname = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "countryname");
        final int _columnIndexOfFeecurrency = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "feecurrency");
        final int _columnIndexOfFeevalue = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "feevalue");
        final int _columnIndexOfFlagsreceiptAvailable = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "flagsreceiptAvailable");
        final int _columnIndexOfFlagsrepeatable = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "flagsrepeatable");
        final int _columnIndexOfFlagscreditPercentageDecryption = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "flagscreditPercentageDecryption");
        final int _columnIndexOfFlagsreferralProgram = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "flagsreferralProgram");
        final int _columnIndexOfFlagstransferInstallments = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "flagstransferInstallments");
        final int _columnIndexOfFlagstransferInstallmentsVygoda = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "flagstransferInstallmentsVygoda");
        final int _columnIndexOfFlagscheckAvailable = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "flagscheckAvailable");
        final int _columnIndexOfFlagsshowCashbackButton = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "flagsshowCashbackButton");
        final int _columnIndexOfHintAttributesc14 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hintAttributesc14");
        final int _columnIndexOfHintAttributesc15 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hintAttributesc15");
        final int _columnIndexOfHintAttributesc17 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hintAttributesc17");
        final int _columnIndexOfHintAttributesc19 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hintAttributesc19");
        final int _columnIndexOfHintAttributesc35 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hintAttributesc35");
        final int _columnIndexOfHintAttributesc8 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hintAttributesc8");
        final int _columnIndexOfHintAttributesc2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hintAttributesc2");
        final int _columnIndexOfHintAttributesd0 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hintAttributesd0");
        final int _columnIndexOfHintAttributesd1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hintAttributesd1");
        final int _columnIndexOfHintAttributesd12 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hintAttributesd12");
        final int _columnIndexOfHintAttributesd13 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hintAttributesd13");
        final int _columnIndexOfHintAttributesd14 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hintAttributesd14");
        final int _columnIndexOfHintAttributesd15 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hintAttributesd15");
        final int _columnIndexOfHintAttributesd16 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hintAttributesd16");
        final int _columnIndexOfHintAttributesd19 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hintAttributesd19");
        final int _columnIndexOfHintAttributesd2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hintAttributesd2");
        final int _columnIndexOfHintAttributesd3 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hintAttributesd3");
        final int _columnIndexOfHintAttributesd4 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hintAttributesd4");
        final int _columnIndexOfHintAttributesd5 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hintAttributesd5");
        final int _columnIndexOfHintAttributesx10 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hintAttributesx10");
        final int _columnIndexOfHintAttributesx11 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hintAttributesx11");
        final int _columnIndexOfHintAttributesx13 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hintAttributesx13");
        final int _columnIndexOfHintAttributesx17 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hintAttributesx17");
        final int _columnIndexOfHintAttributesx18 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hintAttributesx18");
        final int _columnIndexOfHintAttributesx20 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hintAttributesx20");
        final int _columnIndexOfHintAttributesx22 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hintAttributesx22");
        final int _columnIndexOfHintAttributesx23 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hintAttributesx23");
        final int _columnIndexOfHintAttributesx25 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hintAttributesx25");
        final int _columnIndexOfHintAttributesx31 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hintAttributesx31");
        final int _columnIndexOfHintAttributesx35 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hintAttributesx35");
        final int _columnIndexOfHintAttributesx29 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hintAttributesx29");
        final int _columnIndexOfHintAttributesidRef = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hintAttributesidRef");
        final int _columnIndexOfHintAttributesx33 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hintAttributesx33");
        final int _columnIndexOfHintAttributesx38 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hintAttributesx38");
        final int _columnIndexOfHintAttributesx14 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hintAttributesx14");
        final int _columnIndexOfHintAttributesx40 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hintAttributesx40");
        final int _columnIndexOfPropositionid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "propositionid");
        final int _columnIndexOfPropositiontext = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "propositiontext");
        final int _columnIndexOfPropositioniconId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "propositioniconId");
        final int _columnIndexOfPropositioncolorHex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "propositioncolorHex");
        final int _columnIndexOfPropositionurl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "propositionurl");
        final TransactionDB _result;
        if (_stmt.step()) {
          final Double _tmpAmountCashback;
          if (_stmt.isNull(_columnIndexOfAmountCashback)) {
            _tmpAmountCashback = null;
          } else {
            _tmpAmountCashback = _stmt.getDouble(_columnIndexOfAmountCashback);
          }
          final Double _tmpAmountCashbox;
          if (_stmt.isNull(_columnIndexOfAmountCashbox)) {
            _tmpAmountCashbox = null;
          } else {
            _tmpAmountCashbox = _stmt.getDouble(_columnIndexOfAmountCashbox);
          }
          final String _tmpApproval;
          if (_stmt.isNull(_columnIndexOfApproval)) {
            _tmpApproval = null;
          } else {
            _tmpApproval = _stmt.getText(_columnIndexOfApproval);
          }
          final String _tmpArchiveRef;
          if (_stmt.isNull(_columnIndexOfArchiveRef)) {
            _tmpArchiveRef = null;
          } else {
            _tmpArchiveRef = _stmt.getText(_columnIndexOfArchiveRef);
          }
          final String _tmpDate;
          if (_stmt.isNull(_columnIndexOfDate)) {
            _tmpDate = null;
          } else {
            _tmpDate = _stmt.getText(_columnIndexOfDate);
          }
          final String _tmpDateTime;
          if (_stmt.isNull(_columnIndexOfDateTime)) {
            _tmpDateTime = null;
          } else {
            _tmpDateTime = _stmt.getText(_columnIndexOfDateTime);
          }
          final String _tmpHintEvent;
          if (_stmt.isNull(_columnIndexOfHintEvent)) {
            _tmpHintEvent = null;
          } else {
            _tmpHintEvent = _stmt.getText(_columnIndexOfHintEvent);
          }
          final String _tmpId;
          _tmpId = _stmt.getText(_columnIndexOfId);
          final String _tmpMcc;
          if (_stmt.isNull(_columnIndexOfMcc)) {
            _tmpMcc = null;
          } else {
            _tmpMcc = _stmt.getText(_columnIndexOfMcc);
          }
          final String _tmpPanMask;
          if (_stmt.isNull(_columnIndexOfPanMask)) {
            _tmpPanMask = null;
          } else {
            _tmpPanMask = _stmt.getText(_columnIndexOfPanMask);
          }
          final String _tmpPanToken;
          if (_stmt.isNull(_columnIndexOfPanToken)) {
            _tmpPanToken = null;
          } else {
            _tmpPanToken = _stmt.getText(_columnIndexOfPanToken);
          }
          final String _tmpPurpose;
          if (_stmt.isNull(_columnIndexOfPurpose)) {
            _tmpPurpose = null;
          } else {
            _tmpPurpose = _stmt.getText(_columnIndexOfPurpose);
          }
          final String _tmpPurposeDetail;
          if (_stmt.isNull(_columnIndexOfPurposeDetail)) {
            _tmpPurposeDetail = null;
          } else {
            _tmpPurposeDetail = _stmt.getText(_columnIndexOfPurposeDetail);
          }
          final String _tmpPurposeReject;
          if (_stmt.isNull(_columnIndexOfPurposeReject)) {
            _tmpPurposeReject = null;
          } else {
            _tmpPurposeReject = _stmt.getText(_columnIndexOfPurposeReject);
          }
          final Double _tmpRate;
          if (_stmt.isNull(_columnIndexOfRate)) {
            _tmpRate = null;
          } else {
            _tmpRate = _stmt.getDouble(_columnIndexOfRate);
          }
          final String _tmpResponse;
          if (_stmt.isNull(_columnIndexOfResponse)) {
            _tmpResponse = null;
          } else {
            _tmpResponse = _stmt.getText(_columnIndexOfResponse);
          }
          final String _tmpTerminal;
          if (_stmt.isNull(_columnIndexOfTerminal)) {
            _tmpTerminal = null;
          } else {
            _tmpTerminal = _stmt.getText(_columnIndexOfTerminal);
          }
          final String _tmpTerminalAddress;
          if (_stmt.isNull(_columnIndexOfTerminalAddress)) {
            _tmpTerminalAddress = null;
          } else {
            _tmpTerminalAddress = _stmt.getText(_columnIndexOfTerminalAddress);
          }
          final String _tmpEventReject;
          if (_stmt.isNull(_columnIndexOfEventReject)) {
            _tmpEventReject = null;
          } else {
            _tmpEventReject = _stmt.getText(_columnIndexOfEventReject);
          }
          final List<DenialButtonDB> _tmpButtons;
          final String _tmpButtons_1;
          if (_stmt.isNull(_columnIndexOfButtons)) {
            _tmpButtons_1 = null;
          } else {
            _tmpButtons_1 = _stmt.getText(_columnIndexOfButtons);
          }
          _tmpButtons = __denialButtonsListConverter.stringToListServer(_tmpButtons_1);
          final String _tmpTime;
          if (_stmt.isNull(_columnIndexOfTime)) {
            _tmpTime = null;
          } else {
            _tmpTime = _stmt.getText(_columnIndexOfTime);
          }
          final String _tmpType;
          if (_stmt.isNull(_columnIndexOfType)) {
            _tmpType = null;
          } else {
            _tmpType = _stmt.getText(_columnIndexOfType);
          }
          final LogoDB _tmpLogo;
          final String _tmpLogo_1;
          if (_stmt.isNull(_columnIndexOfLogo)) {
            _tmpLogo_1 = null;
          } else {
            _tmpLogo_1 = _stmt.getText(_columnIndexOfLogo);
          }
          _tmpLogo = __logoConverter.stringToModel(_tmpLogo_1);
          final CommunicationDB _tmpCommunication;
          final String _tmpCommunication_1;
          if (_stmt.isNull(_columnIndexOfCommunication)) {
            _tmpCommunication_1 = null;
          } else {
            _tmpCommunication_1 = _stmt.getText(_columnIndexOfCommunication);
          }
          _tmpCommunication = __communicationConverter.stringToModel(_tmpCommunication_1);
          final String _tmpLogin;
          if (_stmt.isNull(_columnIndexOfLogin)) {
            _tmpLogin = null;
          } else {
            _tmpLogin = _stmt.getText(_columnIndexOfLogin);
          }
          final long _tmpCardNumber;
          _tmpCardNumber = _stmt.getLong(_columnIndexOfCardNumber);
          final String _tmpHashPan;
          if (_stmt.isNull(_columnIndexOfHashPan)) {
            _tmpHashPan = null;
          } else {
            _tmpHashPan = _stmt.getText(_columnIndexOfHashPan);
          }
          final long _tmpDateTimeLong;
          _tmpDateTimeLong = _stmt.getLong(_columnIndexOfDateTimeLong);
          final AmountDB _tmpAccountAmount;
          if (_stmt.isNull(_columnIndexOfAccountAmountcurrency) && _stmt.isNull(_columnIndexOfAccountAmountvalue)) {
            _tmpAccountAmount = null;
          } else {
            final Integer _tmpAccountAmountCurrency;
            if (_stmt.isNull(_columnIndexOfAccountAmountcurrency)) {
              _tmpAccountAmountCurrency = null;
            } else {
              _tmpAccountAmountCurrency = (int) (_stmt.getLong(_columnIndexOfAccountAmountcurrency));
            }
            final Double _tmpAccountAmountValue;
            if (_stmt.isNull(_columnIndexOfAccountAmountvalue)) {
              _tmpAccountAmountValue = null;
            } else {
              _tmpAccountAmountValue = _stmt.getDouble(_columnIndexOfAccountAmountvalue);
            }
            _tmpAccountAmount = new AmountDB(_tmpAccountAmountCurrency,_tmpAccountAmountValue);
          }
          final AmountDB _tmpAmount;
          if (_stmt.isNull(_columnIndexOfAmountcurrency) && _stmt.isNull(_columnIndexOfAmountvalue)) {
            _tmpAmount = null;
          } else {
            final Integer _tmpAmountCurrency;
            if (_stmt.isNull(_columnIndexOfAmountcurrency)) {
              _tmpAmountCurrency = null;
            } else {
              _tmpAmountCurrency = (int) (_stmt.getLong(_columnIndexOfAmountcurrency));
            }
            final Double _tmpAmountValue;
            if (_stmt.isNull(_columnIndexOfAmountvalue)) {
              _tmpAmountValue = null;
            } else {
              _tmpAmountValue = _stmt.getDouble(_columnIndexOfAmountvalue);
            }
            _tmpAmount = new AmountDB(_tmpAmountCurrency,_tmpAmountValue);
          }
          final AmountDB _tmpAmountOriginal;
          if (_stmt.isNull(_columnIndexOfAmountOriginalcurrency) && _stmt.isNull(_columnIndexOfAmountOriginalvalue)) {
            _tmpAmountOriginal = null;
          } else {
            final Integer _tmpAmountOriginalCurrency;
            if (_stmt.isNull(_columnIndexOfAmountOriginalcurrency)) {
              _tmpAmountOriginalCurrency = null;
            } else {
              _tmpAmountOriginalCurrency = (int) (_stmt.getLong(_columnIndexOfAmountOriginalcurrency));
            }
            final Double _tmpAmountOriginalValue;
            if (_stmt.isNull(_columnIndexOfAmountOriginalvalue)) {
              _tmpAmountOriginalValue = null;
            } else {
              _tmpAmountOriginalValue = _stmt.getDouble(_columnIndexOfAmountOriginalvalue);
            }
            _tmpAmountOriginal = new AmountDB(_tmpAmountOriginalCurrency,_tmpAmountOriginalValue);
          }
          final BalanceDB _tmpBalance;
          if (_stmt.isNull(_columnIndexOfBalanceavailable) && _stmt.isNull(_columnIndexOfBalanceleger)) {
            _tmpBalance = null;
          } else {
            final Double _tmpBalanceAvailable;
            if (_stmt.isNull(_columnIndexOfBalanceavailable)) {
              _tmpBalanceAvailable = null;
            } else {
              _tmpBalanceAvailable = _stmt.getDouble(_columnIndexOfBalanceavailable);
            }
            final Double _tmpBalanceLeger;
            if (_stmt.isNull(_columnIndexOfBalanceleger)) {
              _tmpBalanceLeger = null;
            } else {
              _tmpBalanceLeger = _stmt.getDouble(_columnIndexOfBalanceleger);
            }
            _tmpBalance = new BalanceDB(_tmpBalanceAvailable,_tmpBalanceLeger);
          }
          final CategoryDB _tmpCategory;
          if (_stmt.isNull(_columnIndexOfCategoryeventLogo) && _stmt.isNull(_columnIndexOfCategoryfrontColor) && _stmt.isNull(_columnIndexOfCategoryfrontId) && _stmt.isNull(_columnIndexOfCategoryfrontName) && _stmt.isNull(_columnIndexOfCategoryid) && _stmt.isNull(_columnIndexOfCategoryname)) {
            _tmpCategory = null;
          } else {
            final boolean _tmpCategoryEventLogo;
            final int _tmpCategoryEventLogo_1;
            _tmpCategoryEventLogo_1 = (int) (_stmt.getLong(_columnIndexOfCategoryeventLogo));
            _tmpCategoryEventLogo = _tmpCategoryEventLogo_1 != 0;
            final String _tmpCategoryFrontColor;
            if (_stmt.isNull(_columnIndexOfCategoryfrontColor)) {
              _tmpCategoryFrontColor = null;
            } else {
              _tmpCategoryFrontColor = _stmt.getText(_columnIndexOfCategoryfrontColor);
            }
            final Long _tmpCategoryFrontId;
            if (_stmt.isNull(_columnIndexOfCategoryfrontId)) {
              _tmpCategoryFrontId = null;
            } else {
              _tmpCategoryFrontId = _stmt.getLong(_columnIndexOfCategoryfrontId);
            }
            final String _tmpCategoryFrontName;
            if (_stmt.isNull(_columnIndexOfCategoryfrontName)) {
              _tmpCategoryFrontName = null;
            } else {
              _tmpCategoryFrontName = _stmt.getText(_columnIndexOfCategoryfrontName);
            }
            final long _tmpCategoryId;
            _tmpCategoryId = _stmt.getLong(_columnIndexOfCategoryid);
            final String _tmpCategoryName;
            if (_stmt.isNull(_columnIndexOfCategoryname)) {
              _tmpCategoryName = null;
            } else {
              _tmpCategoryName = _stmt.getText(_columnIndexOfCategoryname);
            }
            _tmpCategory = new CategoryDB(_tmpCategoryEventLogo,_tmpCategoryFrontColor,_tmpCategoryFrontId,_tmpCategoryFrontName,_tmpCategoryId,_tmpCategoryName);
          }
          final CountryDB _tmpCountry;
          if (_stmt.isNull(_columnIndexOfCountrycode) && _stmt.isNull(_columnIndexOfCountryname)) {
            _tmpCountry = null;
          } else {
            final String _tmpCountryCode;
            if (_stmt.isNull(_columnIndexOfCountrycode)) {
              _tmpCountryCode = null;
            } else {
              _tmpCountryCode = _stmt.getText(_columnIndexOfCountrycode);
            }
            final String _tmpCountryName;
            if (_stmt.isNull(_columnIndexOfCountryname)) {
              _tmpCountryName = null;
            } else {
              _tmpCountryName = _stmt.getText(_columnIndexOfCountryname);
            }
            _tmpCountry = new CountryDB(_tmpCountryCode,_tmpCountryName);
          }
          final AmountDB _tmpFee;
          if (_stmt.isNull(_columnIndexOfFeecurrency) && _stmt.isNull(_columnIndexOfFeevalue)) {
            _tmpFee = null;
          } else {
            final Integer _tmpFeeCurrency;
            if (_stmt.isNull(_columnIndexOfFeecurrency)) {
              _tmpFeeCurrency = null;
            } else {
              _tmpFeeCurrency = (int) (_stmt.getLong(_columnIndexOfFeecurrency));
            }
            final Double _tmpFeeValue;
            if (_stmt.isNull(_columnIndexOfFeevalue)) {
              _tmpFeeValue = null;
            } else {
              _tmpFeeValue = _stmt.getDouble(_columnIndexOfFeevalue);
            }
            _tmpFee = new AmountDB(_tmpFeeCurrency,_tmpFeeValue);
          }
          final FlagsDB _tmpFlags;
          if (_stmt.isNull(_columnIndexOfFlagsreceiptAvailable) && _stmt.isNull(_columnIndexOfFlagsrepeatable) && _stmt.isNull(_columnIndexOfFlagscreditPercentageDecryption) && _stmt.isNull(_columnIndexOfFlagsreferralProgram) && _stmt.isNull(_columnIndexOfFlagstransferInstallments) && _stmt.isNull(_columnIndexOfFlagstransferInstallmentsVygoda) && _stmt.isNull(_columnIndexOfFlagscheckAvailable) && _stmt.isNull(_columnIndexOfFlagsshowCashbackButton)) {
            _tmpFlags = null;
          } else {
            final boolean _tmpFlagsReceiptAvailable;
            final int _tmpFlagsReceiptAvailable_1;
            _tmpFlagsReceiptAvailable_1 = (int) (_stmt.getLong(_columnIndexOfFlagsreceiptAvailable));
            _tmpFlagsReceiptAvailable = _tmpFlagsReceiptAvailable_1 != 0;
            final boolean _tmpFlagsRepeatable;
            final int _tmpFlagsRepeatable_1;
            _tmpFlagsRepeatable_1 = (int) (_stmt.getLong(_columnIndexOfFlagsrepeatable));
            _tmpFlagsRepeatable = _tmpFlagsRepeatable_1 != 0;
            final boolean _tmpFlagsCreditPercentageDecryption;
            final int _tmpFlagsCreditPercentageDecryption_1;
            _tmpFlagsCreditPercentageDecryption_1 = (int) (_stmt.getLong(_columnIndexOfFlagscreditPercentageDecryption));
            _tmpFlagsCreditPercentageDecryption = _tmpFlagsCreditPercentageDecryption_1 != 0;
            final boolean _tmpFlagsReferralProgram;
            final int _tmpFlagsReferralProgram_1;
            _tmpFlagsReferralProgram_1 = (int) (_stmt.getLong(_columnIndexOfFlagsreferralProgram));
            _tmpFlagsReferralProgram = _tmpFlagsReferralProgram_1 != 0;
            final boolean _tmpFlagsTransferInstallments;
            final int _tmpFlagsTransferInstallments_1;
            _tmpFlagsTransferInstallments_1 = (int) (_stmt.getLong(_columnIndexOfFlagstransferInstallments));
            _tmpFlagsTransferInstallments = _tmpFlagsTransferInstallments_1 != 0;
            final boolean _tmpFlagsTransferInstallmentsVygoda;
            final int _tmpFlagsTransferInstallmentsVygoda_1;
            _tmpFlagsTransferInstallmentsVygoda_1 = (int) (_stmt.getLong(_columnIndexOfFlagstransferInstallmentsVygoda));
            _tmpFlagsTransferInstallmentsVygoda = _tmpFlagsTransferInstallmentsVygoda_1 != 0;
            final boolean _tmpFlagsCheckAvailable;
            final int _tmpFlagsCheckAvailable_1;
            _tmpFlagsCheckAvailable_1 = (int) (_stmt.getLong(_columnIndexOfFlagscheckAvailable));
            _tmpFlagsCheckAvailable = _tmpFlagsCheckAvailable_1 != 0;
            final boolean _tmpFlagsShowCashbackButton;
            final int _tmpFlagsShowCashbackButton_1;
            _tmpFlagsShowCashbackButton_1 = (int) (_stmt.getLong(_columnIndexOfFlagsshowCashbackButton));
            _tmpFlagsShowCashbackButton = _tmpFlagsShowCashbackButton_1 != 0;
            _tmpFlags = new FlagsDB(_tmpFlagsReceiptAvailable,_tmpFlagsRepeatable,_tmpFlagsCreditPercentageDecryption,_tmpFlagsReferralProgram,_tmpFlagsTransferInstallments,_tmpFlagsTransferInstallmentsVygoda,_tmpFlagsCheckAvailable,_tmpFlagsShowCashbackButton);
          }
          final HintAttributesDB _tmpHintAttributes;
          if (_stmt.isNull(_columnIndexOfHintAttributesc14) && _stmt.isNull(_columnIndexOfHintAttributesc15) && _stmt.isNull(_columnIndexOfHintAttributesc17) && _stmt.isNull(_columnIndexOfHintAttributesc19) && _stmt.isNull(_columnIndexOfHintAttributesc35) && _stmt.isNull(_columnIndexOfHintAttributesc8) && _stmt.isNull(_columnIndexOfHintAttributesc2) && _stmt.isNull(_columnIndexOfHintAttributesd0) && _stmt.isNull(_columnIndexOfHintAttributesd1) && _stmt.isNull(_columnIndexOfHintAttributesd12) && _stmt.isNull(_columnIndexOfHintAttributesd13) && _stmt.isNull(_columnIndexOfHintAttributesd14) && _stmt.isNull(_columnIndexOfHintAttributesd15) && _stmt.isNull(_columnIndexOfHintAttributesd16) && _stmt.isNull(_columnIndexOfHintAttributesd19) && _stmt.isNull(_columnIndexOfHintAttributesd2) && _stmt.isNull(_columnIndexOfHintAttributesd3) && _stmt.isNull(_columnIndexOfHintAttributesd4) && _stmt.isNull(_columnIndexOfHintAttributesd5) && _stmt.isNull(_columnIndexOfHintAttributesx10) && _stmt.isNull(_columnIndexOfHintAttributesx11) && _stmt.isNull(_columnIndexOfHintAttributesx13) && _stmt.isNull(_columnIndexOfHintAttributesx17) && _stmt.isNull(_columnIndexOfHintAttributesx18) && _stmt.isNull(_columnIndexOfHintAttributesx20) && _stmt.isNull(_columnIndexOfHintAttributesx22) && _stmt.isNull(_columnIndexOfHintAttributesx23) && _stmt.isNull(_columnIndexOfHintAttributesx25) && _stmt.isNull(_columnIndexOfHintAttributesx31) && _stmt.isNull(_columnIndexOfHintAttributesx35) && _stmt.isNull(_columnIndexOfHintAttributesx29) && _stmt.isNull(_columnIndexOfHintAttributesidRef) && _stmt.isNull(_columnIndexOfHintAttributesx33) && _stmt.isNull(_columnIndexOfHintAttributesx38) && _stmt.isNull(_columnIndexOfHintAttributesx14) && _stmt.isNull(_columnIndexOfHintAttributesx40)) {
            _tmpHintAttributes = null;
          } else {
            final String _tmpHintAttributesC14;
            if (_stmt.isNull(_columnIndexOfHintAttributesc14)) {
              _tmpHintAttributesC14 = null;
            } else {
              _tmpHintAttributesC14 = _stmt.getText(_columnIndexOfHintAttributesc14);
            }
            final String _tmpHintAttributesC15;
            if (_stmt.isNull(_columnIndexOfHintAttributesc15)) {
              _tmpHintAttributesC15 = null;
            } else {
              _tmpHintAttributesC15 = _stmt.getText(_columnIndexOfHintAttributesc15);
            }
            final String _tmpHintAttributesC17;
            if (_stmt.isNull(_columnIndexOfHintAttributesc17)) {
              _tmpHintAttributesC17 = null;
            } else {
              _tmpHintAttributesC17 = _stmt.getText(_columnIndexOfHintAttributesc17);
            }
            final String _tmpHintAttributesC19;
            if (_stmt.isNull(_columnIndexOfHintAttributesc19)) {
              _tmpHintAttributesC19 = null;
            } else {
              _tmpHintAttributesC19 = _stmt.getText(_columnIndexOfHintAttributesc19);
            }
            final String _tmpHintAttributesC35;
            if (_stmt.isNull(_columnIndexOfHintAttributesc35)) {
              _tmpHintAttributesC35 = null;
            } else {
              _tmpHintAttributesC35 = _stmt.getText(_columnIndexOfHintAttributesc35);
            }
            final String _tmpHintAttributesC8;
            if (_stmt.isNull(_columnIndexOfHintAttributesc8)) {
              _tmpHintAttributesC8 = null;
            } else {
              _tmpHintAttributesC8 = _stmt.getText(_columnIndexOfHintAttributesc8);
            }
            final String _tmpHintAttributesC2;
            if (_stmt.isNull(_columnIndexOfHintAttributesc2)) {
              _tmpHintAttributesC2 = null;
            } else {
              _tmpHintAttributesC2 = _stmt.getText(_columnIndexOfHintAttributesc2);
            }
            final String _tmpHintAttributesD0;
            if (_stmt.isNull(_columnIndexOfHintAttributesd0)) {
              _tmpHintAttributesD0 = null;
            } else {
              _tmpHintAttributesD0 = _stmt.getText(_columnIndexOfHintAttributesd0);
            }
            final String _tmpHintAttributesD1;
            if (_stmt.isNull(_columnIndexOfHintAttributesd1)) {
              _tmpHintAttributesD1 = null;
            } else {
              _tmpHintAttributesD1 = _stmt.getText(_columnIndexOfHintAttributesd1);
            }
            final String _tmpHintAttributesD12;
            if (_stmt.isNull(_columnIndexOfHintAttributesd12)) {
              _tmpHintAttributesD12 = null;
            } else {
              _tmpHintAttributesD12 = _stmt.getText(_columnIndexOfHintAttributesd12);
            }
            final String _tmpHintAttributesD13;
            if (_stmt.isNull(_columnIndexOfHintAttributesd13)) {
              _tmpHintAttributesD13 = null;
            } else {
              _tmpHintAttributesD13 = _stmt.getText(_columnIndexOfHintAttributesd13);
            }
            final String _tmpHintAttributesD14;
            if (_stmt.isNull(_columnIndexOfHintAttributesd14)) {
              _tmpHintAttributesD14 = null;
            } else {
              _tmpHintAttributesD14 = _stmt.getText(_columnIndexOfHintAttributesd14);
            }
            final String _tmpHintAttributesD15;
            if (_stmt.isNull(_columnIndexOfHintAttributesd15)) {
              _tmpHintAttributesD15 = null;
            } else {
              _tmpHintAttributesD15 = _stmt.getText(_columnIndexOfHintAttributesd15);
            }
            final String _tmpHintAttributesD16;
            if (_stmt.isNull(_columnIndexOfHintAttributesd16)) {
              _tmpHintAttributesD16 = null;
            } else {
              _tmpHintAttributesD16 = _stmt.getText(_columnIndexOfHintAttributesd16);
            }
            final String _tmpHintAttributesD19;
            if (_stmt.isNull(_columnIndexOfHintAttributesd19)) {
              _tmpHintAttributesD19 = null;
            } else {
              _tmpHintAttributesD19 = _stmt.getText(_columnIndexOfHintAttributesd19);
            }
            final String _tmpHintAttributesD2;
            if (_stmt.isNull(_columnIndexOfHintAttributesd2)) {
              _tmpHintAttributesD2 = null;
            } else {
              _tmpHintAttributesD2 = _stmt.getText(_columnIndexOfHintAttributesd2);
            }
            final String _tmpHintAttributesD3;
            if (_stmt.isNull(_columnIndexOfHintAttributesd3)) {
              _tmpHintAttributesD3 = null;
            } else {
              _tmpHintAttributesD3 = _stmt.getText(_columnIndexOfHintAttributesd3);
            }
            final String _tmpHintAttributesD4;
            if (_stmt.isNull(_columnIndexOfHintAttributesd4)) {
              _tmpHintAttributesD4 = null;
            } else {
              _tmpHintAttributesD4 = _stmt.getText(_columnIndexOfHintAttributesd4);
            }
            final String _tmpHintAttributesD5;
            if (_stmt.isNull(_columnIndexOfHintAttributesd5)) {
              _tmpHintAttributesD5 = null;
            } else {
              _tmpHintAttributesD5 = _stmt.getText(_columnIndexOfHintAttributesd5);
            }
            final String _tmpHintAttributesX10;
            if (_stmt.isNull(_columnIndexOfHintAttributesx10)) {
              _tmpHintAttributesX10 = null;
            } else {
              _tmpHintAttributesX10 = _stmt.getText(_columnIndexOfHintAttributesx10);
            }
            final String _tmpHintAttributesX11;
            if (_stmt.isNull(_columnIndexOfHintAttributesx11)) {
              _tmpHintAttributesX11 = null;
            } else {
              _tmpHintAttributesX11 = _stmt.getText(_columnIndexOfHintAttributesx11);
            }
            final String _tmpHintAttributesX13;
            if (_stmt.isNull(_columnIndexOfHintAttributesx13)) {
              _tmpHintAttributesX13 = null;
            } else {
              _tmpHintAttributesX13 = _stmt.getText(_columnIndexOfHintAttributesx13);
            }
            final String _tmpHintAttributesX17;
            if (_stmt.isNull(_columnIndexOfHintAttributesx17)) {
              _tmpHintAttributesX17 = null;
            } else {
              _tmpHintAttributesX17 = _stmt.getText(_columnIndexOfHintAttributesx17);
            }
            final String _tmpHintAttributesX18;
            if (_stmt.isNull(_columnIndexOfHintAttributesx18)) {
              _tmpHintAttributesX18 = null;
            } else {
              _tmpHintAttributesX18 = _stmt.getText(_columnIndexOfHintAttributesx18);
            }
            final String _tmpHintAttributesX20;
            if (_stmt.isNull(_columnIndexOfHintAttributesx20)) {
              _tmpHintAttributesX20 = null;
            } else {
              _tmpHintAttributesX20 = _stmt.getText(_columnIndexOfHintAttributesx20);
            }
            final String _tmpHintAttributesX22;
            if (_stmt.isNull(_columnIndexOfHintAttributesx22)) {
              _tmpHintAttributesX22 = null;
            } else {
              _tmpHintAttributesX22 = _stmt.getText(_columnIndexOfHintAttributesx22);
            }
            final String _tmpHintAttributesX23;
            if (_stmt.isNull(_columnIndexOfHintAttributesx23)) {
              _tmpHintAttributesX23 = null;
            } else {
              _tmpHintAttributesX23 = _stmt.getText(_columnIndexOfHintAttributesx23);
            }
            final String _tmpHintAttributesX25;
            if (_stmt.isNull(_columnIndexOfHintAttributesx25)) {
              _tmpHintAttributesX25 = null;
            } else {
              _tmpHintAttributesX25 = _stmt.getText(_columnIndexOfHintAttributesx25);
            }
            final String _tmpHintAttributesX31;
            if (_stmt.isNull(_columnIndexOfHintAttributesx31)) {
              _tmpHintAttributesX31 = null;
            } else {
              _tmpHintAttributesX31 = _stmt.getText(_columnIndexOfHintAttributesx31);
            }
            final String _tmpHintAttributesX35;
            if (_stmt.isNull(_columnIndexOfHintAttributesx35)) {
              _tmpHintAttributesX35 = null;
            } else {
              _tmpHintAttributesX35 = _stmt.getText(_columnIndexOfHintAttributesx35);
            }
            final String _tmpHintAttributesX29;
            if (_stmt.isNull(_columnIndexOfHintAttributesx29)) {
              _tmpHintAttributesX29 = null;
            } else {
              _tmpHintAttributesX29 = _stmt.getText(_columnIndexOfHintAttributesx29);
            }
            final String _tmpHintAttributesIdRef;
            if (_stmt.isNull(_columnIndexOfHintAttributesidRef)) {
              _tmpHintAttributesIdRef = null;
            } else {
              _tmpHintAttributesIdRef = _stmt.getText(_columnIndexOfHintAttributesidRef);
            }
            final Integer _tmpHintAttributesX33;
            if (_stmt.isNull(_columnIndexOfHintAttributesx33)) {
              _tmpHintAttributesX33 = null;
            } else {
              _tmpHintAttributesX33 = (int) (_stmt.getLong(_columnIndexOfHintAttributesx33));
            }
            final Integer _tmpHintAttributesX38;
            if (_stmt.isNull(_columnIndexOfHintAttributesx38)) {
              _tmpHintAttributesX38 = null;
            } else {
              _tmpHintAttributesX38 = (int) (_stmt.getLong(_columnIndexOfHintAttributesx38));
            }
            final String _tmpHintAttributesX14;
            if (_stmt.isNull(_columnIndexOfHintAttributesx14)) {
              _tmpHintAttributesX14 = null;
            } else {
              _tmpHintAttributesX14 = _stmt.getText(_columnIndexOfHintAttributesx14);
            }
            final String _tmpHintAttributesX40;
            if (_stmt.isNull(_columnIndexOfHintAttributesx40)) {
              _tmpHintAttributesX40 = null;
            } else {
              _tmpHintAttributesX40 = _stmt.getText(_columnIndexOfHintAttributesx40);
            }
            _tmpHintAttributes = new HintAttributesDB(_tmpHintAttributesC14,_tmpHintAttributesC15,_tmpHintAttributesC17,_tmpHintAttributesC19,_tmpHintAttributesC35,_tmpHintAttributesC8,_tmpHintAttributesC2,_tmpHintAttributesD0,_tmpHintAttributesD1,_tmpHintAttributesD12,_tmpHintAttributesD13,_tmpHintAttributesD14,_tmpHintAttributesD15,_tmpHintAttributesD16,_tmpHintAttributesD19,_tmpHintAttributesD2,_tmpHintAttributesD3,_tmpHintAttributesD4,_tmpHintAttributesD5,_tmpHintAttributesX10,_tmpHintAttributesX11,_tmpHintAttributesX13,_tmpHintAttributesX17,_tmpHintAttributesX18,_tmpHintAttributesX20,_tmpHintAttributesX22,_tmpHintAttributesX23,_tmpHintAttributesX25,_tmpHintAttributesX31,_tmpHintAttributesX35,_tmpHintAttributesX29,_tmpHintAttributesIdRef,_tmpHintAttributesX33,_tmpHintAttributesX38,_tmpHintAttributesX14,_tmpHintAttributesX40);
          }
          final PropositionDB _tmpProposition;
          if (_stmt.isNull(_columnIndexOfPropositionid) && _stmt.isNull(_columnIndexOfPropositiontext) && _stmt.isNull(_columnIndexOfPropositioniconId) && _stmt.isNull(_columnIndexOfPropositioncolorHex) && _stmt.isNull(_columnIndexOfPropositionurl)) {
            _tmpProposition = null;
          } else {
            final String _tmpPropositionId;
            if (_stmt.isNull(_columnIndexOfPropositionid)) {
              _tmpPropositionId = null;
            } else {
              _tmpPropositionId = _stmt.getText(_columnIndexOfPropositionid);
            }
            final String _tmpPropositionText;
            if (_stmt.isNull(_columnIndexOfPropositiontext)) {
              _tmpPropositionText = null;
            } else {
              _tmpPropositionText = _stmt.getText(_columnIndexOfPropositiontext);
            }
            final String _tmpPropositionIconId;
            if (_stmt.isNull(_columnIndexOfPropositioniconId)) {
              _tmpPropositionIconId = null;
            } else {
              _tmpPropositionIconId = _stmt.getText(_columnIndexOfPropositioniconId);
            }
            final String _tmpPropositionColorHex;
            if (_stmt.isNull(_columnIndexOfPropositioncolorHex)) {
              _tmpPropositionColorHex = null;
            } else {
              _tmpPropositionColorHex = _stmt.getText(_columnIndexOfPropositioncolorHex);
            }
            final String _tmpPropositionUrl;
            if (_stmt.isNull(_columnIndexOfPropositionurl)) {
              _tmpPropositionUrl = null;
            } else {
              _tmpPropositionUrl = _stmt.getText(_columnIndexOfPropositionurl);
            }
            _tmpProposition = new PropositionDB(_tmpPropositionId,_tmpPropositionText,_tmpPropositionIconId,_tmpPropositionColorHex,_tmpPropositionUrl);
          }
          _result = new TransactionDB(_tmpAccountAmount,_tmpAmount,_tmpAmountCashback,_tmpAmountCashbox,_tmpAmountOriginal,_tmpApproval,_tmpArchiveRef,_tmpBalance,_tmpCategory,_tmpCountry,_tmpDate,_tmpDateTime,_tmpFee,_tmpFlags,_tmpHintAttributes,_tmpHintEvent,_tmpId,_tmpMcc,_tmpPanMask,_tmpPanToken,_tmpPurpose,_tmpPurposeDetail,_tmpPurposeReject,_tmpRate,_tmpResponse,_tmpTerminal,_tmpTerminalAddress,_tmpEventReject,_tmpButtons,_tmpTime,_tmpType,_tmpLogo,_tmpCommunication,_tmpLogin,_tmpCardNumber,_tmpHashPan,_tmpDateTimeLong,_tmpProposition);
        } else {
          // A null result makes the Single fail with EmptyResultSetException.
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  @NonNull
  public Completable deleteItem(@NonNull final TransactionDB statement) {
    return RxRoom.createCompletable(__db, false, true, (_connection) -> {
      __deleteAdapterOfTransactionDB.handle(_connection, statement);
      return Unit.INSTANCE;
    });
  }

  @Override
  @NonNull
  public Single<List<TransactionDB>> getCardStatement(final String login, final long cardNumber,
      final long globalCardNumber) {
    final String _sql = "SELECT * FROM card_statement_table WHERE login = ? AND cardId = ? AND CASE WHEN ?==0 THEN 1 ELSE globalCardId=? END";
    return RxRoom.createSingle(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (login == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, login);
        }
        _argIndex = 2;
        _stmt.bindLong(_argIndex, cardNumber);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, globalCardNumber);
        _argIndex = 4;
        _stmt.bindLong(_argIndex, globalCardNumber);
        final int _columnIndexOfAmountCashback = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "amountCashback");
        final int _columnIndexOfAmountCashbox = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "amountCashbox");
        final int _columnIndexOfApproval = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "approval");
        final int _columnIndexOfArchiveRef = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "archiveRef");
        final int _columnIndexOfDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "date");
        final int _columnIndexOfDateTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dateTime");
        final int _columnIndexOfHintEvent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hintEvent");
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfMcc = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mcc");
        final int _columnIndexOfPanMask = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "panMask");
        final int _columnIndexOfPanToken = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "panToken");
        final int _columnIndexOfPurpose = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "purpose");
        final int _columnIndexOfPurposeDetail = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "purposeDetail");
        final int _columnIndexOfPurposeReject = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "purposeReject");
        final int _columnIndexOfRate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rate");
        final int _columnIndexOfResponse = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "response");
        final int _columnIndexOfTerminal = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "terminal");
        final int _columnIndexOfTerminalAddress = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "terminalAddress");
        final int _columnIndexOfEventReject = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "eventReject");
        final int _columnIndexOfButtons = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "buttons");
        final int _columnIndexOfTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "time");
        final int _columnIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
        final int _columnIndexOfLogo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "logo");
        final int _columnIndexOfCommunication = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "communication");
        final int _columnIndexOfLogin = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "login");
        final int _columnIndexOfCardNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cardNumber");
        final int _columnIndexOfHashPan = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hashPan");
        final int _columnIndexOfDateTimeLong = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dateTimeLong");
        final int _columnIndexOfAccountAmountcurrency = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "accountAmountcurrency");
        final int _columnIndexOfAccountAmountvalue = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "accountAmountvalue");
        final int _columnIndexOfAmountcurrency = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "amountcurrency");
        final int _columnIndexOfAmountvalue = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "amountvalue");
        final int _columnIndexOfAmountOriginalcurrency = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "amountOriginalcurrency");
        final int _columnIndexOfAmountOriginalvalue = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "amountOriginalvalue");
        final int _columnIndexOfBalanceavailable = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "balanceavailable");
        final int _columnIndexOfBalanceleger = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "balanceleger");
        final int _columnIndexOfCategoryeventLogo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "categoryeventLogo");
        final int _columnIndexOfCategoryfrontColor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "categoryfrontColor");
        final int _columnIndexOfCategoryfrontId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "categoryfrontId");
        final int _columnIndexOfCategoryfrontName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "categoryfrontName");
        final int _columnIndexOfCategoryid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "categoryid");
        final int _columnIndexOfCategoryname = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "categoryname");
        final int _columnIndexOfCountrycode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "countrycode");
        final int _columnIndexOfCountryname = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "countryname");
        final int _columnIndexOfFeecurrency = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "feecurrency");
        final int _columnIndexOfFeevalue = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "feevalue");
        final int _columnIndexOfFlagsreceiptAvailable = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "flagsreceiptAvailable");
        final int _columnIndexOfFlagsrepeatable = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "flagsrepeatable");
        final int _columnIndexOfFlagscreditPercentageDecryption = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "flagscreditPercentageDecryption");
        final int _columnIndexOfFlagsreferralProgram = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "flagsreferralProgram");
        final int _columnIndexOfFlagstransferInstallments = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "flagstransferInstallments");
        final int _columnIndexOfFlagstransferInstallmentsVygoda = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "flagstransferInstallmentsVygoda");
        final int _columnIndexOfFlagscheckAvailable = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "flagscheckAvailable");
        final int _columnIndexOfFlagsshowCashbackButton = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "flagsshowCashbackButton");
        final int _columnIndexOfHintAttributesc14 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hintAttributesc14");
        final int _columnIndexOfHintAttributesc15 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hintAttributesc15");
        final int _columnIndexOfHintAttributesc17 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hintAttributesc17");
        final int _columnIndexOfHintAttributesc19 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hintAttributesc19");
        final int _columnIndexOfHintAttributesc35 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hintAttributesc35");
        final int _columnIndexOfHintAttributesc8 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hintAttributesc8");
        final int _columnIndexOfHintAttributesc2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hintAttributesc2");
        final int _columnIndexOfHintAttributesd0 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hintAttributesd0");
        final int _columnIndexOfHintAttributesd1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hintAttributesd1");
        final int _columnIndexOfHintAttributesd12 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hintAttributesd12");
        final int _columnIndexOfHintAttributesd13 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hintAttributesd13");
        final int _columnIndexOfHintAttributesd14 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hintAttributesd14");
        final int _columnIndexOfHintAttributesd15 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hintAttributesd15");
        final int _columnIndexOfHintAttributesd16 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hintAttributesd16");
        final int _columnIndexOfHintAttributesd19 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hintAttributesd19");
        final int _columnIndexOfHintAttributesd2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hintAttributesd2");
        final int _columnIndexOfHintAttributesd3 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hintAttributesd3");
        final int _columnIndexOfHintAttributesd4 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hintAttributesd4");
        final int _columnIndexOfHintAttributesd5 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hintAttributesd5");
        final int _columnIndexOfHintAttributesx10 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hintAttributesx10");
        final int _columnIndexOfHintAttributesx11 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hintAttributesx11");
        final int _columnIndexOfHintAttributesx13 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hintAttributesx13");
        final int _columnIndexOfHintAttributesx17 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hintAttributesx17");
        final int _columnIndexOfHintAttributesx18 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hintAttributesx18");
        final int _columnIndexOfHintAttributesx20 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hintAttributesx20");
        final int _columnIndexOfHintAttributesx22 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hintAttributesx22");
        final int _columnIndexOfHintAttributesx23 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hintAttributesx23");
        final int _columnIndexOfHintAttributesx25 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hintAttributesx25");
        final int _columnIndexOfHintAttributesx31 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hintAttributesx31");
        final int _columnIndexOfHintAttributesx35 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hintAttributesx35");
        final int _columnIndexOfHintAttributesx29 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hintAttributesx29");
        final int _columnIndexOfHintAttributesidRef = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hintAttributesidRef");
        final int _columnIndexOfHintAttributesx33 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hintAttributesx33");
        final int _columnIndexOfHintAttributesx38 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hintAttributesx38");
        final int _columnIndexOfHintAttributesx14 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hintAttributesx14");
        final int _columnIndexOfHintAttributesx40 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hintAttributesx40");
        final int _columnIndexOfPropositionid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "propositionid");
        final int _columnIndexOfPropositiontext = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "propositiontext");
        final int _columnIndexOfPropositioniconId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "propositioniconId");
        final int _columnIndexOfPropositioncolorHex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "propositioncolorHex");
        final int _columnIndexOfPropositionurl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "propositionurl");
        final List<TransactionDB> _result = new ArrayList<TransactionDB>();
        while (_stmt.step()) {
          final TransactionDB _item;
          final Double _tmpAmountCashback;
          if (_stmt.isNull(_columnIndexOfAmountCashback)) {
            _tmpAmountCashback = null;
          } else {
            _tmpAmountCashback = _stmt.getDouble(_columnIndexOfAmountCashback);
          }
          final Double _tmpAmountCashbox;
          if (_stmt.isNull(_columnIndexOfAmountCashbox)) {
            _tmpAmountCashbox = null;
          } else {
            _tmpAmountCashbox = _stmt.getDouble(_columnIndexOfAmountCashbox);
          }
          final String _tmpApproval;
          if (_stmt.isNull(_columnIndexOfApproval)) {
            _tmpApproval = null;
          } else {
            _tmpApproval = _stmt.getText(_columnIndexOfApproval);
          }
          final String _tmpArchiveRef;
          if (_stmt.isNull(_columnIndexOfArchiveRef)) {
            _tmpArchiveRef = null;
          } else {
            _tmpArchiveRef = _stmt.getText(_columnIndexOfArchiveRef);
          }
          final String _tmpDate;
          if (_stmt.isNull(_columnIndexOfDate)) {
            _tmpDate = null;
          } else {
            _tmpDate = _stmt.getText(_columnIndexOfDate);
          }
          final String _tmpDateTime;
          if (_stmt.isNull(_columnIndexOfDateTime)) {
            _tmpDateTime = null;
          } else {
            _tmpDateTime = _stmt.getText(_columnIndexOfDateTime);
          }
          final String _tmpHintEvent;
          if (_stmt.isNull(_columnIndexOfHintEvent)) {
            _tmpHintEvent = null;
          } else {
            _tmpHintEvent = _stmt.getText(_columnIndexOfHintEvent);
          }
          final String _tmpId;
          _tmpId = _stmt.getText(_columnIndexOfId);
          final String _tmpMcc;
          if (_stmt.isNull(_columnIndexOfMcc)) {
            _tmpMcc = null;
          } else {
            _tmpMcc = _stmt.getText(_columnIndexOfMcc);
          }
          final String _tmpPanMask;
          if (_stmt.isNull(_columnIndexOfPanMask)) {
            _tmpPanMask = null;
          } else {
            _tmpPanMask = _stmt.getText(_columnIndexOfPanMask);
          }
          final String _tmpPanToken;
          if (_stmt.isNull(_columnIndexOfPanToken)) {
            _tmpPanToken = null;
          } else {
            _tmpPanToken = _stmt.getText(_columnIndexOfPanToken);
          }
          final String _tmpPurpose;
          if (_stmt.isNull(_columnIndexOfPurpose)) {
            _tmpPurpose = null;
          } else {
            _tmpPurpose = _stmt.getText(_columnIndexOfPurpose);
          }
          final String _tmpPurposeDetail;
          if (_stmt.isNull(_columnIndexOfPurposeDetail)) {
            _tmpPurposeDetail = null;
          } else {
            _tmpPurposeDetail = _stmt.getText(_columnIndexOfPurposeDetail);
          }
          final String _tmpPurposeReject;
          if (_stmt.isNull(_columnIndexOfPurposeReject)) {
            _tmpPurposeReject = null;
          } else {
            _tmpPurposeReject = _stmt.getText(_columnIndexOfPurposeReject);
          }
          final Double _tmpRate;
          if (_stmt.isNull(_columnIndexOfRate)) {
            _tmpRate = null;
          } else {
            _tmpRate = _stmt.getDouble(_columnIndexOfRate);
          }
          final String _tmpResponse;
          if (_stmt.isNull(_columnIndexOfResponse)) {
            _tmpResponse = null;
          } else {
            _tmpResponse = _stmt.getText(_columnIndexOfResponse);
          }
          final String _tmpTerminal;
          if (_stmt.isNull(_columnIndexOfTerminal)) {
            _tmpTerminal = null;
          } else {
            _tmpTerminal = _stmt.getText(_columnIndexOfTerminal);
          }
          final String _tmpTerminalAddress;
          if (_stmt.isNull(_columnIndexOfTerminalAddress)) {
            _tmpTerminalAddress = null;
          } else {
            _tmpTerminalAddress = _stmt.getText(_columnIndexOfTerminalAddress);
          }
          final String _tmpEventReject;
          if (_stmt.isNull(_columnIndexOfEventReject)) {
            _tmpEventReject = null;
          } else {
            _tmpEventReject = _stmt.getText(_columnIndexOfEventReject);
          }
          final List<DenialButtonDB> _tmpButtons;
          final String _tmpButtons_1;
          if (_stmt.isNull(_columnIndexOfButtons)) {
            _tmpButtons_1 = null;
          } else {
            _tmpButtons_1 = _stmt.getText(_columnIndexOfButtons);
          }
          _tmpButtons = __denialButtonsListConverter.stringToListServer(_tmpButtons_1);
          final String _tmpTime;
          if (_stmt.isNull(_columnIndexOfTime)) {
            _tmpTime = null;
          } else {
            _tmpTime = _stmt.getText(_columnIndexOfTime);
          }
          final String _tmpType;
          if (_stmt.isNull(_columnIndexOfType)) {
            _tmpType = null;
          } else {
            _tmpType = _stmt.getText(_columnIndexOfType);
          }
          final LogoDB _tmpLogo;
          final String _tmpLogo_1;
          if (_stmt.isNull(_columnIndexOfLogo)) {
            _tmpLogo_1 = null;
          } else {
            _tmpLogo_1 = _stmt.getText(_columnIndexOfLogo);
          }
          _tmpLogo = __logoConverter.stringToModel(_tmpLogo_1);
          final CommunicationDB _tmpCommunication;
          final String _tmpCommunication_1;
          if (_stmt.isNull(_columnIndexOfCommunication)) {
            _tmpCommunication_1 = null;
          } else {
            _tmpCommunication_1 = _stmt.getText(_columnIndexOfCommunication);
          }
          _tmpCommunication = __communicationConverter.stringToModel(_tmpCommunication_1);
          final String _tmpLogin;
          if (_stmt.isNull(_columnIndexOfLogin)) {
            _tmpLogin = null;
          } else {
            _tmpLogin = _stmt.getText(_columnIndexOfLogin);
          }
          final long _tmpCardNumber;
          _tmpCardNumber = _stmt.getLong(_columnIndexOfCardNumber);
          final String _tmpHashPan;
          if (_stmt.isNull(_columnIndexOfHashPan)) {
            _tmpHashPan = null;
          } else {
            _tmpHashPan = _stmt.getText(_columnIndexOfHashPan);
          }
          final long _tmpDateTimeLong;
          _tmpDateTimeLong = _stmt.getLong(_columnIndexOfDateTimeLong);
          final AmountDB _tmpAccountAmount;
          if (_stmt.isNull(_columnIndexOfAccountAmountcurrency) && _stmt.isNull(_columnIndexOfAccountAmountvalue)) {
            _tmpAccountAmount = null;
          } else {
            final Integer _tmpAccountAmountCurrency;
            if (_stmt.isNull(_columnIndexOfAccountAmountcurrency)) {
              _tmpAccountAmountCurrency = null;
            } else {
              _tmpAccountAmountCurrency = (int) (_stmt.getLong(_columnIndexOfAccountAmountcurrency));
            }
            final Double _tmpAccountAmountValue;
            if (_stmt.isNull(_columnIndexOfAccountAmountvalue)) {
              _tmpAccountAmountValue = null;
            } else {
              _tmpAccountAmountValue = _stmt.getDouble(_columnIndexOfAccountAmountvalue);
            }
            _tmpAccountAmount = new AmountDB(_tmpAccountAmountCurrency,_tmpAccountAmountValue);
          }
          final AmountDB _tmpAmount;
          if (_stmt.isNull(_columnIndexOfAmountcurrency) && _stmt.isNull(_columnIndexOfAmountvalue)) {
            _tmpAmount = null;
          } else {
            final Integer _tmpAmountCurrency;
            if (_stmt.isNull(_columnIndexOfAmountcurrency)) {
              _tmpAmountCurrency = null;
            } else {
              _tmpAmountCurrency = (int) (_stmt.getLong(_columnIndexOfAmountcurrency));
            }
            final Double _tmpAmountValue;
            if (_stmt.isNull(_columnIndexOfAmountvalue)) {
              _tmpAmountValue = null;
            } else {
              _tmpAmountValue = _stmt.getDouble(_columnIndexOfAmountvalue);
            }
            _tmpAmount = new AmountDB(_tmpAmountCurrency,_tmpAmountValue);
          }
          final AmountDB _tmpAmountOriginal;
          if (_stmt.isNull(_columnIndexOfAmountOriginalcurrency) && _stmt.isNull(_columnIndexOfAmountOriginalvalue)) {
            _tmpAmountOriginal = null;
          } else {
            final Integer _tmpAmountOriginalCurrency;
            if (_stmt.isNull(_columnIndexOfAmountOriginalcurrency)) {
              _tmpAmountOriginalCurrency = null;
            } else {
              _tmpAmountOriginalCurrency = (int) (_stmt.getLong(_columnIndexOfAmountOriginalcurrency));
            }
            final Double _tmpAmountOriginalValue;
            if (_stmt.isNull(_columnIndexOfAmountOriginalvalue)) {
              _tmpAmountOriginalValue = null;
            } else {
              _tmpAmountOriginalValue = _stmt.getDouble(_columnIndexOfAmountOriginalvalue);
            }
            _tmpAmountOriginal = new AmountDB(_tmpAmountOriginalCurrency,_tmpAmountOriginalValue);
          }
          final BalanceDB _tmpBalance;
          if (_stmt.isNull(_columnIndexOfBalanceavailable) && _stmt.isNull(_columnIndexOfBalanceleger)) {
            _tmpBalance = null;
          } else {
            final Double _tmpBalanceAvailable;
            if (_stmt.isNull(_columnIndexOfBalanceavailable)) {
              _tmpBalanceAvailable = null;
            } else {
              _tmpBalanceAvailable = _stmt.getDouble(_columnIndexOfBalanceavailable);
            }
            final Double _tmpBalanceLeger;
            if (_stmt.isNull(_columnIndexOfBalanceleger)) {
              _tmpBalanceLeger = null;
            } else {
              _tmpBalanceLeger = _stmt.getDouble(_columnIndexOfBalanceleger);
            }
            _tmpBalance = new BalanceDB(_tmpBalanceAvailable,_tmpBalanceLeger);
          }
          final CategoryDB _tmpCategory;
          if (_stmt.isNull(_columnIndexOfCategoryeventLogo) && _stmt.isNull(_columnIndexOfCategoryfrontColor) && _stmt.isNull(_columnIndexOfCategoryfrontId) && _stmt.isNull(_columnIndexOfCategoryfrontName) && _stmt.isNull(_columnIndexOfCategoryid) && _stmt.isNull(_columnIndexOfCategoryname)) {
            _tmpCategory = null;
          } else {
            final boolean _tmpCategoryEventLogo;
            final int _tmpCategoryEventLogo_1;
            _tmpCategoryEventLogo_1 = (int) (_stmt.getLong(_columnIndexOfCategoryeventLogo));
            _tmpCategoryEventLogo = _tmpCategoryEventLogo_1 != 0;
            final String _tmpCategoryFrontColor;
            if (_stmt.isNull(_columnIndexOfCategoryfrontColor)) {
              _tmpCategoryFrontColor = null;
            } else {
              _tmpCategoryFrontColor = _stmt.getText(_columnIndexOfCategoryfrontColor);
            }
            final Long _tmpCategoryFrontId;
            if (_stmt.isNull(_columnIndexOfCategoryfrontId)) {
              _tmpCategoryFrontId = null;
            } else {
              _tmpCategoryFrontId = _stmt.getLong(_columnIndexOfCategoryfrontId);
            }
            final String _tmpCategoryFrontName;
            if (_stmt.isNull(_columnIndexOfCategoryfrontName)) {
              _tmpCategoryFrontName = null;
            } else {
              _tmpCategoryFrontName = _stmt.getText(_columnIndexOfCategoryfrontName);
            }
            final long _tmpCategoryId;
            _tmpCategoryId = _stmt.getLong(_columnIndexOfCategoryid);
            final String _tmpCategoryName;
            if (_stmt.isNull(_columnIndexOfCategoryname)) {
              _tmpCategoryName = null;
            } else {
              _tmpCategoryName = _stmt.getText(_columnIndexOfCategoryname);
            }
            _tmpCategory = new CategoryDB(_tmpCategoryEventLogo,_tmpCategoryFrontColor,_tmpCategoryFrontId,_tmpCategoryFrontName,_tmpCategoryId,_tmpCategoryName);
          }
          final CountryDB _tmpCountry;
          if (_stmt.isNull(_columnIndexOfCountrycode) && _stmt.isNull(_columnIndexOfCountryname)) {
            _tmpCountry = null;
          } else {
            final String _tmpCountryCode;
            if (_stmt.isNull(_columnIndexOfCountrycode)) {
              _tmpCountryCode = null;
            } else {
              _tmpCountryCode = _stmt.getText(_columnIndexOfCountrycode);
            }
            final String _tmpCountryName;
            if (_stmt.isNull(_columnIndexOfCountryname)) {
              _tmpCountryName = null;
            } else {
              _tmpCountryName = _stmt.getText(_columnIndexOfCountryname);
            }
            _tmpCountry = new CountryDB(_tmpCountryCode,_tmpCountryName);
          }
          final AmountDB _tmpFee;
          if (_stmt.isNull(_columnIndexOfFeecurrency) && _stmt.isNull(_columnIndexOfFeevalue)) {
            _tmpFee = null;
          } else {
            final Integer _tmpFeeCurrency;
            if (_stmt.isNull(_columnIndexOfFeecurrency)) {
              _tmpFeeCurrency = null;
            } else {
              _tmpFeeCurrency = (int) (_stmt.getLong(_columnIndexOfFeecurrency));
            }
            final Double _tmpFeeValue;
            if (_stmt.isNull(_columnIndexOfFeevalue)) {
              _tmpFeeValue = null;
            } else {
              _tmpFeeValue = _stmt.getDouble(_columnIndexOfFeevalue);
            }
            _tmpFee = new AmountDB(_tmpFeeCurrency,_tmpFeeValue);
          }
          final FlagsDB _tmpFlags;
          if (_stmt.isNull(_columnIndexOfFlagsreceiptAvailable) && _stmt.isNull(_columnIndexOfFlagsrepeatable) && _stmt.isNull(_columnIndexOfFlagscreditPercentageDecryption) && _stmt.isNull(_columnIndexOfFlagsreferralProgram) && _stmt.isNull(_columnIndexOfFlagstransferInstallments) && _stmt.isNull(_columnIndexOfFlagstransferInstallmentsVygoda) && _stmt.isNull(_columnIndexOfFlagscheckAvailable) && _stmt.isNull(_columnIndexOfFlagsshowCashbackButton)) {
            _tmpFlags = null;
          } else {
            final boolean _tmpFlagsReceiptAvailable;
            final int _tmpFlagsReceiptAvailable_1;
            _tmpFlagsReceiptAvailable_1 = (int) (_stmt.getLong(_columnIndexOfFlagsreceiptAvailable));
            _tmpFlagsReceiptAvailable = _tmpFlagsReceiptAvailable_1 != 0;
            final boolean _tmpFlagsRepeatable;
            final int _tmpFlagsRepeatable_1;
            _tmpFlagsRepeatable_1 = (int) (_stmt.getLong(_columnIndexOfFlagsrepeatable));
            _tmpFlagsRepeatable = _tmpFlagsRepeatable_1 != 0;
            final boolean _tmpFlagsCreditPercentageDecryption;
            final int _tmpFlagsCreditPercentageDecryption_1;
            _tmpFlagsCreditPercentageDecryption_1 = (int) (_stmt.getLong(_columnIndexOfFlagscreditPercentageDecryption));
            _tmpFlagsCreditPercentageDecryption = _tmpFlagsCreditPercentageDecryption_1 != 0;
            final boolean _tmpFlagsReferralProgram;
            final int _tmpFlagsReferralProgram_1;
            _tmpFlagsReferralProgram_1 = (int) (_stmt.getLong(_columnIndexOfFlagsreferralProgram));
            _tmpFlagsReferralProgram = _tmpFlagsReferralProgram_1 != 0;
            final boolean _tmpFlagsTransferInstallments;
            final int _tmpFlagsTransferInstallments_1;
            _tmpFlagsTransferInstallments_1 = (int) (_stmt.getLong(_columnIndexOfFlagstransferInstallments));
            _tmpFlagsTransferInstallments = _tmpFlagsTransferInstallments_1 != 0;
            final boolean _tmpFlagsTransferInstallmentsVygoda;
            final int _tmpFlagsTransferInstallmentsVygoda_1;
            _tmpFlagsTransferInstallmentsVygoda_1 = (int) (_stmt.getLong(_columnIndexOfFlagstransferInstallmentsVygoda));
            _tmpFlagsTransferInstallmentsVygoda = _tmpFlagsTransferInstallmentsVygoda_1 != 0;
            final boolean _tmpFlagsCheckAvailable;
            final int _tmpFlagsCheckAvailable_1;
            _tmpFlagsCheckAvailable_1 = (int) (_stmt.getLong(_columnIndexOfFlagscheckAvailable));
            _tmpFlagsCheckAvailable = _tmpFlagsCheckAvailable_1 != 0;
            final boolean _tmpFlagsShowCashbackButton;
            final int _tmpFlagsShowCashbackButton_1;
            _tmpFlagsShowCashbackButton_1 = (int) (_stmt.getLong(_columnIndexOfFlagsshowCashbackButton));
            _tmpFlagsShowCashbackButton = _tmpFlagsShowCashbackButton_1 != 0;
            _tmpFlags = new FlagsDB(_tmpFlagsReceiptAvailable,_tmpFlagsRepeatable,_tmpFlagsCreditPercentageDecryption,_tmpFlagsReferralProgram,_tmpFlagsTransferInstallments,_tmpFlagsTransferInstallmentsVygoda,_tmpFlagsCheckAvailable,_tmpFlagsShowCashbackButton);
          }
          final HintAttributesDB _tmpHintAttributes;
          if (_stmt.isNull(_columnIndexOfHintAttributesc14) && _stmt.isNull(_columnIndexOfHintAttributesc15) && _stmt.isNull(_columnIndexOfHintAttributesc17) && _stmt.isNull(_columnIndexOfHintAttributesc19) && _stmt.isNull(_columnIndexOfHintAttributesc35) && _stmt.isNull(_columnIndexOfHintAttributesc8) && _stmt.isNull(_columnIndexOfHintAttributesc2) && _stmt.isNull(_columnIndexOfHintAttributesd0) && _stmt.isNull(_columnIndexOfHintAttributesd1) && _stmt.isNull(_columnIndexOfHintAttributesd12) && _stmt.isNull(_columnIndexOfHintAttributesd13) && _stmt.isNull(_columnIndexOfHintAttributesd14) && _stmt.isNull(_columnIndexOfHintAttributesd15) && _stmt.isNull(_columnIndexOfHintAttributesd16) && _stmt.isNull(_columnIndexOfHintAttributesd19) && _stmt.isNull(_columnIndexOfHintAttributesd2) && _stmt.isNull(_columnIndexOfHintAttributesd3) && _stmt.isNull(_columnIndexOfHintAttributesd4) && _stmt.isNull(_columnIndexOfHintAttributesd5) && _stmt.isNull(_columnIndexOfHintAttributesx10) && _stmt.isNull(_columnIndexOfHintAttributesx11) && _stmt.isNull(_columnIndexOfHintAttributesx13) && _stmt.isNull(_columnIndexOfHintAttributesx17) && _stmt.isNull(_columnIndexOfHintAttributesx18) && _stmt.isNull(_columnIndexOfHintAttributesx20) && _stmt.isNull(_columnIndexOfHintAttributesx22) && _stmt.isNull(_columnIndexOfHintAttributesx23) && _stmt.isNull(_columnIndexOfHintAttributesx25) && _stmt.isNull(_columnIndexOfHintAttributesx31) && _stmt.isNull(_columnIndexOfHintAttributesx35) && _stmt.isNull(_columnIndexOfHintAttributesx29) && _stmt.isNull(_columnIndexOfHintAttributesidRef) && _stmt.isNull(_columnIndexOfHintAttributesx33) && _stmt.isNull(_columnIndexOfHintAttributesx38) && _stmt.isNull(_columnIndexOfHintAttributesx14) && _stmt.isNull(_columnIndexOfHintAttributesx40)) {
            _tmpHintAttributes = null;
          } else {
            final String _tmpHintAttributesC14;
            if (_stmt.isNull(_columnIndexOfHintAttributesc14)) {
              _tmpHintAttributesC14 = null;
            } else {
              _tmpHintAttributesC14 = _stmt.getText(_columnIndexOfHintAttributesc14);
            }
            final String _tmpHintAttributesC15;
            if (_stmt.isNull(_columnIndexOfHintAttributesc15)) {
              _tmpHintAttributesC15 = null;
            } else {
              _tmpHintAttributesC15 = _stmt.getText(_columnIndexOfHintAttributesc15);
            }
            final String _tmpHintAttributesC17;
            if (_stmt.isNull(_columnIndexOfHintAttributesc17)) {
              _tmpHintAttributesC17 = null;
            } else {
              _tmpHintAttributesC17 = _stmt.getText(_columnIndexOfHintAttributesc17);
            }
            final String _tmpHintAttributesC19;
            if (_stmt.isNull(_columnIndexOfHintAttributesc19)) {
              _tmpHintAttributesC19 = null;
            } else {
              _tmpHintAttributesC19 = _stmt.getText(_columnIndexOfHintAttributesc19);
            }
            final String _tmpHintAttributesC35;
            if (_stmt.isNull(_columnIndexOfHintAttributesc35)) {
              _tmpHintAttributesC35 = null;
            } else {
              _tmpHintAttributesC35 = _stmt.getText(_columnIndexOfHintAttributesc35);
            }
            final String _tmpHintAttributesC8;
            if (_stmt.isNull(_columnIndexOfHintAttributesc8)) {
              _tmpHintAttributesC8 = null;
            } else {
              _tmpHintAttributesC8 = _stmt.getText(_columnIndexOfHintAttributesc8);
            }
            final String _tmpHintAttributesC2;
            if (_stmt.isNull(_columnIndexOfHintAttributesc2)) {
              _tmpHintAttributesC2 = null;
            } else {
              _tmpHintAttributesC2 = _stmt.getText(_columnIndexOfHintAttributesc2);
            }
            final String _tmpHintAttributesD0;
            if (_stmt.isNull(_columnIndexOfHintAttributesd0)) {
              _tmpHintAttributesD0 = null;
            } else {
              _tmpHintAttributesD0 = _stmt.getText(_columnIndexOfHintAttributesd0);
            }
            final String _tmpHintAttributesD1;
            if (_stmt.isNull(_columnIndexOfHintAttributesd1)) {
              _tmpHintAttributesD1 = null;
            } else {
              _tmpHintAttributesD1 = _stmt.getText(_columnIndexOfHintAttributesd1);
            }
            final String _tmpHintAttributesD12;
            if (_stmt.isNull(_columnIndexOfHintAttributesd12)) {
              _tmpHintAttributesD12 = null;
            } else {
              _tmpHintAttributesD12 = _stmt.getText(_columnIndexOfHintAttributesd12);
            }
            final String _tmpHintAttributesD13;
            if (_stmt.isNull(_columnIndexOfHintAttributesd13)) {
              _tmpHintAttributesD13 = null;
            } else {
              _tmpHintAttributesD13 = _stmt.getText(_columnIndexOfHintAttributesd13);
            }
            final String _tmpHintAttributesD14;
            if (_stmt.isNull(_columnIndexOfHintAttributesd14)) {
              _tmpHintAttributesD14 = null;
            } else {
              _tmpHintAttributesD14 = _stmt.getText(_columnIndexOfHintAttributesd14);
            }
            final String _tmpHintAttributesD15;
            if (_stmt.isNull(_columnIndexOfHintAttributesd15)) {
              _tmpHintAttributesD15 = null;
            } else {
              _tmpHintAttributesD15 = _stmt.getText(_columnIndexOfHintAttributesd15);
            }
            final String _tmpHintAttributesD16;
            if (_stmt.isNull(_columnIndexOfHintAttributesd16)) {
              _tmpHintAttributesD16 = null;
            } else {
              _tmpHintAttributesD16 = _stmt.getText(_columnIndexOfHintAttributesd16);
            }
            final String _tmpHintAttributesD19;
            if (_stmt.isNull(_columnIndexOfHintAttributesd19)) {
              _tmpHintAttributesD19 = null;
            } else {
              _tmpHintAttributesD19 = _stmt.getText(_columnIndexOfHintAttributesd19);
            }
            final String _tmpHintAttributesD2;
            if (_stmt.isNull(_columnIndexOfHintAttributesd2)) {
              _tmpHintAttributesD2 = null;
            } else {
              _tmpHintAttributesD2 = _stmt.getText(_columnIndexOfHintAttributesd2);
            }
            final String _tmpHintAttributesD3;
            if (_stmt.isNull(_columnIndexOfHintAttributesd3)) {
              _tmpHintAttributesD3 = null;
            } else {
              _tmpHintAttributesD3 = _stmt.getText(_columnIndexOfHintAttributesd3);
            }
            final String _tmpHintAttributesD4;
            if (_stmt.isNull(_columnIndexOfHintAttributesd4)) {
              _tmpHintAttributesD4 = null;
            } else {
              _tmpHintAttributesD4 = _stmt.getText(_columnIndexOfHintAttributesd4);
            }
            final String _tmpHintAttributesD5;
            if (_stmt.isNull(_columnIndexOfHintAttributesd5)) {
              _tmpHintAttributesD5 = null;
            } else {
              _tmpHintAttributesD5 = _stmt.getText(_columnIndexOfHintAttributesd5);
            }
            final String _tmpHintAttributesX10;
            if (_stmt.isNull(_columnIndexOfHintAttributesx10)) {
              _tmpHintAttributesX10 = null;
            } else {
              _tmpHintAttributesX10 = _stmt.getText(_columnIndexOfHintAttributesx10);
            }
            final String _tmpHintAttributesX11;
            if (_stmt.isNull(_columnIndexOfHintAttributesx11)) {
              _tmpHintAttributesX11 = null;
            } else {
              _tmpHintAttributesX11 = _stmt.getText(_columnIndexOfHintAttributesx11);
            }
            final String _tmpHintAttributesX13;
            if (_stmt.isNull(_columnIndexOfHintAttributesx13)) {
              _tmpHintAttributesX13 = null;
            } else {
              _tmpHintAttributesX13 = _stmt.getText(_columnIndexOfHintAttributesx13);
            }
            final String _tmpHintAttributesX17;
            if (_stmt.isNull(_columnIndexOfHintAttributesx17)) {
              _tmpHintAttributesX17 = null;
            } else {
              _tmpHintAttributesX17 = _stmt.getText(_columnIndexOfHintAttributesx17);
            }
            final String _tmpHintAttributesX18;
            if (_stmt.isNull(_columnIndexOfHintAttributesx18)) {
              _tmpHintAttributesX18 = null;
            } else {
              _tmpHintAttributesX18 = _stmt.getText(_columnIndexOfHintAttributesx18);
            }
            final String _tmpHintAttributesX20;
            if (_stmt.isNull(_columnIndexOfHintAttributesx20)) {
              _tmpHintAttributesX20 = null;
            } else {
              _tmpHintAttributesX20 = _stmt.getText(_columnIndexOfHintAttributesx20);
            }
            final String _tmpHintAttributesX22;
            if (_stmt.isNull(_columnIndexOfHintAttributesx22)) {
              _tmpHintAttributesX22 = null;
            } else {
              _tmpHintAttributesX22 = _stmt.getText(_columnIndexOfHintAttributesx22);
            }
            final String _tmpHintAttributesX23;
            if (_stmt.isNull(_columnIndexOfHintAttributesx23)) {
              _tmpHintAttributesX23 = null;
            } else {
              _tmpHintAttributesX23 = _stmt.getText(_columnIndexOfHintAttributesx23);
            }
            final String _tmpHintAttributesX25;
            if (_stmt.isNull(_columnIndexOfHintAttributesx25)) {
              _tmpHintAttributesX25 = null;
            } else {
              _tmpHintAttributesX25 = _stmt.getText(_columnIndexOfHintAttributesx25);
            }
            final String _tmpHintAttributesX31;
            if (_stmt.isNull(_columnIndexOfHintAttributesx31)) {
              _tmpHintAttributesX31 = null;
            } else {
              _tmpHintAttributesX31 = _stmt.getText(_columnIndexOfHintAttributesx31);
            }
            final String _tmpHintAttributesX35;
            if (_stmt.isNull(_columnIndexOfHintAttributesx35)) {
              _tmpHintAttributesX35 = null;
            } else {
              _tmpHintAttributesX35 = _stmt.getText(_columnIndexOfHintAttributesx35);
            }
            final String _tmpHintAttributesX29;
            if (_stmt.isNull(_columnIndexOfHintAttributesx29)) {
              _tmpHintAttributesX29 = null;
            } else {
              _tmpHintAttributesX29 = _stmt.getText(_columnIndexOfHintAttributesx29);
            }
            final String _tmpHintAttributesIdRef;
            if (_stmt.isNull(_columnIndexOfHintAttributesidRef)) {
              _tmpHintAttributesIdRef = null;
            } else {
              _tmpHintAttributesIdRef = _stmt.getText(_columnIndexOfHintAttributesidRef);
            }
            final Integer _tmpHintAttributesX33;
            if (_stmt.isNull(_columnIndexOfHintAttributesx33)) {
              _tmpHintAttributesX33 = null;
            } else {
              _tmpHintAttributesX33 = (int) (_stmt.getLong(_columnIndexOfHintAttributesx33));
            }
            final Integer _tmpHintAttributesX38;
            if (_stmt.isNull(_columnIndexOfHintAttributesx38)) {
              _tmpHintAttributesX38 = null;
            } else {
              _tmpHintAttributesX38 = (int) (_stmt.getLong(_columnIndexOfHintAttributesx38));
            }
            final String _tmpHintAttributesX14;
            if (_stmt.isNull(_columnIndexOfHintAttributesx14)) {
              _tmpHintAttributesX14 = null;
            } else {
              _tmpHintAttributesX14 = _stmt.getText(_columnIndexOfHintAttributesx14);
            }
            final String _tmpHintAttributesX40;
            if (_stmt.isNull(_columnIndexOfHintAttributesx40)) {
              _tmpHintAttributesX40 = null;
            } else {
              _tmpHintAttributesX40 = _stmt.getText(_columnIndexOfHintAttributesx40);
            }
            _tmpHintAttributes = new HintAttributesDB(_tmpHintAttributesC14,_tmpHintAttributesC15,_tmpHintAttributesC17,_tmpHintAttributesC19,_tmpHintAttributesC35,_tmpHintAttributesC8,_tmpHintAttributesC2,_tmpHintAttributesD0,_tmpHintAttributesD1,_tmpHintAttributesD12,_tmpHintAttributesD13,_tmpHintAttributesD14,_tmpHintAttributesD15,_tmpHintAttributesD16,_tmpHintAttributesD19,_tmpHintAttributesD2,_tmpHintAttributesD3,_tmpHintAttributesD4,_tmpHintAttributesD5,_tmpHintAttributesX10,_tmpHintAttributesX11,_tmpHintAttributesX13,_tmpHintAttributesX17,_tmpHintAttributesX18,_tmpHintAttributesX20,_tmpHintAttributesX22,_tmpHintAttributesX23,_tmpHintAttributesX25,_tmpHintAttributesX31,_tmpHintAttributesX35,_tmpHintAttributesX29,_tmpHintAttributesIdRef,_tmpHintAttributesX33,_tmpHintAttributesX38,_tmpHintAttributesX14,_tmpHintAttributesX40);
          }
          final PropositionDB _tmpProposition;
          if (_stmt.isNull(_columnIndexOfPropositionid) && _stmt.isNull(_columnIndexOfPropositiontext) && _stmt.isNull(_columnIndexOfPropositioniconId) && _stmt.isNull(_columnIndexOfPropositioncolorHex) && _stmt.isNull(_columnIndexOfPropositionurl)) {
            _tmpProposition = null;
          } else {
            final String _tmpPropositionId;
            if (_stmt.isNull(_columnIndexOfPropositionid)) {
              _tmpPropositionId = null;
            } else {
              _tmpPropositionId = _stmt.getText(_columnIndexOfPropositionid);
            }
            final String _tmpPropositionText;
            if (_stmt.isNull(_columnIndexOfPropositiontext)) {
              _tmpPropositionText = null;
            } else {
              _tmpPropositionText = _stmt.getText(_columnIndexOfPropositiontext);
            }
            final String _tmpPropositionIconId;
            if (_stmt.isNull(_columnIndexOfPropositioniconId)) {
              _tmpPropositionIconId = null;
            } else {
              _tmpPropositionIconId = _stmt.getText(_columnIndexOfPropositioniconId);
            }
            final String _tmpPropositionColorHex;
            if (_stmt.isNull(_columnIndexOfPropositioncolorHex)) {
              _tmpPropositionColorHex = null;
            } else {
              _tmpPropositionColorHex = _stmt.getText(_columnIndexOfPropositioncolorHex);
            }
            final String _tmpPropositionUrl;
            if (_stmt.isNull(_columnIndexOfPropositionurl)) {
              _tmpPropositionUrl = null;
            } else {
              _tmpPropositionUrl = _stmt.getText(_columnIndexOfPropositionurl);
            }
            _tmpProposition = new PropositionDB(_tmpPropositionId,_tmpPropositionText,_tmpPropositionIconId,_tmpPropositionColorHex,_tmpPropositionUrl);
          }
          _item = new TransactionDB(_tmpAccountAmount,_tmpAmount,_tmpAmountCashback,_tmpAmountCashbox,_tmpAmountOriginal,_tmpApproval,_tmpArchiveRef,_tmpBalance,_tmpCategory,_tmpCountry,_tmpDate,_tmpDateTime,_tmpFee,_tmpFlags,_tmpHintAttributes,_tmpHintEvent,_tmpId,_tmpMcc,_tmpPanMask,_tmpPanToken,_tmpPurpose,_tmpPurposeDetail,_tmpPurposeReject,_tmpRate,_tmpResponse,_tmpTerminal,_tmpTerminalAddress,_tmpEventReject,_tmpButtons,_tmpTime,_tmpType,_tmpLogo,_tmpCommunication,_tmpLogin,_tmpCardNumber,_tmpHashPan,_tmpDateTimeLong,_tmpProposition);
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
  public Single<List<TransactionDB>> getCardStatementObservable(final String login, @NonNull final String hashPan,
      final long globalCardNumber) {
    final String _sql = "SELECT * FROM card_statement_table WHERE login = ? AND hashPan = ? AND CASE WHEN ?==0 THEN 1 ELSE globalCardId=? END";
    return RxRoom.createSingle(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (login == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, login);
        }
        _argIndex = 2;
        _stmt.bindText(_argIndex, hashPan);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, globalCardNumber);
        _argIndex = 4;
        _stmt.bindLong(_argIndex, globalCardNumber);
        final int _columnIndexOfAmountCashback = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "amountCashback");
        final int _columnIndexOfAmountCashbox = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "amountCashbox");
        final int _columnIndexOfApproval = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "approval");
        final int _columnIndexOfArchiveRef = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "archiveRef");
        final int _columnIndexOfDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "date");
        final int _columnIndexOfDateTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dateTime");
        final int _columnIndexOfHintEvent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hintEvent");
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfMcc = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mcc");
        final int _columnIndexOfPanMask = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "panMask");
        final int _columnIndexOfPanToken = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "panToken");
        final int _columnIndexOfPurpose = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "purpose");
        final int _columnIndexOfPurposeDetail = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "purposeDetail");
        final int _columnIndexOfPurposeReject = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "purposeReject");
        final int _columnIndexOfRate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rate");
        final int _columnIndexOfResponse = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "response");
        final int _columnIndexOfTerminal = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "terminal");
        final int _columnIndexOfTerminalAddress = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "terminalAddress");
        final int _columnIndexOfEventReject = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "eventReject");
        final int _columnIndexOfButtons = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "buttons");
        final int _columnIndexOfTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "time");
        final int _columnIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
        final int _columnIndexOfLogo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "logo");
        final int _columnIndexOfCommunication = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "communication");
        final int _columnIndexOfLogin = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "login");
        final int _columnIndexOfCardNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cardNumber");
        final int _columnIndexOfHashPan = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hashPan");
        final int _columnIndexOfDateTimeLong = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dateTimeLong");
        final int _columnIndexOfAccountAmountcurrency = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "accountAmountcurrency");
        final int _columnIndexOfAccountAmountvalue = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "accountAmountvalue");
        final int _columnIndexOfAmountcurrency = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "amountcurrency");
        final int _columnIndexOfAmountvalue = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "amountvalue");
        final int _columnIndexOfAmountOriginalcurrency = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "amountOriginalcurrency");
        final int _columnIndexOfAmountOriginalvalue = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "amountOriginalvalue");
        final int _columnIndexOfBalanceavailable = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "balanceavailable");
        final int _columnIndexOfBalanceleger = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "balanceleger");
        final int _columnIndexOfCategoryeventLogo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "categoryeventLogo");
        final int _columnIndexOfCategoryfrontColor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "categoryfrontColor");
        final int _columnIndexOfCategoryfrontId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "categoryfrontId");
        final int _columnIndexOfCategoryfrontName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "categoryfrontName");
        final int _columnIndexOfCategoryid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "categoryid");
        final int _columnIndexOfCategoryname = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "categoryname");
        final int _columnIndexOfCountrycode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "countrycode");
        final int _columnIndexOfCountryname = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "countryname");
        final int _columnIndexOfFeecurrency = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "feecurrency");
        final int _columnIndexOfFeevalue = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "feevalue");
        final int _columnIndexOfFlagsreceiptAvailable = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "flagsreceiptAvailable");
        final int _columnIndexOfFlagsrepeatable = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "flagsrepeatable");
        final int _columnIndexOfFlagscreditPercentageDecryption = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "flagscreditPercentageDecryption");
        final int _columnIndexOfFlagsreferralProgram = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "flagsreferralProgram");
        final int _columnIndexOfFlagstransferInstallments = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "flagstransferInstallments");
        final int _columnIndexOfFlagstransferInstallmentsVygoda = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "flagstransferInstallmentsVygoda");
        final int _columnIndexOfFlagscheckAvailable = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "flagscheckAvailable");
        final int _columnIndexOfFlagsshowCashbackButton = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "flagsshowCashbackButton");
        final int _columnIndexOfHintAttributesc14 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hintAttributesc14");
        final int _columnIndexOfHintAttributesc15 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hintAttributesc15");
        final int _columnIndexOfHintAttributesc17 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hintAttributesc17");
        final int _columnIndexOfHintAttributesc19 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hintAttributesc19");
        final int _columnIndexOfHintAttributesc35 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hintAttributesc35");
        final int _columnIndexOfHintAttributesc8 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hintAttributesc8");
        final int _columnIndexOfHintAttributesc2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hintAttributesc2");
        final int _columnIndexOfHintAttributesd0 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hintAttributesd0");
        final int _columnIndexOfHintAttributesd1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hintAttributesd1");
        final int _columnIndexOfHintAttributesd12 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hintAttributesd12");
        final int _columnIndexOfHintAttributesd13 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hintAttributesd13");
        final int _columnIndexOfHintAttributesd14 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hintAttributesd14");
        final int _columnIndexOfHintAttributesd15 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hintAttributesd15");
        final int _columnIndexOfHintAttributesd16 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hintAttributesd16");
        final int _columnIndexOfHintAttributesd19 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hintAttributesd19");
        final int _columnIndexOfHintAttributesd2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hintAttributesd2");
        final int _columnIndexOfHintAttributesd3 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hintAttributesd3");
        final int _columnIndexOfHintAttributesd4 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hintAttributesd4");
        final int _columnIndexOfHintAttributesd5 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hintAttributesd5");
        final int _columnIndexOfHintAttributesx10 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hintAttributesx10");
        final int _columnIndexOfHintAttributesx11 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hintAttributesx11");
        final int _columnIndexOfHintAttributesx13 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hintAttributesx13");
        final int _columnIndexOfHintAttributesx17 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hintAttributesx17");
        final int _columnIndexOfHintAttributesx18 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hintAttributesx18");
        final int _columnIndexOfHintAttributesx20 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hintAttributesx20");
        final int _columnIndexOfHintAttributesx22 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hintAttributesx22");
        final int _columnIndexOfHintAttributesx23 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hintAttributesx23");
        final int _columnIndexOfHintAttributesx25 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hintAttributesx25");
        final int _columnIndexOfHintAttributesx31 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hintAttributesx31");
        final int _columnIndexOfHintAttributesx35 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hintAttributesx35");
        final int _columnIndexOfHintAttributesx29 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hintAttributesx29");
        final int _columnIndexOfHintAttributesidRef = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hintAttributesidRef");
        final int _columnIndexOfHintAttributesx33 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hintAttributesx33");
        final int _columnIndexOfHintAttributesx38 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hintAttributesx38");
        final int _columnIndexOfHintAttributesx14 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hintAttributesx14");
        final int _columnIndexOfHintAttributesx40 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hintAttributesx40");
        final int _columnIndexOfPropositionid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "propositionid");
        final int _columnIndexOfPropositiontext = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "propositiontext");
        final int _columnIndexOfPropositioniconId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "propositioniconId");
        final int _columnIndexOfPropositioncolorHex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "propositioncolorHex");
        final int _columnIndexOfPropositionurl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "propositionurl");
        final List<TransactionDB> _result = new ArrayList<TransactionDB>();
        while (_stmt.step()) {
          final TransactionDB _item;
          final Double _tmpAmountCashback;
          if (_stmt.isNull(_columnIndexOfAmountCashback)) {
            _tmpAmountCashback = null;
          } else {
            _tmpAmountCashback = _stmt.getDouble(_columnIndexOfAmountCashback);
          }
          final Double _tmpAmountCashbox;
          if (_stmt.isNull(_columnIndexOfAmountCashbox)) {
            _tmpAmountCashbox = null;
          } else {
            _tmpAmountCashbox = _stmt.getDouble(_columnIndexOfAmountCashbox);
          }
          final String _tmpApproval;
          if (_stmt.isNull(_columnIndexOfApproval)) {
            _tmpApproval = null;
          } else {
            _tmpApproval = _stmt.getText(_columnIndexOfApproval);
          }
          final String _tmpArchiveRef;
          if (_stmt.isNull(_columnIndexOfArchiveRef)) {
            _tmpArchiveRef = null;
          } else {
            _tmpArchiveRef = _stmt.getText(_columnIndexOfArchiveRef);
          }
          final String _tmpDate;
          if (_stmt.isNull(_columnIndexOfDate)) {
            _tmpDate = null;
          } else {
            _tmpDate = _stmt.getText(_columnIndexOfDate);
          }
          final String _tmpDateTime;
          if (_stmt.isNull(_columnIndexOfDateTime)) {
            _tmpDateTime = null;
          } else {
            _tmpDateTime = _stmt.getText(_columnIndexOfDateTime);
          }
          final String _tmpHintEvent;
          if (_stmt.isNull(_columnIndexOfHintEvent)) {
            _tmpHintEvent = null;
          } else {
            _tmpHintEvent = _stmt.getText(_columnIndexOfHintEvent);
          }
          final String _tmpId;
          _tmpId = _stmt.getText(_columnIndexOfId);
          final String _tmpMcc;
          if (_stmt.isNull(_columnIndexOfMcc)) {
            _tmpMcc = null;
          } else {
            _tmpMcc = _stmt.getText(_columnIndexOfMcc);
          }
          final String _tmpPanMask;
          if (_stmt.isNull(_columnIndexOfPanMask)) {
            _tmpPanMask = null;
          } else {
            _tmpPanMask = _stmt.getText(_columnIndexOfPanMask);
          }
          final String _tmpPanToken;
          if (_stmt.isNull(_columnIndexOfPanToken)) {
            _tmpPanToken = null;
          } else {
            _tmpPanToken = _stmt.getText(_columnIndexOfPanToken);
          }
          final String _tmpPurpose;
          if (_stmt.isNull(_columnIndexOfPurpose)) {
            _tmpPurpose = null;
          } else {
            _tmpPurpose = _stmt.getText(_columnIndexOfPurpose);
          }
          final String _tmpPurposeDetail;
          if (_stmt.isNull(_columnIndexOfPurposeDetail)) {
            _tmpPurposeDetail = null;
          } else {
            _tmpPurposeDetail = _stmt.getText(_columnIndexOfPurposeDetail);
          }
          final String _tmpPurposeReject;
          if (_stmt.isNull(_columnIndexOfPurposeReject)) {
            _tmpPurposeReject = null;
          } else {
            _tmpPurposeReject = _stmt.getText(_columnIndexOfPurposeReject);
          }
          final Double _tmpRate;
          if (_stmt.isNull(_columnIndexOfRate)) {
            _tmpRate = null;
          } else {
            _tmpRate = _stmt.getDouble(_columnIndexOfRate);
          }
          final String _tmpResponse;
          if (_stmt.isNull(_columnIndexOfResponse)) {
            _tmpResponse = null;
          } else {
            _tmpResponse = _stmt.getText(_columnIndexOfResponse);
          }
          final String _tmpTerminal;
          if (_stmt.isNull(_columnIndexOfTerminal)) {
            _tmpTerminal = null;
          } else {
            _tmpTerminal = _stmt.getText(_columnIndexOfTerminal);
          }
          final String _tmpTerminalAddress;
          if (_stmt.isNull(_columnIndexOfTerminalAddress)) {
            _tmpTerminalAddress = null;
          } else {
            _tmpTerminalAddress = _stmt.getText(_columnIndexOfTerminalAddress);
          }
          final String _tmpEventReject;
          if (_stmt.isNull(_columnIndexOfEventReject)) {
            _tmpEventReject = null;
          } else {
            _tmpEventReject = _stmt.getText(_columnIndexOfEventReject);
          }
          final List<DenialButtonDB> _tmpButtons;
          final String _tmpButtons_1;
          if (_stmt.isNull(_columnIndexOfButtons)) {
            _tmpButtons_1 = null;
          } else {
            _tmpButtons_1 = _stmt.getText(_columnIndexOfButtons);
          }
          _tmpButtons = __denialButtonsListConverter.stringToListServer(_tmpButtons_1);
          final String _tmpTime;
          if (_stmt.isNull(_columnIndexOfTime)) {
            _tmpTime = null;
          } else {
            _tmpTime = _stmt.getText(_columnIndexOfTime);
          }
          final String _tmpType;
          if (_stmt.isNull(_columnIndexOfType)) {
            _tmpType = null;
          } else {
            _tmpType = _stmt.getText(_columnIndexOfType);
          }
          final LogoDB _tmpLogo;
          final String _tmpLogo_1;
          if (_stmt.isNull(_columnIndexOfLogo)) {
            _tmpLogo_1 = null;
          } else {
            _tmpLogo_1 = _stmt.getText(_columnIndexOfLogo);
          }
          _tmpLogo = __logoConverter.stringToModel(_tmpLogo_1);
          final CommunicationDB _tmpCommunication;
          final String _tmpCommunication_1;
          if (_stmt.isNull(_columnIndexOfCommunication)) {
            _tmpCommunication_1 = null;
          } else {
            _tmpCommunication_1 = _stmt.getText(_columnIndexOfCommunication);
          }
          _tmpCommunication = __communicationConverter.stringToModel(_tmpCommunication_1);
          final String _tmpLogin;
          if (_stmt.isNull(_columnIndexOfLogin)) {
            _tmpLogin = null;
          } else {
            _tmpLogin = _stmt.getText(_columnIndexOfLogin);
          }
          final long _tmpCardNumber;
          _tmpCardNumber = _stmt.getLong(_columnIndexOfCardNumber);
          final String _tmpHashPan;
          if (_stmt.isNull(_columnIndexOfHashPan)) {
            _tmpHashPan = null;
          } else {
            _tmpHashPan = _stmt.getText(_columnIndexOfHashPan);
          }
          final long _tmpDateTimeLong;
          _tmpDateTimeLong = _stmt.getLong(_columnIndexOfDateTimeLong);
          final AmountDB _tmpAccountAmount;
          if (_stmt.isNull(_columnIndexOfAccountAmountcurrency) && _stmt.isNull(_columnIndexOfAccountAmountvalue)) {
            _tmpAccountAmount = null;
          } else {
            final Integer _tmpAccountAmountCurrency;
            if (_stmt.isNull(_columnIndexOfAccountAmountcurrency)) {
              _tmpAccountAmountCurrency = null;
            } else {
              _tmpAccountAmountCurrency = (int) (_stmt.getLong(_columnIndexOfAccountAmountcurrency));
            }
            final Double _tmpAccountAmountValue;
            if (_stmt.isNull(_columnIndexOfAccountAmountvalue)) {
              _tmpAccountAmountValue = null;
            } else {
              _tmpAccountAmountValue = _stmt.getDouble(_columnIndexOfAccountAmountvalue);
            }
            _tmpAccountAmount = new AmountDB(_tmpAccountAmountCurrency,_tmpAccountAmountValue);
          }
          final AmountDB _tmpAmount;
          if (_stmt.isNull(_columnIndexOfAmountcurrency) && _stmt.isNull(_columnIndexOfAmountvalue)) {
            _tmpAmount = null;
          } else {
            final Integer _tmpAmountCurrency;
            if (_stmt.isNull(_columnIndexOfAmountcurrency)) {
              _tmpAmountCurrency = null;
            } else {
              _tmpAmountCurrency = (int) (_stmt.getLong(_columnIndexOfAmountcurrency));
            }
            final Double _tmpAmountValue;
            if (_stmt.isNull(_columnIndexOfAmountvalue)) {
              _tmpAmountValue = null;
            } else {
              _tmpAmountValue = _stmt.getDouble(_columnIndexOfAmountvalue);
            }
            _tmpAmount = new AmountDB(_tmpAmountCurrency,_tmpAmountValue);
          }
          final AmountDB _tmpAmountOriginal;
          if (_stmt.isNull(_columnIndexOfAmountOriginalcurrency) && _stmt.isNull(_columnIndexOfAmountOriginalvalue)) {
            _tmpAmountOriginal = null;
          } else {
            final Integer _tmpAmountOriginalCurrency;
            if (_stmt.isNull(_columnIndexOfAmountOriginalcurrency)) {
              _tmpAmountOriginalCurrency = null;
            } else {
              _tmpAmountOriginalCurrency = (int) (_stmt.getLong(_columnIndexOfAmountOriginalcurrency));
            }
            final Double _tmpAmountOriginalValue;
            if (_stmt.isNull(_columnIndexOfAmountOriginalvalue)) {
              _tmpAmountOriginalValue = null;
            } else {
              _tmpAmountOriginalValue = _stmt.getDouble(_columnIndexOfAmountOriginalvalue);
            }
            _tmpAmountOriginal = new AmountDB(_tmpAmountOriginalCurrency,_tmpAmountOriginalValue);
          }
          final BalanceDB _tmpBalance;
          if (_stmt.isNull(_columnIndexOfBalanceavailable) && _stmt.isNull(_columnIndexOfBalanceleger)) {
            _tmpBalance = null;
          } else {
            final Double _tmpBalanceAvailable;
            if (_stmt.isNull(_columnIndexOfBalanceavailable)) {
              _tmpBalanceAvailable = null;
            } else {
              _tmpBalanceAvailable = _stmt.getDouble(_columnIndexOfBalanceavailable);
            }
            final Double _tmpBalanceLeger;
            if (_stmt.isNull(_columnIndexOfBalanceleger)) {
              _tmpBalanceLeger = null;
            } else {
              _tmpBalanceLeger = _stmt.getDouble(_columnIndexOfBalanceleger);
            }
            _tmpBalance = new BalanceDB(_tmpBalanceAvailable,_tmpBalanceLeger);
          }
          final CategoryDB _tmpCategory;
          if (_stmt.isNull(_columnIndexOfCategoryeventLogo) && _stmt.isNull(_columnIndexOfCategoryfrontColor) && _stmt.isNull(_columnIndexOfCategoryfrontId) && _stmt.isNull(_columnIndexOfCategoryfrontName) && _stmt.isNull(_columnIndexOfCategoryid) && _stmt.isNull(_columnIndexOfCategoryname)) {
            _tmpCategory = null;
          } else {
            final boolean _tmpCategoryEventLogo;
            final int _tmpCategoryEventLogo_1;
            _tmpCategoryEventLogo_1 = (int) (_stmt.getLong(_columnIndexOfCategoryeventLogo));
            _tmpCategoryEventLogo = _tmpCategoryEventLogo_1 != 0;
            final String _tmpCategoryFrontColor;
            if (_stmt.isNull(_columnIndexOfCategoryfrontColor)) {
              _tmpCategoryFrontColor = null;
            } else {
              _tmpCategoryFrontColor = _stmt.getText(_columnIndexOfCategoryfrontColor);
            }
            final Long _tmpCategoryFrontId;
            if (_stmt.isNull(_columnIndexOfCategoryfrontId)) {
              _tmpCategoryFrontId = null;
            } else {
              _tmpCategoryFrontId = _stmt.getLong(_columnIndexOfCategoryfrontId);
            }
            final String _tmpCategoryFrontName;
            if (_stmt.isNull(_columnIndexOfCategoryfrontName)) {
              _tmpCategoryFrontName = null;
            } else {
              _tmpCategoryFrontName = _stmt.getText(_columnIndexOfCategoryfrontName);
            }
            final long _tmpCategoryId;
            _tmpCategoryId = _stmt.getLong(_columnIndexOfCategoryid);
            final String _tmpCategoryName;
            if (_stmt.isNull(_columnIndexOfCategoryname)) {
              _tmpCategoryName = null;
            } else {
              _tmpCategoryName = _stmt.getText(_columnIndexOfCategoryname);
            }
            _tmpCategory = new CategoryDB(_tmpCategoryEventLogo,_tmpCategoryFrontColor,_tmpCategoryFrontId,_tmpCategoryFrontName,_tmpCategoryId,_tmpCategoryName);
          }
          final CountryDB _tmpCountry;
          if (_stmt.isNull(_columnIndexOfCountrycode) && _stmt.isNull(_columnIndexOfCountryname)) {
            _tmpCountry = null;
          } else {
            final String _tmpCountryCode;
            if (_stmt.isNull(_columnIndexOfCountrycode)) {
              _tmpCountryCode = null;
            } else {
              _tmpCountryCode = _stmt.getText(_columnIndexOfCountrycode);
            }
            final String _tmpCountryName;
            if (_stmt.isNull(_columnIndexOfCountryname)) {
              _tmpCountryName = null;
            } else {
              _tmpCountryName = _stmt.getText(_columnIndexOfCountryname);
            }
            _tmpCountry = new CountryDB(_tmpCountryCode,_tmpCountryName);
          }
          final AmountDB _tmpFee;
          if (_stmt.isNull(_columnIndexOfFeecurrency) && _stmt.isNull(_columnIndexOfFeevalue)) {
            _tmpFee = null;
          } else {
            final Integer _tmpFeeCurrency;
            if (_stmt.isNull(_columnIndexOfFeecurrency)) {
              _tmpFeeCurrency = null;
            } else {
              _tmpFeeCurrency = (int) (_stmt.getLong(_columnIndexOfFeecurrency));
            }
            final Double _tmpFeeValue;
            if (_stmt.isNull(_columnIndexOfFeevalue)) {
              _tmpFeeValue = null;
            } else {
              _tmpFeeValue = _stmt.getDouble(_columnIndexOfFeevalue);
            }
            _tmpFee = new AmountDB(_tmpFeeCurrency,_tmpFeeValue);
          }
          final FlagsDB _tmpFlags;
          if (_stmt.isNull(_columnIndexOfFlagsreceiptAvailable) && _stmt.isNull(_columnIndexOfFlagsrepeatable) && _stmt.isNull(_columnIndexOfFlagscreditPercentageDecryption) && _stmt.isNull(_columnIndexOfFlagsreferralProgram) && _stmt.isNull(_columnIndexOfFlagstransferInstallments) && _stmt.isNull(_columnIndexOfFlagstransferInstallmentsVygoda) && _stmt.isNull(_columnIndexOfFlagscheckAvailable) && _stmt.isNull(_columnIndexOfFlagsshowCashbackButton)) {
            _tmpFlags = null;
          } else {
            final boolean _tmpFlagsReceiptAvailable;
            final int _tmpFlagsReceiptAvailable_1;
            _tmpFlagsReceiptAvailable_1 = (int) (_stmt.getLong(_columnIndexOfFlagsreceiptAvailable));
            _tmpFlagsReceiptAvailable = _tmpFlagsReceiptAvailable_1 != 0;
            final boolean _tmpFlagsRepeatable;
            final int _tmpFlagsRepeatable_1;
            _tmpFlagsRepeatable_1 = (int) (_stmt.getLong(_columnIndexOfFlagsrepeatable));
            _tmpFlagsRepeatable = _tmpFlagsRepeatable_1 != 0;
            final boolean _tmpFlagsCreditPercentageDecryption;
            final int _tmpFlagsCreditPercentageDecryption_1;
            _tmpFlagsCreditPercentageDecryption_1 = (int) (_stmt.getLong(_columnIndexOfFlagscreditPercentageDecryption));
            _tmpFlagsCreditPercentageDecryption = _tmpFlagsCreditPercentageDecryption_1 != 0;
            final boolean _tmpFlagsReferralProgram;
            final int _tmpFlagsReferralProgram_1;
            _tmpFlagsReferralProgram_1 = (int) (_stmt.getLong(_columnIndexOfFlagsreferralProgram));
            _tmpFlagsReferralProgram = _tmpFlagsReferralProgram_1 != 0;
            final boolean _tmpFlagsTransferInstallments;
            final int _tmpFlagsTransferInstallments_1;
            _tmpFlagsTransferInstallments_1 = (int) (_stmt.getLong(_columnIndexOfFlagstransferInstallments));
            _tmpFlagsTransferInstallments = _tmpFlagsTransferInstallments_1 != 0;
            final boolean _tmpFlagsTransferInstallmentsVygoda;
            final int _tmpFlagsTransferInstallmentsVygoda_1;
            _tmpFlagsTransferInstallmentsVygoda_1 = (int) (_stmt.getLong(_columnIndexOfFlagstransferInstallmentsVygoda));
            _tmpFlagsTransferInstallmentsVygoda = _tmpFlagsTransferInstallmentsVygoda_1 != 0;
            final boolean _tmpFlagsCheckAvailable;
            final int _tmpFlagsCheckAvailable_1;
            _tmpFlagsCheckAvailable_1 = (int) (_stmt.getLong(_columnIndexOfFlagscheckAvailable));
            _tmpFlagsCheckAvailable = _tmpFlagsCheckAvailable_1 != 0;
            final boolean _tmpFlagsShowCashbackButton;
            final int _tmpFlagsShowCashbackButton_1;
            _tmpFlagsShowCashbackButton_1 = (int) (_stmt.getLong(_columnIndexOfFlagsshowCashbackButton));
            _tmpFlagsShowCashbackButton = _tmpFlagsShowCashbackButton_1 != 0;
            _tmpFlags = new FlagsDB(_tmpFlagsReceiptAvailable,_tmpFlagsRepeatable,_tmpFlagsCreditPercentageDecryption,_tmpFlagsReferralProgram,_tmpFlagsTransferInstallments,_tmpFlagsTransferInstallmentsVygoda,_tmpFlagsCheckAvailable,_tmpFlagsShowCashbackButton);
          }
          final HintAttributesDB _tmpHintAttributes;
          if (_stmt.isNull(_columnIndexOfHintAttributesc14) && _stmt.isNull(_columnIndexOfHintAttributesc15) && _stmt.isNull(_columnIndexOfHintAttributesc17) && _stmt.isNull(_columnIndexOfHintAttributesc19) && _stmt.isNull(_columnIndexOfHintAttributesc35) && _stmt.isNull(_columnIndexOfHintAttributesc8) && _stmt.isNull(_columnIndexOfHintAttributesc2) && _stmt.isNull(_columnIndexOfHintAttributesd0) && _stmt.isNull(_columnIndexOfHintAttributesd1) && _stmt.isNull(_columnIndexOfHintAttributesd12) && _stmt.isNull(_columnIndexOfHintAttributesd13) && _stmt.isNull(_columnIndexOfHintAttributesd14) && _stmt.isNull(_columnIndexOfHintAttributesd15) && _stmt.isNull(_columnIndexOfHintAttributesd16) && _stmt.isNull(_columnIndexOfHintAttributesd19) && _stmt.isNull(_columnIndexOfHintAttributesd2) && _stmt.isNull(_columnIndexOfHintAttributesd3) && _stmt.isNull(_columnIndexOfHintAttributesd4) && _stmt.isNull(_columnIndexOfHintAttributesd5) && _stmt.isNull(_columnIndexOfHintAttributesx10) && _stmt.isNull(_columnIndexOfHintAttributesx11) && _stmt.isNull(_columnIndexOfHintAttributesx13) && _stmt.isNull(_columnIndexOfHintAttributesx17) && _stmt.isNull(_columnIndexOfHintAttributesx18) && _stmt.isNull(_columnIndexOfHintAttributesx20) && _stmt.isNull(_columnIndexOfHintAttributesx22) && _stmt.isNull(_columnIndexOfHintAttributesx23) && _stmt.isNull(_columnIndexOfHintAttributesx25) && _stmt.isNull(_columnIndexOfHintAttributesx31) && _stmt.isNull(_columnIndexOfHintAttributesx35) && _stmt.isNull(_columnIndexOfHintAttributesx29) && _stmt.isNull(_columnIndexOfHintAttributesidRef) && _stmt.isNull(_columnIndexOfHintAttributesx33) && _stmt.isNull(_columnIndexOfHintAttributesx38) && _stmt.isNull(_columnIndexOfHintAttributesx14) && _stmt.isNull(_columnIndexOfHintAttributesx40)) {
            _tmpHintAttributes = null;
          } else {
            final String _tmpHintAttributesC14;
            if (_stmt.isNull(_columnIndexOfHintAttributesc14)) {
              _tmpHintAttributesC14 = null;
            } else {
              _tmpHintAttributesC14 = _stmt.getText(_columnIndexOfHintAttributesc14);
            }
            final String _tmpHintAttributesC15;
            if (_stmt.isNull(_columnIndexOfHintAttributesc15)) {
              _tmpHintAttributesC15 = null;
            } else {
              _tmpHintAttributesC15 = _stmt.getText(_columnIndexOfHintAttributesc15);
            }
            final String _tmpHintAttributesC17;
            if (_stmt.isNull(_columnIndexOfHintAttributesc17)) {
              _tmpHintAttributesC17 = null;
            } else {
              _tmpHintAttributesC17 = _stmt.getText(_columnIndexOfHintAttributesc17);
            }
            final String _tmpHintAttributesC19;
            if (_stmt.isNull(_columnIndexOfHintAttributesc19)) {
              _tmpHintAttributesC19 = null;
            } else {
              _tmpHintAttributesC19 = _stmt.getText(_columnIndexOfHintAttributesc19);
            }
            final String _tmpHintAttributesC35;
            if (_stmt.isNull(_columnIndexOfHintAttributesc35)) {
              _tmpHintAttributesC35 = null;
            } else {
              _tmpHintAttributesC35 = _stmt.getText(_columnIndexOfHintAttributesc35);
            }
            final String _tmpHintAttributesC8;
            if (_stmt.isNull(_columnIndexOfHintAttributesc8)) {
              _tmpHintAttributesC8 = null;
            } else {
              _tmpHintAttributesC8 = _stmt.getText(_columnIndexOfHintAttributesc8);
            }
            final String _tmpHintAttributesC2;
            if (_stmt.isNull(_columnIndexOfHintAttributesc2)) {
              _tmpHintAttributesC2 = null;
            } else {
              _tmpHintAttributesC2 = _stmt.getText(_columnIndexOfHintAttributesc2);
            }
            final String _tmpHintAttributesD0;
            if (_stmt.isNull(_columnIndexOfHintAttributesd0)) {
              _tmpHintAttributesD0 = null;
            } else {
              _tmpHintAttributesD0 = _stmt.getText(_columnIndexOfHintAttributesd0);
            }
            final String _tmpHintAttributesD1;
            if (_stmt.isNull(_columnIndexOfHintAttributesd1)) {
              _tmpHintAttributesD1 = null;
            } else {
              _tmpHintAttributesD1 = _stmt.getText(_columnIndexOfHintAttributesd1);
            }
            final String _tmpHintAttributesD12;
            if (_stmt.isNull(_columnIndexOfHintAttributesd12)) {
              _tmpHintAttributesD12 = null;
            } else {
              _tmpHintAttributesD12 = _stmt.getText(_columnIndexOfHintAttributesd12);
            }
            final String _tmpHintAttributesD13;
            if (_stmt.isNull(_columnIndexOfHintAttributesd13)) {
              _tmpHintAttributesD13 = null;
            } else {
              _tmpHintAttributesD13 = _stmt.getText(_columnIndexOfHintAttributesd13);
            }
            final String _tmpHintAttributesD14;
            if (_stmt.isNull(_columnIndexOfHintAttributesd14)) {
              _tmpHintAttributesD14 = null;
            } else {
              _tmpHintAttributesD14 = _stmt.getText(_columnIndexOfHintAttributesd14);
            }
            final String _tmpHintAttributesD15;
            if (_stmt.isNull(_columnIndexOfHintAttributesd15)) {
              _tmpHintAttributesD15 = null;
            } else {
              _tmpHintAttributesD15 = _stmt.getText(_columnIndexOfHintAttributesd15);
            }
            final String _tmpHintAttributesD16;
            if (_stmt.isNull(_columnIndexOfHintAttributesd16)) {
              _tmpHintAttributesD16 = null;
            } else {
              _tmpHintAttributesD16 = _stmt.getText(_columnIndexOfHintAttributesd16);
            }
            final String _tmpHintAttributesD19;
            if (_stmt.isNull(_columnIndexOfHintAttributesd19)) {
              _tmpHintAttributesD19 = null;
            } else {
              _tmpHintAttributesD19 = _stmt.getText(_columnIndexOfHintAttributesd19);
            }
            final String _tmpHintAttributesD2;
            if (_stmt.isNull(_columnIndexOfHintAttributesd2)) {
              _tmpHintAttributesD2 = null;
            } else {
              _tmpHintAttributesD2 = _stmt.getText(_columnIndexOfHintAttributesd2);
            }
            final String _tmpHintAttributesD3;
            if (_stmt.isNull(_columnIndexOfHintAttributesd3)) {
              _tmpHintAttributesD3 = null;
            } else {
              _tmpHintAttributesD3 = _stmt.getText(_columnIndexOfHintAttributesd3);
            }
            final String _tmpHintAttributesD4;
            if (_stmt.isNull(_columnIndexOfHintAttributesd4)) {
              _tmpHintAttributesD4 = null;
            } else {
              _tmpHintAttributesD4 = _stmt.getText(_columnIndexOfHintAttributesd4);
            }
            final String _tmpHintAttributesD5;
            if (_stmt.isNull(_columnIndexOfHintAttributesd5)) {
              _tmpHintAttributesD5 = null;
            } else {
              _tmpHintAttributesD5 = _stmt.getText(_columnIndexOfHintAttributesd5);
            }
            final String _tmpHintAttributesX10;
            if (_stmt.isNull(_columnIndexOfHintAttributesx10)) {
              _tmpHintAttributesX10 = null;
            } else {
              _tmpHintAttributesX10 = _stmt.getText(_columnIndexOfHintAttributesx10);
            }
            final String _tmpHintAttributesX11;
            if (_stmt.isNull(_columnIndexOfHintAttributesx11)) {
              _tmpHintAttributesX11 = null;
            } else {
              _tmpHintAttributesX11 = _stmt.getText(_columnIndexOfHintAttributesx11);
            }
            final String _tmpHintAttributesX13;
            if (_stmt.isNull(_columnIndexOfHintAttributesx13)) {
              _tmpHintAttributesX13 = null;
            } else {
              _tmpHintAttributesX13 = _stmt.getText(_columnIndexOfHintAttributesx13);
            }
            final String _tmpHintAttributesX17;
            if (_stmt.isNull(_columnIndexOfHintAttributesx17)) {
              _tmpHintAttributesX17 = null;
            } else {
              _tmpHintAttributesX17 = _stmt.getText(_columnIndexOfHintAttributesx17);
            }
            final String _tmpHintAttributesX18;
            if (_stmt.isNull(_columnIndexOfHintAttributesx18)) {
              _tmpHintAttributesX18 = null;
            } else {
              _tmpHintAttributesX18 = _stmt.getText(_columnIndexOfHintAttributesx18);
            }
            final String _tmpHintAttributesX20;
            if (_stmt.isNull(_columnIndexOfHintAttributesx20)) {
              _tmpHintAttributesX20 = null;
            } else {
              _tmpHintAttributesX20 = _stmt.getText(_columnIndexOfHintAttributesx20);
            }
            final String _tmpHintAttributesX22;
            if (_stmt.isNull(_columnIndexOfHintAttributesx22)) {
              _tmpHintAttributesX22 = null;
            } else {
              _tmpHintAttributesX22 = _stmt.getText(_columnIndexOfHintAttributesx22);
            }
            final String _tmpHintAttributesX23;
            if (_stmt.isNull(_columnIndexOfHintAttributesx23)) {
              _tmpHintAttributesX23 = null;
            } else {
              _tmpHintAttributesX23 = _stmt.getText(_columnIndexOfHintAttributesx23);
            }
            final String _tmpHintAttributesX25;
            if (_stmt.isNull(_columnIndexOfHintAttributesx25)) {
              _tmpHintAttributesX25 = null;
            } else {
              _tmpHintAttributesX25 = _stmt.getText(_columnIndexOfHintAttributesx25);
            }
            final String _tmpHintAttributesX31;
            if (_stmt.isNull(_columnIndexOfHintAttributesx31)) {
              _tmpHintAttributesX31 = null;
            } else {
              _tmpHintAttributesX31 = _stmt.getText(_columnIndexOfHintAttributesx31);
            }
            final String _tmpHintAttributesX35;
            if (_stmt.isNull(_columnIndexOfHintAttributesx35)) {
              _tmpHintAttributesX35 = null;
            } else {
              _tmpHintAttributesX35 = _stmt.getText(_columnIndexOfHintAttributesx35);
            }
            final String _tmpHintAttributesX29;
            if (_stmt.isNull(_columnIndexOfHintAttributesx29)) {
              _tmpHintAttributesX29 = null;
            } else {
              _tmpHintAttributesX29 = _stmt.getText(_columnIndexOfHintAttributesx29);
            }
            final String _tmpHintAttributesIdRef;
            if (_stmt.isNull(_columnIndexOfHintAttributesidRef)) {
              _tmpHintAttributesIdRef = null;
            } else {
              _tmpHintAttributesIdRef = _stmt.getText(_columnIndexOfHintAttributesidRef);
            }
            final Integer _tmpHintAttributesX33;
            if (_stmt.isNull(_columnIndexOfHintAttributesx33)) {
              _tmpHintAttributesX33 = null;
            } else {
              _tmpHintAttributesX33 = (int) (_stmt.getLong(_columnIndexOfHintAttributesx33));
            }
            final Integer _tmpHintAttributesX38;
            if (_stmt.isNull(_columnIndexOfHintAttributesx38)) {
              _tmpHintAttributesX38 = null;
            } else {
              _tmpHintAttributesX38 = (int) (_stmt.getLong(_columnIndexOfHintAttributesx38));
            }
            final String _tmpHintAttributesX14;
            if (_stmt.isNull(_columnIndexOfHintAttributesx14)) {
              _tmpHintAttributesX14 = null;
            } else {
              _tmpHintAttributesX14 = _stmt.getText(_columnIndexOfHintAttributesx14);
            }
            final String _tmpHintAttributesX40;
            if (_stmt.isNull(_columnIndexOfHintAttributesx40)) {
              _tmpHintAttributesX40 = null;
            } else {
              _tmpHintAttributesX40 = _stmt.getText(_columnIndexOfHintAttributesx40);
            }
            _tmpHintAttributes = new HintAttributesDB(_tmpHintAttributesC14,_tmpHintAttributesC15,_tmpHintAttributesC17,_tmpHintAttributesC19,_tmpHintAttributesC35,_tmpHintAttributesC8,_tmpHintAttributesC2,_tmpHintAttributesD0,_tmpHintAttributesD1,_tmpHintAttributesD12,_tmpHintAttributesD13,_tmpHintAttributesD14,_tmpHintAttributesD15,_tmpHintAttributesD16,_tmpHintAttributesD19,_tmpHintAttributesD2,_tmpHintAttributesD3,_tmpHintAttributesD4,_tmpHintAttributesD5,_tmpHintAttributesX10,_tmpHintAttributesX11,_tmpHintAttributesX13,_tmpHintAttributesX17,_tmpHintAttributesX18,_tmpHintAttributesX20,_tmpHintAttributesX22,_tmpHintAttributesX23,_tmpHintAttributesX25,_tmpHintAttributesX31,_tmpHintAttributesX35,_tmpHintAttributesX29,_tmpHintAttributesIdRef,_tmpHintAttributesX33,_tmpHintAttributesX38,_tmpHintAttributesX14,_tmpHintAttributesX40);
          }
          final PropositionDB _tmpProposition;
          if (_stmt.isNull(_columnIndexOfPropositionid) && _stmt.isNull(_columnIndexOfPropositiontext) && _stmt.isNull(_columnIndexOfPropositioniconId) && _stmt.isNull(_columnIndexOfPropositioncolorHex) && _stmt.isNull(_columnIndexOfPropositionurl)) {
            _tmpProposition = null;
          } else {
            final String _tmpPropositionId;
            if (_stmt.isNull(_columnIndexOfPropositionid)) {
              _tmpPropositionId = null;
            } else {
              _tmpPropositionId = _stmt.getText(_columnIndexOfPropositionid);
            }
            final String _tmpPropositionText;
            if (_stmt.isNull(_columnIndexOfPropositiontext)) {
              _tmpPropositionText = null;
            } else {
              _tmpPropositionText = _stmt.getText(_columnIndexOfPropositiontext);
            }
            final String _tmpPropositionIconId;
            if (_stmt.isNull(_columnIndexOfPropositioniconId)) {
              _tmpPropositionIconId = null;
            } else {
              _tmpPropositionIconId = _stmt.getText(_columnIndexOfPropositioniconId);
            }
            final String _tmpPropositionColorHex;
            if (_stmt.isNull(_columnIndexOfPropositioncolorHex)) {
              _tmpPropositionColorHex = null;
            } else {
              _tmpPropositionColorHex = _stmt.getText(_columnIndexOfPropositioncolorHex);
            }
            final String _tmpPropositionUrl;
            if (_stmt.isNull(_columnIndexOfPropositionurl)) {
              _tmpPropositionUrl = null;
            } else {
              _tmpPropositionUrl = _stmt.getText(_columnIndexOfPropositionurl);
            }
            _tmpProposition = new PropositionDB(_tmpPropositionId,_tmpPropositionText,_tmpPropositionIconId,_tmpPropositionColorHex,_tmpPropositionUrl);
          }
          _item = new TransactionDB(_tmpAccountAmount,_tmpAmount,_tmpAmountCashback,_tmpAmountCashbox,_tmpAmountOriginal,_tmpApproval,_tmpArchiveRef,_tmpBalance,_tmpCategory,_tmpCountry,_tmpDate,_tmpDateTime,_tmpFee,_tmpFlags,_tmpHintAttributes,_tmpHintEvent,_tmpId,_tmpMcc,_tmpPanMask,_tmpPanToken,_tmpPurpose,_tmpPurposeDetail,_tmpPurposeReject,_tmpRate,_tmpResponse,_tmpTerminal,_tmpTerminalAddress,_tmpEventReject,_tmpButtons,_tmpTime,_tmpType,_tmpLogo,_tmpCommunication,_tmpLogin,_tmpCardNumber,_tmpHashPan,_tmpDateTimeLong,_tmpProposition);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * The default body in the interface builds the delete-then-insert chain; it runs inside a
   * transaction here, as @Transaction asks.
   */
  @Override
  @NonNull
  public Completable insertAndDeleteInTransaction(@NonNull final List<TransactionDB> statements,
      final String login, final long cardNumber, final long dateTimeLong,
      final long globalCardNumber) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return CardTransactionDao.DefaultImpls.insertAndDeleteInTransaction(CardTransactionDao_Impl.this, statements, login, cardNumber, dateTimeLong, globalCardNumber);
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
