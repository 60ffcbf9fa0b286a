/*
 * Stand-in for Huawei Mobile Services (HMS Core SDK), which no registry here serves.
 * Recognised text; a Block is one paragraph of it.
 */
package com.huawei.hms.mlsdk.text;

public class MLText {

    public static class Block {
        private final String stringValue;

        public Block(String stringValue) {
            this.stringValue = stringValue;
        }

        public String getStringValue() {
            return stringValue;
        }
    }
}
