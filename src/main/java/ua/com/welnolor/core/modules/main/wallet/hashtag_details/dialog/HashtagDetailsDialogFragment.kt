/*
 * Shows a full-screen, centered dialog that lists hashtags as chips. showDialog sets the tag list
 * and the callback on a new instance before showing it. onViewCreated then loads that list into an
 * adapter built at construction, and its TagsHolder forwards each chip click through addTag to the
 * callback.
 */
package ua.com.welnolor.core.modules.main.wallet.hashtag_details.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.FragmentManager
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.adapter.BaseAdapterItemModel
import ua.com.welnolor.core.modules.base.adapter.BaseViewBindingAdapter
import ua.com.welnolor.core.modules.base.dialog.BaseViewBindingDialog
import ua.com.welnolor.core.modules.main.wallet.hashtag_details.adapter.TagsHolder
import ua.com.welnolor.databinding.DialogHashtagDetailsBinding

class HashtagDetailsDialogFragment : BaseViewBindingDialog<DialogHashtagDetailsBinding>() {

    private var click: ((String) -> Unit)? = null
    private var models: List<String>? = null
    override val layoutId = R.layout.dialog_hashtag_details
    override val gravity: Int = Gravity.CENTER
    override val dialogWidth: Int = WindowManager.LayoutParams.MATCH_PARENT
    override val dialogHeight: Int = WindowManager.LayoutParams.MATCH_PARENT

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.close.setOnClickListener { dialog?.dismiss() }

        // Row direction with start justification lays the chips out left to right from the start
        // edge of each line, and each item in a line is stretched to the line's height.
        binding.recyclerView.layoutManager =
            FlexboxLayoutManager(requireContext()).apply {
                flexDirection = FlexDirection.ROW
                justifyContent = JustifyContent.FLEX_START
                alignItems = AlignItems.STRETCH
            }

        // models is the list set by showDialog, and it is handed to the adapter before the adapter
        // is attached to the list.
        adapter.itemsLoaded(models)
        binding.recyclerView.adapter = adapter
    }

    private val adapter = BaseViewBindingAdapter().apply {
        val holder = TagsHolder(onCliCk = ::addTag, paddingTop = R.dimen._16sdp, isNeedChangeColor = true)
        // Registers the String item type with its layout and holder
        val size = entities.size
        if (!entities.containsKey(String::class.java)) {
            entities[String::class.java] = size
        }
        itemsTyped[size] = BaseAdapterItemModel(R.layout.item_hashtag_horizontal, holder)
        itemTypes.add(size)
    }


    private fun addTag(tag: String) {
        // Nothing happens if no callback was set.
        click?.invoke(tag)
    }



    companion object {
        fun showDialog(
            fragmentManager: FragmentManager,
            models: List<String>,
            action: (String) -> Unit,
        ) {
            HashtagDetailsDialogFragment()
                .apply {
                    this.models = models
                    this.click = action
                }
                .show(fragmentManager, "HashtagDetailsDialogFragment")
        }
    }

}
