/*
 * Declares GET endpoints for dictionaries, company search and details, customers, recommendations,
 * hot keywords and company POIs. Most take no parameters, and the rest pass one String in the
 * query string, which Retrofit URL-encodes and omits when null. The city, industry and
 * product-type dictionaries all decode into IndustryTitle, so that one type has to fit all three
 * responses.
 */
package com.garmenix.genie.mvp.model.api.service;

import com.garmenix.genie.mvp.model.entity.AbsObject;
import com.garmenix.genie.mvp.model.entity.CompanyEntity;
import com.garmenix.genie.mvp.model.entity.CompanyPoiEntity;
import com.garmenix.genie.mvp.model.entity.CustomerListModel;
import com.garmenix.genie.mvp.model.entity.ForChangePerson;
import com.garmenix.genie.mvp.model.entity.HotKeyWordsEntity;
import com.garmenix.genie.mvp.model.entity.IndustryTitle;
import com.garmenix.genie.mvp.model.entity.PotentialBusinessEntity;
import com.garmenix.genie.mvp.model.entity.RadarCompanyEntity;
import com.garmenix.genie.mvp.model.entity.SearchCompanyEntity;
import com.garmenix.genie.mvp.model.entity.UserInfoModel;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * @Description :    拓客力相关接口
 */
public interface ListInfoService {
    @GET("/api/common/city_dict")
    Observable<IndustryTitle> getCommonCityDict();

    @GET("/api/common/company_search")
    Observable<SearchCompanyEntity> searchCompanyName(@Query("keyWord") String keyWord);


    @GET("/api/common/industry_dict")
    Observable<IndustryTitle> getIndustryInfo();

    @GET("/api/contacts/company")
    Observable<RadarCompanyEntity> getRadarCompany();

    @GET("/api/common/product_type")
    Observable<IndustryTitle> getProductType();

    @GET("/api/common/company")
    Observable<CompanyEntity> getCompanyInfo(@Query("companyName") String companyName);

    @GET("/api/customer/list")
    Observable<CustomerListModel> getCustomerInfo();

    @GET("/api/recommend/chance_list")
    Observable<PotentialBusinessEntity> potentialBusiness();

    /**
     * Unlike its neighbours, this returns a list of users wrapped in the generic AbsObject rather
     * than a dedicated entity type.
     */
    @GET("/api/recommend/recommend_user")
    Observable<AbsObject<List<UserInfoModel>>> potentialCustomer();

    @GET("/api/recommend/wanted_user")
    Observable<ForChangePerson> forChangePerson();

    @GET("/api/common/hot_keywords")
    Observable<HotKeyWordsEntity> getHotKeyWords();

    /**
     * bounds travels as one opaque string whose format is set by the caller and is not parsed
     * here.
     */
    @GET("/api/poi/resinfo")
    Observable<CompanyPoiEntity> companyPoi(@Query("bounds") String bounds);
}
