/*
 * Runs a form screen for saving one text key in several languages. The save button trims the key
 * and the Ukrainian, Russian and English fields and hands them to the view model. The clear button
 * empties all four fields. A success dialog appears each time the view model's save event fires.
 */
package ua.com.welnolor.core.modules.main.profileSettings.textManagment

import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel

import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.dialog.inAppDialog.InAppFragmentDialog
import ua.com.welnolor.core.modules.base.fragment.BaseViewBindingFragment
import ua.com.welnolor.databinding.FragmentTextManagementBinding
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.stub.StubNavigator

class TextManagementFragment : BaseViewBindingFragment<FragmentTextManagementBinding>() {

    override val layoutRes: Int = R.layout.fragment_text_management

    override val viewModel: TextManagementViewModel by viewModel()

    override val navigator: StubNavigator = getKoinScope().get()

    override fun initViews() {
        super.initViews()
        binding.btnSave.setOnClickListener {
            // A missing text becomes an empty string, so the view model only ever gets non-null
            // values.
            val key = binding.etKey.text?.toString()?.trim() ?: ""
            val ua = binding.etUkText.text?.toString()?.trim() ?: ""
            val ru = binding.etRuText.text?.toString()?.trim() ?: ""
            val en = binding.etEnText.text?.toString()?.trim() ?: ""
            viewModel.saveText(key, ua, ru, en)
        }
        binding.btnClear.setOnClickListener {
            binding.etKey.setText("")
            binding.etUkText.setText("")
            binding.etRuText.setText("")
            binding.etEnText.setText("")
        }
    }

    override fun subscribeViewModel() {
        super.subscribeViewModel()
        bindDataTo(viewModel.saveSuccessLiveData) {
            // activity is null once the fragment is detached, and then no dialog is shown.
            activity?.let { InAppFragmentDialog.showSuccess("Текст збережено", it) }
        }
    }
}
