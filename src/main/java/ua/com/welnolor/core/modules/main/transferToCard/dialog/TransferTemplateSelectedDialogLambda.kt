package ua.com.welnolor.core.modules.main.transferToCard.dialog

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.width
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.theme.ColorTokens

/**
 * Divider shown inside an AnimatedVisibility block of TransferTemplateSelectedDialog.
 */
internal val TransferTemplateSelectedDialogLambda: @Composable AnimatedVisibilityScope.() -> Unit =
    {
        HorizontalDivider(
            modifier =
                Modifier
                    .width(dimensionResource(R.dimen._155sdp))
                    .background(ColorTokens.Background.General.based()),
            color = ColorTokens.Border.default(),
        )
    }
