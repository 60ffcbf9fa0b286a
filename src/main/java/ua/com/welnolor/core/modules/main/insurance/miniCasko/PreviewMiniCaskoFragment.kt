/*
 * Shows a mini casko preview screen whose toolbar title and next-button payload both come from the
 * fragment arguments. Tapping next passes that title and the parceled fields model to the
 * insurance navigator, and a back press exits straight to the insurance screen.
 */
package ua.com.welnolor.core.modules.main.insurance.miniCasko

import android.os.Build
import androidx.fragment.app.FragmentActivity
import com.example.domain.insurance.model.FieldsMiniCaskoModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.welnolor.R
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.modules.base.fragment.BaseViewBindingFragment
import ua.com.welnolor.core.modules.main.insurance.InsuranceFragment
import ua.com.welnolor.core.modules.main.insurance.InsuranceNavigator
import ua.com.welnolor.core.modules.main.insurance.InsuranceViewModel
import ua.com.welnolor.databinding.FragmentPreviewMiniCaskoBinding
import ua.com.welnolor.views.motion.ToolbarInfo

class PreviewMiniCaskoFragment: BaseViewBindingFragment<FragmentPreviewMiniCaskoBinding>() {

    override val layoutRes = R.layout.fragment_preview_mini_casko
    override val toolbarViewRes = R.id.toolbarView

    override val viewModel: InsuranceViewModel by viewModel()
    override val navigator: InsuranceNavigator = getKoinScope().get()

    /**
     * If the argument is missing, the title falls back to the mini_kasko string resource.
     */
    private val title: String
        get() = arguments?.getString("TITLE_MINI_CASKO") ?: getString(R.string.mini_kasko)

    /**
     * The model is re-read from the arguments on every access, and any exception during the read
     * turns into null.
     */
    private val fieldsMiniCaskoModel: FieldsMiniCaskoModel?
        get() = try {
            arguments?.run {
                // API 33 and up use the typed lookup; older versions cast the untyped result, so a
                // value of another type also gives null.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    getParcelable("FIELDS_MINI_CASKO", FieldsMiniCaskoModel::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    getParcelable("FIELDS_MINI_CASKO") as? FieldsMiniCaskoModel
                }
            }
        } catch (e: Exception) {
            null
        }

    override fun initToolbar(): ToolbarInfo {
        return ToolbarInfo(title)
    }

    override fun initViews() {
        super.initViews()

        binding.nextButton.setOnClickListener {
            // When the model is null, the click does nothing and no navigation happens.
            fieldsMiniCaskoModel?.let {
                navigator.goToMiniCasko(title, it)
            }
        }
    }

    override fun customOnBackPressed(): Boolean {
        // The activity is held as a reference that may already be cleared, so exitToFragment runs
        // only while it is still available.
        val activity: FragmentActivity? = navigator.activity.get()
        if (activity != null) {
            CoreManager.exitToFragment(activity, InsuranceFragment::class.java)
        }
        // The method returns true in every case, even when the activity was gone and nothing was
        // done.
        return true
    }
}
