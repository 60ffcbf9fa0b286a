/*
 * Room entity for the phonebook table, one contact per row, keyed by the string localContactId.
 */
package com.example.data.tools.model.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * The unique index allows only one row per phone number, so ToolsContactDao's ABORT insert rejects
 * a duplicate number.
 */
@Entity(
    tableName = ToolsContactDB.TABLE_NAME,
    indices = [Index(value = ["phone"], unique = true)]
)
data class ToolsContactDB(
    @ColumnInfo(name = "fio")
    val fio: String,
    @ColumnInfo(name = "phone")
    var phone: String,
    @ColumnInfo(name = "GreenCard")
    val greenCard: String?,
    @ColumnInfo(name = "IsClient")
    val isClient: Boolean?,
    @ColumnInfo(name = "PhoneOrigin")
    val phoneOrigin: String?,
    @ColumnInfo(name = "is_allow_to_get_phone")
    val phoneTransferPermit: Boolean?,
    @PrimaryKey
    @ColumnInfo(name = "localContactId")
    var localContactId: String?
) {

    companion object{
        /**
         * Used by ToolsContactDao's queries.
         */
        const val TABLE_NAME = "phonebook"
    }

}
