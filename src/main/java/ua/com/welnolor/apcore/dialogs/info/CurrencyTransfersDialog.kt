/*
 * Shows a cancelable dialog with an optional title and two text blocks: the channel string and the
 * nullable info text. Tapping the close image dismisses it.
 */
package ua.com.welnolor.apcore.dialogs.info

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import ua.com.welnolor.R

class CurrencyTransfersDialog(
	private val chanel: String,
	private val info: String?,
	private val title: String?,
	context: Context
) : Dialog(context), View.OnClickListener {
	
	init {
		setCancelable(true)
	}
	
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		
		setContentView(R.layout.dialog_info_transfers)
		
		val dialogText = findViewById<TextView>(R.id.dialog_text)
		val dialogText2 = findViewById<TextView>(R.id.dialog_text2)
		val titleText = findViewById<TextView>(R.id.textView125)
		title?.let { titleText.text = it }
		// The title view is shown even when title is null, and then keeps whatever text the layout
		// gives it.
		titleText.visibility = View.VISIBLE
		dialogText.text = chanel
		dialogText2.text = info
		findViewById<ImageView>(R.id.close_iv).setOnClickListener(this)
		
	}
	
	override fun onClick(view: View) {
		dismiss()
	}
	
	companion object {
		const val FILIAL_KEY = "filial"
	}
}
