/*
 * Declares a Retrofit GET to appsSt.php that sends each map entry as a query parameter and parses
 * the body into a Gson JsonObject.
 */
package com.belnebex.ipl.live_score.util;

import com.google.gson.JsonObject;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;

public interface AppSettingInterface {

    @GET("appsSt.php")
    Call<JsonObject> getAppSetting(@QueryMap Map<String, String> parameters);
}
