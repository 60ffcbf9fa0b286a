/*
 * Room DAO for enemy_losses that reads, deletes and replace-inserts rows by hashPan and lists rows
 * by login.
 */
package com.example.data.additonalCards.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.example.data.additonalCards.model.entity.EnemyLossesDB

@Dao
interface EnemyLossesDao {
    /**
     * It returns null when no row matches. A null hashPan matches nothing, because SQL equality
     * with NULL is never true.
     */
    @Query("SELECT * FROM enemy_losses WHERE hashPan = :hashPan LIMIT 1")
    suspend fun getEnemyLosses(hashPan: String?): EnemyLossesDB?

    @Query("SELECT * FROM enemy_losses WHERE login = :login")
    suspend fun getAllCards(login: String): List<EnemyLossesDB>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(enemyLosses: EnemyLossesDB)

    @Query("DELETE FROM enemy_losses WHERE hashPan = :hashPan")
    suspend fun clear(hashPan: String)
}
