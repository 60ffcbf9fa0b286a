/*
 * Shows the failure screen for adding a point, with a title and subtitle read from a
 * BaseMessageModel passed in the arguments under MESSAGE_MODEL. It offers one "ask a question"
 * button and a bottom button that closes the host activity. Pressing the question button calls
 * getChannels() on a view model scoped to this fragment. The channelsLD result it posts is then
 * passed to navigator.goToSupport, so support opens only after the channels arrive.
 */
package ua.com.welnolor.core.modules.main.business.acquiring.fragments.result

import android.os.Build
import android.os.Parcelable
import com.example.domain.base.BaseMessageModel
import com.example.domain.icons.model.IconLocal
import com.example.domain.icons.model.Icons
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.info.BaseInfoFragment
import ua.com.welnolor.core.modules.base.success.ActionSuccessButton
import ua.com.welnolor.core.modules.base.success.SuccessButton
import ua.com.welnolor.core.modules.main.business.acquiring.AcquiringNavigator
import ua.com.welnolor.core.modules.main.business.acquiring.fragments.registration.AcquiringRegistrationViewModel
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.extensions.gone
import ua.com.welnolor.utils.extensions.visible

class AcquiringErrorAddPointFragment : BaseInfoFragment() {

    companion object {

        /**
         * Argument key that callers must use when putting the BaseMessageModel parcelable in this
         * fragment's arguments.
         */
        const val MESSAGE_MODEL = "message_model"

    }

    override val viewModel: AcquiringRegistrationViewModel by viewModel()
    override val navigator: AcquiringNavigator = get()

    /**
     * Returns null when arguments are absent, the key is missing, the stored value is another
     * Parcelable type, or reading throws.
     */
    private fun getModel(): BaseMessageModel? {
        var res: BaseMessageModel? = null
        try {
            // API 33+ uses the typed overload; older versions read an untyped Parcelable and keep
            // it only if it is a BaseMessageModel.
            res = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arguments?.getParcelable(MESSAGE_MODEL, BaseMessageModel::class.java)
            } else {
                val serializable = arguments?.getParcelable<Parcelable?>(MESSAGE_MODEL)
                if (serializable is BaseMessageModel) serializable else null
            }
        } catch (ignore: Exception) {}
        
        return res
    }

    override fun initViews() {
        super.initViews()
        binding.tvTitle.visible()
        binding.tvText.visible()

        // Each line calls getModel() separately, so a missing model leaves both texts null.
        binding.tvTitle.text = getModel()?.message
        binding.tvText.text = getModel()?.subMessage
        binding.tvAction.text = getString(R.string.to_main_screen)
        binding.ivBack.gone()

        buttonsAdapter.itemsLoaded(
            listOf(
                SuccessButton(
                    getString(R.string.ask_a_question),
                    0,
                    ActionSuccessButton.Support,
                    icon = IconLocal(R.attr.color_bg_fixed_v3, Icons.icon_help.getIconUrl())
                )
            )
        )

        // Only requests channels; navigation happens when channelsLD emits, as bound in
        // subscribeViewModel.
        onClickBtn = { viewModel.getChannels() }
        onClickBottomBtn = { requireActivity().finish() }
    }

    override fun subscribeViewModel() {
        super.subscribeViewModel()
        bindDataTo(viewModel.channelsLD, navigator::goToSupport)
    }
}
