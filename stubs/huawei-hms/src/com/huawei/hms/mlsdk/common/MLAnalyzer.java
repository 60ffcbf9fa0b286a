/*
 * Stand-in for Huawei Mobile Services (HMS Core SDK), which no registry here serves.
 * The analyzer contract of ML Kit: results go to a transactor as a sparse array of items.
 */
package com.huawei.hms.mlsdk.common;

import android.util.SparseArray;

public abstract class MLAnalyzer<T> {

    private MLTransactor<T> transactor;

    public void setTransactor(MLTransactor<T> transactor) {
        this.transactor = transactor;
    }

    /** False while the on-device models are missing; with no HMS Core they always are. */
    public boolean isAvailable() {
        return false;
    }

    public void destroy() {
        if (transactor != null) transactor.destroy();
        transactor = null;
    }

    public interface MLTransactor<T> {
        void transactResult(Result<T> results);

        void destroy();
    }

    public static class Result<T> {
        private final SparseArray<T> items;

        public Result(SparseArray<T> items) {
            this.items = items;
        }

        public SparseArray<T> getAnalyseList() {
            return items;
        }
    }
}
