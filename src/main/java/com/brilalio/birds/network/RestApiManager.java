package com.brilalio.birds.network;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.concurrent.Executor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit {@link Service} on the server named by BASE_URL. The report and map screens
 * download their files from the same address.
 */
public class RestApiManager {

    /**
     * The server's address, ending with a slash; points at this machine unless set otherwise.
     */
    public static String BASE_URL = "http://127.0.0.1:8080/";

    /**
     * Dates (Missions.DateDebut/DateFin, Releves.DateR) travel as text in this format.
     */
    public static final String DATE_FORMAT = "yyyy-MM-dd HH:mm:ss";

    private Service service;

    public Service getService() {
        if (service == null) {
            Gson gson = new GsonBuilder().setDateFormat(DATE_FORMAT).create();
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(BASE_URL)
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    // Answers are delivered on the main thread, as Retrofit does on a device.
                    .callbackExecutor(new Executor() {
                        @Override
                        public void execute(Runnable command) {
                            new Handler(Looper.getMainLooper()).post(command);
                        }
                    })
                    .build();
            service = retrofit.create(Service.class);
        }
        return service;
    }
}
