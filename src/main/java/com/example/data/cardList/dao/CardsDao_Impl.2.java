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
import kotlin.coroutines.Continuation;

/**
 * Maps rows of the cards table back into CardDB objects. Flat columns with a shared prefix are
 * regrouped into the embedded status, options, limit, design, program and screen objects.
 */
public final class CardsDao_Impl implements CardsDao {
    /**
     * Every query runs against this database. The field is final, so it keeps the same database
     * for all calls.
     */
    private final RoomDatabase __db;

    /**
     * One converter instance serves every row, and it is only used for the status buttons column.
     */
    private final CardDBConverters __cardDBConverters = new CardDBConverters();

    /*
     * Reads the card rows of a login, with their nested status, option, limit, design,
     * program and screen details, and turns each row into a CardDB object.
     */
    @Override
    public Object getAllCards(final String login, final Continuation<? super List<CardDB>> $completion) {
        // order is an SQL keyword, so the column needs backticks in the query. Rows with equal
        // order come back in no fixed sequence. Only login is filtered, so every card of that
        // login is returned, including ones whose hidden flag is set.
        final String _sql = "SELECT * FROM cards WHERE login = ?  ORDER BY `order` ASC";
        // The block runs read-only and outside a transaction. The list it returns is what the
        // suspending call completes with.
        return DBUtil.performSuspending(__db, true, false, _connection -> {
            final SQLiteStatement _stmt = _connection.prepare(_sql);
            try {
                // SQLite parameter positions start at 1, and the query has a single placeholder.
                int _argIndex = 1;
                // Binding NULL makes the condition login = NULL, which SQL never treats as true. A
                // null login therefore returns an empty list, not the rows whose login is NULL.
                if (login == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindText(_argIndex, login);
                }
                // Indices are looked up by name once, before the first row, so column positions in
                // SELECT * never matter. Any column missing from the result makes this throw
                // before a row is read, so a renamed entity field must be matched here.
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
                // design_id belongs to the embedded design and is a separate column from the
                // top-level designId read above. Both values end up in CardDB.
                final int _columnIndexOfDesignTableId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "design_id");
                final int _columnIndexOfDesignMini = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "design_mini");
                final int _columnIndexOfDesignSkin = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "design_skin");
                final int _columnIndexOfDesignNfc = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "design_nfc");
                final int _columnIndexOfDesignTone = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "design_tone");
                final int _columnIndexOfDesignMps = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "design_mps");
                final int _columnIndexOfDesignMiniBlocked = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "design_miniBlocked");
                final int _columnIndexOfDesignPreview = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "design_preview");
                // These embedded names join prefix and field with no separator, as in
                // diia_programsnewProgram and screen_infoheader. The strings must match the table
                // exactly or the lookup throws.
                final int _columnIndexOfDiiaProgramsNewProgram = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "diia_programsnewProgram");
                final int _columnIndexOfDiiaProgramsType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "diia_programstype");
                final int _columnIndexOfDiiaProgramsTextHeader = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "diia_programstextHeader");
                final int _columnIndexOfDiiaProgramsTextBody = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "diia_programstextBody");
                final int _columnIndexOfScreenInfoHeader = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "screen_infoheader");
                final int _columnIndexOfScreenInfoDeeplink = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "screen_infodeeplink");
                final int _columnIndexOfScreenInfoIcon = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "screen_infoicon");
                final int _columnIndexOfScreenInfoType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "screen_infotype");
                final int _columnIndexOfScreenInfoBody = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "screen_infobody");
                // With no matching rows the loop never runs, and an empty list is returned, never
                // null.
                final List<CardDB> _result = new ArrayList<CardDB>();
                // step() moves to the next row and returns false once the rows run out, which ends
                // the loop.
                while (_stmt.step()) {
                    final CardDB _item;
                    final String _tmpAccount;
                    // The isNull check keeps a NULL column as null. Every nullable text field
                    // below follows this pattern.
                    if (_stmt.isNull(_columnIndexOfAccount)) {
                        _tmpAccount = null;
                    } else {
                        _tmpAccount = _stmt.getText(_columnIndexOfAccount);
                    }
                    final double _tmpBalance;
                    // A primitive double cannot hold null, so a NULL balance reads as 0.0. A
                    // missing value and a real zero look the same to callers.
                    _tmpBalance = _stmt.getDouble(_columnIndexOfBalance);
                    final double _tmpOldBalance;
                    _tmpOldBalance = _stmt.getDouble(_columnIndexOfOldBalance);
                    final double _tmpBalanceExemption;
                    _tmpBalanceExemption = _stmt.getDouble(_columnIndexOfBalanceExemption);
                    final int _tmpCardTypeId;
                    // The cast keeps only the low 32 bits of the stored long, so 4294967297
                    // becomes 1. The same holds for every int read below.
                    _tmpCardTypeId = (int) (_stmt.getLong(_columnIndexOfCardTypeId));
                    final boolean _tmpCashbackAvailable;
                    final int _tmp;
                    _tmp = (int) (_stmt.getLong(_columnIndexOfCashbackAvailable));
                    // Any non-zero stored value is true, for example 1, 2 or -1. The test runs on
                    // the value after the int cast, so a stored 4294967296 narrows to 0 and reads
                    // as false. A NULL column reads as 0, which is also false.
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
                    // This is Integer rather than int, so a NULL group stays null instead of
                    // turning into 0. diiaSubOrder and status_priority follow the same rule.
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
                    // The order value is read back into the object as well as used for sorting.
                    // Like the other int columns, wider values lose their high bits.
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
                    // The status object is null only when all nine status columns are NULL. If any
                    // one is set, an object is built and the two flag columns read NULL as 0. For
                    // example, a row with only status_body set gives flCvv and flErrDescription as
                    // false.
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
                        // The button list is stored as one text column and turned into a list by
                        // the converter. The text is passed on even when NULL, so the converter
                        // decides what a missing list becomes.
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
                        // Inside a built status, a NULL flag column reads as false because the
                        // check sees 0.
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
                            // A NULL priority stays null even inside a built status, unlike the
                            // two flags above, which fall to false.
                            _tmpStatusPriority = (int) (_stmt.getLong(_columnIndexOfStatusPriority));
                        }
                        final String _tmpStatusLabel;
                        if (_stmt.isNull(_columnIndexOfStatusLabel)) {
                            _tmpStatusLabel = null;
                        } else {
                            _tmpStatusLabel = _stmt.getText(_columnIndexOfStatusLabel);
                        }
                        _tmpStatus = new DescriptionStatusDB(_tmpStatusButtons,_tmpStatusBody,_tmpStatusErrorCode,_tmpStatusFlCvv,_tmpStatusFlErrDescription,_tmpStatusHeader,_tmpStatusHeaderDescription,_tmpStatusPriority,_tmpStatusLabel);
                    }
                    final ShowOptionsDB _tmpShowOptions;
                    // The eighteen option columns follow the same all-NULL rule. One non-NULL
                    // option column yields a full ShowOptionsDB, and every other option column
                    // that is NULL reads as false.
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
                        _tmpShowOptions = new ShowOptionsDB(_tmpAirports,_tmpFundOut,_tmpFundIn,_tmpBiPlan,_tmpCanTokenized,_tmpDeposit,_tmpExchange,_tmpFreshCredit,_tmpIsNewStatement,_tmpLoansPay,_tmpMobiPay,_tmpOsago,_tmpP2pIn,_tmpP2pOut,_tmpP2pInByPhone,_tmpShowCardSettings,_tmpInstantPaymentsOut,_tmpMobipayForeign);
                    }
                    final UpLimitDB _tmpUpData;
                    // Only both columns being NULL gives a null UpLimitDB. With limit_up NULL and
                    // limit_newLimit set, the object is still built and up reads as false.
                    if (_stmt.isNull(_columnIndexOfLimitUp) && _stmt.isNull(_columnIndexOfLimitNewLimit)) {
                        _tmpUpData = null;
                    } else {
                        final boolean _tmpUp;
                        final int _tmp_28;
                        // A NULL up column reads as false in the same way as the other flags.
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
                    // Unlike the status, options, limit, program and screen groups, the design
                    // object is always built. Every CardDB therefore carries a CardDesignDB, even
                    // when all eight design columns are NULL, and callers get an object whose
                    // fields are all null rather than a null design.
                    final CardDesignDB _tmpDesigns;
                    _tmpDesigns = new CardDesignDB(_tmpDesignTableId,_tmpDesignMini,_tmpDesignSkin,_tmpDesignNfc,_tmpDesignTone,_tmpDesignMps,_tmpDesignMiniBlocked,_tmpDesignPreview);
                    final CardDiiaProgramsDB _tmpDiiaPrograms;
                    // The four program columns decide together whether the object is built. A NULL
                    // newProgram flag next to a set type reads as false.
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
                    // The screen info is null only when all five columns are NULL. All its fields
                    // are text, so any NULL column stays null inside the built object.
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
                    // Arguments are positional and must follow the CardDB constructor, which is
                    // not in column order. Status sits after debt, showOptions after refContract,
                    // and upData after isViewAccounts. Many neighbouring arguments share a type,
                    // so a swap still compiles and silently puts values in the wrong fields.
                    _item = new CardDB(_tmpAccount,_tmpBalance,_tmpOldBalance,_tmpBalanceExemption,_tmpCardTypeId,_tmpCashbackAvailable,_tmpCtsId,_tmpCurrency,_tmpCurrencyCode,_tmpDebt,_tmpStatus,_tmpExpDate,_tmpGroup,_tmpHashPan,_tmpHashPanAcc,_tmpId,_tmpIsThirdPersonCard,_tmpIsThirdPersonContract,_tmpLimit,_tmpMenuColor,_tmpName,_tmpNameAdditional,_tmpNumber,_tmpIban,_tmpOrder,_tmpPayAvailable,_tmpProduct,_tmpReceiveAvailable,_tmpRefContract,_tmpShowOptions,_tmpState,_tmpType,_tmpPartnerProduct,_tmpCardTypeMsb,_tmpBranch,_tmpIsViewAccounts,_tmpUpData,_tmpLogin,_tmpDateCardStart,_tmpMps,_tmpDesigns,_tmpDesignId,_tmpDiiaPrograms,_tmpScreenInfo,_tmpDiiaAccountName,_tmpDiiaAdvCode,_tmpAccountCts,_tmpDiiaSubOrder,_tmpDiiaCardName,_tmpHidden);
                    _result.add(_item);
                }
                return _result;
            } finally {
                // Closing in finally releases the statement even when a lookup, the converter or a
                // constructor throws. The exception still reaches the caller, and no partial list
                // is returned.
                _stmt.close();
            }
        }, $completion);
    }

}
