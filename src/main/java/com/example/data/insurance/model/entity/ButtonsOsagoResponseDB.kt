/*
 * Groups six nullable lists of button entities, one list per category from main through greenCard,
 * and any list may be absent.
 */
package com.example.data.insurance.model.entity

data class ButtonsOsagoResponseDB(
    val main: List<NewMainOsagoResponseDB>?,
    val miniKasko: List<MiniKaskoResponseDB>?,
    val osago: List<OsagoNewResponseDB>?,
    val skl: List<SklOsagoResponseDB>?,
    val external: List<ExternalOsagoResponseDB>?,
    val greenCard: List<GreenCardResponseDB>?,
)
