/*
 * Room DAO for personal_fund_cards. It lists rows by login, replace-inserts and updates them, and
 * deletes either the given entities or rows matching pan and reference.
 */
package com.example.data.additonalCards.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.example.data.additonalCards.model.entity.PersonalFundCardDB

@Dao
interface PersonalFundCardDao {
    @Query("SELECT * FROM personal_fund_cards WHERE login = :login")
    suspend fun getAllFunds(login: String): List<PersonalFundCardDB>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(funds: List<PersonalFundCardDB>)

    @Update
    suspend fun updatePersonalFund(fund: PersonalFundCardDB)

    @Delete
    suspend fun deleteFunds(list: List<PersonalFundCardDB>)

    /**
     * A row is deleted only when both pan and reference match. A null in either matches no row,
     * because SQL equality with NULL is never true.
     */
    @Query("DELETE FROM personal_fund_cards WHERE pan = :pan AND reference = :reference")
    suspend fun deleteByPanAndReference(pan: String?, reference: String?)
}
