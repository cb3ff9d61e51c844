/*
 * Declares Retrofit endpoints for creating, listing, editing, dismissing and joining IM groups,
 * and for handling join requests. createGroup and dealapply send form-URL-encoded fields, while
 * the other POSTs each send one @Body object through the configured converter. The GETs take at
 * most one query parameter. edit, dismiss and removeuser all take the same EditGroupInfo type, so
 * a change to it alters all three payloads.
 */
package com.garmenix.genie.mvp.model.api.service;

import com.garmenix.genie.mvp.model.entity.AddGroupRecord;
import com.garmenix.genie.mvp.model.entity.CommonEntity;
import com.garmenix.genie.mvp.model.entity.DelVerfyInfo;
import com.garmenix.genie.mvp.model.entity.EditGroupInfo;
import com.garmenix.genie.mvp.model.entity.GroupDataEntity;
import com.garmenix.genie.mvp.model.entity.GroupDetailsEntity;
import com.garmenix.genie.mvp.model.entity.GroupListEntity;
import com.garmenix.genie.mvp.model.entity.GroupMemberList;
import com.garmenix.genie.mvp.model.entity.InviteFriendJionGroup;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * @Description :    群组管理管理接口
 */
public interface GroupService {
    /**
     * Each array element is sent as its own repeated UserIdList or UserNameList field, in array
     * order.
     */
    @FormUrlEncoded
    @POST("/api/im_group/create")
    Observable<CommonEntity> createGroup(@Field("GroupName") String groupName, @Field("GroupOwnerId") String groupOwnerId,
                                         @Field("GroupIcon") String groupIcon, @Field("GroupDescription") String groupDescription,
                                         @Field("UserIdList") String[] userIdList, @Field("UserNameList") String[] userNameList);

    @GET("/api/im_group/list")
    Observable<GroupListEntity> getGroupList(@Query("userId") String userId);

    /**
     * Sends no parameters at all.
     */
    @GET("/api/im_group/joininfo")
    Observable<AddGroupRecord> getGroupJoinInfo();

    /**
     * Status is a boxed Integer, so passing null makes Retrofit leave the Status field out of the
     * form.
     */
    @FormUrlEncoded
    @POST("/api/im_group/dealapply")
    Observable<CommonEntity> dealapply(@Field("AddGroupId") String addGroupId, @Field("GroupName") String groupName,
                                       @Field("AddUserName") String addUserName, @Field("Status") Integer status);

    /**
     * Uses the same DelVerfyInfo body type as the friend-group and friend-apply deletions in
     * ImBasicService.
     */
    @POST("/api/im_group/deletegroupapply")
    Observable<CommonEntity> deleteGroupApply(@Body DelVerfyInfo delVerfyInfo);

    @GET("/api/im_group/detail")
    Observable<GroupDetailsEntity> getGroupDetails(@Query("groupId") String groupId);

    @GET("/api/im_group/groupmembers")
    Observable<GroupMemberList> getGroupMerber(@Query("groupId") String groupId);

    @POST("/api/im_group/applyjoin")
    Observable<CommonEntity> inviteFriendJionGroup(@Body InviteFriendJionGroup inviteFriendJionGroup);

    @POST("/api/im_group/edit")
    Observable<CommonEntity> editGroupINfo(@Body EditGroupInfo editGroupInfo);

    @POST("/api/im_group/dismiss")
    Observable<CommonEntity> disMissGroup(@Body EditGroupInfo editGroupInfo);

    @POST("/api/im_group/removeuser")
    Observable<CommonEntity> removeUser(@Body EditGroupInfo editGroupInfo);

    /**
     * Sends the same groupId query as getGroupDetails, but the response is decoded as a
     * GroupDataEntity.
     */
    @GET("/api/im_group/group_queryUser")
    Observable<GroupDataEntity> getGroupByQuery(@Query("groupId") String groupId);

}
