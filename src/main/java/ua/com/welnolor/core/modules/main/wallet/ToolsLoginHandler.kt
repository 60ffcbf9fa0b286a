/*
 * Function object that passes a loaded ToolsLogin result on to the wallet fragment.
 */
package ua.com.welnolor.core.modules.main.wallet

import com.example.domain.tools.models.ToolsLogin

class ToolsLoginHandler(
    private val walletFragment: WalletFragmentNew
) :(ToolsLogin)->Unit {
    override fun invoke(it: ToolsLogin) {
        walletFragment.toolsLoginLoaded(it)
    }
}
