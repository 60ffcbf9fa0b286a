/*
 * Data class holding a single list of eSim operator models.
 */
package ua.com.welnolor.core.modules.main.esim.operators

import com.example.domain.eSim.model.ESimOperatorModel

data class OperatorsContainer(val value: List<ESimOperatorModel>)
