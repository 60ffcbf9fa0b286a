/*
 * Holds a menu row's three Int values, a nullable fourth, and its action.
 */
package ua.com.welnolor.core.modules.main.profileSettings.fragments.familyConnection.dialog

data class ItemFamilyConnectionModel(
    val image: Int,
    val title: Int,
    val subTitle: Int,
    val imageTing: Int? = null,
    val action: FamilyConnectionAction
)
