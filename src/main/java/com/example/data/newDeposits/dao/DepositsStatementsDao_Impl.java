package com.example.data.newDeposits.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.example.data.newDeposits.model.model.annulment.response.DepositStatementDb;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room DAO for the `depositStatements` table: stores a deposit's statement lines and reads them
 * back by deposit reference, both as suspending calls.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DepositsStatementsDao_Impl implements DepositsStatementsDao {
  private final RoomDatabase __db;

  private final EntityInsertAdapter<DepositStatementDb> __insertAdapterOfDepositStatementDb;

  public DepositsStatementsDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfDepositStatementDb = new EntityInsertAdapter<DepositStatementDb>() {
      @Override
      @NonNull
      protected String createQuery() {
        // A line already stored under the same id is replaced.
        return "INSERT OR REPLACE INTO `depositStatements` (`id`,`depositRef`,`title`,`date`,`currency`,`amount`,`amountResult`,`type`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DepositStatementDb entity) {
        statement.bindText(1, entity.getId());
        statement.bindText(2, entity.getDepositRef());
        statement.bindText(3, entity.getTitle());
        statement.bindText(4, entity.getDate());
        if (entity.getCurrency() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getCurrency());
        }
        statement.bindDouble(6, entity.getAmount());
        statement.bindDouble(7, entity.getAmountResult());
        statement.bindText(8, entity.getType());
      }
    };
  }

  @Override
  public Object insert(final List<DepositStatementDb> statements,
      final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __insertAdapterOfDepositStatementDb.insert(_connection, statements);
      return Unit.INSTANCE;
    }, $completion);
  }

  @Override
  public Object getCardStatement(final String depositRef,
      final Continuation<? super List<DepositStatementDb>> $completion) {
    final String _sql = "SELECT * FROM depositStatements WHERE depositRef = ?";
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.bindText(1, depositRef);
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfDepositRef = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "depositRef");
        final int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
        final int _columnIndexOfDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "date");
        final int _columnIndexOfCurrency = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "currency");
        final int _columnIndexOfAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "amount");
        final int _columnIndexOfAmountResult = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "amountResult");
        final int _columnIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
        final List<DepositStatementDb> _result = new ArrayList<DepositStatementDb>();
        while (_stmt.step()) {
          final String _tmpCurrency;
          if (_stmt.isNull(_columnIndexOfCurrency)) {
            _tmpCurrency = null;
          } else {
            _tmpCurrency = _stmt.getText(_columnIndexOfCurrency);
          }
          _result.add(new DepositStatementDb(
              _stmt.getText(_columnIndexOfId),
              _stmt.getText(_columnIndexOfDepositRef),
              _stmt.getText(_columnIndexOfTitle),
              _stmt.getText(_columnIndexOfDate),
              _tmpCurrency,
              _stmt.getDouble(_columnIndexOfAmount),
              _stmt.getDouble(_columnIndexOfAmountResult),
              _stmt.getText(_columnIndexOfType)));
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
