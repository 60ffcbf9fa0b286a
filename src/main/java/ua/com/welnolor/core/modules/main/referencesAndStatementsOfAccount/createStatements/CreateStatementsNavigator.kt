/*
 * Declares the navigation contract for statement creation: previewing a document by URL, flagged
 * as Excel or not.
 */
package ua.com.welnolor.core.modules.main.referencesAndStatementsOfAccount.createStatements

import ua.com.welnolor.core.modules.base.navigator.BaseNavigator

abstract class CreateStatementsNavigator : BaseNavigator(){
    abstract fun goToPdfPreView(url: String, title: String?, isExcel: Boolean)
}
