/*
 * Declares Retrofit endpoints for the find screens. Each one is a form-URL-encoded POST whose
 * fields go into the request body, and the token is sent as a field on every call. Each response
 * is wrapped in the generic AbsObject type, with a payload type that differs per endpoint.
 * Retrofit omits any String field passed as null, while the int type fields are always sent.
 */
package com.garmenix.genie.mvp.model.api.service;

import com.garmenix.genie.mvp.model.entity.AbsObject;
import com.garmenix.genie.mvp.model.entity.ChooseType;
import com.garmenix.genie.mvp.model.entity.FindInfo;
import com.garmenix.genie.mvp.model.entity.FindLifeInfo;
import com.garmenix.genie.mvp.model.entity.FindRecruitInfo;
import com.garmenix.genie.mvp.model.entity.FindRetailstoreInfo;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface FindService {

    @FormUrlEncoded
    @POST("/app/findindex")
    Observable<AbsObject<FindInfo>> findindex(@Field("token") String token,@Field("lan") String lan, @Field("lon") String lon);

    /**
     * findchwlquery, findworkquery and findsalequery share the same five fields and differ only in
     * path and in the list element type that is decoded.
     */
    @FormUrlEncoded
    @POST("/app/findchwlquery")
    Observable<AbsObject<List<FindLifeInfo>>> findchwlquery(@Field("token") String token,@Field("findstr") String findstr,@Field("labelid") String labelid,@Field("lan") String lan, @Field("lon") String lon);

    @FormUrlEncoded
    @POST("/app/findworkquery")
    Observable<AbsObject<List<FindRecruitInfo>>> findworkquery(@Field("token") String token,@Field("findstr") String findstr,@Field("labelid") String labelid,@Field("lan") String lan, @Field("lon") String lon);

    @FormUrlEncoded
    @POST("/app/findsalequery")
    Observable<AbsObject<List<FindRetailstoreInfo>>> findsalequery(@Field("token") String token,@Field("findstr") String findstr,@Field("labelid") String labelid,@Field("lan") String lan, @Field("lon") String lon);

    @FormUrlEncoded
    @POST("/app/findtype")
    Observable<AbsObject<List<ChooseType>>> findtype(@Field("token") String token,@Field("type") int type);

    /**
     * The payload here is decoded as a plain String.
     */
    @FormUrlEncoded
    @POST("/app/findindexchange")
    Observable<AbsObject<String>> findindexchange(@Field("token") String token,@Field("type") int type,@Field("lan") String lan, @Field("lon") String lon);

}
