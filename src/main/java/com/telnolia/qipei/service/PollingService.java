/*
 * Posts the company id saved in AppCache to the UserOnline endpoint and logs the request and the
 * reply body. Each start command launches a new PollingThread whose run makes exactly one such
 * call; nothing here repeats it or keeps state between starts.
 */
package com.telnolia.qipei.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.telnolia.qipei.constant.Constants;
import com.telnolia.qipei.util.AppCache;
import com.telnolia.qipei.util.log.LogHelper;

public class PollingService extends Service {

    public static final String ACTION = "com.telnolia.qipei.service.PollingService";

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind; the service only works through start commands.
        return null;
    }

    @Override
    public void onCreate() {

    }

    @Override
    public void onStart(Intent intent, int startId) {
        LogHelper.d("服务开启了！！！！");
        // Each start spawns its own thread, so several starts in a row send several independent
        // requests.
        new PollingThread().start();
    }

    class PollingThread extends Thread {
        @Override
        public void run() {
            UserOnline();
        }
    }


    public void UserOnline() {
        // Only a successful reply body is logged; errors fall to the default StringCallback
        // behaviour.
        OkGo.<String>post("http://cloud-api.example:8080/appapi/UserOnline")
                .params("comid", AppCache.getString(Constants.COMID))
                .execute(new StringCallback() {
                    @Override
                    public void onStart(Request<String, ? extends Request> request) {
                        super.onStart(request);
                        LogHelper.d(request.getUrl(), String.valueOf(request.getParams()));
                    }

                    @Override
                    public void onSuccess(Response<String> response) {
                        LogHelper.d(response.body());
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();

                    }
                });
    }
}
