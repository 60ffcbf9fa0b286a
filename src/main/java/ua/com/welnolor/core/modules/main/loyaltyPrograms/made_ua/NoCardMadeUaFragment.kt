/*
 * Shows the cashback offer screen for users without a card. It fills an offer text from the
 * fragment arguments, loads two fixed three-item lists into view-binding adapters, and puts the
 * accept button in a Compose bottom sheet. Pressing the button calls acceptConditionsNationalKb on
 * the view model. Each BaseConfirm from acceptConditionLiveData goes on to
 * confirmationRequiredEds, and a value on successAcceptLiveData opens the success screen. Back and
 * the toolbar end button close the whole activity.
 */
package ua.com.welnolor.core.modules.main.loyaltyPrograms.made_ua

import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import com.example.domain.confirm.model.BaseConfirm
import com.example.domain.virtualCard.models.StepItem
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.adapter.BaseAdapterItemModel
import ua.com.welnolor.core.modules.base.adapter.BaseViewBindingAdapter
import ua.com.welnolor.core.modules.base.fragment.BaseViewBindingFragment
import ua.com.welnolor.core.modules.main.loyaltyPrograms.made_ua.adapter.ItemWhereSpend
import ua.com.welnolor.core.modules.main.loyaltyPrograms.made_ua.adapter.WhereSpend
import ua.com.welnolor.core.modules.main.openNewCard.virtualCard.adapter.MadeUaStepSubItem
import ua.com.welnolor.databinding.FragmentNoCardMadeUaBinding
import ua.com.welnolor.designsystem.bottomsheet.BottomSheet
import ua.com.welnolor.designsystem.buttons.BaseButton
import ua.com.welnolor.designsystem.buttons.ButtonViewConfigurator
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.extensions.setHtmlText
import ua.com.welnolor.views.motion.ToolbarInfo

class NoCardMadeUaFragment : BaseViewBindingFragment<FragmentNoCardMadeUaBinding>() {

	override val layoutRes = R.layout.fragment_no_card_made_ua

	override val viewModel: NoCardMadeUaViewModel by viewModel()

	override val navigator: NoCardMadeUaNavigator = getKoinScope().get()

	override val toolbarViewRes = R.id.toolbarView

	/**
	 * Copies the green button preset and swaps only the text; the text resource is held as Compose
	 * state.
	 */
	private val button = ButtonViewConfigurator.GREEN_BUTTON.copy(buttonTextRes = mutableStateOf(R.string.no_card_button_made_ua))

	companion object {

		// Argument key under which the caller passes the offer text, which is rendered as HTML.
		const val CONFIRM_TEXT = "confirm_text"
	}


	/**
	 * Null when the fragment has no arguments or the key is absent.
	 */
	private fun getConfirmText() = arguments?.getString(CONFIRM_TEXT)

	/**
	 * Finishes the host activity instead of stepping back inside it, the same as the toolbar end
	 * button does.
	 */
	override fun customOnBackPressed(): Boolean {
		requireActivity().finish()
		return true
	}

	override fun initToolbar() = ToolbarInfo(
			title = getString(R.string.cashback_title_made_ua),
			endIsVisible = true,
			onEndClick = {
				requireActivity().finish()
			},
	)

	/**
	 * The bottom sheet is set only after super.onCreateView returns, since binding is used inside
	 * apply.
	 */
	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View {
		return super.onCreateView(inflater, container)
				.apply {
					binding.bottomView.setContent {
						BottomSheet {
							Column(
									verticalArrangement = Arrangement.Top,
									horizontalAlignment = Alignment.Start
							) {
								BaseButton(buttonData = button, onClick = { viewModel.acceptConditionsNationalKb() })
							}
						}
					}
				}
	}

	override fun subscribeViewModel() {
		super.subscribeViewModel()
		// Each confirmation request from the view model is passed on to handleBaseConfirm.
		bindDataTo(viewModel.acceptConditionLiveData, ::handleBaseConfirm)
		bindDataTo(viewModel.successAcceptLiveData) {
			navigator.goToSuccessConnectMadeUaCashback()
		}
	}

	override fun initViews() {
		super.initViews()

		binding.tvOfferInfo.setHtmlText(getConfirmText())
		// Without this movement method, links in the HTML text would not respond to taps.
		binding.tvOfferInfo.movementMethod = LinkMovementMethod.getInstance()

		// Step titles are fixed numbers, not resources; text comes from three separate string
		// resources.
		val howWasWorkList = listOf(
				StepItem(title = "1", text = getString(R.string.no_card_how_work_unit_1made_ua)),
				StepItem(title = "2", text = getString(R.string.no_card_how_work_unit_2made_ua)),
				StepItem(title = "3", text = getString(R.string.no_card_how_work_unit_3made_ua))
		)
		val whereSpend = listOf(
				WhereSpend(getString(R.string.no_card_where_spend_unit_1made_ua), R.drawable.ic_cash_green),
				WhereSpend(getString(R.string.no_card_where_spend_unit_2made_ua), R.drawable.ic_charity_blue),
				WhereSpend(getString(R.string.no_card_where_spend_unit_3made_ua), R.drawable.ic_ukr_herb_yellow)
		)

		// Register the item type for each holder once, then load the items
		binding.howWasWorkInfo.adapter = BaseViewBindingAdapter().apply {
			val holder = MadeUaStepSubItem()
			// The view type is the current count of registered classes, for example 0 for an
			// adapter with nothing registered.
			val type = entities.size
			if (!entities.containsKey(StepItem::class.java)) {
				entities[StepItem::class.java] = type
			}
			// The layout and holder are stored under the same type index that the class was mapped
			// to.
			itemsTyped[type] = BaseAdapterItemModel(R.layout.item_kid_step_sub, holder)
			itemTypes.add(type)
			itemsLoaded(howWasWorkList)
		}

		binding.whereSpendInfo.adapter = BaseViewBindingAdapter().apply {
			val holder = ItemWhereSpend()
			val type = entities.size
			if (!entities.containsKey(WhereSpend::class.java)) {
				entities[WhereSpend::class.java] = type
			}
			itemsTyped[type] = BaseAdapterItemModel(R.layout.item_where_spend, holder)
			itemTypes.add(type)
			itemsLoaded(whereSpend)
		}
	}

	/**
	 * Starts the confirmation flow for the given request, always passing true as the second
	 * argument.
	 */
	fun handleBaseConfirm(baseConfirm: BaseConfirm) {
		viewModel.confirmationRequiredEds(baseConfirm, true)
	}
}
