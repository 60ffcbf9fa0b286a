package com.example.domain.communal.model.findCompany

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Модель поиска компаний.
 */
@Parcelize
data class SearchContent(
    val property: List<PropertyContent>
) : Parcelable
