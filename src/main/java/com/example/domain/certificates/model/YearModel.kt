package com.example.domain.certificates.model

/**
 * minValue and maxValue bound the year range; selectedYear may be null.
 */
data class YearModel(

    // Поле представляет минимально возможное значение при запросе выписки
    val minValue: Int,

    // Поле представляет максимально возможное значение
    val maxValue : Int,

    // Выбарнное значение в UI
    val selectedYear : Int?
)
