/*
 * Declares the HTTP endpoints of the app's backend as a Retrofit interface, so Retrofit generates
 * the implementation at runtime and each method call builds one request. Methods marked
 * @FormUrlEncoded send their @Field arguments as a form-encoded POST body, the @GET methods put
 * their @Query arguments in the URL, and uploadUserContacts serializes its list as the request
 * body through the configured converter. Each method returns an RxJava 2 Observable, which needs
 * an RxJava 2 call adapter on the Retrofit instance and sends nothing until something subscribes;
 * most results arrive wrapped in AbsObject, while getCompany decodes straight into CompanyEntity.
 * The interface holds no state, so the session token is passed as an explicit field on each call
 * that needs it. Every path starts with a slash, so Retrofit resolves it against the host of the
 * base URL and drops any path segment the base URL carries.
 */
package com.garmenix.genie.mvp.model.api.service;

import com.garmenix.genie.mvp.model.entity.ADInfo;
import com.garmenix.genie.mvp.model.entity.AbsObject;
import com.garmenix.genie.mvp.model.entity.CompanyEntity;
import com.garmenix.genie.mvp.model.entity.ContactsModel;
import com.garmenix.genie.mvp.model.entity.FindRecruitInfo;
import com.garmenix.genie.mvp.model.entity.IntegralInfo;
import com.garmenix.genie.mvp.model.entity.MineAuthenInfo;
import com.garmenix.genie.mvp.model.entity.MineIntegralInfo;
import com.garmenix.genie.mvp.model.entity.MineInvitationInfo;
import com.garmenix.genie.mvp.model.entity.MineMemberInfo;
import com.garmenix.genie.mvp.model.entity.MineSigninInfo;
import com.garmenix.genie.mvp.model.entity.ResumeInvitation;
import com.garmenix.genie.mvp.model.entity.ResumeInvitationHandle;
import com.garmenix.genie.mvp.model.entity.SettingMessageInfo;
import com.garmenix.genie.mvp.model.entity.SettingPrivacyInfo;
import com.garmenix.genie.mvp.model.entity.UserInfoModel;
import com.garmenix.genie.mvp.model.entity.UserResumeInfo;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 接口服务中心
 */
public interface UserService {


    /**
     * 检查账号是否已注册
     */
    @FormUrlEncoded
    @POST("/app/regcheck")
    Observable<AbsObject<Boolean>> ssoExists(@Field("user") String account);

    /**
     * Signs in with a QQ identity by posting openid and accessToken as form fields to
     * /app/loginqq, and the server answers with the user record wrapped in AbsObject. Unlike login
     * and loginByCode, no user, passwd or sms field is sent on this path. Retrofit leaves out a
     * form field whose argument is null, so a null accessToken produces a body that carries only
     * openid rather than an accessToken entry with no value.
     */
    @FormUrlEncoded
    @POST("/app/loginqq")
    Observable<AbsObject<UserInfoModel>> loginByQQ(@Field("openid") String openid, @Field("accessToken") String accessToken);


    /**
     * Weibo sign-in posts six form fields to /app/loginwb. Five of the parameters are typed
     * Object, so Retrofit turns each into text through its string conversion, which by default is
     * toString(). For example, passing a Long 7200 as expiresIn sends expiresIn=7200, and any
     * other object is sent as whatever its string form yields, so callers must hand over values
     * whose text the server accepts. Only iconUrl is typed String, and any null argument drops its
     * field from the body.
     */
    @FormUrlEncoded
    @POST("/app/loginwb")
    Observable<AbsObject<UserInfoModel>> loginByWeibo(@Field("openid") Object openid, @Field("accessToken") Object accessToken, @Field("expiresIn") Object expiresIn, @Field("refreshToken") Object refreshToken, @Field("screenName") Object screenName, @Field("iconUrl") String iconUrl);


    /**
     * WeChat sign-in posts openid, accessToken and expiresIn to /app/loginwx and returns the user
     * record. Here expiresIn is a String, while loginByWeibo takes the same field as Object, so a
     * caller holding a numeric expiry must convert it first; for example, 7200 has to be passed as
     * "7200". Unlike the Weibo call, this one sends no refresh token, screen name or icon URL.
     */
    @FormUrlEncoded
    @POST("/app/loginwx")
    Observable<AbsObject<UserInfoModel>> loginByWeixin(@Field("openid") String openid, @Field("accessToken") String accessToken, @Field("expiresIn") String expiresIn);


    /**
     * 账号登录
     */
    @FormUrlEncoded
    @POST("/app/login")
    Observable<AbsObject<UserInfoModel>> login(@Field("user") String account, @Field("passwd") String passwd);

    /**
     * 短信验证码登录
     */
    @FormUrlEncoded
    @POST("/app/smslogin")
    Observable<AbsObject<UserInfoModel>> loginByCode(@Field("user") String account, @Field("sms") String msgCode);

    /**
     * 使用短信验证码,重置密码
     */
    @FormUrlEncoded
    @POST("/app/changepwd")
    Observable<AbsObject<Boolean>> changePwd(@Field("user") String account, @Field("sms") String msgCode, @Field("passwd") String passwd);

    /**
     * 使用短信验证码,更换手机号
     */
    @FormUrlEncoded
    @POST("/app/altermobilenum")
    Observable<AbsObject<Boolean>> changeTel(@Field("user") String account, @Field("sms") String msgCode, @Field("token") String token);

    /**
     * Posts the current session token together with an account, its SMS code, a password and the
     * recommend value as yqcode to /app/bindmobile, and gets the user record back. It carries the
     * same user, sms, passwd and yqcode fields as register, with token added as the only extra
     * field. When recommend is null, Retrofit drops yqcode from the body altogether rather than
     * sending it with no value.
     */
    @FormUrlEncoded
    @POST("/app/bindmobile")
    Observable<AbsObject<UserInfoModel>> bindUser(@Field("token") String token, @Field("user") String account, @Field("sms") String code, @Field("passwd") String password, @Field("yqcode") String recommend);


    /**
     * Posts user, sms, passwd and yqcode to /app/reg and returns the resulting user record. It
     * takes no token, unlike bindUser, so it can be called before any sign-in has produced one.
     * The sms value is sent exactly as given. msgCode posts to /app/smssend with the same user
     * field, but register itself does nothing to request or check the code before the form goes
     * out.
     */
    @FormUrlEncoded
    @POST("/app/reg")
    Observable<AbsObject<UserInfoModel>> register(@Field("user") String account, @Field("sms") String msgCode, @Field("passwd") String password, @Field("yqcode") String recommend);


    /**
     * 获取短信验证码
     */
    @FormUrlEncoded
    @POST("/app/smssend")
    Observable<AbsObject<Object>> msgCode(@Field("user") String account);

    /**
     * 获取当前用户的公司详情
     */
    @GET("/app/user/mycompany")
    Observable<CompanyEntity> getCompany();


    /**
     * 提交意见反馈
     */
    @FormUrlEncoded
    @POST("/app/user/feedback")
    Observable<AbsObject<String>> feedBack(@Field("FeedContent") String feedContent, @Field("FeedPics") String FeedPics);


    /**
     * 同步通讯录列表
     */
    @POST("/app/user/contacts")
    Observable<AbsObject<String>> uploadUserContacts(@Body List<ContactsModel> contactsModels);

    /**
     * 获取用户的公司详情
     *
     * @param userId 用户Id
     */
    @GET("/api/user/mycompany")
    Observable<AbsObject<UserInfoModel>> getMineCompanyInfo(@Query("userId") String userId);

    /**
     * 获取我的信息详情接口
     */
    @FormUrlEncoded
    @POST("/my/info")
    Observable<AbsObject<UserInfoModel>> info(@Field("token") String token);


    /**
     * 修改用户信息
     */
    @FormUrlEncoded
    @POST("/my/edituser")
    Observable<AbsObject<Object>> edituser(
            @Field("token") String token,
            @Field("lan") String lan,
            @Field("lon") String lon,
            @Field("headIcon") String headIcon,
            @Field("userName") String userName,
            @Field("gender") int gender,
            @Field("birthday") String birthday,
            @Field("huji") String huji,
            @Field("nowAddress") String nowAddress,
            @Field("mobilenum") String mobilenum,
            @Field("email") String email,
            @Field("qq") String qq,
            @Field("weixin") String weixin,
            @Field("weibo") String weibo,
            @Field("companyName") String companyName,
            @Field("companyAddress") String companyAddress,
            @Field("companyIndustry") String companyIndustry,
            @Field("departmentName") String departmentName,
            @Field("professiontype") String professiontype,
            @Field("profession") String profession,
            @Field("locationAddress") String locationAddress
    );


    /**
     * 更改精灵号接口
     */
    @FormUrlEncoded
    @POST("/safeset/alterjlh")
    Observable<AbsObject<String>> changeGenie(@Field("newid") String newid, @Field("token") String token);

    /**
     * 获取积分首页内容接口
     */
    @FormUrlEncoded
    @POST("/my/jfindex")
    Observable<AbsObject<MineIntegralInfo>> jfindex(@Field("token") String token);

    /**
     * 获取积分流水接口
     */
    @FormUrlEncoded
    @POST("/my/listrecord")
    Observable<AbsObject<List<IntegralInfo>>> listrecord(@Field("token") String token, @Field("listtype") int listtype, @Field("pagesize") int pagesize, @Field("pagenum") int pagenum);


    /**
     * 获取广告位接口
     */
    @FormUrlEncoded
    @POST("/my/guanggao")
    Observable<AbsObject<List<ADInfo>>> guanggao(@Field("token") String token, @Field("type") int type);

    /**
     * 获取积分提现查询接口
     */
    @FormUrlEncoded
    @POST("/my/txquery")
    Observable<AbsObject<String>> txquery(@Field("token") String token);


    /**
     * 获取简历认证收到的邀请列表接口
     */
    @FormUrlEncoded
    @POST("/my/yaoqinlist")
    Observable<AbsObject<List<ResumeInvitation>>> yaoqinlist(@Field("token") String token);


    /**
     * 处理简历认证收到的邀请 ( 拒绝 接受 忽略 )
     */
    @FormUrlEncoded
    @POST("/my/yaoqinhandle")
    Observable<AbsObject<String>> yaoqinhandle(@Field("token") String token, @Field("msyqid") String msyqid, @Field("handletype") String handletype);


    /**
     * 获取邀请处理详情
     */
    @FormUrlEncoded
    @POST("/my/yaoqinhandleindex")
    Observable<AbsObject<ResumeInvitationHandle>> yaoqinhandleindex(@Field("token") String token, @Field("msyqid") String msyqid);


    /**
     * 提现
     */
    @FormUrlEncoded
    @POST("/my/tx")
    Observable<AbsObject<String>> withdraw(@Field("token") String token, @Field("money") String money);

    /**
     * 查询职位评价
     */
    @FormUrlEncoded
    @POST("/my/zwpingjia")
    Observable<AbsObject<Object>> zwpingjia(@Field("token") String token, @Field("zwpj") String zwpj);

    /**
     * 获取会员信息
     */
    @FormUrlEncoded
    @POST("/my/vip")
    Observable<AbsObject<MineMemberInfo>> vip(@Field("platform") int platform, @Field("token") String token);

    /**
     * 购买VIP接口
     */
    @FormUrlEncoded
    @POST("/my/selecttc")
    Observable<AbsObject<Object>> selecttc(@Field("platform") int platform, @Field("token") String token, @Field("type") int type, @Field("itemid") int itemid, @Field("itemmoney") int itemmoney);

    /**
     * 邀请好友接口
     */
    @FormUrlEncoded
    @POST("/my/sendfriend")
    Observable<AbsObject<MineInvitationInfo>> sendFriend(@Field("token") String token);

    /**
     * 签到接口
     */
    @FormUrlEncoded
    @POST("/my/signset")
    Observable<AbsObject<Object>> signset(@Field("token") String token);

    /**
     * 获取签到数据接口
     */
    @FormUrlEncoded
    @POST("/my/signget")
    Observable<AbsObject<MineSigninInfo>> signget(@Field("token") String token);

    /**
     * 获取简历首页数据接口
     */
    @FormUrlEncoded
    @POST("/my/resumeindex")
    Observable<AbsObject<Object>> resumeindex(@Field("token") String token);

    /**
     * 保存个人求职意向接口
     */
    @FormUrlEncoded
    @POST("/my/resume")
    Observable<AbsObject<Object>> resume(@Field("token") String token, @Field("zzstatus") String zzstatus, @Field("hangye") String hangye, @Field("zhiwei") String zhiwei, @Field("xingzi") String xingzi, @Field("city") String city, @Field("money") String money);


    /**
     * 保存工作经历基础数据接口
     */
    @FormUrlEncoded
    @POST("/my/work")
    Observable<AbsObject<Object>> work(@Field("token") String token, @Field("sid") String sid, @Field("companyname") String companyname, @Field("zhiwei") String zhiwei,
                                       @Field("xingzi") String xingzi, @Field("rzmonth") String rzmonth, @Field("jzmonth") String jzmonth,
                                       @Field("workdesc") String workdesc, @Field("workskill") String workskill, @Field("workresult") String workresult
    );

    /**
     * 获取全部类型
     */
    @FormUrlEncoded
    @POST("/app/findtypeall")
    Observable<AbsObject<String>> findtype(@Field("token") String token);

    /**
     * 保存简历附件
     */
    @FormUrlEncoded
    @POST("/my/resumefj")
    Observable<AbsObject<Object>> resumefj(@Field("token") String token, @Field("filename") String filename);

    /**
     * 获取 我的简历
     */
    @FormUrlEncoded
    @POST("/my/resumedetail")
    Observable<AbsObject<UserResumeInfo>> myResume(@Field("token") String token);

    /**
     * 获取实名认证信息
     */
    @FormUrlEncoded
    @POST("/my/getsfz")
    Observable<AbsObject<MineAuthenInfo>> getsfz(@Field("token") String token);

    /**
     * 提交实名认证信息
     */
    @FormUrlEncoded
    @POST("/my/inputsfz")
    Observable<AbsObject<Object>> inputsfz(@Field("token") String token, @Field("sfzurl1") String sfzurl1, @Field("sfzurl2") String sfzurl2, @Field("sfzurl3") String sfzurl3);

    /**
     * 新增教育经历
     */
    @FormUrlEncoded
    @POST("/my/education")
    Observable<AbsObject<Object>> education(@Field("token") String token, @Field("sid") String sid, @Field("education") String education, @Field("schoolname") String schoolname,
                                            @Field("Specialty") String specialty, @Field("enrolltime") String enrolltime, @Field("graduation") String graduation, @Field("Experience") String experience,
                                            @Field("schoolskill") String schoolskill, @Field("idurl") String idurl
    );

    /**
     * 删除工作经历
     */
    @FormUrlEncoded
    @POST("/my/resumedelwork")
    Observable<AbsObject<Object>> delwork(@Field("token") String token, @Field("sid") String sid);

    /**
     * 删除教育经历
     */
    @FormUrlEncoded
    @POST("/my/resumedeleducate")
    Observable<AbsObject<Object>> deleducation(@Field("token") String token, @Field("sid") String sid);

    /**
     * 获取消息设置
     */
    @FormUrlEncoded
    @POST("/safeset/getmsgset")
    Observable<AbsObject<SettingMessageInfo>> getmsgset(@Field("token") String token);

    /**
     * 提交消息设置
     */
    @FormUrlEncoded
    @POST("/safeset/setmsg")
    Observable<AbsObject<SettingMessageInfo>> setmsg(@Field("token") String token, @Field("ifnew") int ifnew, @Field("ifalert") int ifalert, @Field("ifsound") int ifsound, @Field("ifjump") int ifjump, @Field("ifnight") int ifnight);

    /**
     * 获取隐私设置
     */
    @FormUrlEncoded
    @POST("/safeset/getsingleset")
    Observable<AbsObject<SettingPrivacyInfo>> getsingleset(@Field("token") String token);

    /**
     * 保存单独设置
     */
    @FormUrlEncoded
    @POST("/safeset/setsingle")
    Observable<AbsObject<SettingPrivacyInfo>> setsingle(@Field("token") String token, @Field("iffriend") int iffriend, @Field("ifcontact") int ifcontact, @Field("ifcheck") int ifcheck);

    /**
     * 获取黑名单
     */
    @FormUrlEncoded
    @POST("/safeset/getblacklist")
    Observable<AbsObject<Object>> getblacklist(@Field("token") String token);

    /**
     * 添加黑名单
     */
    @FormUrlEncoded
    @POST("/safeset/addblack")
    Observable<AbsObject<Object>> addblack(@Field("token") String token, @Field("userid") String userid);

    /**
     * 移出黑名单
     */
    @FormUrlEncoded
    @POST("/safeset/removeblack")
    Observable<AbsObject<Object>> removeblack(@Field("token") String token, @Field("userid") String userid);

    /**
     * 提交意见反馈
     */
    @FormUrlEncoded
    @POST("/safeset/inputsuggest")
    Observable<AbsObject<Object>> inputsuggest(@Field("token") String token, @Field("info") String info, @Field("jpgurl") String jpgurl);

    /**
     * 获取附近的用户
     */
    @GET("/app/user/nearby")
    Observable<AbsObject<List<UserInfoModel>>> nearByUserInfo(@Query("locationX") String locationX, @Query("locationY") String locationY);


    /**
     * 获取招聘列表
     */
    @FormUrlEncoded
    @POST("/my/worklist")
    Observable<AbsObject<List<FindRecruitInfo>>> worklist(@Field("token") String token);

    /**
     * 获取职位接口
     */
    @FormUrlEncoded
    @POST("/app/workselect")
    Observable<AbsObject<Object>> workselect(@Field("token") String token, @Field("workid") int workid);

}
