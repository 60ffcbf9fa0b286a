package com.example.data.cardList.dao;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.example.data.cardList.model.entity.CardDB;
import com.example.data.cardList.model.entity.CardDesignDB;
import com.example.data.cardList.model.entity.CardDiiaProgramsDB;
import com.example.data.cardList.model.entity.CardScreenInfoDB;
import com.example.data.cardList.model.entity.DescriptionStatusButtonDB;
import com.example.data.cardList.model.entity.DescriptionStatusDB;
import com.example.data.cardList.model.entity.ShowOptionsDB;
import com.example.data.cardList.model.entity.UpLimitDB;
import com.example.data.convertions.CardDBConverters;

import java.util.ArrayList;
import java.util.List;

/**
 * Room-style implementation of CardsDao. Each card row is read column by column into primitives,
 * nullable wrappers and embedded objects, and then passed to one CardDB constructor.
 */
public final class CardsDao_Impl implements CardsDao {

  /**
   * One converter instance is shared by every call on this DAO. It is used only to turn the
   * status_buttons text into a list of DescriptionStatusButtonDB.
   */
  private final CardDBConverters __cardDBConverters = new CardDBConverters();

  /**
   * Every query here obtains its connection from this database through DBUtil.
   */
  private final RoomDatabase __db;

  /**
   * Runs the query that reads every card row for a given login, ordered by its order column,
   * and maps each row, with its nested parts, to a CardDB object.
   */
  @Override
  public List<CardDB> getAllCardsListLd(final String login) {
    // ORDER is a reserved word in SQL, so the column is quoted with backticks. The "group" and
    // "limit" columns are fetched by SELECT * and located by name below, so they need no quoting
    // here.
    final String _sql = "SELECT * FROM cards WHERE login = ?  ORDER BY `order` ASC";
    // The flags request a read-only connection and no surrounding transaction. The call blocks the
    // calling thread until every row has been mapped, so the whole list is built in memory before
    // it returns.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Statement parameters are numbered from 1, and this query has exactly one.
        int _argIndex = 1;
        // SQL compares login = NULL as unknown, not true. So a null login matches no rows, even
        // rows whose login column is NULL, and the method returns an empty list.
        if (login == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, login);
        }
        // All indices are resolved once, before the loop, because SELECT * returns columns in
        // table order rather than a fixed order. Any renamed or dropped column throws here, before
        // a single row is read. The finally block still closes the statement in that case.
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
        final int _columnIndexOfDesignDesignId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "design_id");
        final int _columnIndexOfDesignMini = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "design_mini");
        final int _columnIndexOfDesignSkin = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "design_skin");
        final int _columnIndexOfDesignNfc = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "design_nfc");
        final int _columnIndexOfDesignTone = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "design_tone");
        final int _columnIndexOfDesignMps = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "design_mps");
        final int _columnIndexOfDesignMiniBlocked = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "design_miniBlocked");
        final int _columnIndexOfDesignPreview = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "design_preview");
        // The diia_programs and screen_info prefixes are joined to the field name with no
        // separator, e.g. "diia_programstype". These strings must match the stored column names
        // exactly. getColumnIndexOrThrow fails on the first name the table does not have.
        final int _columnIndexOfDiiaProgramsNewProgram = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "diia_programsnewProgram");
        final int _columnIndexOfDiiaProgramsType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "diia_programstype");
        final int _columnIndexOfDiiaProgramsTextHeader = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "diia_programstextHeader");
        final int _columnIndexOfDiiaProgramsTextBody = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "diia_programstextBody");
        final int _columnIndexOfScreenInfoHeader = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "screen_infoheader");
        final int _columnIndexOfScreenInfoDeeplink = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "screen_infodeeplink");
        final int _columnIndexOfScreenInfoIcon = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "screen_infoicon");
        final int _columnIndexOfScreenInfoType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "screen_infotype");
        final int _columnIndexOfScreenInfoBody = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "screen_infobody");
        // A fresh list is created on every call. When no row matches, the method returns this
        // empty list, never null.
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
          // Primitive columns are read without a NULL check. A NULL balance comes back from SQLite
          // as 0.0, so a stored NULL and a stored zero cannot be told apart once mapped. The same
          // applies to oldBalance, balanceExemption, debt and limit.
          _tmpBalance = (double) (_stmt.getDouble(_columnIndexOfBalance));
          final double _tmpOldBalance;
          _tmpOldBalance = (double) (_stmt.getDouble(_columnIndexOfOldBalance));
          final double _tmpBalanceExemption;
          _tmpBalanceExemption = (double) (_stmt.getDouble(_columnIndexOfBalanceExemption));
          final int _tmpCardTypeId;
          // The 64-bit value is narrowed to int by keeping the low 32 bits. For example,
          // 4294967301 (2^32 + 5) reads as 5. Every int and Integer column below is read the same
          // way.
          _tmpCardTypeId = (int) (_stmt.getLong(_columnIndexOfCardTypeId));
          final boolean _tmpCashbackAvailable;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfCashbackAvailable));
          // Booleans are stored as integers, and any nonzero value reads as true. NULL reads as 0
          // and so as false. Only the low 32 bits are tested, so a stored 4294967296 (2^32) also
          // reads as false.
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
          // group is read into an Integer so that a NULL column stays null instead of collapsing
          // to 0. diiaSubOrder and status_priority follow the same rule.
          final Integer _tmpGroup;
          if (_stmt.isNull(_columnIndexOfGroup)) {
            _tmpGroup = null;
          } else {
            _tmpGroup = (int) (_stmt.getLong(_columnIndexOfGroup));
          }
          final String _tmpHashPan;
          if (_stmt.isNull(_columnIndexOfHashPan)) {
            // hashPan is read as plain text. A NULL column gives a null field, with no default
            // substituted. The same holds for every String column in this row.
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
          // order is a primitive int, so a NULL order reads as 0. That matches what the query
          // sorted on only if no row mixes NULL and 0, since SQLite sorts NULL before any number.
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
          // isViewAccounts and hidden below follow the same integer-to-boolean rule. A NULL in
          // either column reads as false.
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
          // An embedded group is null only when every one of its nine columns is NULL. If even one
          // column holds a value, the object is built. Its boolean fields then read NULL as false,
          // and its String and Integer fields stay null.
          if (!(_stmt.isNull(_columnIndexOfStatusButtons) && _stmt.isNull(_columnIndexOfStatusBody) && _stmt.isNull(_columnIndexOfStatusErrorCode) && _stmt.isNull(_columnIndexOfStatusFlCvv) && _stmt.isNull(_columnIndexOfStatusFlErrDescription) && _stmt.isNull(_columnIndexOfStatusHeader) && _stmt.isNull(_columnIndexOfStatusHeaderDescription) && _stmt.isNull(_columnIndexOfStatusPriority) && _stmt.isNull(_columnIndexOfStatusLabel))) {
            final List<DescriptionStatusButtonDB> _tmpStatus_buttons;
            final String _tmp_7;
            if (_stmt.isNull(_columnIndexOfStatusButtons)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _stmt.getText(_columnIndexOfStatusButtons);
            }
            // status_buttons is the only column that goes through the converter. When the column
            // is NULL, the converter receives null and its result is stored unchanged.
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
            // This flag is read without a NULL check because the status object may be built on the
            // strength of another column. A NULL here becomes getLong 0, which is false. The same
            // holds for flErrDescription below.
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
          // All eighteen option columns must be NULL for options to be null. Otherwise every flag
          // is read unchecked, so a partly filled row gives false for each NULL flag rather than
          // an unknown.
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
          // limit_up is read unchecked. A row with only limit_newLimit set yields UpLimitDB(false,
          // newLimit).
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
          // This reads the embedded column "design_id". It is a different column from the
          // top-level "designId" read into _tmpDesignId, and each value goes to its own
          // constructor argument. Do not merge or swap the two.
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
          // Unlike status, options, upLimit, diia and screen info, the design group has no
          // all-NULL check. A CardDesignDB is always built, and a row with every design_ column
          // NULL yields one whose eight fields are all null. Callers can rely on the design being
          // non-null.
          final CardDesignDB _tmpDesign = new CardDesignDB(_tmpDesignId_1,_tmpDesignMini,_tmpDesignSkin,_tmpDesignNfc,_tmpDesignTone,_tmpDesignMps,_tmpDesignMiniBlocked,_tmpDesignPreview);
          final CardDiiaProgramsDB _tmpDiia;
          // newProgram is read unchecked. If only the text columns are set, the diia object still
          // appears with newProgram false.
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
          // Screen info holds only String fields. When it is built, each NULL column simply stays
          // null inside the object.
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
          // Arguments are passed by position and must follow the CardDB constructor's parameter
          // order, not the order the columns were read. The status object goes right after debt,
          // options after refContract, upLimit after isViewAccounts, and the design group before
          // designId. Many neighbours share a type, such as the String runs and the double runs.
          // Swapping two of them still compiles and silently stores each value in the other field.
          _item = new CardDB(_tmpAccount,_tmpBalance,_tmpOldBalance,_tmpBalanceExemption,_tmpCardTypeId,_tmpCashbackAvailable,_tmpCtsId,_tmpCurrency,_tmpCurrencyCode,_tmpDebt,_tmpStatus,_tmpExpDate,_tmpGroup,_tmpHashPan,_tmpHashPanAcc,_tmpId,_tmpIsThirdPersonCard,_tmpIsThirdPersonContract,_tmpLimit,_tmpMenuColor,_tmpName,_tmpNameAdditional,_tmpNumber,_tmpIban,_tmpOrder,_tmpPayAvailable,_tmpProduct,_tmpReceiveAvailable,_tmpRefContract,_tmpOptions,_tmpState,_tmpType,_tmpPartnerProduct,_tmpCardTypeMsb,_tmpBranch,_tmpIsViewAccounts,_tmpUpLimit,_tmpLogin,_tmpDateCardStart,_tmpMps,_tmpDesign,_tmpDesignId,_tmpDiia,_tmpScreen_info,_tmpDiiaAccountName,_tmpDiiaAdvCode,_tmpAccountCts,_tmpDiiaSubOrder,_tmpDiiaCardName,_tmpHidden);
          // Rows are appended in the sequence SQLite returns them, ascending by order. Rows with
          // equal order values have no guaranteed relative sequence.
          _result.add(_item);
        }
        // The list is returned from inside the block, so performBlocking hands it back to the
        // caller unchanged.
        return _result;
      } finally {
        // Closing in finally frees the prepared statement even when a column lookup, the converter
        // or a constructor throws midway through the rows.
        _stmt.close();
      }
    });
  }
}
