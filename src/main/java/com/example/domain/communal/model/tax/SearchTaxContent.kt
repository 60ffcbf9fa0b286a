/*
 * Pairs a list of FoundCompany results with a status string.
 */
package com.example.domain.communal.model.tax

import com.example.domain.communal.model.FoundCompany

data class SearchTaxContent(
        val list: List<FoundCompany>,
        val status: String
)
