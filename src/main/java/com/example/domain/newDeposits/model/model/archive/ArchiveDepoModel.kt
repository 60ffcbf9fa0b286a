/*
 * Describes one archived deposit as plain data; every field is nullable, and dates stay unparsed
 * strings.
 */
package com.example.domain.newDeposits.model.model.archive

data class ArchiveDepoModel(
    val balance: Double?,
    val contractRef: String?,
    val currency: Int?,
    val dateClose: String?,
    val dateEnd: String?,
    val dateStart: String?,
    val productCode: String?,
    val status: String?,
    val termMonth: Int?,
    val title: String?,
    val titleClient: String?
)
