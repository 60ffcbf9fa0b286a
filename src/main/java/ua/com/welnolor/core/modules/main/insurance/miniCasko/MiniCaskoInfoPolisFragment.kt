/*
 * Shows the details of one mini-casko program passed in the fragment arguments and lets the user
 * go on to pay for it. initViews fills a list with the program's fields, shows its logo, price,
 * company name and description, and wires the back and next buttons to the navigator. The program
 * is read again from the arguments on each use, and the toolbar title comes from the arguments or
 * a default string. When the program can't be read, the header texts stay unset and the next
 * button does nothing.
 */
package ua.com.welnolor.core.modules.main.insurance.miniCasko

import android.os.Build
import android.os.Parcelable
import com.example.domain.insurance.model.FieldProgrammModel
import com.example.domain.insurance.model.ProgramMiniCaskoModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.adapter.BaseAdapterItemModel
import ua.com.welnolor.core.modules.base.adapter.BaseViewBindingAdapter
import ua.com.welnolor.core.modules.base.fragment.BaseViewBindingFragment
import ua.com.welnolor.core.modules.main.insurance.osago.adapter.InsuranceViewHolders
import ua.com.welnolor.databinding.FragmentMiniCaskoInfoBinding
import ua.com.welnolor.utils.extensions.clickWithDebounce
import ua.com.welnolor.utils.extensions.loadSvgImage
import ua.com.welnolor.views.motion.ToolbarInfo

class MiniCaskoInfoPolisFragment : BaseViewBindingFragment<FragmentMiniCaskoInfoBinding>() {

    override val layoutRes: Int = R.layout.fragment_mini_casko_info

    override val viewModel: MiniCaskoViewModel by viewModel()

    override val navigator: MiniCaskoNavigation = getKoinScope().get()

    override val toolbarViewRes: Int = R.id.toolbarView

    // Registers the holder for FieldProgrammModel items under the next free view type
    private val adapter: BaseViewBindingAdapter by lazy {
        BaseViewBindingAdapter().apply {
            val holder = InsuranceViewHolders.InsuranceHolderMiniCaskoInfo()
            // On a fresh adapter the field holder gets view type 0, the count of earlier
            // registrations.
            val size = entities.size
            if (!entities.containsKey(FieldProgrammModel::class.java)) {
                entities[FieldProgrammModel::class.java] = size
            }
            itemsTyped[size] = BaseAdapterItemModel(R.layout.item_infi_minicako_label, holder)
            itemTypes.add(size)
        }
    }

    private fun getProgramm() : ProgramMiniCaskoModel?{
       return arguments?.let {
           try {
               // API 33 added the typed getParcelable; older versions use the untyped call with a
               // safe cast, so a value of another type gives null instead of a crash.
               if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                       it.getParcelable("INFO_COMPANY_KEY", ProgramMiniCaskoModel::class.java)
               else
                   it.getParcelable<Parcelable>("INFO_COMPANY_KEY") as? ProgramMiniCaskoModel
           }catch (_:Exception){
               // Any failure while unparcelling yields null, so callers treat it like a missing
               // program.
               null
           }
       }
    }

    private fun getTitle() : String{
        // Falls back to the default mini-kasko title when the argument is absent.
        return arguments?.getString("TITLE_MINI_CASKO") ?: getString(R.string.mini_kasko)
    }


    override fun initToolbar(): ToolbarInfo {
        return ToolbarInfo(getTitle(), 0, false)
    }

    override fun initViews() {
        super.initViews()

        binding.ivBackMiniKasko.clickWithDebounce {
            navigator.back()
        }

        binding.rvFields.adapter = adapter
        adapter.itemsLoaded(getProgramm()?.fields)
        getProgramm()?.let {
            binding.iconCompanyLogo.loadSvgImage(it.logo, 0)

            binding.priceTv.text = it.price
            binding.textTv.text = it.companyName
            binding.tvDecription.text = it.description
        }

        binding.nextButton.setOnClickListener {
            // The program is read again at click time; when none can be read, the click is
            // ignored.
            getProgramm()?.let {
                navigator.goToPayMiniKasko(it, getTitle())
            }
        }

    }

}
