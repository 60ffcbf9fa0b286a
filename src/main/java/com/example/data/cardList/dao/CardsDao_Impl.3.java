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
import java.util.List;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CardsDao_Impl implements CardsDao {
  // This converter turns the status_buttons text column into the list of buttons. This class keeps
  // one instance and reuses it for every row it reads.
  private final CardDBConverters __cardDBConverters = new CardDBConverters();

  private final RoomDatabase __db;

  @Override
  public Object getCard(final String hashPan, final Continuation<? super CardDB> continuation) {
    // The "or" lets one key find a card by either hash column.
    final String _sql = "SELECT * FROM cards WHERE hashPan = ? or hashPanAcc = ?";
    // The block runs on a read-only connection and outside a transaction, and it suspends instead
    // of blocking the caller. The statement is prepared on the connection that this call provides.
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // The same hashPan value is bound to both placeholders so that one key is compared against
        // both columns. A null hashPan binds SQL NULL, and "= NULL" never matches, so a null
        // argument always yields a null result.
        if (hashPan == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, hashPan);
        }
        _argIndex = 2;
        if (hashPan == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, hashPan);
        }
        // Column positions are resolved by name once, before the row is stepped. A column missing
        // from the SELECT * result throws here, before any value is read, instead of shifting the
        // later reads. Names such as "group", "limit" and "order" are SQL keywords, but they are
        // only matched against result column names here and are never placed into SQL text.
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
        // "design_id" is a different column from "designId" above. The _1 suffix keeps the two
        // indexes apart, and mixing them up would read the card's own designId into the embedded
        // design.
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
        final CardDB _result;
        // Only the first row is read. The query has no ORDER BY and a hash may match one card's
        // hashPan and another card's hashPanAcc, so when several rows match, which one is returned
        // is up to SQLite. When no row matches, the result is null.
        if (_stmt.step()) {
          final String _tmpAccount;
          if (_stmt.isNull(_columnIndexOfAccount)) {
            _tmpAccount = null;
          } else {
            _tmpAccount = _stmt.getText(_columnIndexOfAccount);
          }
          final double _tmpBalance;
          // For non-nullable numeric columns there is no isNull check, so a NULL stored there
          // reads as 0.0 (or 0 for the integer columns below) rather than failing.
          _tmpBalance = _stmt.getDouble(_columnIndexOfBalance);
          final double _tmpOldBalance;
          _tmpOldBalance = _stmt.getDouble(_columnIndexOfOldBalance);
          final double _tmpBalanceExemption;
          _tmpBalanceExemption = _stmt.getDouble(_columnIndexOfBalanceExemption);
          final int _tmpCardTypeId;
          // The 64-bit column value is narrowed to int, so values outside the int range wrap
          // around. For example, 4294967297 becomes 1.
          _tmpCardTypeId = (int) (_stmt.getLong(_columnIndexOfCardTypeId));
          final boolean _tmpCashbackAvailable;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfCashbackAvailable));
          // Booleans are stored as integers, and any non-zero value counts as true, so 2 or -1
          // read as true. The value is narrowed to int before the test, so a stored 4294967296
          // narrows to 0 and reads as false.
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
          // group uses a boxed Integer guarded by isNull, so NULL stays null here instead of
          // becoming 0 as it does for cardTypeId and order.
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
          // Like group, diiaSubOrder keeps NULL as null.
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
          // When at least one status_ column is non-NULL, the object is built. Its primitive
          // fields then read NULL columns as 0, so a row with only status_body set yields flCvv
          // and flErrDescription both false.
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
            // The converter is called even when the column is NULL, in which case it receives
            // null. Whatever it returns for null becomes the buttons list.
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
            // Constructor arguments follow the column order read above. Keep both in step when a
            // status_ column is added.
            _tmpDescriptionStatus = new DescriptionStatusDB(_tmpButtons,_tmpBody,_tmpErrorCode,_tmpFlCvv,_tmpFlErrDescription,_tmpHeader,_tmpHeaderDescription,_tmpPriority,_tmpLabel);
          }
          final ShowOptionsDB _tmpOptions;
          // All eighteen options_ columns must be NULL for the options object to be null. Once any
          // of them is set, every other flag that is NULL reads as false, not as unknown.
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
          // UpLimitDB is null only when both columns are NULL. If only limit_newLimit is set, up
          // reads as false. If only limit_up is set, newLimit stays null.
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
            // up is always a plain boolean here, so a NULL limit_up cannot be told apart from a
            // stored 0.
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
          // Unlike the status, options, limit, programs and screen-info groups, the design object
          // is built even when every design_ column is NULL, so the CardDB always receives a
          // non-null CardDesignDB whose fields may all be null.
          final CardDesignDB _tmpDesign = new CardDesignDB(_tmpId_1,_tmpMini,_tmpSkin,_tmpNfc,_tmpTone,_tmpMps_1,_tmpMiniBlocked,_tmpPreview);
          final CardDiiaProgramsDB _tmpDiiaPrograms;
          // When only a text column is set, newProgram reads as false.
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
          // The arguments are positional and must follow the CardDB constructor order exactly.
          // Note that descriptionStatus comes between debt and expDate, and options between
          // refContract and state. Many neighbouring arguments are Strings, so swapping two of
          // them would still compile but would store values in the wrong fields.
          _result = new CardDB(_tmpAccount,_tmpBalance,_tmpOldBalance,_tmpBalanceExemption,_tmpCardTypeId,_tmpCashbackAvailable,_tmpCtsId,_tmpCurrency,_tmpCurrencyCode,_tmpDebt,_tmpDescriptionStatus,_tmpExpDate,_tmpGroup,_tmpHashPan,_tmpHashPanAcc,_tmpId,_tmpIsThirdPersonCard,_tmpIsThirdPersonContract,_tmpLimit,_tmpMenuColor,_tmpName,_tmpNameAdditional,_tmpNumber,_tmpIban,_tmpOrder,_tmpPayAvailable,_tmpProduct,_tmpReceiveAvailable,_tmpRefContract,_tmpOptions,_tmpState,_tmpType,_tmpPartnerProduct,_tmpCardTypeMsb,_tmpBranch,_tmpIsViewAccounts,_tmpUpLimit,_tmpLogin,_tmpDateCardStart,_tmpMps,_tmpDesign,_tmpDesignId,_tmpDiiaPrograms,_tmpScreenInfo,_tmpDiiaAccountName,_tmpDiiaAdvCode,_tmpAccountCts,_tmpDiiaSubOrder,_tmpDiiaCardName,_tmpHidden);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        // Closing in finally releases the prepared statement even when a column lookup throws or
        // building an object fails.
        _stmt.close();
      }
    }, continuation);
  }
}
