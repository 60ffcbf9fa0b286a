package ua.com.welnolor.core.modules.main.urgent_transfers.send

import androidx.fragment.app.Fragment
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import ua.com.welnolor.core.modules.main.urgent_transfers.TransfersViewModel

class SendConfirmFragment :
    Fragment() {

    /**
     * Activity-scoped: shared with other fragments in the same activity.
     */
    private val viewModel: TransfersViewModel by activityViewModel()
}
