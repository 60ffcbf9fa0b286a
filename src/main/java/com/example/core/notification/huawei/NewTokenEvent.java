/*
 * Bus event with no payload, posted when a resend of the stored push token fails and both token
 * keys are cleared.
 */
package com.example.core.notification.huawei;

import com.example.core.bus.Bus;

public class NewTokenEvent implements Bus.Event {
}
