/*
 * Performs phone-authorization navigation on the activity taken from BaseNavigator: one method
 * pushes the installer-check fragment through CoreManager, the other sends a link to an app that
 * can view it, and both skip their work when no activity is held.
 */
package ua.com.welnolor.core.modules.authorization.phone

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri

import com.example.core.utils.LogUtils

import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.modules.authorization.installer.CheckInstallerFragment

class AuthPhoneNavigatorImpl : AuthPhoneNavigator() {

    override fun goToCheckInstaller() {
        with(this) {
            this.activity.get()?.let {
                CoreManager.showFragment(
                    it,
                    CheckInstallerFragment::class.java,
                    null,
                    true,
                    CoreManager.TypeAnim.slide,
                    false,
                    false,
                    false
                )
            }
        }
    }

    override fun goToLink(link: String) {
        with(this) {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.addCategory(Intent.CATEGORY_BROWSABLE)
            // Assigning flags replaces any earlier ones, so CLEAR_TOP has to be set before the
            // read-permission flag is added.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            // setDataAndType sets both at once, because setData and setType each clear the other.
            intent.setDataAndType(Uri.parse(link), "text/html")
            try {
                this.activity.get()?.let {
                    it.startActivity(intent)
                }
            } catch (e: ActivityNotFoundException) {
                LogUtils.log(e)
            }
        }
    }


}
