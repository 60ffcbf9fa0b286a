/*
 * Shows an info screen for a virtual card that arrives in the fragment arguments. The card's
 * decline message and sub-message fill the title and text, the back icon is hidden, and a single
 * ask-a-question button is listed. The main button handler asks the view model for channels, and
 * subscribeViewModel sends any non-null channels result to the support screen. The bottom button
 * goes back through the navigator.
 */
package ua.com.welnolor.core.modules.main.openNewCard.chooseNewCard

import android.os.Build
import android.os.Parcelable
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.example.domain.icons.model.IconLocal
import com.example.domain.icons.model.Icons
import com.example.domain.virtualCard.models.VirtualCard
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.info.BaseInfoFragment
import ua.com.welnolor.core.modules.base.success.ActionSuccessButton
import ua.com.welnolor.core.modules.base.success.SuccessButton
import ua.com.welnolor.core.modules.main.deposits.DepositsNavigator
import ua.com.welnolor.core.modules.main.deposits.withdrawal.DepositTerminationViewModel
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.extensions.gone

class ChooseNewCardInfoFragment : BaseInfoFragment() {

	override val viewModel by viewModel<DepositTerminationViewModel>()
	override val navigator: DepositsNavigator = getKoinScope().get()

	/**
	 * Read again from the arguments on each access. It is null when there are no arguments, when
	 * the value is not a VirtualCard, or when reading throws. API 33 and up use the typed lookup,
	 * and older versions use an untyped read with a safe cast.
	 */
	private val virtualCard: VirtualCard?
		get() = try {
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
				arguments?.getParcelable("card_account", VirtualCard::class.java)
			} else {
				arguments?.getParcelable<Parcelable>("card_account") as? VirtualCard
			}
		} catch (ex: Exception) {
			null
		}

	override fun initViews() {
		with(binding) {
			super.initViews()
			tvAction.text = getString(R.string.to_main_screen)
			ivBack.gone()
			// With no card or no decline, the title and text keep whatever the base screen set.
			virtualCard?.decline?.let { decline ->
				tvTitle.text = decline.message
				tvText.text = decline.subMessage
			}
			buttonsAdapter.itemsLoaded(
				mutableListOf<SuccessButton>().apply {
					add(
						SuccessButton(
							getString(R.string.ask_a_question),
							0,
							action = ActionSuccessButton.Support,
							icon = IconLocal(
								R.attr.color_bg_fixed_v3,
								Icons.icon_help.getIconUrl()
							)
						)
					)
				}
			)
			onClickBtn = {
				viewModel.getChannels()
			}
			onClickBottomBtn = {
				navigator.back()
			}

		}
	}

	override fun subscribeViewModel() {
		super.subscribeViewModel()
		bindDataTo(viewModel.channelsLiveData) { channels ->
			channels?.let { navigator.goToSupport(it) }
		}

	}

}
