/*
 * Room access to the phonebook contacts table through RxJava: batch insert, read all rows, and
 * clear the table.
 */
package com.example.data.tools.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.example.data.tools.model.entity.ToolsContactDB
import io.reactivex.Completable
import io.reactivex.Single

@Dao
interface ToolsContactDao {

    /**
     * Emits the same list it was given once insertItem completes, not rows read back from the
     * table.
     */
    @Deprecated(message = "Only for compability")
    fun insert(contacts: List<ToolsContactDB>): Single<List<ToolsContactDB>> {
        return insertItem(contacts)
            .toSingle { contacts }
    }

    /**
     * ABORT fails the whole batch if a phone number or key already exists.
     */
    @Insert(onConflict = OnConflictStrategy.ABORT)
    fun insertItem(contacts: List<ToolsContactDB>): Completable

    /**
     * localContactId is a string, so DESC sorts lexically: "9" comes before "10".
     */
    @Query("SELECT * FROM ${ToolsContactDB.TABLE_NAME} ORDER BY localContactId DESC ")
    fun getContacts(): Single<List<ToolsContactDB>>

    @Query("DELETE FROM ${ToolsContactDB.TABLE_NAME}")
    fun deleteAll(): Completable

}
