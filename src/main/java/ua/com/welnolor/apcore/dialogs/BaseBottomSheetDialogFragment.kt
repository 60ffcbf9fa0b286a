package ua.com.welnolor.apcore.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Base of the app's bottom sheets: the subclass names its layoutId, and once shown the sheet's
 * window is sized to dialogWidth x dialogHeight.
 */
abstract class BaseBottomSheetDialogFragment : BottomSheetDialogFragment() {

    abstract val layoutId: Int

    abstract val dialogWidth: Int

    abstract val dialogHeight: Int

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(layoutId, container, false)

    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(dialogWidth, dialogHeight)
    }
}
