/*
 * Shows a cancelable dialog with no title bar. Its text is parsed as HTML from chanel and has
 * tappable links, and it shows a help icon. Tapping the action container runs onItemClick but does
 * not dismiss the dialog; only the close image does.
 */
package ua.com.welnolor.apcore.dialogs.info

import android.app.Dialog
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.Window
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.example.domain.icons.model.IconLocal
import com.example.domain.icons.model.Icons
import ua.com.welnolor.R
import ua.com.welnolor.utils.extensions.resolveIconModel

class InfoTransfersDialog(
	private val chanel: String,
	context: Context,
	private val onItemClick: () -> Unit,
) : Dialog(context), View.OnClickListener {
	
	init {
		setCancelable(true)
	}
	
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// This must come before setContentView, because Android rejects window features requested
		// after content is added.
		requestWindowFeature(Window.FEATURE_NO_TITLE)
		
		setContentView(R.layout.dialog_info_transfers_layout)
		
		val layout = findViewById<FrameLayout>(R.id.actionContainer)
		val dialogText = findViewById<TextView>(R.id.dialog_text)
		
		// From API 24 the overload that takes a mode flag is used; older devices only have the
		// single-argument form.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
			dialogText.text = Html.fromHtml(chanel, Html.FROM_HTML_MODE_LEGACY)
		} else {
			dialogText.text = Html.fromHtml(chanel)
		}
		// Without this movement method, links in the parsed HTML are drawn but do not respond to
		// taps.
		dialogText.movementMethod = LinkMovementMethod.getInstance()
		layout.setOnClickListener { onItemClick() }
		findViewById<ImageView>(R.id.close_iv).setOnClickListener(this)
		
		val icon = findViewById<ImageView>(R.id.icon)
		icon.resolveIconModel(IconLocal(R.attr.color_bg_fixed_v3, Icons.icon_help.getIconUrl()))
		
	}
	
	override fun onClick(view: View) {
		dismiss()
	}
}
