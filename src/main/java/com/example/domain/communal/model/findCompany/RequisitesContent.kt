package com.example.domain.communal.model.findCompany

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Модель реквизитов компании.
 */
@Parcelize
data class RequisitesContent(
    val subnameContent: SubnameContent?,
    val mfoContent: MfoContent?,
    val accContent: AccContent?,
    val okpoContent: OkpoContent?,
    val kbkContent: KbkContent?
) : Parcelable
