/*
 * Holds the formatted strings and the raw status that one row of the programs list displays.
 */
package ua.com.welnolor.core.modules.main.diiaPrograms.fragments.programsList.model

import com.example.domain.diiaPrograms.model.DiiaProgramDataStatus

data class DiiaProgramUI(
    val id: String,
    val amount: String,
    val name: String,
    val icon: String,
    val period: String,
    val type: String,
    val status: DiiaProgramDataStatus,
)
