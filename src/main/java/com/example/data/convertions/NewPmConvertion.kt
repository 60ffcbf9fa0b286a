/*
 * Converts the new-pm network responses into domain models. ChangePmResponse becomes ChangePmModel
 * with its texts converted by toTextsBeanModel, and SendSumResponse becomes NewLoansModelUseCase
 * from its converted schemes, its texts and its ref. Nullable inputs stay null and are never
 * replaced by defaults.
 */
package com.example.data.convertions

import com.example.data.new_pm.model.response.ChangePmResponse
import com.example.data.new_pm.model.response.SendSumResponse
import com.example.data.new_pm.model.response.Sheme
import com.example.data.new_pm.model.response.Texts
import com.example.data.new_pm.model.response.TextsModelBean
import com.example.domain.new_pm.model.ChangePmModel
import com.example.domain.new_pm.model.NewLoansModelUseCase
import com.example.domain.new_pm.model.ShemeUseCase
import com.example.domain.new_pm.model.TextsBeanUse
import com.example.domain.new_pm.model.TextsUseCase

fun ChangePmResponse.toChangePmModel(): ChangePmModel = ChangePmModel(
    stage = stage, texts = toTextsBeanModel(this.texts), minSum = minSum, maxSum = maxSum
)

/**
 * A null texts gives null; otherwise the four string fields are copied by name.
 */
fun toTextsBeanModel(texts: TextsModelBean?): TextsBeanUse? = texts?.let {
    TextsBeanUse(
        change = it.change, editSum = it.editSum, sum = it.sum, title = it.title
    )
}

/**
 * The arguments are positional, so their order must match NewLoansModelUseCase's constructor:
 * schemes first, then texts, then ref.
 */
fun SendSumResponse.toNewLoansUseCase(): NewLoansModelUseCase = NewLoansModelUseCase(
    toSheme(shemes), toTexts(texts), ref
)

fun toTexts(texts: Texts?): TextsUseCase? = texts?.let {
    TextsUseCase(
        contract = it.contract,
        month = it.month,
        payment = it.payment,
        sum = it.sum,
        title = it.title
    )
}

/**
 * A null list gives null and an empty list gives an empty list. Otherwise each Sheme yields
 * exactly one ShemeUseCase in the same order, so a list of three schemes returns three entries.
 */
fun toSheme(shemes: List<Sheme>?): List<ShemeUseCase>? {
    if (shemes == null) return null
    val shemeList: MutableList<ShemeUseCase> = mutableListOf()
    shemes.forEach {
        shemeList.add(
            ShemeUseCase(
                creditAmt = it.creditAmt,
                komis = it.komis,
                minPay = it.minPay,
                shCode = it.shCode,
                srok = it.srok
            )
        )
    }
    return shemeList
}
