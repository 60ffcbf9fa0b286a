/*
 * Gathers header-page data for six sections into one object, each in its own nullable slot, so a
 * missing section stays null.
 */
package com.example.data.insurance.model.entity

data class PageResponseDB(
    val main: MainHeaderPageResponseDB?,
    val miniKasko: MiniKaskoHeaderPageResponseDB?,
    val osago: OsagoHeaderPageResponseDB?,
    val skl: SklHeaderPageResponseDB?,
    val external: ExternalHeaderPageResponseDB?,
    val greenCard: GreenCardHeaderPageResponseDB?
)
