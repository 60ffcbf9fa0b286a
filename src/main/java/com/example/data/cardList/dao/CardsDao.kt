/*
 * Room access to the cardsDB table, mostly filtered by login; rows can be read once by suspend or
 * blocking calls, or watched through LiveData that re-emits when the table changes.
 */
package com.example.data.cardList.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.example.data.cardList.model.entity.CardDB

@Dao
interface CardsDao {

    @Query(
        "SELECT * FROM cardsDB " +
                "WHERE login = :login"
    )
    suspend fun getAllCards(login: String): List<CardDB>?

    @Query(
        "SELECT * FROM cardsDB " +
                "WHERE login = :login"
    )
    /**
     * This one does not suspend, so the query runs on whichever thread calls it.
     */
    fun getAllCardsListLd(login: String): List<CardDB>

    /**
     * AND binds tighter than OR, so the MIR exclusion applies only to the 'MAIN' match; there is
     * no login filter, and if several rows match, the first is returned.
     */
    @Query(
        "SELECT * FROM cardsDB " +
                "WHERE name = :partnerProduct " +
                "OR name = 'VISA' " +
                "OR name = 'MAIN' " +
        "AND paySystem <> 'MIR' "
    )
    suspend fun getCardByPartnerProduct(partnerProduct: String): CardDB?

    @Query(
        "SELECT * FROM cardsDB WHERE hashPan =:hashPan"
    )
    suspend fun getCard(hashPan: String): CardDB?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(card: List<CardDB>)

    @Update
    suspend fun update(card: CardDB)

    @Update
    suspend fun update(cards: List<CardDB>)

    @Delete
    suspend fun deleteAll(cards: List<CardDB>)

    @Query(
        "SELECT * FROM cardsDB " +
                "WHERE login = :login"
    )
    fun observeCards(login: String): LiveData<List<CardDB>>
}
