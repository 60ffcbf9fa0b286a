package ua.com.welnolor.core.modules.main.business.inquiry.ui.fragment.acquiring

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import java.io.Serializable
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.adapter.BaseAdapterItemModel
import ua.com.welnolor.core.modules.base.adapter.BaseViewBindingAdapter
import ua.com.welnolor.core.modules.main.business.inquiry.model.AcquiringTerminalUI
import ua.com.welnolor.core.modules.main.business.inquiry.ui.adapter.AcquiringMerchantHolder
import ua.com.welnolor.databinding.FragmentAcquiringTerminalsBinding
import ua.com.welnolor.utils.extensions.attachAdapter

/**
 * One page of AcquiringTerminalsDialog: lists the terminals passed under "terminals" and hands the
 * tapped one to the SelectTerminal passed under "callback".
 */
class AcquiringTerminalsFragment : Fragment() {

    /**
     * Serializable, so the dialog can pass itself in the page's arguments.
     */
    interface SelectTerminal : Serializable {
        fun callback(terminal: AcquiringTerminalUI)
    }

    private var bindingNullable: FragmentAcquiringTerminalsBinding? = null
    private val binding get() = requireNotNull(bindingNullable)

    private val adapter = BaseViewBindingAdapter().apply {
        val viewType = entities.size
        if (!entities.containsKey(AcquiringTerminalUI::class.java)) {
            entities[AcquiringTerminalUI::class.java] = viewType
        }
        itemsTyped[viewType] = BaseAdapterItemModel(
            R.layout.item_acquiring_statement_merchant,
            AcquiringMerchantHolder { terminal -> selectTerminal?.callback(terminal) }
        )
        itemTypes.add(viewType)
    }

    private val terminals: List<AcquiringTerminalUI>
        get() = arguments?.getParcelableArrayList<AcquiringTerminalUI>("terminals").orEmpty()

    private val selectTerminal: SelectTerminal?
        get() = arguments?.getSerializable("callback") as? SelectTerminal

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ) = DataBindingUtil.inflate<FragmentAcquiringTerminalsBinding>(
        inflater,
        R.layout.fragment_acquiring_terminals,
        container,
        false
    ).also {
        bindingNullable = it
    }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.rvTerminals.attachAdapter(adapter)
        adapter.itemsLoaded(terminals)
    }

    override fun onDestroyView() {
        bindingNullable = null
        super.onDestroyView()
    }
}
