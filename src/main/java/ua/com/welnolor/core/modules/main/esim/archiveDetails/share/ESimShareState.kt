package ua.com.welnolor.core.modules.main.esim.archiveDetails.share

/**
 * State of the eSIM share screen: the address of the shared QR document and the screen's actions.
 */
data class ESimShareState(
    val shareESimPdfUri: String,
    val onBackClick: () -> Unit,
    val onHelpClick: () -> Unit,
    val onOpenShareESimQrBottomSheetClick: () -> Unit,
)
