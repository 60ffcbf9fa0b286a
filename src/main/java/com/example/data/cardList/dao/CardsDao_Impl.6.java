package com.example.data.cardList.dao;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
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
import java.util.Collections;
import java.util.List;

/**
 * Reads rows of the "cards" table into CardDB objects. Embedded objects are stored as prefixed
 * columns on the same row and rebuilt for each row.
 */
public final class CardsDao_Impl implements CardsDao {

  /**
   * observeCards uses this database's invalidation tracker to decide when to rerun its query.
   */
  private final RoomDatabase __db;

  /**
   * The converter is created with this instance and used only to turn the status_buttons text into
   * a list. No converter is taken from the database.
   */
  private final CardDBConverters __cardDBConverters = new CardDBConverters();

  /**
   * Returns the cards stored for one login, kept current as the table changes. The query itself
   * runs only when the LiveData is active.
   */
  @Override
  public LiveData<List<CardDB>> observeCards(final String login) {
    final String _sql = "SELECT * FROM cards WHERE login = ?";
    // The LiveData reruns this query each time the "cards" table is invalidated, for example after
    // an insert, update or delete through the same database. Each run prepares its own statement
    // and builds a fresh list, so observers get a new list object on every emission. The false
    // argument means the query does not run inside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"cards"}, false, _connection -> {
      // The statement is prepared on the connection handed in for this run and must be closed
      // before the lambda returns.
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // Binding NULL makes the condition "login = NULL", which SQLite never treats as true. A
        // null login therefore matches no rows and yields an empty list.
        if (login == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, login);
        }
        // Every column index is looked up once per query, not per row. getColumnIndexOrThrow
        // throws if the table has no column with that exact name, so renaming a field or column
        // breaks every emission, not just affected rows.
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
        // Columns prefixed "status_" are the flattened fields of DescriptionStatusDB. They are
        // rebuilt into one object further down.
        final int _columnIndexOfButtons = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status_buttons");
        final int _columnIndexOfBody = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status_body");
        final int _columnIndexOfErrorCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status_errorCode");
        final int _columnIndexOfFlCvv = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status_flCvv");
        final int _columnIndexOfFlErrDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status_flErrDescription");
        final int _columnIndexOfHeader = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status_header");
        final int _columnIndexOfHeaderDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status_headerDescription");
        final int _columnIndexOfPriority = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status_priority");
        final int _columnIndexOfLabel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status_label");
        // Columns prefixed "options_" are the flattened boolean flags of ShowOptionsDB.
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
        // Columns prefixed "limit_" belong to UpLimitDB. They are distinct from the top-level
        // "limit" column, which is read as a double.
        final int _columnIndexOfUp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "limit_up");
        final int _columnIndexOfNewLimit = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "limit_newLimit");
        // The _1 suffix keeps this index apart from the card's own "id". Likewise, "design_mps" is
        // separate from the top-level "mps", and "designId" is a plain card column.
        final int _columnIndexOfId_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "design_id");
        final int _columnIndexOfMini = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "design_mini");
        final int _columnIndexOfSkin = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "design_skin");
        final int _columnIndexOfNfc = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "design_nfc");
        final int _columnIndexOfTone = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "design_tone");
        final int _columnIndexOfMps_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "design_mps");
        final int _columnIndexOfMiniBlocked = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "design_miniBlocked");
        final int _columnIndexOfPreview = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "design_preview");
        // These names join the prefix "diia_programs" directly to the field name, with no
        // separator. For example, "diia_programs" + "newProgram" gives "diia_programsnewProgram".
        // The lookup only works while the column keeps that exact spelling.
        final int _columnIndexOfNewProgram = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "diia_programsnewProgram");
        final int _columnIndexOfType_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "diia_programstype");
        final int _columnIndexOfTextHeader = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "diia_programstextHeader");
        final int _columnIndexOfTextBody = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "diia_programstextBody");
        // The same joining rule applies here: "screen_info" + "header" gives "screen_infoheader".
        final int _columnIndexOfHeader_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "screen_infoheader");
        final int _columnIndexOfDeeplink = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "screen_infodeeplink");
        final int _columnIndexOfIcon = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "screen_infoicon");
        final int _columnIndexOfType_2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "screen_infotype");
        final int _columnIndexOfBody_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "screen_infobody");
        // A new list is created for every query run. When no row matches, the result is an empty
        // list, never null.
        final List<CardDB> _result = new ArrayList<CardDB>();
        // The query has no ORDER BY, so rows arrive in whatever order SQLite returns them. The
        // "order" column is read into each card but is not used for sorting here.
        while (_stmt.step()) {
          final CardDB _item;
          final String _tmpAccount;
          // Nullable text columns are checked with isNull before getText, so a NULL column becomes
          // a Java null rather than a text value.
          if (_stmt.isNull(_columnIndexOfAccount)) {
            _tmpAccount = null;
          } else {
            _tmpAccount = _stmt.getText(_columnIndexOfAccount);
          }
          final double _tmpBalance;
          // Primitive columns are read without a null check. SQLite returns 0.0 for a NULL read as
          // a double, so a NULL balance arrives as 0.0 with no error.
          _tmpBalance = (double) (_stmt.getDouble(_columnIndexOfBalance));
          final double _tmpOldBalance;
          _tmpOldBalance = (double) (_stmt.getDouble(_columnIndexOfOldBalance));
          final double _tmpBalanceExemption;
          _tmpBalanceExemption = (double) (_stmt.getDouble(_columnIndexOfBalanceExemption));
          final int _tmpCardTypeId;
          // The column is read as a 64-bit long and narrowed to int, which keeps only the low 32
          // bits. For example, 4294967297 becomes 1. Values outside the int range wrap rather than
          // fail.
          _tmpCardTypeId = (int) (_stmt.getLong(_columnIndexOfCardTypeId));
          final boolean _tmpCashbackAvailable;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfCashbackAvailable));
          // Booleans are stored as integers. Any nonzero value is true, so 2 or -1 become true,
          // and a NULL, read as 0, becomes false.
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
          // Group is a nullable Integer, so a NULL column stays null instead of becoming 0, unlike
          // the primitive int fields above.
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
          // Order is a primitive int, so a NULL order column becomes 0.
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
          // Like group, the sub-order keeps NULL as null. It is narrowed from long to int the same
          // way as the other int columns.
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
          // Hidden is primitive, so a NULL column reads as 0 and the card is treated as not
          // hidden.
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
            // The converter receives null when status_buttons is NULL. Its result is passed on
            // unchanged as the button list.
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
            // Inside a non-null status, a NULL flag column reads as 0 and becomes false, so NULL
            // and an explicit 0 cannot be told apart here.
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
              // Priority is nullable, so within the status object only this field, along with the
              // text fields, can tell "not set" apart from a value.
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
          // ShowOptionsDB is null only when all eighteen option columns are NULL. If even one is
          // set, every other NULL flag in the group is read through getLong as 0 and becomes
          // false. For example, options_deposit = 1 with the rest NULL gives deposit true and all
          // other flags false.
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
          // The limit object exists if either column is set. When only limit_newLimit has a value,
          // up is read from a NULL column and becomes false.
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
          // Unlike the other embedded objects, the design is always built, even when every design_
          // column is NULL. A card therefore never has a null design, but it can have a design
          // whose fields are all null.
          final CardDesignDB _tmpDesign = new CardDesignDB(_tmpId_1,_tmpMini,_tmpSkin,_tmpNfc,_tmpTone,_tmpMps_1,_tmpMiniBlocked,_tmpPreview);
          final CardDiiaProgramsDB _tmpDiiaPrograms;
          // The programs object is null only when all four diia_programs columns are NULL. A NULL
          // newProgram inside a non-null object reads as false.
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
          // Arguments are passed by position, in the CardDB constructor's order, not in the order
          // the columns were looked up. For example, the status object comes right after debt, and
          // options come after refContract. Many neighbours share a type (String, boolean,
          // double), so swapping two of them still compiles and silently puts values in the wrong
          // fields.
          _item = new CardDB(_tmpAccount,_tmpBalance,_tmpOldBalance,_tmpBalanceExemption,_tmpCardTypeId,_tmpCashbackAvailable,_tmpCtsId,_tmpCurrency,_tmpCurrencyCode,_tmpDebt,_tmpDescriptionStatusDB,_tmpExpDate,_tmpGroup,_tmpHashPan,_tmpHashPanAcc,_tmpId,_tmpIsThirdPersonCard,_tmpIsThirdPersonContract,_tmpLimit,_tmpMenuColor,_tmpName,_tmpNameAdditional,_tmpNumber,_tmpIban,_tmpOrder,_tmpPayAvailable,_tmpProduct,_tmpReceiveAvailable,_tmpRefContract,_tmpShowOptionsDB,_tmpState,_tmpType,_tmpPartnerProduct,_tmpCardTypeMsb,_tmpBranch,_tmpIsViewAccounts,_tmpUpLimitDB,_tmpLogin,_tmpDateCardStart,_tmpMps,_tmpDesign,_tmpDesignId,_tmpDiiaPrograms,_tmpScreenInfo,_tmpDiiaAccountName,_tmpDiiaAdvCode,_tmpAccountCts,_tmpDiiaSubOrder,_tmpDiiaCardName,_tmpHidden);
          _result.add(_item);
        }
        return _result;
      } finally {
        // Closing in finally releases the statement even when a column lookup throws or a row
        // fails to convert. A result is then never returned, and the LiveData does not emit that
        // run.
        _stmt.close();
      }
    });
  }

  /**
   * The returned list is empty, so this DAO needs no converter instances supplied from outside.
   * CardDBConverters is created directly in the field above.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
