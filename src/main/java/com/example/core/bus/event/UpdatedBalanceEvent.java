/*
 * Bus event carrying the card hash of a shown push notification whose action is not "com".
 */
package com.example.core.bus.event;

import com.example.core.bus.Bus;

public class UpdatedBalanceEvent implements Bus.Event {

    private final String hashPan;

    public UpdatedBalanceEvent(String hashPan){
        this.hashPan = hashPan;
    }

    public String getHashPan() {
        return this.hashPan;
    }

}
