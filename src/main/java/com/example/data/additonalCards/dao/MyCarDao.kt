/*
 * Room DAO for the myCar table. It reads by login, by login plus id, or by vinCode, and it bulk
 * replace-inserts, updates and deletes rows.
 */
package com.example.data.additonalCards.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.example.data.additonalCards.model.entity.MyCarDB

@Dao
interface MyCarDao {

    @Query("SELECT * FROM myCar WHERE login = :login")
    suspend fun getAllCards(login: String): List<MyCarDB>

    /**
     * getItem is overloaded. The vinCode version below is not filtered by login, so it can return
     * a row stored under any login.
     */
    @Query("SELECT * FROM myCar WHERE login = :login AND id = :id")
    suspend fun getItem(login: String, id: Int): MyCarDB?

    @Query("SELECT * FROM myCar WHERE vinCode = :vinCode")
    suspend fun getItem(vinCode: String): MyCarDB?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(card: List<MyCarDB>)

    @Update
    suspend fun updateCar(carModel: MyCarDB)

    @Delete
    suspend fun deleteAll(cars: List<MyCarDB>)

    @Query("DELETE FROM myCar WHERE id = :id")
    suspend fun deleteCarById(id: Int)
}
