/*
 * Room access to stored tools login rows; both reads return only the row with the highest user_id.
 */
package com.example.data.tools.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.example.data.tools.model.entity.ToolsLoginDB
import io.reactivex.Completable
import io.reactivex.Single

@Dao
interface ToolsLoginDao {

    /**
     * REPLACE overwrites a conflicting row instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertItem(contacts: ToolsLoginDB): Completable

    /**
     * LiveData re-emits whenever the table changes.
     */
    @Query("SELECT * FROM toolslogindb ORDER BY user_id DESC LIMIT 1")
    fun getToolsLogin(): LiveData<ToolsLoginDB>

    /**
     * Reads once; on an empty table Room signals an error, not null.
     */
    @Query("SELECT * FROM toolslogindb ORDER BY user_id DESC LIMIT 1")
    fun getSingleToolsLogin(): Single<ToolsLoginDB>

}
