/*
 * Room DAO for cached card statement rows in card_statement_table, with RxJava Completable or
 * Single results. Rows are scoped by login and cardId, and a globalCardNumber of 0 turns off the
 * globalCardId filter. A bulk refresh deletes rows older than a cutoff, then does a replacing
 * insert.
 */
package com.example.data.card_statement.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.example.data.card_statement.model.entity.TransactionDB
import io.reactivex.Completable
import io.reactivex.Single

@Dao
interface CardTransactionDao {
    /**
     * Rows whose key already exists are overwritten instead of failing the batch.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(statements: List<TransactionDB>): Completable

    /**
     * Removes rows dated strictly before dateTimeLong. For example, a globalCardNumber of 0 makes
     * the CASE yield 1, so every globalCardId matches, while 42 keeps only rows with globalCardId
     * 42.
     */
    @Query("DELETE FROM card_statement_table WHERE login = :login AND cardId = :cardNumber AND date < :dateTimeLong AND CASE WHEN :globalCardNumber==0 THEN 1 ELSE globalCardId=:globalCardNumber END")
    fun deleteCachedItemsSince(
        login: String?,
        cardNumber: Long,
        dateTimeLong: Long,
        globalCardNumber: Long
    ): Completable

    /**
     * No conflict strategy is set, so Room's default abort makes a duplicate key fail the
     * Completable.
     */
    @Insert
    fun insertItem(statement: TransactionDB): Completable

    @Update
    fun updateItem(statement: TransactionDB): Completable

    /**
     * The Single errors instead of emitting when no row has this id.
     */
    @Query("SELECT * FROM card_statement_table WHERE id = :id")
    fun getCardStatement(id: String?): Single<TransactionDB>

    @Delete
    fun deleteItem(statement: TransactionDB): Completable

    @Query("SELECT * FROM card_statement_table WHERE login = :login AND cardId = :cardNumber AND CASE WHEN :globalCardNumber==0 THEN 1 ELSE globalCardId=:globalCardNumber END")
    fun getCardStatement(
        login: String?,
        cardNumber: Long,
        globalCardNumber: Long
    ): Single<List<TransactionDB>>

    @Query("SELECT * FROM card_statement_table WHERE login = :login AND cardId = :hashPan AND CASE WHEN :globalCardNumber==0 THEN 1 ELSE globalCardId=:globalCardNumber END")
    fun getCardStatementObservable(
        login: String?,
        hashPan: String,
        globalCardNumber: Long
    ): Single<List<TransactionDB>>

    @Transaction
    @Deprecated("Использовать только в крайнем случае, лучше по отдельности")
    fun insertAndDeleteInTransaction(
        statements: List<TransactionDB>,
        login: String?,
        cardNumber: Long,
        dateTimeLong: Long,
        globalCardNumber: Long
    ): Completable {
        // The delete runs before the insert so that new rows dated before the cutoff are not
        // removed; andThen skips the insert if the delete fails.
        return deleteCachedItemsSince(login, cardNumber, dateTimeLong, globalCardNumber)
            .andThen(insert(statements))
    }
}
