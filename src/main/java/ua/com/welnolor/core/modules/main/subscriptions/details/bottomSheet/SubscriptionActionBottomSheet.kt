/*
 * Bottom sheet that asks the user to confirm a resume, stop or delete action on a subscription,
 * then hands the choice to a shared view model. showFragment creates the instance, stores the
 * action, card, logo, view model and subscription id in plain fields, and shows it. onViewCreated
 * reads those fields to load the logo and run one of three view setups. Pressing send logs a
 * confirm analytics event, calls editSubscription with the id, the action code and the card's
 * hashPan, and dismisses the sheet; the close icon only dismisses.
 */
package ua.com.welnolor.core.modules.main.subscriptions.details.bottomSheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import com.example.domain.cardList.model.Card
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import org.koin.android.ext.android.get
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.main.subscriptions.details.SubscriptionDetailsViewModel
import ua.com.welnolor.core.modules.main.subscriptions.details.model.Action
import ua.com.welnolor.core.utils.analytics.ABAnalytics
import ua.com.welnolor.core.utils.analytics.models.SubscriptionsAnalytics
import ua.com.welnolor.databinding.FragmentSubscriptionActionBinding
import ua.com.welnolor.utils.extensions.gone
import ua.com.welnolor.utils.extensions.loadCircleImageWithCache
import ua.com.welnolor.utils.extensions.safeLet

class SubscriptionActionBottomSheet : BottomSheetDialogFragment() {

    /**
     * These fields are filled only through showFragment, before the dialog is shown; onViewCreated
     * and the send listener read them.
     */
    private var viewModel: SubscriptionDetailsViewModel? = null
    private var action: Action? = null
    private var card: Card? = null
    private var logo: String? = null
    private var subId: Int? = null

    private var _binding: FragmentSubscriptionActionBinding? = null
    /**
     * Non-null view of the binding, valid only between onCreateView and onDestroyView; reading it
     * outside that window throws because of the !! on a null _binding.
     */
    private val binding: FragmentSubscriptionActionBinding
        get() = _binding!!

    /**
     * Resolved from Koin when the fragment is constructed.
     */
    private val analytics: ABAnalytics = get()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must run before the dialog is created, which is why it sits in onCreate.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSubscriptionActionBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initListeners()
        binding.ivLogo.loadCircleImageWithCache(logo, R.drawable.apple)
        // Each action sets its own title, texts, colours and card visibility; with no action set,
        // the layout keeps its inflated defaults.
        when (action) {
            Action.Resume -> resumeSubInitViews()
            Action.Stop -> stopSubInitViews()
            Action.Delete -> deleteTokenInitViews()
            null -> {}
        }
    }

    override fun onDestroyView() {
        // Drops the binding so the fragment holds no view references after its view is destroyed.
        _binding = null
        super.onDestroyView()
    }

    private fun initListeners() {
        binding.ivClose.setOnClickListener {
            dismiss()
        }

        binding.btnSend.setOnClickListener {
            // The block receives subId, action and card as non-null values, and only then sends
            // the event and requests the edit.
            safeLet(subId, action, card) { id, actionType, card ->
                analytics.subscriptions.sendClientEvent(
                    when (actionType) {
                        // Maps the action to its matching confirm event; the when is exhaustive
                        // over the sealed class, so a new action needs a new branch here.
                        Action.Resume -> SubscriptionsAnalytics.EventType.SUBSCRIPTIONS_RESUME_CONFIRM
                        Action.Stop -> SubscriptionsAnalytics.EventType.SUBSCRIPTIONS_STOP_CONFIRM
                        Action.Delete -> SubscriptionsAnalytics.EventType.SUBSCRIPTIONS_DELETE_CONFIRM
                    },
                    "subscriptions",
                    null
                )
                // Passes the action's code string rather than the object, together with the card's
                // hashPan.
                viewModel?.editSubscription(id, actionType.value, card.hashPan)
                dismiss()
            }
        }
    }

    private fun resumeSubInitViews() {
        val btnText = getString(R.string.subs_dialog_resume_sub)
        with(binding) {
            // The title reuses the button text with a question mark appended.
            tvTitle.text = "$btnText$QUESTION_SYMBOL"
            tvInfo.text = getString(R.string.subs_dialog_resume_info)
            btnSend.text = btnText
            llInfo.background =
                ContextCompat.getDrawable(requireContext(), R.drawable.bg_sub_info_light_green)
            // Here card is the card view from the binding, hidden because resume and stop show no
            // card.
            card.gone()
            tvDesc.gone()
        }
    }

    private fun stopSubInitViews() {
        val btnText = getString(R.string.subs_dialog_stop_sub)
        with(binding) {
            tvTitle.text = "$btnText$QUESTION_SYMBOL"
            tvInfo.text = getString(R.string.subs_dialog_stop_desc)
            btnSend.text = btnText
            llInfo.background =
                ContextCompat.getDrawable(requireContext(), R.drawable.bg_sub_info_light_red)
            // Unlike resume, stop also restyles the send button.
            btnSend.background =
                ContextCompat.getDrawable(requireContext(), R.drawable.shape_new_bt_enabled_yellow)
            card.gone()
            tvDesc.gone()
        }
    }

    private fun deleteTokenInitViews() {
        val btnText = getString(R.string.delete)
        with(binding) {
            tvTitle.text = "${getString(R.string.subs_dialog_delete_card)}$QUESTION_SYMBOL"
            tvDesc.text = getString(R.string.subs_dialog_delete_desc)
            btnSend.text = btnText
            tvInfo.text = getString(R.string.subs_dialog_delete_info)
            llInfo.background =
                ContextCompat.getDrawable(requireContext(), R.drawable.bg_sub_info_light_red)
            btnSend.background =
                ContextCompat.getDrawable(requireContext(), R.drawable.shape_new_bt_enabled_red)
            // Inside with(binding) the bare name card resolves to the binding's card view, so the
            // qualified this is needed to reach the fragment's Card field.
            binding.card.card = this@SubscriptionActionBottomSheet.card
            // Shows only the card itself, without its title or chooser.
            binding.card.hideTitle(true)
            binding.card.hideChooser(true)
        }
    }

    companion object {
        private const val QUESTION_SYMBOL = "?"

        fun showFragment(
            fragmentManager: FragmentManager,
            card: Card?,
            action: Action,
            logo: String,
            viewModel: SubscriptionDetailsViewModel,
            subId: Int
        ) {
            SubscriptionActionBottomSheet().apply {
                this.action = action
                this.card = card
                this.logo = logo
                this.viewModel = viewModel
                this.subId = subId
                // The class name is used as the tag, so the fragment manager can find the sheet by
                // it.
                show(
                    fragmentManager,
                    SubscriptionActionBottomSheet::class.java.name
                )
            }
        }
    }
}
