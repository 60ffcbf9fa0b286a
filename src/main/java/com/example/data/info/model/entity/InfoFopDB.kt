/*
 * Holds six non-null Boolean flags; as a plain class, instances compare by reference, not value.
 */
package com.example.data.info.model.entity

class InfoFopDB(
    val accounting: Boolean,
    val fopReferralProgram: Boolean,
    val qrAcquiring: Boolean,
    val underTheCard: Boolean,
    val redPoint: Boolean,
    val moreMenu: Boolean
)
