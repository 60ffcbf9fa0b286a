/*
 * Wraps the list of numbers offered for selection. It is empty by default.
 */
package ua.com.welnolor.core.modules.main.esim.number.enter

import com.example.domain.eSim.model.ESimNumberModel

data class EnterPhoneAvailableNumbersContainer(
    val value: List<ESimNumberModel> = listOf()
)
