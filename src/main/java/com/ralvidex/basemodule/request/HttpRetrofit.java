/*
 * Builds one shared Retrofit client on first use. OkHttp adds the device id header, Gson converts
 * JSON bodies, and RxJava2 adapters let API methods return observables that BaseObserver can
 * subscribe to. getApi turns a service interface into a working implementation.
 */
package com.ralvidex.basemodule.request;

import android.text.TextUtils;

import com.ralvidex.basemodule.BaseConstants;
import com.ralvidex.basemodule.utils.SharedPrefUtil;

import java.util.UUID;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 网络请求入口。The base address is the system property "app.manage.url" when set (e.g. the stub
 * server http://127.0.0.1:18080/appManage/), else BaseConstants.BASE_URL. Every request carries
 * the header "deviceId".
 */
public class HttpRetrofit {

    private static final String URL_PROPERTY = "app.manage.url";
    private static final String HEADER_DEVICE_ID = "deviceId";

    /**
     * Built lazily under the class lock in getInstance, so two threads never build two clients.
     */
    private static HttpRetrofit instance;

    private final Retrofit retrofit;

    private HttpRetrofit() {
        // Read once when the client is built; the interceptor captures this value for every later
        // request.
        String deviceId = getDeviceId();
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                        .header(HEADER_DEVICE_ID, deviceId)
                        .build()))
                .build();
        retrofit = new Retrofit.Builder()
                .baseUrl(System.getProperty(URL_PROPERTY, BaseConstants.BASE_URL))
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    public static synchronized HttpRetrofit getInstance() {
        if (instance == null) {
            instance = new HttpRetrofit();
        }
        return instance;
    }

    public <T> T getApi(Class<T> service) {
        return retrofit.create(service);
    }

    /**
     * Made once per install and kept under SharedPrefUtil key "deviceId".
     */
    private static String getDeviceId() {
        String deviceId = SharedPrefUtil.getString(HEADER_DEVICE_ID);
        // isEmpty treats null and "" alike, so both a missing and an empty saved value lead to a
        // new UUID.
        if (TextUtils.isEmpty(deviceId)) {
            deviceId = UUID.randomUUID().toString();
            SharedPrefUtil.saveString(HEADER_DEVICE_ID, deviceId);
        }
        return deviceId;
    }
}
