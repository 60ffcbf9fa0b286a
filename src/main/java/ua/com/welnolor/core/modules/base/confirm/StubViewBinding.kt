/*
 * ViewBinding whose root is a new empty View built on the application instance each time getRoot
 * is called.
 */
package ua.com.welnolor.core.modules.base.confirm

import android.view.View
import androidx.viewbinding.ViewBinding
import ua.com.welnolor.core.modules.application.ApplicationA24

class StubViewBinding : ViewBinding {

    override fun getRoot(): View = View(ApplicationA24.instance)

}
