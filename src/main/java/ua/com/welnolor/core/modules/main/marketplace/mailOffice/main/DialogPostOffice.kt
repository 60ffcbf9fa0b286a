/*
 * Shows one branch in a full-width dialog at the bottom of the screen, with its closing time,
 * distance and description, and a button that closes it and passes the branch to onConfirm. The
 * branch and both callbacks come only through the constructor, so nothing restores them after
 * recreation. onDismiss fires whenever the dialog's view is torn down, not only after a confirm.
 */
package ua.com.welnolor.core.modules.main.marketplace.mailOffice.main

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentActivity

import com.example.domain.branches.model.NovaposhtaBranchesModel

import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.dialog.BaseViewBindingDialog
import ua.com.welnolor.databinding.DialogPostOfficeBinding

class DialogPostOffice(
    private val branch: NovaposhtaBranchesModel? = null,
    private val onConfirm: (NovaposhtaBranchesModel) -> Unit = {},
    private val onDismiss: () -> Unit = {}
) :
    BaseViewBindingDialog<DialogPostOfficeBinding>() {
    override val layoutId: Int = R.layout.dialog_post_office
    override val gravity: Int = Gravity.BOTTOM
    override val dialogWidth: Int = ViewGroup.LayoutParams.MATCH_PARENT
    override val dialogHeight: Int = ViewGroup.LayoutParams.WRAP_CONTENT

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The branch and callbacks are not kept across recreation, so a recreated dialog closes
        // instead of showing an empty branch whose confirm goes nowhere.
        if (savedInstanceState != null) dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Takes Monday's work entry as text and keeps what follows the first "-". For example,
        // "09:00-18:00" gives "18:00". Text without "-" is kept whole, and with no branch or no
        // schedule the label shows only the prefix.
        val closingTime = branch?.schedule?.mon?.work?.toString().orEmpty().substringAfter("-")
            .trim()
        binding.time.text = (getString(R.string.befor) + " $closingTime")

        binding.distance.text =
            getString(R.string.nearest_bank_distance, branch?.distance)

        binding.title.text = branch?.description

        binding.nextButton.setOnClickListener {
            // The dialog is dismissed before onConfirm runs. With a null branch the button only
            // closes the dialog.
            dismiss()
            branch?.let { onConfirm.invoke(it) }
        }
    }

    fun showDialog(activity: FragmentActivity?) {
        activity?.let {
            this.show(it.supportFragmentManager, this.tag)
        }
    }

    // onDismiss runs before the base teardown on every path that destroys the view, whether the
    // button was pressed or not.
    override fun onDestroyView() {
        onDismiss.invoke()
        super.onDestroyView()
    }
}
