/*
 * Fetches the Huawei push token off the caller's thread, reading the app id from the AppGallery
 * Connect options. getToken reports the result through the callback, while getHuaweiPushToken
 * blocks until the token is ready and returns it.
 */
package com.example.core.notification.huawei;

import android.content.Context;

import com.example.core.notification.FCMTokenHelper;
import com.huawei.agconnect.AGConnectOptionsBuilder;
import com.huawei.hms.aaid.HmsInstanceId;
import com.huawei.hms.common.ApiException;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public class HMSTokenHelper {

    public static void getToken(FCMTokenHelper.GcmRegCallback callback, Context context) {
        ExecutorService executorService = Executors.newSingleThreadExecutor();
        executorService.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    String appId = new AGConnectOptionsBuilder().build(context).getString("client/app_id");
                    String token = HmsInstanceId.getInstance(context).getToken(appId, "HCM");
                    // A null or empty token is reported to onError as a plain Exception. Only
                    // ApiException is caught, and the callback runs on the executor's thread.
                    if(!(token == null || token.isEmpty())) {
                        callback.onRegSuccess(token);
                    } else {
                        callback.onError(new Exception());
                    }

                } catch (ApiException e) {
                    callback.onError(e);
                }
            }
        });
        // shutdown lets the queued task finish and then ends the thread; it does not wait for the
        // task.
        executorService.shutdown();
    }

    public static String getHuaweiPushToken(Context context) throws ExecutionException, InterruptedException {
        ExecutorService service = Executors.newSingleThreadExecutor();
        Callable<String> callable = () -> {
            String appId = new AGConnectOptionsBuilder().build(context).getString("client/app_id");
            return HmsInstanceId.getInstance(context).getToken(appId, "HCM");
        };
        try{
            Future<String> future = service.submit(callable);
            service.shutdown();
            // future.get blocks the caller until the token call finishes; any failure, including
            // interruption, returns null instead of throwing.
            return future.get();
        }catch(Throwable throwable){
            return null;
        }
    }

}
