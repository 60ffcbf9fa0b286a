/*
 * Bundles the bottom sheet's visibility flag with its variant-select and dismiss handlers.
 */
package ua.com.welnolor.core.modules.main.esim.operatorPackages.national.dialog

data class ESimBottomSheetState(
    val show: Boolean,
    val onSelect: (ESimBottomSheetNationalOperatorPackageVariant) -> Unit,
    val dismiss: () -> Unit
)
