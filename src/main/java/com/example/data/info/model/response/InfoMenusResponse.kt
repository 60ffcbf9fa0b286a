/*
 * Describes the menus JSON object as Gson-mapped fields tied to keys by @SerializedName, so any
 * key missing from the payload leaves its field null.
 */
package com.example.data.info.model.response

import com.google.gson.annotations.SerializedName

/**
 * Every field is a nullable Boolean except red_point_cashback, which is a Long, and only army is a
 * var, so it alone can change after parsing.
 */
class InfoMenusResponse(
    @SerializedName("dynamo_shop")val dynamoShop: Boolean?,
    @SerializedName("army")var army: Boolean?,
    @SerializedName("flag_new_wallet")val flagNewWallet: Boolean?,
    @SerializedName("red_point_loans")val redPointLoans: Boolean?,
    @SerializedName("red_point_deposits")val redPointDeposits: Boolean?,
    @SerializedName("greeting_flyer")val greetingFlyer: Boolean?,
    @SerializedName("child_greeting_flyer")val childGreetingFlyer: Boolean?,
    @SerializedName("r2p")val r2p: Boolean?,
    @SerializedName("esim")val esim: Boolean?,
    @SerializedName("esim_popmob")val eSimPopMob: Boolean?,
    @SerializedName("instant_payments")val instantPayments: Boolean?,
    @SerializedName("red_point_cashback")val redPointCashback: Long?,
    @SerializedName("wallet_2_0" )val walletSettings: Boolean?,
    @SerializedName("qr_code" )val qrCode: Boolean?
)
