/*
 * Maps each response category onto a domain SpendingCategory, keeping order and passing color as
 * colorHex; empty categories give an empty list.
 */
package com.example.data.spending.model

import com.example.domain.spending.model.SpendingCategory

fun SpendingAnalyticResponse.toDomainSpendingCategoriesModel(): List<SpendingCategory> = this.categories.map {
    SpendingCategory(
        id = it.id,
        name = it.name,
        amount = it.amount,
        percentage = it.percentage,
        colorHex = it.color
    )
}
