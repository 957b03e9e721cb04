/*
 * Stand-in for the geoip library's client: asks the look-up URL (a setting that points at this
 * machine's stub server) through the given Volley queue and reads "countryCode" from the JSON.
 */
package com.androidfung.geoip.api;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;
import com.androidfung.geoip.model.GeoIpResponseModel;

public class ApiManager {
    /** The look-up URL; points at the stub server on this machine. */
    public static String LOOKUP_URL = "http://127.0.0.1:18080/geoip/json";

    private final RequestQueue requestQueue;

    public ApiManager(RequestQueue requestQueue) {
        this.requestQueue = requestQueue;
    }

    public void getGeoIpInfo(Response.Listener<GeoIpResponseModel> listener, Response.ErrorListener errorListener) {
        requestQueue.add(new JsonObjectRequest(Request.Method.GET, LOOKUP_URL, null,
                json -> listener.onResponse(new GeoIpResponseModel(json.optString("countryCode", null))),
                errorListener));
    }
}
