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

/**
 * Maps rows of the cards table onto CardDB. Prefixed columns are split into the grouped objects:
 * status, options, limit, design, diia programs and screen info. Each group except the design is
 * set to null when all of its columns are NULL.
 */
public final class CardsDao_Impl implements CardsDao {
    private final RoomDatabase __db;

    /**
     * One converter instance serves every call. It is used only to turn the stored status_buttons
     * text into a list of buttons.
     */
    private final CardDBConverters __cardDBConverters = new CardDBConverters();

    /**
     * Suspends until the lookup completes. Returns the first card with the given partnerProduct,
     * or null when none matches or the argument is null.
     */
    @Override
    public Object getCardByPartnerProduct(final String partnerProduct,
            final Continuation<? super CardDB> $completion) {
        // Because the argument is compared with "=", binding null produces a condition SQLite
        // never treats as true. A null partnerProduct therefore matches no row, and the method
        // returns null rather than the cards whose partnerProduct is NULL.
        final String _sql = "SELECT * FROM cards WHERE partnerProduct = ?";
        // The two flags request a read-only connection with no surrounding transaction. The lambda
        // runs on that connection, and its return value becomes the result of the suspending call
        // through $completion.
        return DBUtil.performSuspending(__db, true, false, (_connection) -> {
            // A fresh statement is prepared on each call and is used only inside this lambda.
            final SQLiteStatement _stmt = _connection.prepare(_sql);
            try {
                // SQLite parameter indexes start at 1, so the single placeholder is bound at index
                // 1.
                int _argIndex = 1;
                if (partnerProduct == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindText(_argIndex, partnerProduct);
                }
                // Every column index is resolved before the first step, so a renamed or missing
                // column throws here even when no card matches. The names must match the entity's
                // column names exactly, including the prefixes of the embedded groups (status_,
                // options_, limit_, design_ and the two below).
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
                // "group", "limit" and "order" are SQL keywords used as column names. They cause
                // no trouble here because the query uses SELECT *, but any query that names these
                // columns must quote them.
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
                // The status columns start here. Their indexes are resolved even though they are
                // only read when at least one of them is non-NULL.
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
                // This is the design_id column of the embedded design, separate from the card's
                // own id column above. The _1 suffix keeps the two indexes apart, and the same
                // applies to mps, type, header and body.
                final int _columnIndexOfId_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "design_id");
                final int _columnIndexOfMini = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "design_mini");
                final int _columnIndexOfSkin = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "design_skin");
                final int _columnIndexOfNfc = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "design_nfc");
                final int _columnIndexOfTone = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "design_tone");
                final int _columnIndexOfMps_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "design_mps");
                final int _columnIndexOfMiniBlocked = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "design_miniBlocked");
                final int _columnIndexOfPreview = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "design_preview");
                // These two group prefixes carry no separator, so the names read as
                // "diia_programs" or "screen_info" followed directly by the field name. A lookup
                // string spelled with an extra underscore would not be found and would throw.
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
                // Only the first result row is read. Without an ORDER BY, SQLite does not define
                // which card comes first when several share a partnerProduct. Every row after the
                // first is ignored.
                if (_stmt.step()) {
                    final String _tmpAccount;
                    if (_stmt.isNull(_columnIndexOfAccount)) {
                        _tmpAccount = null;
                    } else {
                        _tmpAccount = _stmt.getText(_columnIndexOfAccount);
                    }
                    // Primitive columns are read without a NULL check. SQLite returns 0.0 when a
                    // NULL is read as a double, so a NULL balance becomes 0.0 instead of failing
                    // or staying absent.
                    final double _tmpBalance;
                    _tmpBalance = _stmt.getDouble(_columnIndexOfBalance);
                    final double _tmpOldBalance;
                    _tmpOldBalance = _stmt.getDouble(_columnIndexOfOldBalance);
                    final double _tmpBalanceExemption;
                    _tmpBalanceExemption = _stmt.getDouble(_columnIndexOfBalanceExemption);
                    final int _tmpCardTypeId;
                    // The stored 64-bit value is narrowed to int, keeping only the low 32 bits.
                    // For example, 4294967297 becomes 1 and 2147483648 becomes -2147483648. A NULL
                    // reads as 0.
                    _tmpCardTypeId = (int) (_stmt.getLong(_columnIndexOfCardTypeId));
                    final boolean _tmpCashbackAvailable;
                    final int _tmp;
                    _tmp = (int) (_stmt.getLong(_columnIndexOfCashbackAvailable));
                    // Booleans are stored as integers, and any non-zero value counts as true, so 2
                    // and -1 both read as true. A NULL reads as 0 and so as false; there is no way
                    // to tell a stored false from a missing value here.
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
                    // Nullable Integer columns keep NULL as null, unlike the int columns above,
                    // which turn NULL into 0. The same narrowing to 32 bits applies to non-NULL
                    // values.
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
                    // The card id is text and may be NULL; nothing here rejects a row without one.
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
                    // A NULL order reads as 0, which matches a stored 0.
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
                    // The status object is null only when all nine status_ columns are NULL. If
                    // even one holds a value, an object is built and any NULL flag column among
                    // the rest reads as false. For example, a row with only status_label set still
                    // gets a non-null status with flCvv and flErrDescription both false.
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
                        // The button list is kept as text in one column and turned into a list by
                        // the converter. When the column is NULL, null is handed straight to the
                        // converter, and the list it returns goes into the status unchanged.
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
                        // Inside a status group that is only partly filled, a NULL flCvv reads as
                        // false, not null. The same holds for flErrDescription below.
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
                    // The same rule covers the eighteen options_ columns. All NULL gives a null
                    // ShowOptionsDB. A single non-NULL column, say options_deposit = 1, yields an
                    // object whose other seventeen flags are false, because each NULL reads as 0.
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
                    final UpLimitDB _tmpLimit_1;
                    // A null UpLimitDB needs both limit_ columns to be NULL. If only
                    // limit_newLimit has text, the object is still built and up reads as false.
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
                    // Unlike the other grouped fields, the design is built unconditionally. A row
                    // whose design_ columns are all NULL still gets a non-null CardDesignDB with
                    // every field null, so callers never see a null design from this query.
                    final CardDesignDB _tmpDesign;
                    _tmpDesign = new CardDesignDB(_tmpId_1,_tmpMini,_tmpSkin,_tmpNfc,_tmpTone,_tmpMps_1,_tmpMiniBlocked,_tmpPreview);
                    final CardDiiaProgramsDB _tmpDiiaPrograms;
                    // The diia programs group is null only when all four of its columns are NULL.
                    // Otherwise a NULL newProgram reads as false while the text fields stay null.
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
                    // The screen info group is null only when all five of its text columns are
                    // NULL. Any one non-NULL column yields an object with the remaining fields
                    // null.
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
                    // Arguments go by position into CardDB's constructor, not in column order.
                    // Status comes after debt, options after refContract, and limit after
                    // isViewAccounts. The design comes before designId, and the diia programs and
                    // screen info follow it. Adding or moving a field in CardDB means reordering
                    // this call to match, since values of the same type would be swapped silently.
                    _result = new CardDB(_tmpAccount,_tmpBalance,_tmpOldBalance,_tmpBalanceExemption,_tmpCardTypeId,_tmpCashbackAvailable,_tmpCtsId,_tmpCurrency,_tmpCurrencyCode,_tmpDebt,_tmpStatus,_tmpExpDate,_tmpGroup,_tmpHashPan,_tmpHashPanAcc,_tmpId,_tmpIsThirdPersonCard,_tmpIsThirdPersonContract,_tmpLimit,_tmpMenuColor,_tmpName,_tmpNameAdditional,_tmpNumber,_tmpIban,_tmpOrder,_tmpPayAvailable,_tmpProduct,_tmpReceiveAvailable,_tmpRefContract,_tmpShowOptions,_tmpState,_tmpType,_tmpPartnerProduct,_tmpCardTypeMsb,_tmpBranch,_tmpIsViewAccounts,_tmpLimit_1,_tmpLogin,_tmpDateCardStart,_tmpMps,_tmpDesign,_tmpDesignId,_tmpDiiaPrograms,_tmpScreenInfo,_tmpDiiaAccountName,_tmpDiiaAdvCode,_tmpAccountCts,_tmpDiiaSubOrder,_tmpDiiaCardName,_tmpHidden);
                } else {
                    // No matching row gives null, the same result a null partnerProduct produces,
                    // so the caller cannot tell the two cases apart.
                    _result = null;
                }
                return _result;
            } finally {
                _stmt.close();
            }
        }, $completion);
    }
}
