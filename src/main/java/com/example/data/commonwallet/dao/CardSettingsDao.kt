/*
 * Room access to card settings looked up by hashPan, with RxJava Completable writes and reads as a
 * one-shot Single or an observed LiveData.
 */
package com.example.data.commonwallet.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.example.data.commonwallet.model.entity.CardSettingsModelDB
import io.reactivex.Completable
import io.reactivex.Single

@Dao
interface CardSettingsDao {
    /**
     * REPLACE deletes any row with a conflicting key and then inserts this one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertItem(statement: CardSettingsModelDB): Completable

    /**
     * The Single fails with an error, rather than emitting, when no row matches hashPan.
     */
    @Query("select * from CardSettingsModelDB where hashPan = :hashPan")
    fun getCardSettings(hashPan: String): Single<CardSettingsModelDB>

    @Update
    fun updateItem(statement: CardSettingsModelDB): Completable

    @Delete
    fun deleteItem(statement: CardSettingsModelDB): Completable

    /**
     * The LiveData emits again whenever the table changes, and emits null when no row matches.
     */
    @Query("select * from CardSettingsModelDB where hashPan = :hashPan")
    fun getCardSettingsLiveData(hashPan: String): LiveData<CardSettingsModelDB>

}
