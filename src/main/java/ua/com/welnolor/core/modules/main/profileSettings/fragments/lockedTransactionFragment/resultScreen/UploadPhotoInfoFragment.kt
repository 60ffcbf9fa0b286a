/*
 * Shows the result screen after document actualization. It reads a SaveDocumentsModel from the
 * fragment arguments and picks a success or a warning look depending on whether its nextStep
 * equals "final". The success look shows an optional looping animation taken from the model. Any
 * other outcome, including a missing or unreadable model, shows the warning look with a looping
 * sad animation. In both cases the bottom button leads to MainActivity.startClearTask.
 */
package ua.com.welnolor.core.modules.main.profileSettings.fragments.lockedTransactionFragment.resultScreen

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import com.airbnb.lottie.LottieDrawable
import com.example.domain.actualizationDocuments.model.SaveDocumentsModel
import com.example.domain.base.AnimationType
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.info.BaseInfoFragment
import ua.com.welnolor.core.modules.main.MainActivity
import ua.com.welnolor.utils.extensions.gone
import ua.com.welnolor.utils.extensions.visible
import ua.com.welnolor.utils.stub.StubNavigator
import ua.com.welnolor.utils.stub.StubViewModel

class UploadPhotoInfoFragment : BaseInfoFragment() {
    companion object {
        const val MODEL = "MODEL"
        private const val FINAL = "final"
    }
    override val viewModel: StubViewModel by viewModel()
    override val navigator = getKoinScope().get<StubNavigator>()

    /**
     * Read again from the arguments on every access. It yields null when there are no arguments,
     * no MODEL entry or a value of another type, or when reading throws.
     */
    private val saveDocumentData: SaveDocumentsModel?
        get() = arguments?.let {
            try {
                // API 33 and later use the typed getParcelable overload, while older versions cast
                // the untyped result instead.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getParcelable(MODEL, SaveDocumentsModel::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    it.getParcelable<Parcelable>(MODEL) as? SaveDocumentsModel
                }
            } catch (e: Exception) {
                null
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            tvTitle.visible()
            tvText.visible()
            ivBack.gone()
            // A null model or any nextStep other than "final" falls through to the warning branch.
            if (saveDocumentData?.nextStep == FINAL) {
                bgTop.setImageResource(R.drawable.shape_new_succes_payment)
                ivWarning.setImageResource(R.drawable.ic_new_ok)

                // Without showAnimation the Lottie view is hidden, so only the static success icon
                // remains.
                saveDocumentData?.showAnimation?.let {
                    lottieView.visible()
                    lottieView.setAnimation(it.animID)
                    lottieView.repeatCount = LottieDrawable.INFINITE
                    lottieView.playAnimation()
                } ?: run {
                    lottieView.gone()
                }

                binding.tvTitle.setText(R.string.actualization_check_success)
                binding.tvText.setText(R.string.actualization_check_success_sub)

            } else {
                bgTop.setImageResource(R.drawable.shape_bg_info)
                ivWarning.setImageResource(R.drawable.icon_exclamationmark_bg_fixed_v3)

                lottieView.visible()
                setAnimation(AnimationType.APPLE_SAD)
                lottieView.repeatCount = LottieDrawable.INFINITE
                lottieView.playAnimation()

                binding.tvTitle.setText(R.string.actualization_check_warning)
                binding.tvText.setText(R.string.actualization_check_warning_sub)
            }

            // This label and the click handler below are shared by both branches.
            tvAction.text = getString(R.string.actualization_check_warning_btn)
            onClickBottomBtn = {
                MainActivity.startClearTask(requireActivity())
            }
        }
    }
}
