/*
 * Turns the shared info screen into a success screen: the back arrow is hidden, a success
 * background and icon are shown, and the bottom button, labelled for the main screen, finishes the
 * host activity.
 */
package ua.com.welnolor.core.modules.mainInfoFragment

import android.os.Bundle
import android.view.View
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.info.BaseInfoFragment
import ua.com.welnolor.utils.extensions.gone
import ua.com.welnolor.utils.stub.StubNavigator
import ua.com.welnolor.utils.stub.StubViewModel

class SuccessInfoFragment : BaseInfoFragment() {
    override val viewModel: StubViewModel by viewModel()
    /**
     * Resolved from Koin when the fragment is constructed, whereas the view model is created
     * lazily on first access.
     */
    override val navigator: StubNavigator = get()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.onEndProgress.postValue(Unit)
    }

    override fun initViews() {
        super.initViews()
        binding.tvAction.text = getString(R.string.to_main_screen)
        binding.ivBack.gone()
        binding.bgTop.setImageResource(R.drawable.shape_new_succes_payment)
        binding.ivWarning.setImageResource(R.drawable.ic_new_ok)
        onClickBottomBtn = {
            requireActivity().finish()
        }
    }

    override fun customOnBackPressed() = true
}
