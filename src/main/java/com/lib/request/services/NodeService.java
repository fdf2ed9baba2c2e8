package com.lib.request.services;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Url;

/** Retrofit service that fetches a resource list document by its full url. */
public interface NodeService {
    @GET
    Call<ResponseBody> fetchJson(@Url String url);
}
