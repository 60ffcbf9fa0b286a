/*
 * Stand-in for Huawei Mobile Services (HMS Core SDK), which no registry here serves.
 */
package com.huawei.hmf.tasks;

public interface OnSuccessListener<T> {
    void onSuccess(T result);
}
