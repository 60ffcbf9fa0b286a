/*
 * Shows a bottom sheet with one transfer provider's icon and name above a fixed HTML text with
 * clickable links, and calls back into the parent screen when its button is pressed. showFragment
 * sets systemData and isSend before calling show(). The lifecycle then inflates the binding, sets
 * up the sheet window, fills the views and clears the binding when the view is destroyed.
 */
package ua.com.welnolor.core.modules.main.urgent_transfers.dialogs

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import com.example.domain.transfers.model.ProviderCodeListSend
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.main.urgent_transfers.send.SendSystemsFragment
import ua.com.welnolor.databinding.FragmentBottomMoneygramBinding
import ua.com.welnolor.utils.extensions.loadCircleImage

class BottomSheetMoneyGrammFragment : BottomSheetDialogFragment() {
    private var bindingNullable: FragmentBottomMoneygramBinding? = null
    /**
     * Throws IllegalArgumentException if read before onCreateView or after onDestroyView, while
     * the backing field is null.
     */
    private val binding get() = requireNotNull(bindingNullable)
    /**
     * Must be assigned before the view is created, because onViewCreated reads it unconditionally
     * and reading an unset lateinit throws.
     */
    lateinit var systemData: ProviderCodeListSend
    var isSend: Boolean = true
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        bindingNullable = DataBindingUtil.inflate(inflater, R.layout.fragment_bottom_moneygram, container, false)
        return binding.root
    }

    /**
     * Runs after the dialog exists, so the sheet behavior can be set here. The sheet opens fully
     * expanded, and with skipCollapsed a downward drag hides it instead of stopping at the
     * collapsed height.
     */
    override fun onStart() {
        super.onStart()
        val dialog: Dialog? = dialog
        val bottomSheet = dialog as? BottomSheetDialog
        if (bottomSheet != null) {
            val behavior: BottomSheetBehavior<FrameLayout> = bottomSheet.behavior
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.skipCollapsed = true
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A transparent window background lets the layout's own shape show, and ADJUST_RESIZE
        // shrinks the window when the keyboard opens.
        getDialog()?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

        binding.apply {

            imageView53.loadCircleImage(systemData.icon)
            titleSystem.text = systemData.name

            // The flag-taking fromHtml overload exists only from API 24 (N), so older devices use
            // the single-argument form.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                txtMain.text = Html.fromHtml(
                    context?.getString(R.string._1_2_n_n_n_n_n_n_3_n_4_n_5_n_moneygram_moneygram_0800_50_3273_www_moneygram_com),
                    Html.FROM_HTML_MODE_LEGACY
                )
            } else {
                txtMain.text = Html.fromHtml(
                    context?.getString(R.string._1_2_n_n_n_n_n_n_3_n_4_n_5_n_moneygram_moneygram_0800_50_3273_www_moneygram_com)
                )
            }
            // Without LinkMovementMethod, links in the parsed text render but do not respond to
            // taps.
            txtMain.movementMethod = LinkMovementMethod.getInstance()

            // The cast only holds when the sheet was shown through a SendSystemsFragment's child
            // fragment manager; otherwise the click throws. setCurrency runs before the sheet
            // closes.
            buttonSend.setOnClickListener {
                (parentFragment as SendSystemsFragment).setCurrency()
                // Closes the sheet through the fragment's own onDismiss callback, and does nothing
                // when no dialog exists.
                dialog?.let { dialog -> onDismiss(dialog) }
            }
        }
    }

    override fun onDestroyView() {
        // Cleared before super so the fragment keeps no reference to destroyed views.
        bindingNullable = null
        super.onDestroyView()
    }

    companion object {

        fun showFragment(
            fragmentManager: FragmentManager,
            systemData: ProviderCodeListSend?,
            isSend: Boolean
        ) {
            val bsDialogFragment = BottomSheetMoneyGrammFragment()
            // Only a non-null value is stored; with null the field stays unset.
            systemData?.let {
                bsDialogFragment.systemData = it
            }
            bsDialogFragment.isSend = isSend
            bsDialogFragment.show(
                fragmentManager,
                BottomSheetMoneyGrammFragment::class.java.name
            )
        }
    }
}
