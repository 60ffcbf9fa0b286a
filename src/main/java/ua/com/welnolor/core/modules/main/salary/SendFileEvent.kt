/*
 * Marker event type for the bus, carrying no data.
 */
package ua.com.welnolor.core.modules.main.salary

import com.example.core.bus.Bus

class SendFileEvent : Bus.Event
