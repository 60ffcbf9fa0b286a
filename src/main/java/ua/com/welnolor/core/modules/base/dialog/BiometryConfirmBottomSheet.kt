/*
 * Bottom sheet that asks the user to confirm with biometrics and hands the resulting hash to the
 * constructor callback. Tapping the next button builds a BiometricAuth with this fragment as its
 * callback. Success calls onBiometryAuth and dismisses, and an error just dismisses. On show, the
 * sheet is forced expanded and cannot be hidden by swiping. View-bound state, the binding and the
 * global layout listener, is released in onDestroyView.
 */
package ua.com.welnolor.core.modules.base.dialog

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import com.example.data.facade.SharedPreferencesProvider
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import ua.com.welnolor.R
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.apcore.biometric.BiometricAuth
import ua.com.welnolor.apcore.biometric.BiometricAuthCallback
import ua.com.welnolor.databinding.BiometryConfrimBottomSheetLayoutBinding
import ua.com.welnolor.utils.common.KoinProvider
import ua.com.welnolor.utils.extensions.clickWithDebounce
import ua.com.welnolor.utils.extensions.visibleIfOrGone

/**
 * The default callback does nothing, so a successful confirmation on a sheet built without one
 * only closes it.
 */
class BiometryConfirmBottomSheet(
    private val onBiometryAuth: (hash: String) -> Unit = {}
) : BottomSheetDialogFragment(), BiometricAuthCallback {

    private var bindingNullable: BiometryConfrimBottomSheetLayoutBinding? = null
    private val binding get() = requireNotNull(bindingNullable)
    private var globalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null
    // A missing arguments bundle or a missing key both read as false, so the close icon is hidden
    // by default.
    private val showCloseButton get() = arguments?.getBoolean(SHOW_CLOSE_BUTTON) ?: false

    // Resolved through KoinProvider when the fragment is constructed. As a var it can be
    // reassigned before the first tap reaches showBiometric.
    var sharedPrefsProvider: SharedPreferencesProvider = KoinProvider.getSharedPreferencesProvider(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialog)
        // The hash callback is not kept across recreation, so a recreated sheet closes instead of
        // confirming into nothing.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        bindingNullable = DataBindingUtil.inflate(
            inflater,
            R.layout.biometry_confrim_bottom_sheet_layout,
            container,
            false
        )

        // ADJUST_RESIZE makes the dialog window shrink when the soft keyboard opens, rather than
        // being panned.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

        // Guarded because requireActivity throws when the fragment is not attached.
        if (activity != null) {
            val decorView = requireActivity().window.decorView

            val listener = ViewTreeObserver.OnGlobalLayoutListener {
                val r = Rect()
                decorView.getWindowVisibleDisplayFrame(r)
            }
            // Kept so onDestroyView can remove this exact instance from the decor view's observer.
            globalLayoutListener = listener
            decorView.viewTreeObserver.addOnGlobalLayoutListener(listener)
        }

        // When the dialog shows, finds the Material sheet container and expands it. isHideable
        // false stops a swipe down from collapsing it to hidden.
        dialog?.setOnShowListener {
            (it as BottomSheetDialog?)?.findViewById<View>(R.id.design_bottom_sheet)?.let { bottomSheet ->
                BottomSheetBehavior.from(bottomSheet).state = BottomSheetBehavior.STATE_EXPANDED
                BottomSheetBehavior.from(bottomSheet).isHideable = false
            }
        }

        return binding.root
    }

    private fun showBiometric() {
        // A new BiometricAuth is built for each tap, and the result comes back to
        // onAuthenticationError or onSuccessAuth.
        BiometricAuth(
            requireActivity(),
            sharedPrefsProvider,
            this,
        ).identifyConfirm()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    override fun onDestroyView() {
        // Removed from the activity's decor view, where it was added. The activity outlives this
        // view, so a leftover listener would keep firing.
        globalLayoutListener?.let { activity?.window?.decorView?.viewTreeObserver?.removeOnGlobalLayoutListener(it) }
        globalLayoutListener = null
        bindingNullable = null
        super.onDestroyView()
    }

    private fun initViews() {
        binding.tvNext.clickWithDebounce {
            showBiometric()
        }

        // Visibility comes from the SHOW_CLOSE_BUTTON argument; the click handler is set either
        // way.
        binding.ivClose.visibleIfOrGone { showCloseButton }
        binding.ivClose.setOnClickListener {
            CoreManager.hideKeyboard(requireActivity())
            dismiss()
        }
    }

    override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
        // Any error closes the sheet without calling onBiometryAuth.
        dismiss()
    }

    override fun onSuccessAuth(hash: String, isBiometric: Boolean) {
        // isBiometric is ignored, and the hash goes to the caller before the sheet is dismissed.
        onBiometryAuth(hash)
        dismiss()
    }

    companion object {
        const val TITLE_TEXT = "TITLE_TEXT"
        const val NEXT_TEXT = "NEXT_TEXT"
        const val SHOW_CLOSE_BUTTON = "SHOW_CLOSE_BUTTON"
    }
}
