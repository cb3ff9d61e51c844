/*
 * Declares general Retrofit endpoints, one HTTP request per method. Every path starts with a
 * slash, so it resolves against the host root of the base URL rather than the base URL's own path.
 * The response entity types are decoded by whichever converter the Retrofit instance is built
 * with.
 */
package com.garmenix.genie.mvp.model.api.service;

import com.garmenix.genie.mvp.model.entity.AbsObject;
import com.garmenix.genie.mvp.model.entity.CityListEntity;
import com.garmenix.genie.mvp.model.entity.CommonEntity;
import com.garmenix.genie.mvp.model.entity.HomeEntity;
import com.garmenix.genie.mvp.model.entity.ProductChain;
import com.garmenix.genie.mvp.model.entity.ProductChainEntity;
import com.garmenix.genie.mvp.model.entity.VersionEntity;

import io.reactivex.Observable;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

/**
 * @Description :    公共接口
 */
public interface CommonService {

    @GET("/api/common/city_list")
    Observable<CityListEntity> getCityList();

    @GET("/api/util/hot_city")
    Observable<CommonEntity> getHotCity();

    @GET("/api/common/mobilecode")
    Observable<CommonEntity> getMobileCode(@Query("mobileCode") String mobileCode, @Query("token") String token, @Query("timestamp") String timestamp);

    /**
     * Returns a Retrofit Call rather than an Observable, so the caller must execute or enqueue it
     * before any request is sent.
     */
    @GET("/app/updateapp")
    Call<AbsObject<VersionEntity>> getThisVersion();

    /**
     * Sends a multipart body holding just the given part, and leaves the response untyped as
     * Object.
     */
    @POST("/tools/GetBinaryData")
    @Multipart
    Observable<Object> uploadImage(@Part MultipartBody.Part image);

    @GET("/api/common/home")
    Observable<HomeEntity> getHomeInfo();

    @GET("/api/util/contact_chuchuang")
    Observable<CommonEntity> getCallPhone();

    @GET("/api/chance/keywords")
    Observable<ProductChainEntity> getProductChain();

    @POST("/api/chance/keyword_edit")
    Observable<CommonEntity> editProductChain(@Body ProductChain productChain);
}
