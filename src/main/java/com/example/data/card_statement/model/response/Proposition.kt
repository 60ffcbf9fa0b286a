package com.example.data.card_statement.model.response

import com.google.gson.annotations.SerializedName

/**
 * A missing key leaves its field null, and as a plain class, instances compare by reference.
 */
class Proposition(
    @SerializedName("id")
    val id: String?, // ID рекомендации, винотайла
    @SerializedName("text")
    val text: String?, // Заголовок рекомендации, винотайла
    @SerializedName("icon_id")
    val iconId: String?, // ID иконки рекомендации, винотайла (может быть url)
    @SerializedName("color_hex")
    val colorHex: String?, // Цвет в HEX для рекомендации, винотайла
    @SerializedName("url")
    val url: String?, // URL на сайт
)
