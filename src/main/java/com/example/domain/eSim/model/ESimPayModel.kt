/*
 * Groups a title and subtitle with a list of ESimPayInfoModel entries.
 */
package com.example.domain.eSim.model

data class ESimPayModel(val title: String, val subTitle: String, val info: List<ESimPayInfoModel>)
