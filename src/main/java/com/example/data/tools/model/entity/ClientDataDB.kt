/*
 * Has no @Entity, so Room treats it only as a holder of the named columns, such as a query result,
 * and every column may be null.
 */
package com.example.data.tools.model.entity

import androidx.room.ColumnInfo

data class ClientDataDB(
    @ColumnInfo(name = "avatar") val avatar: String?,
    @ColumnInfo(name = "email") val email: String?,
    @ColumnInfo(name = "f_name") val fName: String?,
    @ColumnInfo(name = "l_name") val lName: String?,
    @ColumnInfo(name = "mid_name") val midName: String?,
    @ColumnInfo(name = "name") val name: String?,
    @ColumnInfo(name = "phone") val phone: String?,
    @ColumnInfo(name = "localPhotoUri") val localPhotoUri: String?
)
