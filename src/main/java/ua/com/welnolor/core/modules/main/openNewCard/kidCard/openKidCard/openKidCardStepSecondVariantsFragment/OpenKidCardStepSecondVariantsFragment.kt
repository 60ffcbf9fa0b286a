/*
 * Shows the choice of how to supply a child's document: a dia item and a photo item, separated by
 * an "or" label. The variants model, a phone and a confirmation reference are read from the
 * fragment arguments each time they are needed. Tapping the dia item only asks the view model to
 * check documents. The event with the link, result, phone and reference goes to the parent
 * fragment later, when checkDiaDocsModel emits. The photo item sends its event to the parent
 * directly.
 */
package ua.com.welnolor.core.modules.main.openNewCard.kidCard.openKidCard.openKidCardStepSecondVariantsFragment

import android.graphics.Color
import android.os.Build
import androidx.core.content.ContextCompat
import com.example.domain.virtualCard.models.ChildPhoneVariantsModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.fragment.BaseViewBindingFragment
import ua.com.welnolor.core.modules.main.loyaltyPrograms.holders.createGradientDrawable
import ua.com.welnolor.core.modules.main.openNewCard.kidCard.BaseEvent
import ua.com.welnolor.core.modules.main.openNewCard.kidCard.openKidCard.ParentKidCardDelegate
import ua.com.welnolor.core.modules.main.openNewCard.kidCard.openKidCard.confirmationDiaScreen.ConfirmationDiaScreenViewModel
import ua.com.welnolor.core.utils.extensions.orFalse
import ua.com.welnolor.databinding.FragmentOpenKidCardStepSecondVariantsBinding
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.extensions.gone
import ua.com.welnolor.utils.stub.StubNavigator

class OpenKidCardStepSecondVariantsFragment :
    BaseViewBindingFragment<FragmentOpenKidCardStepSecondVariantsBinding>() {

    companion object {
        const val PHONE = "PHONE"
        const val VARIANTS_MODEL = "VARIANTS_MODEL"
    }

    override val layoutRes: Int = R.layout.fragment_open_kid_card_step_second_variants

    override val viewModel: ConfirmationDiaScreenViewModel by viewModel()
    override val navigator: StubNavigator = getKoinScope().get()

    /**
     * Uses the typed getParcelable on API 33 and above and the untyped call with a safe cast below
     * it. Missing arguments, a wrong type or any exception give null, which hides the dia option
     * in initViews.
     */
    private fun getModel(): ChildPhoneVariantsModel? = arguments?.let {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                it.getParcelable(
                    VARIANTS_MODEL,
                    ChildPhoneVariantsModel::class.java
                ) else it.getParcelable(VARIANTS_MODEL) as? ChildPhoneVariantsModel
        } catch (e: Exception) {
            null
        }
    }


    /**
     * Read by a literal key rather than a companion constant. Events substitute an empty string
     * for null, but checkDiyaDocs receives the null as is.
     */
    private fun getConfirmRef(): String? = arguments?.getString("CONFIRM_REF")

    private fun getPhone(): String? = arguments?.getString(PHONE)

    override fun subscribeViewModel() {
        super.subscribeViewModel()

        // The cast throws if there is no parent fragment or it does not implement
        // ParentKidCardDelegate. The model and phone are read again from the arguments at emission
        // time.
        bindDataTo(viewModel.checkDiaDocsModel) {
            (parentFragment as ParentKidCardDelegate).sendEvent(
                BaseEvent.Event.OpenDiaLink(getModel()?.diyaLink, it, getPhone() ?: "", getConfirmRef() ?: "")
            )
        }
    }

    override fun initViews() {
        super.initViews()
        val binding = binding
        val model = getModel()
        // The Diya option is only offered when the variants model allows it
        if (model?.diya.orFalse().not()) {
            binding.diaItem.root.gone()
            binding.or.gone()
        }

        binding.diaItem.apply {
            ivIcon.setImageResource(R.drawable.ic_dia)
            tvTitle.setText(R.string.kid_card_get_from_dia)
            tvTitle.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.color_base_variant3_only_black
                )
            )
            // Builds a two-colour gradient from fixed colours, with the _12sdp dimension converted
            // to pixels as its third argument.
            val background = createGradientDrawable(
                Color.parseColor("#B9E3F7"),
                Color.parseColor("#E2D5EB"),
                binding.root.context.resources.getDimension(R.dimen._12sdp)
            )
            cardView.background = background
            // Only starts the check; the navigation event comes from the checkDiaDocsModel
            // subscription.
            root.setOnClickListener {
                viewModel.checkDiyaDocs(getConfirmRef())
            }
        }

        binding.getPhotoItem.apply {
            ivIcon.setImageResource(R.drawable.ic_camera_blue)
            tvTitle.setText(R.string.kid_card_actualization)
            // Skips the view model and sends OpenDoc straight to the parent, with an empty
            // reference when none was passed.
            root.setOnClickListener {
                (parentFragment as ParentKidCardDelegate).sendEvent(BaseEvent.Event.OpenDoc(getConfirmRef() ?: ""))
            }
        }
    }

}
