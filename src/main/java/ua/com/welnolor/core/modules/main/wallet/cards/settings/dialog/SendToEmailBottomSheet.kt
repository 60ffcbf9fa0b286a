/*
 * A bottom sheet dialog that takes an email address, prefilled from the caller's value, checks it
 * on each edit and passes the final address to a callback before closing. Three Compose state
 * holders (address, error flag, Send enabled) are written by onCreate, validateEmail and
 * clearClick and read in ScreenContent, so the content recomposes whenever they change. Create it
 * through show, which sets both the argument bundle and the callback before the fragment is shown.
 */
package ua.com.welnolor.core.modules.main.wallet.cards.settings.dialog

import android.os.Bundle
import android.util.Patterns
import android.view.Gravity
import android.view.WindowManager
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.dialog.BaseComposeDialog
import ua.com.welnolor.core.modules.compose.common.dialog.SendToEmailBottomSheetContent
import ua.com.welnolor.core.modules.compose.common.dialog.SendToEmailBottomSheetTexts
import ua.com.welnolor.core.modules.compose.theme.getColorAttribute

class SendToEmailBottomSheet : BaseComposeDialog() {

    private val userEmail = mutableStateOf("")

    private val showError = mutableStateOf(false)

    private val btnEnable = mutableStateOf(false)

    /**
     * Defaults to a no-op; only show assigns it, and it is not stored in the arguments bundle.
     */
    private var onSendClick: (String) -> Unit = {}

    override val gravity: Int get() = Gravity.BOTTOM

    override val dialogWidth: Int get() = WindowManager.LayoutParams.MATCH_PARENT

    override val dialogHeight: Int get() = WindowManager.LayoutParams.WRAP_CONTENT

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The send callback is not kept across recreation, so a recreated sheet closes instead of
        // offering a Send that does nothing.
        if (savedInstanceState != null) {
            dismiss()
            return
        }
        // Runs on every first creation, so the field always starts from the address passed to show,
        // or empty when none was given.
        userEmail.value = arguments?.getString(USER_EMAIL).orEmpty()
        // A prefilled address enables Send without being validated. For example, show(fm, "abc",
        // cb) opens with Send enabled and no error shown until the first edit runs validateEmail.
        btnEnable.value = userEmail.value.isNotEmpty()
    }

    @Composable
    override fun ScreenContent() {

        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            // Draws a strip 16sdp tall with rounded top corners in the background color, so the
            // sheet's upper edge looks rounded above the content.
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(dimensionResource(id = R.dimen._16sdp))
                    .background(
                        color = getColorAttribute(R.attr.colorOnBackground),
                        shape = RoundedCornerShape(
                            dimensionResource(id = R.dimen._16sdp),
                            dimensionResource(id = R.dimen._16sdp),
                            0.dp,
                            0.dp,
                        )
                    )
            )
            // The lambdas below are the only path from the content back into this dialog's state.
            SendToEmailBottomSheetContent(
                email = userEmail.value,
                showError = showError.value,
                btnEnable = btnEnable.value,
                texts = SendToEmailBottomSheetTexts(
                    title = stringResource(R.string.cs_send_requisites_title),
                    cancel = stringResource(R.string.cs_send_requisites_cancel),
                    send = stringResource(R.string.cs_send_requisites_send),
                    error = stringResource(R.string.cs_send_requisites_error)
                ),
                validate = { email -> validateEmail(email) },
                cancel = { dismiss() },
                send = {
                    onSendClick.invoke(userEmail.value)
                    dismiss()
                },
                clearClick = { clearClick() }
            )
        }
    }

    private fun validateEmail(email: String) {
        val isValid = Patterns.EMAIL_ADDRESS.matcher(email.lowercase()).matches()
        userEmail.value = email
        showError.value = !isValid
        btnEnable.value = isValid
    }

    private fun clearClick() {
        // Returns to the same state as an empty prefill, with the error hidden even though empty
        // text would fail validation.
        userEmail.value = ""
        btnEnable.value = false
        showError.value = false
    }

    companion object {

        private const val USER_EMAIL = "USER_EMAIL"

        fun show(
            fragmentManager: FragmentManager,
            email: String,
            onClick: (String) -> Unit
        ) {
            // The arguments and the callback are set inside apply before show runs, so onCreate
            // finds the email when it reads the arguments.
            SendToEmailBottomSheet()
                .apply {
                    arguments = bundleOf(USER_EMAIL to email)
                    onSendClick = onClick
                }
                .show(fragmentManager, "SendToEmailBottomSheet")
        }
    }
}
