/*
 * Binds a phone book contact row and loads its photo asynchronously, wiring row taps only when
 * that load calls back. Each photo subscription goes into the caller's shared compositeDisposable,
 * so clearing it cancels pending loads. Because rows are recycled, the icon's tag marks which
 * contact the view currently shows, and late callbacks for an earlier contact are not applied.
 */
package ua.com.welnolor.core.modules.main.transferToCard.adapter

import android.view.HapticFeedbackConstants
import com.example.domain.tools.models.ToolsContact
import io.reactivex.disposables.CompositeDisposable
import ua.com.welnolor.core.modules.base.adapter.Holder
import ua.com.welnolor.core.utils.phoneBook.PhoneBookUtils
import ua.com.welnolor.databinding.ItemContactBinding
import ua.com.welnolor.utils.extensions.hapticFeedback
import ua.com.welnolor.utils.extensions.visibleIfOrGone

class ContactsHolder(
    private val onItemClick: (ToolsContact) -> Unit,
    private val onItemLongClick: (ToolsContact) -> Unit,
    private val onToInviteClick: (ToolsContact) -> Unit,
    private val compositeDisposable: CompositeDisposable
) : Holder<ToolsContact, ItemContactBinding>() {
    override fun bind(binding: ItemContactBinding, item: ToolsContact) {
        // Clears the previous contact's tap listener so a recycled row cannot open the old contact
        // before the new photo arrives.
        binding.root.setOnClickListener(null)
        binding.civContactIcon.tag = item
        compositeDisposable.add(
            PhoneBookUtils.createToolsContactPhoto(binding.root.context, item) {
                item.image = it
                // Identity check: if the view was rebound meanwhile, the photo is still stored on
                // item but not shown here.
                if (binding.civContactIcon.tag !== item) return@createToolsContactPhoto
                binding.civContactIcon.setImageBitmap(it)
                binding.root.setOnClickListener {
                    onItemClick(item)
                }
                binding.root.setOnLongClickListener {view ->
                    view.hapticFeedback(HapticFeedbackConstants.LONG_PRESS)
                    onItemLongClick(item)
                    true
                }
            }
        )

        binding.tvContactName.text = item.highlightName ?: item.fio
        binding.tvContactPhone.text = item.highlightPhone ?: item.phone
        // Both flags are nullable: the logo needs both true and the invite label needs either
        // false, so isClient null with permit true shows neither.
        binding.ivLogo.visibleIfOrGone { item.isClient == true && item.phoneTransferPermit == true }
        binding.tvToInvite.visibleIfOrGone { item.isClient == false || item.phoneTransferPermit == false }
        binding.tvToInvite.setOnClickListener { onToInviteClick(item) }
    }
}
