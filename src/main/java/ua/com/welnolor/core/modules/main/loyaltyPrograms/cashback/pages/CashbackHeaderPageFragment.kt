/*
 * Declares the cashback header page as a binding fragment over fragment_cashback_header, taking
 * CashbackViewModel and CashbackNavigator from the Koin scope; it adds no behaviour beyond these
 * overrides.
 */
package ua.com.welnolor.core.modules.main.loyaltyPrograms.cashback.pages

import org.koin.android.ext.android.getKoinScope
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.fragment.BaseViewBindingFragment
import ua.com.welnolor.core.modules.main.loyaltyPrograms.cashback.CashbackNavigator
import ua.com.welnolor.core.modules.main.loyaltyPrograms.cashback.CashbackViewModel
import ua.com.welnolor.databinding.FragmentCashbackHeaderBinding

class CashbackHeaderPageFragment : BaseViewBindingFragment<FragmentCashbackHeaderBinding>() {

    override val layoutRes: Int = R.layout.fragment_cashback_header

    override val viewModel: CashbackViewModel = getKoinScope().get()
    override val navigator: CashbackNavigator = getKoinScope().get()
}
