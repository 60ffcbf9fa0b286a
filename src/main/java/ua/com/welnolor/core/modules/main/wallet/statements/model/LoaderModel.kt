/*
 * Empty marker class with no fields; an instance carries meaning only through its type.
 */
package ua.com.welnolor.core.modules.main.wallet.statements.model

class LoaderModel
