package ua.com.welnolor.core.modules.main.transferToCard.dialog

import androidx.compose.runtime.Composable
import androidx.fragment.app.FragmentManager
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import ua.com.welnolor.core.modules.base.dialog.BaseComposeDialog
import ua.com.welnolor.utils.extensions.screenLocation

class TransferTemplateSelectedDialog private constructor() : BaseComposeDialog() {

    private var editClick: () -> Unit = { }
    private var deleteClick: () -> Unit = { }

    /**
     * lateinit, set only in show. With the constructor private, show is the only way to get an
     * instance whose ScreenContent can read it.
     */
    private lateinit var templateView: View

    override val gravity: Int = Gravity.TOP
    override val dialogWidth: Int = ViewGroup.LayoutParams.MATCH_PARENT
    override val dialogHeight: Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun onStart() {
        super.onStart()

        // Removes the dim behind the dialog so the screen underneath stays fully visible.
        dialog?.window?.attributes = dialog?.window?.attributes?.also {
            it.dimAmount = 0f
        }
    }

    @Composable
    override fun ScreenContent() {
        // Each action dismisses first, then runs the caller's callback. Position and size come
        // from templateView as it is at composition time.
        Details(
            screenLocation = templateView.screenLocation,
            height = templateView.height,
            width = templateView.width,
            editClick = {
                dismiss()
                editClick.invoke()
            },
            deleteClick = {
                dismiss()
                deleteClick.invoke()
            },
            onBackClick = { dismiss() },
        )
    }

    companion object {
        fun show(
            view: View,
            fragmentManager: FragmentManager,
            deleteClick: () -> Unit,
            editClick: () -> Unit
        ) {
            TransferTemplateSelectedDialog().apply {
                this.templateView = view
                this.deleteClick = deleteClick
                this.editClick = editClick

                show(fragmentManager, TransferTemplateSelectedDialog::class.java.simpleName)
            }
        }
    }
}
