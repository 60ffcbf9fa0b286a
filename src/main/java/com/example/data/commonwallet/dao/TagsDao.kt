/*
 * Room access to stored tags: inserts replace conflicting rows, reads fetch a capped list, and
 * deletes go by statement id.
 */
package com.example.data.commonwallet.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.example.data.commonwallet.model.entity.TagDb
import io.reactivex.Completable
import io.reactivex.Single

@Dao
interface TagsDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertItem(tagDb: TagDb): Completable

    /**
     * Returns at most 20 rows, or an empty list when the table is empty.
     */
    @Query("select * from TagDb LIMIT 20")
    fun getTopTags(): Single<List<TagDb>>

    @Query("DELETE FROM TagDb WHERE statementId=:statementId")
    fun deleteItem(statementId: String): Completable
}
