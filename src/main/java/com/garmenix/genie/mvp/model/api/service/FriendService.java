/*
 * Declares friend endpoints: two form POSTs to one relative path and one body POST. A path without
 * a leading slash resolves under the base URL's path, unlike the slash-prefixed paths used
 * elsewhere.
 */
package com.garmenix.genie.mvp.model.api.service;

import com.garmenix.genie.mvp.model.entity.AddFriends;
import com.garmenix.genie.mvp.model.entity.CommonEntity;
import com.garmenix.genie.mvp.model.entity.FriendEntity;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * @Description :    添加好友
 */
public interface FriendService {
    @FormUrlEncoded
    @POST("user/recommend")
    Observable<FriendEntity> recommend(@Field("UserId") String userId);

    /**
     * Retrofit sends UserIds once for each list element.
     */
    @FormUrlEncoded
    @POST("user/recommend")
    Observable<CommonEntity> aKeyToAdd(@Field("UserIds") List<String> userIds, @Field("UserId") String userId);

    @POST("/api/im_friend/delete")
    Observable<CommonEntity> deleteFriend(@Body AddFriends addFriends);
}
