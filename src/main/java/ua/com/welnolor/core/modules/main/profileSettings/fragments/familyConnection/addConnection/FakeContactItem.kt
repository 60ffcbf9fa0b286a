/*
 * Declares an empty class with no members or behavior.
 */
package ua.com.welnolor.core.modules.main.profileSettings.fragments.familyConnection.addConnection

class FakeContactItem
