/*
 * Holds the six values passed when adding a card to GPay; the constructor sets each one once, and
 * the class offers only getters and no setters.
 */
package ua.com.welnolor.core.modules.main.gpay.domain.model;

import com.example.domain.nfc.model.UserAddressModel;

public class AddToGPayModel {

    /**
     * The array reference is stored and returned as is, so later writes to the array by the caller
     * or by a getter user show up here too.
     */
    private byte[] opc;
    private int cardNetwork;
    private int tokenServiceProvider;
    private String displayName;
    private String lastDigits;
    private UserAddressModel userAddress;

    public AddToGPayModel(byte[] opc, int cardNetwork, int tokenService, String displayName, String lastDigits, UserAddressModel userAddress) {
        this.opc = opc;
        this.cardNetwork = cardNetwork;
        this.tokenServiceProvider = tokenService;
        this.displayName = displayName;
        this.lastDigits = lastDigits;
        this.userAddress = userAddress;
    }

    public byte[] getOpc() {
        return opc;
    }

    public int getCardNetwork() {
        return cardNetwork;
    }

    public int getTokenServiceProvider() {
        return tokenServiceProvider;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getLastDigits() {
        return lastDigits;
    }

    public UserAddressModel getUserAddress() {
        return userAddress;
    }
}
