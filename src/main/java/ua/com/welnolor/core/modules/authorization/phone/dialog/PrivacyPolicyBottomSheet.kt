/*
 * Full-height bottom sheet that shows the privacy policy in a web view and runs onClick when the
 * user accepts. The view is inflated in onCreateView, the sheet is pinned to expanded once the
 * dialog shows, initViews attaches the web view and wires the buttons, and onDestroyView releases
 * the web view and the binding.
 */
package ua.com.welnolor.core.modules.authorization.phone.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import ua.com.welnolor.R
import ua.com.welnolor.core.modules.views.A24WebView
import ua.com.welnolor.databinding.BottomSheetPrivacyPolicyBinding

class PrivacyPolicyBottomSheet(
    private val onClick: () -> Unit = {}
) : BottomSheetDialogFragment() {

    private var bindingNullable: BottomSheetPrivacyPolicyBinding? = null

    // Valid only between onCreateView and onDestroyView; reading it outside that window throws.
    private val binding: BottomSheetPrivacyPolicyBinding get() = requireNotNull(bindingNullable)

    private var bottomSheetInternal: View? = null

    private var webView: A24WebView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialog)
        // The accept callback is not kept across recreation, so a recreated sheet closes instead
        // of offering an accept that sends nothing.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        bindingNullable = DataBindingUtil.inflate(
            inflater,
            R.layout.bottom_sheet_privacy_policy,
            container,
            false,
        )

        // Runs when the dialog is shown, where the internal sheet view is looked up and forced to
        // expanded.
        dialog?.setOnShowListener {
            (it as BottomSheetDialog).findViewById<View>(R.id.design_bottom_sheet)?.also {
                bottomSheetInternal = it
                val behavior = BottomSheetBehavior.from(it)
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
                behavior.addBottomSheetCallback(object :
                    BottomSheetBehavior.BottomSheetCallback() {
                    override fun onSlide(
                        bottomSheet: View,
                        slideOffset: Float
                    ) {
                    }

                    override fun onStateChanged(bottomSheet: View, newState: Int) {
                        // Any other state, such as dragging or collapsed, snaps back to expanded;
                        // hidden is let through so swiping down can still close the sheet.
                        if (newState != BottomSheetBehavior.STATE_EXPANDED && newState != BottomSheetBehavior.STATE_HIDDEN) {
                            behavior.state = BottomSheetBehavior.STATE_EXPANDED
                        }
                    }
                })
            }
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    // The web view is destroyed and both references are cleared before super, so neither outlives
    // the view.
    override fun onDestroyView() {
        webView?.destroy()
        webView = null
        bindingNullable = null
        super.onDestroyView()
    }

    private fun initViews() {
        // If no web view can be created the container stays empty, but both buttons are still
        // wired.
        A24WebView.createOrNull(requireContext())?.let {

            webView = it
            binding.webView.addView(it)
            it.apply {
                settings.setSupportZoom(true)
                settings.javaScriptEnabled = true
                loadUrl("https://conditions-and-rules.example/media/uploads/policy.html")
            }
        }

        // Accept closes the sheet first and then calls onClick, which does nothing when no
        // callback was given.
        binding.tvSave.setOnClickListener {
            this.dismiss()
            onClick.invoke()
        }

        binding.tvBack.setOnClickListener {
            this.dismiss()
        }
    }
}
