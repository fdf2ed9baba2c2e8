/*
 * Retrofit callback for a resource list fetch. On a successful HTTP answer it reads the body,
 * parses it with Gson as a JsonResult of the given element type, passes the nodes to
 * Request.Callback.onResult and then the raw text to onUpgrade(String). A non-2xx answer, a
 * missing body, a read or parse error and a transport failure all end in onFail.
 */
package com.lib.request;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Parses a fetched resource list as JsonResult of the given resource type and hands its nodes,
 * then the raw JSON, to the request callback; a failed fetch reports the error. The context is
 * not used.
 */
public final class Request$ResourceListCallback implements Callback<ResponseBody> {
    private final Request.Callback callback;
    private final Type type;

    public Request$ResourceListCallback(Context context, Request.Callback callback, Type type) {
        this.callback = callback;
        this.type = type;
    }

    @Override
    public final void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        ResponseBody body = response.body();
        if (!response.isSuccessful() || body == null) {
            this.callback.onFail(new IllegalStateException("HTTP " + response.code()));
            return;
        }
        try {
            String json = body.string();
            // Builds the parameterised type at runtime, e.g. type X gives JsonResult<X>, so Gson
            // fills the nodes with X objects rather than untyped maps.
            Type resultType = TypeToken.getParameterized(JsonResult.class, this.type).getType();
            JsonResult result = new Gson().fromJson(json, resultType);
            ArrayList nodes = result != null ? result.getNodes() : null;
            if (nodes != null) {
                this.callback.onResult(nodes);
            }
            // Runs even when the JSON held no nodes, so the callback always gets the raw text
            // after a readable answer.
            this.callback.onUpgrade(json);
        } catch (Throwable th) {
            this.callback.onFail(th);
        }
    }

    @Override
    public final void onFailure(Call<ResponseBody> call, Throwable th) {
        this.callback.onFail(th);
    }
}
