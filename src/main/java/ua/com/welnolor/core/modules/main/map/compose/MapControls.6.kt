package ua.com.welnolor.core.modules.main.map.compose

import android.app.Activity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.checkLocationSetting
import ua.com.welnolor.core.modules.compose.theme.ColorTokens

private fun searchFieldValue(state: MutableState<String>): String {
    return state.value
}

/**
 * The BoxScope receiver is what lets the button align itself to the top end of the caller's Box.
 */
@Composable
private fun BoxScope.LocationBtn(function: (Boolean) -> Unit) {
    val context = LocalContext.current

    // Reports success once the user turns location on from the system settings dialog
    val activityResultLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.StartIntentSenderForResult()
    ) { activityResult ->
        if (activityResult.resultCode == Activity.RESULT_OK) {
            // Only RESULT_OK reports back. Any other result code leaves the callback uncalled, so
            // it never receives false from here.
            function(true)
        }
    }
    Box(
        modifier = Modifier
            .align(Alignment.TopEnd)
            .padding(
                start = 0.dp,
                top = dimensionResource(id = R.dimen._100sdp),
                end = dimensionResource(id = R.dimen._14sdp),
                bottom = 0.dp
            )
            .shadow(
                elevation = dimensionResource(id = R.dimen._5sdp),
                shape = CircleShape
            )
    ) {
        // Remembered so the same interaction source and its ripple state survive recomposition.
        val interactionSource = remember { MutableInteractionSource() }

        Image(
            painter = painterResource(id = R.drawable.ic_button_position),
            contentDescription = null,
            modifier = Modifier
                .clickable(
                    interactionSource = interactionSource,
                    indication = ripple(bounded = false, color = ColorTokens.Background.Fixed.master),
                    enabled = true,
                    role = Role.Image,
                    onClick = {
                        context.checkLocationSetting(
                            {
                                // The settings check hands back a request that has to go through
                                // this launcher, so the dialog's outcome arrives in the result
                                // callback above.
                                activityResultLauncher.launch(it)
                            },
                            {
                                // This path reports success at once, with no dialog and no result
                                // round trip.
                                function(true)
                            }
                        )
                    }
                )
                .size(dimensionResource(id = R.dimen._33sdp))
        )
    }
}
