/*
 * Shows a full-screen, transparent dialog with a Lottie animation and two buttons. Each button
 * dismisses the dialog and then runs its own callback, passed in through the constructor.
 * showDialog shows it only when a FragmentManager is given.
 */
package ua.com.welnolor.core.modules.base.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.airbnb.lottie.LottieAnimationView
import ua.com.welnolor.R

class ValentineDialog(private val onThanks: () -> Unit = {}, private val onClose: () -> Unit = {}) : DialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The callbacks are not kept across recreation, so a recreated dialog closes instead of
        // offering buttons that do nothing.
        if (savedInstanceState != null) dismiss()
    }

    // The Dialog is built by hand, so the layout, window size and background are set directly on
    // its window.
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireActivity())

        dialog.setContentView(R.layout.dialog_valentines_day)
        dialog.window?.setGravity(Gravity.CENTER)
        // MATCH_PARENT in both directions, with a transparent background and no dimming, lets the
        // layout's own drawing cover the whole screen.
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        dialog.window?.setBackgroundDrawable(
            ColorDrawable(Color.TRANSPARENT)
        )
        dialog.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)


        initViews(dialog)
        return dialog
    }

    private fun initViews(dialog: Dialog) {
        val btnLike = dialog.findViewById<TextView>(R.id.btnLike)
        val btnClose = dialog.findViewById<ImageView>(R.id.btnCloseValentine)
        // The animation starts once, when the dialog is created.
        dialog.findViewById<LottieAnimationView>(R.id.ivValentines)
            .playAnimation()
        btnLike.setOnClickListener{
            // Dismiss is requested before the callback runs, for both buttons.
            dismiss()
            onThanks()

        }
        btnClose.setOnClickListener{
            dismiss()
            onClose()
        }
    }

    companion object{
        fun showDialog(dialog: ValentineDialog, fragmentManager: FragmentManager?, ){
            // A null manager silently skips showing; the tag is always "ValentineDialog".
            fragmentManager?.let {
                dialog.show(
                    it,
                    "ValentineDialog"
                )
            }
        }
    }
}
