/*
 * Declares the app's server calls for Retrofit. Every method except upload sends its map as a
 * URL-encoded form POST to mobile/api.ashx, and upload sends a multipart POST to
 * mobile/upload.ashx. Because the form calls share one address, the Java method chosen decides
 * only how the response body is converted: into a BaseEntity around a list or a single bean, a raw
 * BaseEntity, a bare list or bean, a String, or a BasePicture. Every call returns an RxJava 2
 * Observable, so the creating Retrofit instance needs a matching call adapter, and with Retrofit's
 * RxJava 2 adapter the request is made only when the Observable is subscribed.
 */
package com.valbetec.dpdg.http;

import com.valbetec.dpdg.base.BaseEntity;
import com.valbetec.dpdg.base.BasePicture;
import com.valbetec.dpdg.bean.ActivityListData;
import com.valbetec.dpdg.bean.AdvertData;
import com.valbetec.dpdg.bean.AliveRoomCommentData;
import com.valbetec.dpdg.bean.AliveRoomInLogData;
import com.valbetec.dpdg.bean.AliveRoomInfoData;
import com.valbetec.dpdg.bean.AliveRoomMemberData;
import com.valbetec.dpdg.bean.CharScaleData;
import com.valbetec.dpdg.bean.CouponData;
import com.valbetec.dpdg.bean.GoodsClassData;
import com.valbetec.dpdg.bean.GoodsListData;
import com.valbetec.dpdg.bean.GuideData;
import com.valbetec.dpdg.bean.GuideTagData;
import com.valbetec.dpdg.bean.GuideTagGroupData;
import com.valbetec.dpdg.bean.HelpListData;
import com.valbetec.dpdg.bean.LeiBieData;
import com.valbetec.dpdg.bean.LoginData;
import com.valbetec.dpdg.bean.MemberAnalysisData;
import com.valbetec.dpdg.bean.MemberInfoData;
import com.valbetec.dpdg.bean.MemberVipData;
import com.valbetec.dpdg.bean.MenuAuthData;
import com.valbetec.dpdg.bean.NodeListData;
import com.valbetec.dpdg.bean.OrderInfoData;
import com.valbetec.dpdg.bean.PayWayData;
import com.valbetec.dpdg.bean.ShopStaticReportData;
import com.valbetec.dpdg.bean.ShopTagData;
import com.valbetec.dpdg.bean.SiData;
import com.valbetec.dpdg.bean.SmsInfoData;
import com.valbetec.dpdg.bean.SmsLogData;
import com.valbetec.dpdg.bean.SmsPackAgeData;
import com.valbetec.dpdg.bean.SmsRechargeLogData;
import com.valbetec.dpdg.bean.SmsTemplateClassData;
import com.valbetec.dpdg.bean.SmsTemplateData;
import com.valbetec.dpdg.bean.StaffInfoData;
import com.valbetec.dpdg.bean.StoreConfigData;
import com.valbetec.dpdg.bean.StoreListData;
import com.valbetec.dpdg.bean.StoreReportData;
import com.valbetec.dpdg.bean.StoreSetData;
import com.valbetec.dpdg.bean.StoreShopStoredData;
import com.valbetec.dpdg.bean.StoreStaticData;
import com.valbetec.dpdg.bean.StoredCardData;
import com.valbetec.dpdg.bean.StoredCardDetailData;
import com.valbetec.dpdg.bean.StoredCardRechargeData;
import com.valbetec.dpdg.bean.StoredCardTypeData;
import com.valbetec.dpdg.bean.TagData;
import com.valbetec.dpdg.bean.TagGroupData;
import com.valbetec.dpdg.bean.TripData;
import com.valbetec.dpdg.bean.TuiSongData;
import com.valbetec.dpdg.bean.VoiceCallData;
import com.valbetec.dpdg.bean.WechatInfoData;
import com.valbetec.dpdg.bean.YouHaoYouQiangData;
import com.valbetec.dpdg.bean.YouhaoActivityData;
import com.valbetec.dpdg.bean.YungYingAnalysisData;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import okhttp3.RequestBody;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;

/**
 * The store server's calls. Each posts its form values to one address; the server picks the
 * operation by the "method" value in the map.
 */
public interface APIFunction {
    /**
     * The map's entries become the form fields, with values URL-encoded. Retrofit rejects a null
     * map, a null key or a null value with an IllegalArgumentException when the request is built,
     * so callers must drop or fill empty values first. The body converts straight to a list with
     * no BaseEntity around it, and StoredCardRechargeData declares no fields, so only the list's
     * size carries information.
     */
    @FormUrlEncoded
    @POST("mobile/api.ashx")
    Observable<List<StoredCardRechargeData>> checkStoredCardState(@FieldMap Map<String, String> params);

    /**
     * The envelope most calls use: BaseEntity wraps a List of the named bean, and the element type
     * given here is what the converter builds, so changing it changes parsing for every caller of
     * this method.
     */
    @FormUrlEncoded
    @POST("mobile/api.ashx")
    Observable<BaseEntity<List<ActivityListData>>> getActivityList(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("mobile/api.ashx")
    Observable<BaseEntity<List<AdvertData>>> getAdvertList(@FieldMap Map<String, String> params);

    /**
     * Converted through BaseEntity.jsonobject, a type nested in BaseEntity, not BaseEntity itself;
     * swapping it for BaseEntity<List<...>> would change how this body is parsed.
     */
    @FormUrlEncoded
    @POST("mobile/api.ashx")
    Observable<BaseEntity.jsonobject<List<AliveRoomCommentData>>> getAliveRoomCommentList(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("mobile/api.ashx")
    Observable<BaseEntity<List<AliveRoomInfoData>>> getAliveRoomInfo(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("mobile/api.ashx")
    Observable<BaseEntity<List<AliveRoomInLogData>>> getAliveRoomInLogList(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("mobile/api.ashx")
    Observable<BaseEntity<List<AliveRoomMemberData>>> getAliveRoomMemberList(@FieldMap Map<String, String> params);

    /**
     * Like checkStoredCardState, this returns a bare list with no envelope, as do getGuideList,
     * getMemberInfoForCode, getOrderInfoList, getPayWayList, getRuleActivityList, getRuleDetail,
     * getServiceItem, getVoiceCall and getYouHaoActivity; for these the body must convert directly
     * into the list.
     */
    @FormUrlEncoded
    @POST("mobile/api.ashx")
    Observable<List<CouponData>> getCouponList(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("mobile/api.ashx")
    Observable<BaseEntity<List<CharScaleData>>> getCustomYingYeCharScaleList(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("mobile/api.ashx")
    Observable<BaseEntity<List<GoodsClassData>>> getGoodsClassList(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("mobile/api.ashx")
    Observable<BaseEntity<List<GoodsListData>>> getGoodsList(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("mobile/api.ashx")
    Observable<BaseEntity<List<TagData>>> getGroupTagList(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("mobile/api.ashx")
    Observable<BaseEntity<List<GuideTagData>>> getGuideGroupTagList(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("mobile/api.ashx")
    Observable<List<GuideData>> getGuideList(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("mobile/api.ashx")
    Observable<BaseEntity<List<GuideTagGroupData>>> getGuideTagGroupList(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("mobile/api.ashx")
    Observable<BaseEntity<List<HelpListData>>> getHelpList(@FieldMap Map<String, String> params);

    /**
     * A raw BaseEntity with no type argument, as for getShareImg, getStoredCardGive,
     * setLiveManager, the five submit calls and updateRoomSet; no payload class is named, so any
     * payload a caller reads comes back untyped and needs a cast.
     */
    @FormUrlEncoded
    @POST("mobile/api.ashx")
    Observable<BaseEntity> getIsOpenReg(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("mobile/api.ashx")
    Observable<BaseEntity<List<LeiBieData>>> getLeiBie(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("mobile/api.ashx")
    Observable<BaseEntity<List<MemberVipData>>> getLiveSheZhiGuanLi(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("mobile/api.ashx")
    Observable<BaseEntity<List<LoginData>>> getLoginInfo(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("mobile/api.ashx")
    Observable<BaseEntity<List<TripData>>> getMainTripList(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("mobile/api.ashx")
    Observable<BaseEntity<List<MemberVipData>>> getMember(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("mobile/api.ashx")
    Observable<BaseEntity<List<MemberAnalysisData>>> getMemberAnalysisList(@FieldMap Map<String, String> params);

    /**
     * Here BaseEntity holds one MemberVipData rather than a list, although getMember,
     * getMemberList and getLiveSheZhiGuanLi convert the same bean as a list, so a change to
     * MemberVipData affects all four. getSmsInfo, getStoreName, getStoreSetData and
     * getWechatUserInfo use this same single-bean form.
     */
    @FormUrlEncoded
    @POST("mobile/api.ashx")
    Observable<BaseEntity<MemberVipData>> getMemberInfo(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("mobile/api.ashx")
    Observable<List<MemberInfoData>> getMemberInfoForCode(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("mobile/api.ashx")
    Observable<BaseEntity<List<MemberVipData>>> getMemberList(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("mobile/api.ashx")
    Observable<BaseEntity<List<MenuAuthData>>> getMenuAuth(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("mobile/api.ashx")
    Observable<BaseEntity<List<NodeListData>>> getNodeList(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("mobile/api.ashx")
    Observable<List<OrderInfoData>> getOrderInfoList(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("mobile/api.ashx")
    Observable<List<PayWayData>> getPayWayList(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("mobile/api.ashx")
    Observable<List<StoredCardData>> getRuleActivityList(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("mobile/api.ashx")
    Observable<List<StoredCardDetailData>> getRuleDetail(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("mobile/api.ashx")
    Observable<List<SiData>> getServiceItem(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("mobile/api.ashx")
    Observable<BaseEntity> getShareImg(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("mobile/api.ashx")
    Observable<BaseEntity<List<ShopTagData>>> getShopTagList(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("mobile/api.ashx")
    Observable<BaseEntity<SmsInfoData>> getSmsInfo(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("mobile/api.ashx")
    Observable<BaseEntity<List<SmsLogData>>> getSmsLog(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("mobile/api.ashx")
    Observable<BaseEntity<List<SmsPackAgeData>>> getSmsPackage(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("mobile/api.ashx")
    Observable<BaseEntity<List<SmsRechargeLogData>>> getSmsRechargeLog(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("mobile/api.ashx")
    Observable<BaseEntity<List<SmsTemplateClassData>>> getSmsTemplateClassList(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("mobile/api.ashx")
    Observable<BaseEntity<List<SmsTemplateData>>> getSmsTemplateList(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("mobile/api.ashx")
    Observable<BaseEntity<List<StaffInfoData>>> getStaffList(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("mobile/api.ashx")
    Observable<BaseEntity<List<StoreConfigData>>> getStoreConfig(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("mobile/api.ashx")
    Observable<BaseEntity> getStoredCardGive(@FieldMap Map<String, String> params);

    /**
     * No envelope and no list: the whole body becomes one StoredCardTypeData, just as getYouHao
     * turns its body into one YouHaoYouQiangData.
     */
    @FormUrlEncoded
    @POST("mobile/api.ashx")
    Observable<StoredCardTypeData> getStoredCardType(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("mobile/api.ashx")
    Observable<BaseEntity<List<StoreListData>>> getStoreListData(@FieldMap Map<String, String> params);

    /**
     * Uses the same StoreListData bean as getStoreListData, but as one object in the envelope
     * instead of a list.
     */
    @FormUrlEncoded
    @POST("mobile/api.ashx")
    Observable<BaseEntity<StoreListData>> getStoreName(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("mobile/api.ashx")
    Observable<BaseEntity<List<StoreReportData>>> getStoreReportData(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("mobile/api.ashx")
    Observable<BaseEntity<StoreSetData>> getStoreSetData(@FieldMap Map<String, String> params);

    /**
     * StoreShopStoredData holds an int and a float rather than Strings, so these values arrive as
     * numbers, and a field that nothing fills stays 0 rather than null.
     */
    @FormUrlEncoded
    @POST("mobile/api.ashx")
    Observable<BaseEntity<List<StoreShopStoredData>>> getStoreShopStoredReport(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("mobile/api.ashx")
    Observable<BaseEntity<List<StoreStaticData>>> getStoreStaticData(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("mobile/api.ashx")
    Observable<BaseEntity<List<ShopStaticReportData>>> getStoreStaticReportData(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("mobile/api.ashx")
    Observable<BaseEntity<List<TagGroupData>>> getTagGroupList(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("mobile/api.ashx")
    Observable<BaseEntity<List<TuiSongData>>> getTuiSong(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("mobile/api.ashx")
    Observable<List<VoiceCallData>> getVoiceCall(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("mobile/api.ashx")
    Observable<BaseEntity<WechatInfoData>> getWechatUserInfo(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("mobile/api.ashx")
    Observable<BaseEntity<List<YungYingAnalysisData>>> getYingYeAnalysisList(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("mobile/api.ashx")
    Observable<YouHaoYouQiangData> getYouHao(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("mobile/api.ashx")
    Observable<List<YouhaoActivityData>> getYouHaoActivity(@FieldMap Map<String, String> params);

    /**
     * Returns the body as a String with no bean conversion, so the caller gets raw text to parse
     * itself; the Retrofit instance needs a converter able to produce a String.
     */
    @FormUrlEncoded
    @POST("mobile/api.ashx")
    Observable<String> postData(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("mobile/api.ashx")
    Observable<BaseEntity> setLiveManager(@FieldMap Map<String, String> params);

    /**
     * submitBaseEntity and submitBaseEntityShop have identical signatures and the same address, so
     * only the map the caller builds distinguishes the requests they send.
     */
    @FormUrlEncoded
    @POST("mobile/api.ashx")
    Observable<BaseEntity> submitBaseEntity(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("mobile/api.ashx")
    Observable<BaseEntity> submitBaseEntityShop(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("mobile/api.ashx")
    Observable<BaseEntity> submitChuZhi(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("mobile/api.ashx")
    Observable<BaseEntity> submitPayOrder(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("mobile/api.ashx")
    Observable<BaseEntity> submitSendSms(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("mobile/api.ashx")
    Observable<BaseEntity> updateRoomSet(@FieldMap Map<String, String> params);

    /**
     * Returns a list of VoiceCallData inside a BaseEntity, whereas getVoiceCall returns a bare
     * list of the same bean, so the two responses must be unwrapped differently.
     */
    @FormUrlEncoded
    @POST("mobile/api.ashx")
    Observable<BaseEntity<List<VoiceCallData>>> updateVoiceCall(@FieldMap Map<String, String> params);

    /**
     * Posts multipart data to its own address. Each map key becomes a part's form-data name, and
     * each RequestBody supplies that part's content and media type. As with the form maps, null
     * keys or values are rejected. The reply converts to a BasePicture rather than a BaseEntity.
     */
    @Multipart
    @POST("mobile/upload.ashx")
    Observable<BasePicture> upload(@PartMap Map<String, RequestBody> params);
}
