/*
 * Moves text entries between the network response, the database entity and the domain model. Only
 * the database side carries a locale, so toTextDB needs one passed in, and reading an entity back
 * drops it.
 */
package com.example.data.convertions

import com.example.data.storage.model.entity.TextDB
import com.example.data.storage.model.response.TextResponse
import com.example.domain.storage.model.TextModel

fun TextResponse.toTextModel(): TextModel = TextModel(
    key = this.key,
    text = this.text
)

fun TextDB.toTextModel(): TextModel = TextModel(
    key = this.key,
    text = this.text
)


fun TextModel.toTextDB(locale: String): TextDB = TextDB(
    locale = locale,
    key = this.key,
    text = this.text
)
