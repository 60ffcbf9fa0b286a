/*
 * Room DAO over icon_cache that reads one row by URL, inserts rows that replace any existing row
 * with the same URL, and deletes stale rows.
 */
package com.example.data.icons.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.example.data.icons.entity.IconCacheEntity

@Dao
interface IconCacheDao {

    @Query("SELECT * FROM icon_cache WHERE url = :url")
    suspend fun getIcon(url: String): IconCacheEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertIcon(icon: IconCacheEntity)

    /**
     * The strict less-than keeps rows whose timestamp equals expiryTime.
     */
    @Query("DELETE FROM icon_cache WHERE timestamp < :expiryTime")
    suspend fun clearExpiredIcons(expiryTime: Long)
}
