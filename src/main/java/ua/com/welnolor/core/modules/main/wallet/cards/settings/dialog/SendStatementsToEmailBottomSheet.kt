/*
 * Shows a bottom sheet with a title and a Compose text field prefilled with an email address, and
 * passes the edited address to sendClick. onViewCreated sets the title, seeds resultText with the
 * starting address and hosts the field inside MdcTheme. Each edit updates resultText, so the send
 * step reads the latest text. showDialog shows the sheet only when a fragment manager is given.
 */
package ua.com.welnolor.core.modules.main.wallet.cards.settings.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.FragmentManager
import com.google.accompanist.themeadapter.material.MdcTheme
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.dialog.BaseViewBindingDialog
import ua.com.welnolor.databinding.SendToEmailDialogBottomBinding
import ua.com.welnolor.designsystem.animation.TextFieldWithEndIconAnimEnter

/**
 * With the defaults, the title is empty, sending does nothing and the field starts empty.
 */
class SendStatementsToEmailBottomSheet(private val dialogTitle: String? = null,  private val sendClick: (email: String) -> Unit = {}, private val email: String = "") : BaseViewBindingDialog<SendToEmailDialogBottomBinding>() {



    companion object {

        /**
         * A null fragment manager skips showing without any error.
         */
        fun showDialog(dialog: SendStatementsToEmailBottomSheet, fragmentManager: FragmentManager?) {

            fragmentManager?.let {
                dialog.show(
                    it,
                    "SendStatementsToEmailBottomSheet"
                )
            }
        }
    }

    override val layoutId: Int = R.layout.send_to_email_dialog_bottom
    override val gravity: Int = Gravity.BOTTOM
    override val dialogWidth: Int = WindowManager.LayoutParams.MATCH_PARENT
    override val dialogHeight: Int = WindowManager.LayoutParams.WRAP_CONTENT

    // Holds the text that sendClick receives; only the field's textResult callback changes it
    // after setup.
    private var resultText : String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The title, address and callback are not kept across recreation, so a recreated dialog
        // closes instead of sending to no one.
        if (savedInstanceState != null) dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // ADJUST_RESIZE lets the window shrink when the keyboard opens, so the bottom-anchored
        // field stays in view.
        dialog?.window?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        );

        binding.apply {
            tvTitle.text = dialogTitle ?: ""
            // Seeding it here means an unedited field still sends the starting address rather than
            // an empty string.
            resultText = email

            composeEmailContainer.setContent {
                MdcTheme {
                    // When the send animation finishes the dialog closes and the latest text goes to
                    // sendClick; cancel only closes it.
                    TextFieldWithEndIconAnimEnter(
                        textState = email,
                        processingAnimationRawResource = R.raw.send_to_mail_processing,
                        textResult = { resultText = it },
                        onAnimationFinished = {
                            dialog?.cancel()
                            sendClick(resultText)
                               } ,
                        cancelClick = {
                            dialog?.cancel()
                        }

                    )
                }
            }
        }
    }
}
