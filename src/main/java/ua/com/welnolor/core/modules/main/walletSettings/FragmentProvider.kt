/*
 * Wraps one Fragment as a Function0, so every call returns that same instance.
 */
package ua.com.welnolor.core.modules.main.walletSettings

import androidx.fragment.app.Fragment

private class FragmentProvider(
  private val fragment: Fragment,
) : Function0<Fragment> {
  override operator fun invoke(): Fragment = fragment
}
