/*
 * Binds a LoaderModel row by making loaderView visible. The item's contents are ignored, so every
 * loader row looks the same.
 */
package ua.com.welnolor.core.modules.main.wallet.statements.adapter

import ua.com.welnolor.core.modules.base.adapter.Holder
import ua.com.welnolor.core.modules.main.wallet.statements.model.LoaderModel
import ua.com.welnolor.databinding.ItemLoaderBinding
import ua.com.welnolor.utils.extensions.visible

class LoaderHolder : Holder<LoaderModel,ItemLoaderBinding>() {
    override fun bind(binding: ItemLoaderBinding, item: LoaderModel) {
        binding.loaderView.visible()
    }
}
