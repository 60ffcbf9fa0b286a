/*
 * Bus event with no payload, posted after a push notification with action "com" is shown.
 */
package com.example.core.bus.event;

import com.example.core.bus.Bus;

public class UpdatedCardsEvent implements Bus.Event {
}
