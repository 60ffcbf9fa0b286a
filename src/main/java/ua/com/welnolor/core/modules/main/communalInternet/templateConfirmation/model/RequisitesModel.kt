/*
 * Groups the requisite rows that are shown together in one block.
 */
package ua.com.welnolor.core.modules.main.communalInternet.templateConfirmation.model

data class RequisitesModel(val list: List<PaySumModel>)
