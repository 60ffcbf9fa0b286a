/*
 * Adds nothing to BaseViewModel and only supplies a concrete type.
 */
package ua.com.welnolor.utils.stub

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

class StubViewModel : BaseViewModel()
