/*
 * The two choices a user can pick in the national package bottom sheet.
 */
package ua.com.welnolor.core.modules.main.esim.operatorPackages.national.dialog

enum class ESimBottomSheetNationalOperatorPackageVariant {

    SELECT_FREE,
    BUY_SPECIAL
}
