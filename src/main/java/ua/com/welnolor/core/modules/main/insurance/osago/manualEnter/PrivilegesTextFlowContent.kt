/*
 * Draws the privilege row as a padded column holding a single TextFlowWithInfoIcon. Its text is
 * the current privilege's name, or empty while privilegesState holds null; reading that state
 * during composition recomposes the row when it changes. The clickInfo handler is remembered with
 * no keys, so the OsagoFirstEnterShowModal made on first composition keeps its first showModal
 * even if a later recomposition passes another.
 */
package ua.com.welnolor.core.modules.main.insurance.osago.manualEnter

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import com.example.domain.insurance.model.PrivilegesModel
import ua.com.welnolor.R

/**
 * privilegesState is only read and showModal is only passed on, so this class changes no state
 * itself.
 */
internal class PrivilegesTextFlowContent(
    private val privilegesState: State<PrivilegesModel?>,
    private val onClickPrivileges: () -> Unit,
    private val showModal: MutableState<Boolean>,
) {
    @Composable
    operator fun invoke() {
        // Read during composition, since CompositionLocal values can only be read from composable
        // code; the click handler then captures it.
        val keyboardController = LocalSoftwareKeyboardController.current
        // Horizontal padding shares one resource on both sides, while top and bottom each use
        // their own.
        Column(
            modifier = Modifier.padding(
                start = dimensionResource(R.dimen._16sdp),
                end = dimensionResource(R.dimen._16sdp),
                top = dimensionResource(R.dimen._8sdp),
                bottom = dimensionResource(R.dimen._12sdp),
            ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The info icon opens the privilege description (showModal); the field itself is
            // rebuilt only when keyboardController or onClickPrivileges changes.
            TextFlowWithInfoIcon(
                title = stringResource(id = R.string.insurance_privilege),
                textContent = privilegesState.value?.name ?: "",
                isChecked = false,
                clickIcon = remember(keyboardController, onClickPrivileges) {
                    {
                        // keyboardController is null when none is available; then only the
                        // callback runs. Otherwise the keyboard is hidden before it.
                        keyboardController?.hide()
                        onClickPrivileges()
                    }
                },
                clickInfo = remember { OsagoFirstEnterShowModal(showModal) },
            )
        }
    }
}
