/*
 * Shows a success-style info screen at the end of the family document flow by restyling
 * BaseInfoFragment's shared layout with its own background, icon, texts and a looping Lottie
 * animation; both the back icon and the bottom-button handler end the process through the
 * Koin-scoped navigator.
 */
package ua.com.welnolor.core.modules.main.profileSettings.fragments.familyConnection.familyChoiceOfDocument.diaWaiting

import com.airbnb.lottie.LottieDrawable
import com.example.domain.base.AnimationType
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.info.BaseInfoFragment
import ua.com.welnolor.core.modules.main.profileSettings.fragments.familyConnection.familyChoiceOfDocument.FamilyChoiceOfDocumentNavigator
import ua.com.welnolor.utils.extensions.gone
import ua.com.welnolor.utils.extensions.visible
import ua.com.welnolor.utils.stub.StubViewModel

class SuccessDiaFinalFragmentInfo : BaseInfoFragment()  {

    private val stubViewModel: StubViewModel by viewModel()

    /**
     * The base class requires a view model, and StubViewModel fills that slot.
     */
    override val viewModel get() = stubViewModel

    /**
     * Resolved when the fragment instance is constructed, so the Koin scope must already hold a
     * FamilyChoiceOfDocumentNavigator by then.
     */
    override val navigator: FamilyChoiceOfDocumentNavigator = getKoinScope().get()

    override fun initViews() {
        // The base setup runs first, so the views configured below are not overwritten by it.
        super.initViews()

        binding.tvAction.text = getString(R.string.family_dia_final_btn)
        binding.bgTop.setImageResource(R.drawable.shape_new_succes_payment)
        binding.ivWarning.setImageResource(R.drawable.ic_new_ok)
        binding.clContainer.visible()
        binding.lottieView.visible()
        setAnimation(AnimationType.APPLE_WAIT)
        // INFINITE makes the animation loop until it is stopped.
        binding.lottieView.repeatCount = LottieDrawable.INFINITE
        binding.lottieView.playAnimation()
        binding.tvTitle.visible()
        binding.tvText.visible()
        binding.tvTitle.setText(R.string.family_dia_final_title)
        binding.tvText.setText(R.string.family_dia_final_subtitle)

        binding.ivBack.gone()

        binding.ivBack.setOnClickListener {
            navigator.closeProcess()
        }

        binding.flButtonContainer.setBackgroundResource(R.drawable.shape_new_white_top_corners_25)

        // A handler property inherited from BaseInfoFragment; it closes the process just as the
        // back icon's listener does.
        onClickBottomBtn = {
            navigator.closeProcess()
        }
    }
}
