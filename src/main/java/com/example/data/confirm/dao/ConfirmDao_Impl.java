/*
 * Persists confirmation records in the baseConfirm table and reads one back by id, as Kotlin
 * suspend functions run through Room. Each record flattens into fifteen columns: eight top-level
 * ones, among them tickets, which ticketsListConverter turns into one text value, plus four
 * prefixed columns for the optional extra group and three for the optional videoCall group. The
 * insert adapter and the read path in getConfirm mirror each other, so a column added to one must
 * be added to the other under the same name and type. Both methods use the same RoomDatabase and
 * share the converter instance.
 */
package com.example.data.confirm.dao;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.example.data.confirm.model.entity.BaseConfirmDB;
import com.example.data.confirm.model.entity.BaseConfirmExtraDB;
import com.example.data.confirm.model.entity.BaseConfirmTicketDB;
import com.example.data.confirm.model.entity.BaseConfirmTicketsListConverter;
import com.example.data.confirm.model.entity.BaseConfirmVideoCallDB;

import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ConfirmDao_Impl implements ConfirmDao {
  private final RoomDatabase __db;

  // The converter is created once per DAO and used on both paths, listServerToString when writing
  // and stringToListServer when reading, so the two must stay inverse for tickets to survive a
  // round trip.
  private final BaseConfirmTicketsListConverter ticketsListConverter = new BaseConfirmTicketsListConverter();

  private final EntityInsertAdapter<BaseConfirmDB> insertAdapter;

  @SuppressWarnings("unchecked")
  public ConfirmDao_Impl(@NonNull final RoomDatabase db) {
    this.__db = db;
    // Bind indexes 1 to 15 follow the column list in createQuery exactly; moving a column in the
    // SQL without moving its index would store values in the wrong column.
    this.insertAdapter = new EntityInsertAdapter<BaseConfirmDB>() {
      @Override
      protected String createQuery() {
        // OR REPLACE means a record whose unique key matches an existing row overwrites that row
        // instead of failing, so insert also acts as an update.
        return "INSERT OR REPLACE INTO `baseConfirm` (`id`,`confirmRef`,`confirmWay`,`deepLink`,`screen`,`message`,`tickets`,`confirmText`,`extraconfirmEdsAgreement`,`extraconfirmEdsText`,`extraconfirmEdsUrl`,`extrasmsValue`,`videoCallbusinessProcessId`,`videoCallorderRef`,`videoCallchannel`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final BaseConfirmDB entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getId());
        }
        if (entity.getConfirmRef() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getConfirmRef());
        }
        if (entity.getConfirmWay() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getConfirmWay());
        }
        if (entity.getDeepLink() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getDeepLink());
        }
        if (entity.getScreen() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getScreen());
        }
        if (entity.getMessage() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getMessage());
        }
        // The converter's output, not the raw list, decides between NULL and text, so whatever it
        // returns for a given list is what gets stored.
        final String _tmp = ticketsListConverter.listServerToString(entity.getTickets());
        if (_tmp == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, _tmp);
        }
        if (entity.getConfirmText() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getConfirmText());
        }
        final BaseConfirmExtraDB _tmpExtra = entity.getExtra();
        if (_tmpExtra != null) {
          // The nullable Boolean is stored as an integer: true becomes 1, false becomes 0 and null
          // stays NULL, keeping all three states apart.
          final Integer _tmp_1 = _tmpExtra.getConfirmEdsAgreement() == null ? null : (_tmpExtra.getConfirmEdsAgreement() ? 1 : 0);
          if (_tmp_1 == null) {
            statement.bindNull(9);
          } else {
            statement.bindLong(9, _tmp_1);
          }
          if (_tmpExtra.getConfirmEdsText() == null) {
            statement.bindNull(10);
          } else {
            statement.bindText(10, _tmpExtra.getConfirmEdsText());
          }
          if (_tmpExtra.getConfirmEdsUrl() == null) {
            statement.bindNull(11);
          } else {
            statement.bindText(11, _tmpExtra.getConfirmEdsUrl());
          }
          if (_tmpExtra.getSmsValue() == null) {
            statement.bindNull(12);
          } else {
            statement.bindText(12, _tmpExtra.getSmsValue());
          }
        } else {
          // When extra itself is null, all four of its columns get NULL, which is exactly the
          // shape getConfirm reads back as a missing extra.
          statement.bindNull(9);
          statement.bindNull(10);
          statement.bindNull(11);
          statement.bindNull(12);
        }
        final BaseConfirmVideoCallDB _tmpVideoCall = entity.getVideoCall();
        if (_tmpVideoCall != null) {
          if (_tmpVideoCall.getBusinessProcessId() == null) {
            statement.bindNull(13);
          } else {
            statement.bindText(13, _tmpVideoCall.getBusinessProcessId());
          }
          if (_tmpVideoCall.getOrderRef() == null) {
            statement.bindNull(14);
          } else {
            statement.bindText(14, _tmpVideoCall.getOrderRef());
          }
          if (_tmpVideoCall.getChannel() == null) {
            statement.bindNull(15);
          } else {
            statement.bindText(15, _tmpVideoCall.getChannel());
          }
        } else {
          // The same holds for videoCall: a null group writes NULL to columns 13 to 15.
          statement.bindNull(13);
          statement.bindNull(14);
          statement.bindNull(15);
        }
      }
    };
  }

  @Override
  @Nullable
  public Object insert(@NonNull final BaseConfirmDB confirm,
      @NonNull final Continuation<? super Unit> $completion) {
    // Room runs the block on a writable connection inside a transaction; the Object return follows
    // the Kotlin suspend convention, giving either the finished value or a suspension marker, with
    // the result delivered through $completion.
    return DBUtil.performSuspending(__db, false, true, (__connection) -> {
      insertAdapter.insert(__connection, confirm);
      return Unit.INSTANCE;
    }, $completion);
  }

  @Override
  @Nullable
  public Object getConfirm(@NonNull final String id,
      @NonNull final Continuation<? super BaseConfirmDB> $completion) {
    final String _sql = "SELECT * FROM baseConfirm WHERE id = ?";
    // The true/false flags ask for a read-only connection with no transaction.
    return DBUtil.performSuspending(__db, true, false, (__connection) -> {
      final SQLiteStatement _stmt = __connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // With a null id, "id = NULL" matches no row and the method throws.
        if (id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, id);
        }
        // Each column is looked up by name after the query is prepared, so the positions SELECT *
        // uses do not matter; a renamed or dropped column throws here before any row is read.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfConfirmRef = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "confirmRef");
        final int _columnIndexOfConfirmWay = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "confirmWay");
        final int _columnIndexOfDeepLink = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deepLink");
        final int _columnIndexOfScreen = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "screen");
        final int _columnIndexOfMessage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "message");
        final int _columnIndexOfTickets = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tickets");
        final int _columnIndexOfConfirmText = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "confirmText");
        final int _columnIndexOfExtraconfirmEdsAgreement = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "extraconfirmEdsAgreement");
        final int _columnIndexOfExtraconfirmEdsText = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "extraconfirmEdsText");
        final int _columnIndexOfExtraconfirmEdsUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "extraconfirmEdsUrl");
        final int _columnIndexOfExtrasmsValue = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "extrasmsValue");
        final int _columnIndexOfVideoCallbusinessProcessId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "videoCallbusinessProcessId");
        final int _columnIndexOfVideoCallorderRef = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "videoCallorderRef");
        final int _columnIndexOfVideoCallchannel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "videoCallchannel");
        // Declared final without a value, so the compiler checks that each branch below either
        // assigns it or throws.
        final BaseConfirmDB _result;
        // Only the first matching row is read. If no row matches, it throws, as the result is non-null.
        if (_stmt.step()) {
          // Every column, id included, is read null-aware, so a NULL stored anywhere becomes a
          // null field rather than an error.
          final String _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_columnIndexOfId);
          }
          final String _tmpConfirmRef;
          if (_stmt.isNull(_columnIndexOfConfirmRef)) {
            _tmpConfirmRef = null;
          } else {
            _tmpConfirmRef = _stmt.getText(_columnIndexOfConfirmRef);
          }
          final String _tmpConfirmWay;
          if (_stmt.isNull(_columnIndexOfConfirmWay)) {
            _tmpConfirmWay = null;
          } else {
            _tmpConfirmWay = _stmt.getText(_columnIndexOfConfirmWay);
          }
          final String _tmpDeepLink;
          if (_stmt.isNull(_columnIndexOfDeepLink)) {
            _tmpDeepLink = null;
          } else {
            _tmpDeepLink = _stmt.getText(_columnIndexOfDeepLink);
          }
          final String _tmpScreen;
          if (_stmt.isNull(_columnIndexOfScreen)) {
            _tmpScreen = null;
          } else {
            _tmpScreen = _stmt.getText(_columnIndexOfScreen);
          }
          final String _tmpMessage;
          if (_stmt.isNull(_columnIndexOfMessage)) {
            _tmpMessage = null;
          } else {
            _tmpMessage = _stmt.getText(_columnIndexOfMessage);
          }
          final List<BaseConfirmTicketDB> _tmpTickets;
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfTickets)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfTickets);
          }
          // The raw text, possibly null, goes straight to the converter, so how a NULL tickets
          // column appears in the result depends on stringToListServer.
          _tmpTickets = ticketsListConverter.stringToListServer(_tmp);
          final String _tmpConfirmText;
          if (_stmt.isNull(_columnIndexOfConfirmText)) {
            _tmpConfirmText = null;
          } else {
            _tmpConfirmText = _stmt.getText(_columnIndexOfConfirmText);
          }
          final BaseConfirmExtraDB _tmpExtra;
          // The extra object is rebuilt only if at least one of its four columns is non-null. For
          // example, an extra whose four fields were all null is written as four NULLs and comes
          // back as a null extra, not an empty object.
          if (_stmt.isNull(_columnIndexOfExtraconfirmEdsAgreement) && _stmt.isNull(_columnIndexOfExtraconfirmEdsText) && _stmt.isNull(_columnIndexOfExtraconfirmEdsUrl) && _stmt.isNull(_columnIndexOfExtrasmsValue)) {
            _tmpExtra = null;
          } else {
            final Boolean _tmpConfirmEdsAgreement;
            final Integer _tmp_1;
            if (_stmt.isNull(_columnIndexOfExtraconfirmEdsAgreement)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = (int) (_stmt.getLong(_columnIndexOfExtraconfirmEdsAgreement));
            }
            // Any nonzero integer reads as true: 1 gives true, 0 gives false and a stored 2 would
            // also give true, while NULL stays null.
            _tmpConfirmEdsAgreement = _tmp_1 == null ? null : _tmp_1 != 0;
            final String _tmpConfirmEdsText;
            if (_stmt.isNull(_columnIndexOfExtraconfirmEdsText)) {
              _tmpConfirmEdsText = null;
            } else {
              _tmpConfirmEdsText = _stmt.getText(_columnIndexOfExtraconfirmEdsText);
            }
            final String _tmpConfirmEdsUrl;
            if (_stmt.isNull(_columnIndexOfExtraconfirmEdsUrl)) {
              _tmpConfirmEdsUrl = null;
            } else {
              _tmpConfirmEdsUrl = _stmt.getText(_columnIndexOfExtraconfirmEdsUrl);
            }
            final String _tmpSmsValue;
            if (_stmt.isNull(_columnIndexOfExtrasmsValue)) {
              _tmpSmsValue = null;
            } else {
              _tmpSmsValue = _stmt.getText(_columnIndexOfExtrasmsValue);
            }
            _tmpExtra = new BaseConfirmExtraDB(_tmpConfirmEdsAgreement,_tmpConfirmEdsText,_tmpConfirmEdsUrl,_tmpSmsValue);
          }
          final BaseConfirmVideoCallDB _tmpVideoCall;
          // The video call group follows the same rule: if businessProcessId, orderRef and channel
          // are all NULL, videoCall is null. One non-null value is enough to build the object,
          // with the other fields left null.
          if (_stmt.isNull(_columnIndexOfVideoCallbusinessProcessId) && _stmt.isNull(_columnIndexOfVideoCallorderRef) && _stmt.isNull(_columnIndexOfVideoCallchannel)) {
            _tmpVideoCall = null;
          } else {
            final String _tmpBusinessProcessId;
            if (_stmt.isNull(_columnIndexOfVideoCallbusinessProcessId)) {
              _tmpBusinessProcessId = null;
            } else {
              _tmpBusinessProcessId = _stmt.getText(_columnIndexOfVideoCallbusinessProcessId);
            }
            final String _tmpOrderRef;
            if (_stmt.isNull(_columnIndexOfVideoCallorderRef)) {
              _tmpOrderRef = null;
            } else {
              _tmpOrderRef = _stmt.getText(_columnIndexOfVideoCallorderRef);
            }
            final String _tmpChannel;
            if (_stmt.isNull(_columnIndexOfVideoCallchannel)) {
              _tmpChannel = null;
            } else {
              _tmpChannel = _stmt.getText(_columnIndexOfVideoCallchannel);
            }
            _tmpVideoCall = new BaseConfirmVideoCallDB(_tmpBusinessProcessId,_tmpOrderRef,_tmpChannel);
          }
          // The constructor takes extra before message and tickets, unlike the column order, so
          // the arguments here match BaseConfirmDB's parameter list by position, not the table
          // layout.
          _result = new BaseConfirmDB(_tmpId,_tmpConfirmRef,_tmpConfirmWay,_tmpDeepLink,_tmpScreen,_tmpExtra,_tmpMessage,_tmpTickets,_tmpConfirmText,_tmpVideoCall);
        } else {
          throw new IllegalStateException("The query result was empty, but expected a single row to return a NON-NULL object of type <com.example.data.confirm.model.entity.BaseConfirmDB>.");
        }
        return _result;
      } finally {
        // Closing in finally releases the prepared statement even when a column lookup or the
        // empty-result exception throws.
        _stmt.close();
      }
    }, $completion);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
