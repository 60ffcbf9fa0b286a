package com.example.domain.certificates.model

/**
 * A parent filter; each chapter item keeps its own isSelected flag.
 */
data class StatementFilterItem(

    // Уникальный идентификатор для родительского фильтра
    val ident: String,

    // Наименование родительского фильтра
    val title: Int? = null,

    // Содержимое фильтрации
    val chapterItems: List<StatementChapterItem>,
)
