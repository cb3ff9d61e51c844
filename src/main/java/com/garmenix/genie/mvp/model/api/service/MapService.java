/*
 * Declares map endpoints, each a form-URL-encoded POST under /map whose first field is the token.
 * Lookups send coordinates as lan and lon strings, or a name or estateid to match, while
 * companyinput, salesinput and modifyindex submit long lists of String fields. Every response is
 * wrapped in AbsObject, and several leave the payload as plain Object, so callers get whatever
 * untyped value the configured converter produces. Retrofit leaves out any field passed as null.
 */
package com.garmenix.genie.mvp.model.api.service;

import com.garmenix.genie.mvp.model.entity.AbsObject;
import com.garmenix.genie.mvp.model.entity.ClusterItem;
import com.garmenix.genie.mvp.model.entity.MapCompanyInfo;
import com.garmenix.genie.mvp.model.entity.MapSalesInfo;
import com.garmenix.genie.mvp.model.entity.NearbyActionInfo;
import com.garmenix.genie.mvp.model.entity.NearbyInfo;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * @Description :    地图接口
 */
public interface MapService {
    /**
     * Sends two coordinate pairs, lan/lon and then lan1/lon1.
     */
    @FormUrlEncoded
    @POST("/map/index")
    Observable<AbsObject<List<ClusterItem>>> index(@Field("token") String token, @Field("lan") String lan, @Field("lon") String lon, @Field("lan1") String lan1, @Field("lon1") String lon1);

    @FormUrlEncoded
    @POST("/map/fujinfind")
    Observable<AbsObject<List<NearbyInfo>>> findfujinsj(@Field("token") String token, @Field("type") String type, @Field("lan") String lan, @Field("lon") String lon);

    /**
     * Sends only the token and one coordinate pair, with no type field, unlike findfujinsj.
     */
    @FormUrlEncoded
    @POST("/map/findfujin")
    Observable<AbsObject<List<NearbyActionInfo>>> findfujinhd(@Field("token") String token, @Field("lan") String lan, @Field("lon") String lon);

    /**
     * Returns the same ClusterItem list type as index.
     */
    @FormUrlEncoded
    @POST("/map/search")
    Observable<AbsObject<List<ClusterItem>>> search(@Field("token") String token, @Field("searchname") String searchname);

    /**
     * Sends 28 positional String fields, with GUID second. Because every argument is a String,
     * swapping two of them still compiles but files the values under the wrong keys. Keys such as
     * donwguanlian and companyPhone are sent exactly as written, case included.
     */
    @FormUrlEncoded
    @POST("/map/companyinput")
    Observable<AbsObject<Object>> companyinput(@Field("token") String token, @Field("GUID") String GUID, @Field("companyname") String companyname, @Field("logourl") String logourl, @Field("companylocation") String companylocation, @Field("companyfloor") String companyfloor, @Field("roomnum") String roomnum, @Field("hangye") String hangye, @Field("jyfw") String jyfw, @Field("companydesc") String companydesc, @Field("companypeople") String companypeople, @Field("upcompany") String upcompany, @Field("upguanlian") String upguanlian, @Field("downcompany") String downcompany, @Field("donwguanlian") String donwguanlian, @Field("companyweb") String companyweb, @Field("companyPhone") String companyPhone, @Field("customphone") String customphone, @Field("companyemail") String companyemail, @Field("subname") String subname, @Field("subaddr") String subaddr, @Field("subphone") String subphone, @Field("subemail") String subemail, @Field("miniapp") String miniapp, @Field("gzh") String gzh, @Field("zsurl") String zsurl, @Field("companyimg") String companyimg, @Field("zzurl") String zzurl);

    @FormUrlEncoded
    @POST("/map/companyfind")
    Observable<AbsObject<List<MapCompanyInfo>>> companyfind(@Field("token") String token, @Field("companyname") String companyname);

    /**
     * Takes an estateid and returns the same NearbyInfo list type as findfujinsj.
     */
    @FormUrlEncoded
    @POST("/map/buildfind")
    Observable<AbsObject<List<NearbyInfo>>> buildfind(@Field("token") String token, @Field("estateid") String estateid);

    /**
     * Sends 16 positional String fields with GUID second, so the same ordering care as
     * companyinput applies.
     */
    @FormUrlEncoded
    @POST("/map/salesinput")
    Observable<AbsObject<Object>> salesinput(@Field("token") String token, @Field("GUID") String GUID, @Field("shopname") String shopname, @Field("shopcompany") String shopcompany, @Field("shoplocation") String shoplocation, @Field("shoptime") String shoptime, @Field("shopsshy") String shopsshy, @Field("shopjyts") String shopjyts, @Field("shopmobile") String shopmobile, @Field("shoptype") String shoptype, @Field("shoplinkman") String shoplinkman, @Field("shoplinktype") String shoplinktype, @Field("shopimgurl") String shopimgurl, @Field("shopProducturl") String shopProducturl, @Field("yhurl") String yhurl, @Field("shopyyzz") String shopyyzz);

    @FormUrlEncoded
    @POST("/map/shopfind")
    Observable<AbsObject<List<MapSalesInfo>>> shopfind(@Field("token") String token, @Field("companyname") String companyname);

    /**
     * Sends the same estateid field as buildfind, but the payload is decoded as a String.
     */
    @FormUrlEncoded
    @POST("/map/buildertype")
    Observable<AbsObject<String>> buildertype(@Field("token") String token, @Field("estateid") String estateid);

    @FormUrlEncoded
    @POST("/map/apiwuyelist")
    Observable<AbsObject<Object>> apiwuyelist(@Field("token") String token, @Field("lan") String lan, @Field("lon") String lon);

    /**
     * Sends ten String fields. Here GUID comes last rather than second, so code written for
     * companyinput's argument order does not carry over.
     */
    @FormUrlEncoded
    @POST("/map/modifyindex")
    Observable<AbsObject<Object>> modifyindex(@Field("token") String token, @Field("lan") String lan, @Field("lon") String lon, @Field("szarea") String szarea, @Field("detailadd") String detailadd, @Field("companyintraduce") String companyintraduce, @Field("imglist") String imglist, @Field("linkman") String linkman, @Field("inputmobile") String inputmobile, @Field("GUID") String GUID);
}
