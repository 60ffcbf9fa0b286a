/*
 * Holds menu flags that mix nullable and non-null Booleans; only redPointCashback is a Long, and
 * only army can be reassigned.
 */
package com.example.data.info.model.entity

class InfoMenusDB(
    val dynamoShop: Boolean?,
    var army: Boolean?,
    val flagNewWallet: Boolean?,
    val redPointLoans: Boolean?,
    val redPointDeposits: Boolean?,
    val greetingFlyer: Boolean,
    val childGreetingFlyer: Boolean,
    val esim: Boolean,
    val r2p: Boolean?,
    val eSimPopMob: Boolean,
    val instantPayments: Boolean,
    val redPointCashback: Long,
    val walletSettings2: Boolean,
    val qrCode: Boolean
)
