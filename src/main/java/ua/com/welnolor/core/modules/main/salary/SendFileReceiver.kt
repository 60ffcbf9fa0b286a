package ua.com.welnolor.core.modules.main.salary

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.example.core.bus.Bus

/**
 * Receives the share chooser's callback once the user has picked where to send the file, and
 * posts SendFileEvent on the Bus for the screen that opened the preview.
 */
class SendFileReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        Bus.getInstance().post(SendFileEvent())
    }
}
