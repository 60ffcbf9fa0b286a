/*
 * Stand-in for Huawei Mobile Services (HMS Core SDK), which no registry here serves.
 */
package com.huawei.hmf.tasks;

public interface OnFailureListener {
    void onFailure(Exception e);
}
