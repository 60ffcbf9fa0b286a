/*
 * Base for confirmation screens. After the parent's subscriptions, every value of
 * diiaConfirmationLiveData is sent to the navigator's goToSelectConfirmationType.
 */
package ua.com.welnolor.core.modules.base.confirm

import androidx.viewbinding.ViewBinding
import ua.com.welnolor.core.modules.base.fragment.BaseViewBindingFragment
import ua.com.welnolor.utils.extensions.bindDataTo

abstract class BaseConfirmFragment<ViewBindingType : ViewBinding> : BaseViewBindingFragment<ViewBindingType>() {

    abstract override val viewModel: BaseConfirmViewModel

    abstract override val navigator: BaseConfirmNavigator

    override fun subscribeViewModel() {
        // Keeping the parent's subscriptions keeps what the base fragment binds.
        super.subscribeViewModel()

        bindDataTo(viewModel.diiaConfirmationLiveData, navigator::goToSelectConfirmationType)
    }
}
