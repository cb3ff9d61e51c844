/*
 * Declares the basic IM endpoints for friend groups, friend lists, friend requests, user search
 * and adding friends. GETs carry URL query parameters. POSTs are either form-URL-encoded with
 * capitalised field keys, or carry one @Body object serialized by the configured converter.
 * DelVerfyInfo serves both deletegroup and deletefriendapply here, and also deleteGroupApply in
 * GroupService, so changing it alters all three payloads.
 */
package com.garmenix.genie.mvp.model.api.service;

import com.garmenix.genie.mvp.model.entity.AbsObject;
import com.garmenix.genie.mvp.model.entity.AddFriendRecord;
import com.garmenix.genie.mvp.model.entity.AddFriends;
import com.garmenix.genie.mvp.model.entity.CommonEntity;
import com.garmenix.genie.mvp.model.entity.DelVerfyInfo;
import com.garmenix.genie.mvp.model.entity.FriendGroupList;
import com.garmenix.genie.mvp.model.entity.FriendListEntity;
import com.garmenix.genie.mvp.model.entity.MoveFriendGroup;
import com.garmenix.genie.mvp.model.entity.UserInfoModel;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * @Description :    基础IM接口
 */
public interface ImBasicService {
    @GET("/api/imbasic/friendgroup")
    Observable<FriendGroupList> getFriendGroupList(@Query("userId") String userId);

    @GET("/api/imbasic/friends")
    Observable<FriendListEntity> getFriendList(@Query("userId") String userId);

    @GET("/api/imbasic/addfriend_record")
    Observable<AddFriendRecord> getAddFriendRecord();

    /**
     * The three String arguments share a type and are positional. Swapping them still compiles but
     * sends the values under the wrong keys, and any argument passed as null is left out of the
     * form.
     */
    @FormUrlEncoded
    @POST("/api/imbasic/editfriendgroup")
    Observable<CommonEntity> editFriendGroup(@Field("FriendGroupId") String FriendGroupId, @Field("GroupName") String GroupName,
                                             @Field("UserId") String UserId);

    @FormUrlEncoded
    @POST("/api/imbasic/addfriend_resolve")
    Observable<CommonEntity> userOperating(@Field("RequestId") String RequestId, @Field("FromUserId") String FromUserId,
                                           @Field("Status") Integer Status);

    @POST("/api/imbasic/deletegroup")
    Observable<CommonEntity> delFriendGroup(@Body DelVerfyInfo delVerfyInfo);

    @POST("/api/imbasic/deletefriendapply")
    Observable<CommonEntity> deleteFriendApply(@Body DelVerfyInfo delVerfyInfo);

    @POST("/api/imbasic/movegroup")
    Observable<CommonEntity> moveFriendGroup(@Body MoveFriendGroup moveFriendGroup);

    /**
     * The account value is URL-encoded into the query, and the single user comes back wrapped in
     * AbsObject.
     */
    @GET("/api/imbasic/search_user")
    Observable<AbsObject<UserInfoModel>> searchUser(@Query("account") String account);

    @POST("/api/imbasic/addfriends")
    Observable<CommonEntity> addFriend(@Body AddFriends addFriends);

}
