/*
 * Shows a list of insurance company buttons built from the programs passed in the fragment
 * arguments, and opens the info screen for the program behind a tapped button. On setup, the
 * fragment hands the parsed programs to the shared view model, which publishes button items
 * through companyButtonLiveData. The subscription feeds each published list into the adapter, and
 * the adapter's holder routes clicks back to onClickButton, which sends the screen title and the
 * program to the navigator.
 */
package ua.com.welnolor.core.modules.main.insurance.miniCasko.company

import android.os.Build
import android.os.Parcelable

import com.example.domain.insurance.model.ProgramMiniCaskoModel
import com.example.domain.insurance.model.ProgrammsMiniCaskoModel

import org.koin.android.ext.android.getKoinScope

import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.adapter.BaseAdapterItemModel
import ua.com.welnolor.core.modules.base.adapter.BaseViewBindingAdapter
import ua.com.welnolor.core.modules.base.adapter.Holder
import ua.com.welnolor.core.modules.base.fragment.BaseViewBindingFragment
import ua.com.welnolor.core.modules.main.insurance.miniCasko.MiniCaskoNavigation
import ua.com.welnolor.core.modules.main.insurance.miniCasko.MiniCaskoViewModel
import ua.com.welnolor.core.modules.main.insurance.miniCasko.company.adapter.CompanyMiniCaskoViewHolders
import ua.com.welnolor.core.modules.main.insurance.miniCasko.company.model.CompanyMiniCaskoButton
import ua.com.welnolor.databinding.FragmentMiniCaskoCompanyBinding
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.extensions.clickWithDebounce
import ua.com.welnolor.views.motion.ToolbarInfo

class MiniCaskoCompanyFragment : BaseViewBindingFragment<FragmentMiniCaskoCompanyBinding>() {
    override val layoutRes = R.layout.fragment_mini_casko_company

    override val toolbarViewRes =  R.id.toolbarView

    override val viewModel: MiniCaskoViewModel = getKoinScope().get()
    override val navigator: MiniCaskoNavigation = getKoinScope().get()

    private val adapter = BaseViewBindingAdapter().apply {
        val holder = CompanyMiniCaskoViewHolders.CompanyMiniCaskoDataViewHolder { onClickButton(it) }
        // Register the button entity under the next free view type
        val size = entities.size
        if (!entities.containsKey(CompanyMiniCaskoButton::class.java)) {
            entities[CompanyMiniCaskoButton::class.java] = size
        }
        itemsTyped[size] = BaseAdapterItemModel(R.layout.item_mini_casko_company, holder)
        itemTypes.add(size)
    }

    /**
     * Returns null when the arguments are absent, when the key is missing, when the stored value
     * is not this model type, or when reading it throws, since every exception is swallowed.
     */
    private fun getProgramms(): ProgrammsMiniCaskoModel? {
        var programms: ProgrammsMiniCaskoModel? = null
        try {
            arguments?.let {
                // API 33 and later use the class-checked overload. Older versions use the untyped
                // call with a safe cast, so a mismatched type yields null.
                programms = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getParcelable("MINI_CASKO_COMPANY_KEY", ProgrammsMiniCaskoModel::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    it.getParcelable<Parcelable>("MINI_CASKO_COMPANY_KEY") as? ProgrammsMiniCaskoModel
                }
            }
        } catch (_: Exception) {
        }

        return programms
    }

    /**
     * A title passed in the arguments wins; without it, the default mini kasko string resource is
     * used. The same value titles both the toolbar and the info screen.
     */
    private fun getTitle():String{
       return arguments?.getString("TITLE_MINI_CASKO") ?: getString(R.string.mini_kasko)
    }


    override fun initToolbar(): ToolbarInfo {
        return ToolbarInfo(getTitle(), 0, false)
    }

    override fun initViews() {
        super.initViews()
        binding.apply {
            ivBackMiniKasko.clickWithDebounce {
                navigator.back()
            }
            miniCaskoCompanyRv.adapter = adapter

            viewModel.getCompanyButtons(
                programms = getProgramms(),
                context = requireContext()
            )
        }
    }

    override fun subscribeViewModel() {
        super.subscribeViewModel()

        bindDataTo(viewModel.companyButtonLiveData, adapter::itemsLoaded)

    }

    private fun onClickButton(programMiniCaskoModel: ProgramMiniCaskoModel) {
        navigator.goToInfoMiniCasko(
            title = getTitle(),
            programm = programMiniCaskoModel
        )
    }
}
