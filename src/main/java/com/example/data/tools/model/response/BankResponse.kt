/*
 * Gson wrapper holding a nested bank object, null if the bank key is absent.
 */
package com.example.data.tools.model.response

import com.google.gson.annotations.SerializedName

class BankResponse(
    @SerializedName("bank") val bank: BankNameResponse?
)
