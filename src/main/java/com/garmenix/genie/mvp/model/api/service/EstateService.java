/*
 * Declares Retrofit endpoints for estate details, wuye orders, alipay payment, coop sources, house
 * listings, house favourites and VIP orders. GET endpoints carry URL query parameters, and POST
 * endpoints send one @Body object serialized by the configured converter, except getVipInfo, which
 * sends none. Some request types are shared, so changing RefreshSource, Housekeep or AliAppPay
 * changes the payload of every endpoint that takes it. List endpoints take rows and page as boxed
 * Integers, and Retrofit leaves out any query parameter passed as null.
 */
package com.garmenix.genie.mvp.model.api.service;

import com.garmenix.genie.mvp.model.entity.AliAppPay;
import com.garmenix.genie.mvp.model.entity.AppPayEntity;
import com.garmenix.genie.mvp.model.entity.CommonEntity;
import com.garmenix.genie.mvp.model.entity.CoopCustomer;
import com.garmenix.genie.mvp.model.entity.CoopHouse;
import com.garmenix.genie.mvp.model.entity.EstateDictEntity;
import com.garmenix.genie.mvp.model.entity.HouseArea;
import com.garmenix.genie.mvp.model.entity.HouseCollectDetails;
import com.garmenix.genie.mvp.model.entity.HouseDetails;
import com.garmenix.genie.mvp.model.entity.HouseListModel;
import com.garmenix.genie.mvp.model.entity.HouseOtherParam;
import com.garmenix.genie.mvp.model.entity.Housekeep;
import com.garmenix.genie.mvp.model.entity.OrderCancel;
import com.garmenix.genie.mvp.model.entity.RefreshSource;
import com.garmenix.genie.mvp.model.entity.ReleaseHouseDetails;
import com.garmenix.genie.mvp.model.entity.SourceListModel;
import com.garmenix.genie.mvp.model.entity.UserInfoModel;
import com.garmenix.genie.mvp.model.entity.VipOrder;
import com.garmenix.genie.mvp.model.entity.WuyeOrderDetails;
import com.garmenix.genie.mvp.model.entity.WuyeOrderEntity;
import com.garmenix.genie.mvp.model.entity.WuyeOrderModel;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * @Description :    楼盘
 */
public interface EstateService {

    @GET("/api/estate/detail")
    Observable<EstateDictEntity> getEstateInfo(@Query("estateId") String estateId);

    @GET("/api/util/open_city")
    Observable<CommonEntity> getOpenCity();

    @POST("/api/wuye/order")
    Observable<CommonEntity> addOrderInfo(@Body WuyeOrderModel wuyeOrderModel);


    /**
     * Sends the order id as a URL query parameter, while orderCancel below sends its data as a
     * body object.
     */
    @GET("/api/wuye/detail")
    Observable<WuyeOrderDetails> getOrderDetails(@Query("orderId") String orderId);

    @GET("/api/wuye/list")
    Observable<WuyeOrderEntity> getOrderList();

    @POST("/api/wuye/cancel")
    Observable<CommonEntity> orderCancel(@Body OrderCancel orderCancel);

    @POST("/api/alipay/pay")
    Observable<AppPayEntity> payTask(@Body AliAppPay aliAppPay);

    @POST("/api/coop/customer")
    Observable<CommonEntity> coopCustomer(@Body CoopCustomer coopCustomer);

    @POST("/api/coop/house")
    Observable<CommonEntity> coopHouse(@Body CoopHouse coopHouse);

    @GET("/api/common/area_dict")
    Observable<HouseArea> getHouseArea(@Query("cityName") String cityName);

    /**
     * Passing null for any filter drops its key from the query string. Arguments are positional
     * and the Integer and String parameters interleave, so swapping two of the same type still
     * compiles but sends the values under the wrong keys.
     */
    @GET("/api/coop/list")
    Observable<SourceListModel> getSourceList(@Query("rows") Integer rows, @Query("page") Integer page, @Query("souceType") Integer souceType, @Query("region") String region, @Query("roomNum") String roomNum
            , @Query("city") String city, @Query("saleRentType") Integer saleRentType);

    /**
     * Takes the source id as a String, while getHouseDetails below sends a sourceId key of its own
     * but takes an Integer.
     */
    @GET("/api/coop/source_detail")
    Observable<ReleaseHouseDetails> sourceDetails(@Query("sourceId") String sourceId);

    /**
     * refresh, keep and keep_cancel all send the same RefreshSource body and differ only in path.
     */
    @POST("/api/coop/refresh")
    Observable<CommonEntity> refreshSource(@Body RefreshSource refreshSource);

    @POST("/api/coop/keep")
    Observable<CommonEntity> keepSource(@Body RefreshSource refreshSource);

    @POST("/api/coop/keep_cancel")
    Observable<CommonEntity> cancelSource(@Body RefreshSource refreshSource);


    @GET("/api/coop/house_my")
    Observable<SourceListModel> getMineHouseSource(@Query("rows") Integer rows, @Query("page") Integer page);

    @GET("/api/coop/customer_my")
    Observable<SourceListModel> getMineSource(@Query("rows") Integer rows, @Query("page") Integer page);

    @GET("/api/util/contact_us")
    Observable<CommonEntity> getCustomerSevicePhone();


    /**
     * Takes seven query parameters, and a null city, region, roomCount, housePrice or houseArea
     * leaves that filter out of the request.
     */
    @GET("/api/house/list")
    Observable<HouseListModel> getHouseList(@Query("rows") Integer rows, @Query("page") Integer page, @Query("city") String city, @Query("region") String region, @Query("roomCount") String roomCount, @Query("housePrice") String housePrice, @Query("houseArea") String houseArea);

    @GET("/api/house/search_param")
    Observable<HouseOtherParam> getHouseOtherParam();

    @GET("/api/house/detail")
    Observable<HouseDetails> getHouseDetails(@Query("sourceId") Integer sourceId);

    /**
     * keep and keep_cancel send the same Housekeep body to different paths.
     */
    @POST("/api/house/keep")
    Observable<CommonEntity> houseKeep(@Body Housekeep housekeep);

    @POST("/api/house/keep_cancel")
    Observable<CommonEntity> houseKeepCancel(@Body Housekeep housekeep);

    @GET("/api/house/user_keep_list")
    Observable<HouseListModel> getHouseCollect(@Query("rows") Integer rows, @Query("page") Integer page);

    @GET("/api/house/detail_user")
    Observable<HouseCollectDetails> getHouseCollectDetails(@Query("keepId") String keepId);

    @GET("/api/coop/keep_customer_list")
    Observable<SourceListModel> collectKeepCustomer(@Query("rows") Integer rows, @Query("page") Integer page);

    @GET("/api/coop/keep_house_list")
    Observable<SourceListModel> collectKeepHouse(@Query("rows") Integer rows, @Query("page") Integer page);


    @POST("/api/order/vip")
    Observable<VipOrder> getVipInfo();

    /**
     * Sends the same AliAppPay type that payTask sends, and the response is decoded as a
     * UserInfoModel rather than a CommonEntity.
     */
    @POST("/api/order/vip_success")
    Observable<UserInfoModel> vipSuccess(@Body AliAppPay aliAppPay);

}
