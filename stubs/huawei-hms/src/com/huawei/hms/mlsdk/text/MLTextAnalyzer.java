/*
 * Stand-in for Huawei Mobile Services (HMS Core SDK), which no registry here serves.
 * The on-device text recognizer. It is never available here, so it recognises nothing.
 */
package com.huawei.hms.mlsdk.text;

import android.content.Context;

import com.huawei.hms.mlsdk.common.MLAnalyzer;

public class MLTextAnalyzer extends MLAnalyzer<MLText.Block> {

    private MLTextAnalyzer() {
    }

    public static class Factory {
        public Factory(Context context) {
        }

        public MLTextAnalyzer create() {
            return new MLTextAnalyzer();
        }
    }
}
