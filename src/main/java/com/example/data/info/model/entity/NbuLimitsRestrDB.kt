/*
 * Groups texts, tips and domain DataModel rows with a last-update string; every field is nullable.
 */
package com.example.data.info.model.entity

import com.example.domain.info.model.DataModel

data class NbuLimitsRestrDB(
    val lastUpdate: String?,
    val headerText: String?,
    val text: String?,
    val tips: TipsDB?,
    val data: List<DataModel>?
)
