/*
 * Concrete navigator for this screen, with all behavior inherited.
 */
package ua.com.welnolor.core.modules.main.abroad

class AbroadNavigatorImpl : AbroadNavigator()
