/*
 * Stores BaseConfirmDB records and reads one back by its string id through suspend calls.
 */
package com.example.data.confirm.dao

import com.example.data.confirm.model.entity.BaseConfirmDB

interface ConfirmDao {

    suspend fun insert(confirm: BaseConfirmDB)

    suspend fun getConfirm(id: String): BaseConfirmDB
}
