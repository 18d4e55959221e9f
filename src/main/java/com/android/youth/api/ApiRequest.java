/*
 * Declares the app's endpoints as a Retrofit interface, where each method binds one verb and path
 * relative to HOST and returns an RxJava Observable of an ApiResponse or ApiListResponse. Form
 * calls send @Field or @FieldMap values, lookups send @Query or @QueryMap values, uploadImage
 * sends one multipart part, and saveUserInfo and submitRealNameAuth send a @Body. Retrofit drops a
 * query or field whose boxed value is null, so nullable Integer arguments can be left out, while
 * primitive int arguments are always sent. Leading-slash paths resolve from the host root,
 * matching relative ones only while HOST has no path segment.
 */
package com.android.youth.api;

import com.android.youth.bean.ActivityBean;
import com.android.youth.bean.ActivityDetailsBean;
import com.android.youth.bean.AnChorLstBean;
import com.android.youth.bean.ApplyActivityResponseBean;
import com.android.youth.bean.ApplyQueueMikeBean;
import com.android.youth.bean.AreaBean;
import com.android.youth.bean.AttentionBean;
import com.android.youth.bean.BannerBean;
import com.android.youth.bean.BeansResBean;
import com.android.youth.bean.BlackBean;
import com.android.youth.bean.BlacklistBean;
import com.android.youth.bean.ChatHistroyBean;
import com.android.youth.bean.ChatRoomDataBean;
import com.android.youth.bean.ChatRoomPersonBean;
import com.android.youth.bean.CheckAttentionBean;
import com.android.youth.bean.CloseChatRoomBean;
import com.android.youth.bean.ConfigBean;
import com.android.youth.bean.ConfigurationBean;
import com.android.youth.bean.CreateChatRoom;
import com.android.youth.bean.DefaultAvatarBean;
import com.android.youth.bean.DirectMessageBean;
import com.android.youth.bean.FansBean;
import com.android.youth.bean.FateCircleBean;
import com.android.youth.bean.GiftLstBean;
import com.android.youth.bean.HobbyItemBean;
import com.android.youth.bean.LoveValueResBean;
import com.android.youth.bean.LoveWishBean;
import com.android.youth.bean.MikeSortBean;
import com.android.youth.bean.MissFateBean;
import com.android.youth.bean.MyActivityBean;
import com.android.youth.bean.NoTalkBean;
import com.android.youth.bean.NotifyItemBean;
import com.android.youth.bean.PayInfoBean;
import com.android.youth.bean.PraiseBean;
import com.android.youth.bean.PublicPushBean;
import com.android.youth.bean.QrCodeBean;
import com.android.youth.bean.QueuMikeBean;
import com.android.youth.bean.QuitRoomBean;
import com.android.youth.bean.RankInfoBean;
import com.android.youth.bean.ReadyMakeWishBean;
import com.android.youth.bean.RealNameDetailsBean;
import com.android.youth.bean.RealNameStatusBean;
import com.android.youth.bean.RechargeAmountBean;
import com.android.youth.bean.RemindNotifyBean;
import com.android.youth.bean.SaveUserRequest;
import com.android.youth.bean.ScanActivityBean;
import com.android.youth.bean.SendGiftBean;
import com.android.youth.bean.SendMsgBean;
import com.android.youth.bean.SubmitRealNameAuthRequest;
import com.android.youth.bean.UnReadMsgBean;
import com.android.youth.bean.UploadResultBean;
import com.android.youth.bean.UserDetailsBean;
import com.android.youth.bean.UserInfoBean;
import com.android.youth.bean.VersionBean;
import com.android.youth.bean.VipPackageBean;
import com.android.youth.bean.YouthDiaryBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Api接口定义
 */
public interface ApiRequest {

    /**
     * 接口域名
     */
    String HOST = "https://api.app.example/";

    /**
     * 发送短信验证码
     *
     * @param mobile 手机号码
     * @param event  场景
     */
    @FormUrlEncoded
    @POST("api/sms/send")
    Observable<ApiResponse<Void>> sendSms(@Field("mobile") String mobile, @Field("event") String event);

    /**
     * 获取App列表更新最新版本
     */
    @GET("api/setting/about")
    Observable<ApiResponse<VersionBean>> getVersionInfo(@Query("app_versions") String version);

    /**
     * 获取轮播图列表
     */
    @GET("api/carousel/lists")
    Observable<ApiResponse<List<BannerBean>>> getBannerList(@Query("type") String type);

    /**
     * 用户密码登录
     */
    @FormUrlEncoded
    @POST("api/user/login")
    Observable<ApiResponse<UserInfoBean>> pwdLogin(@Field("mobile") String mobile, @Field("password") String pwd);

    /**
     * 用户账号注册
     */
    @FormUrlEncoded
    @POST("api/user/register")
    Observable<ApiResponse<UserInfoBean>> register(@Field("mobile") String mobile, @Field("code") String code, @Field("password") String password, @Field("confirm_password") String confirmPassword);

    /**
     * 获取注册协议
     */
    @GET("api/setting/registrationprotocol")
    Observable<ApiResponse<ConfigBean>> getRegisterAgreement();

    /**
     * 获取隐私政策
     */
    @GET("api/setting/privacypolicy")
    Observable<ApiResponse<ConfigBean>> getPrivacyAgreement();

    /**
     * 用户忘记密码修改密码
     *
     * @param mobile     手机号码
     * @param code       验证码
     * @param newPwd     新密码
     * @param confirmPwd 确认密码
     */
    @FormUrlEncoded
    @POST("api/user/forget")
    Observable<ApiResponse<Void>> forgetPassword(@Field("mobile") String mobile, @Field("code") String code, @Field("newpassword") String newPwd, @Field("confirm_password") String confirmPwd);

    /**
     * 用户短信验证码登录
     *
     * @param mobile 手机号码
     * @param code   验证码
     */
    @FormUrlEncoded
    @POST("api/user/codelogin")
    Observable<ApiResponse<UserInfoBean>> smsLogin(@Field("mobile") String mobile, @Field("code") String code);

    /**
     * 获取活动列表
     */
    @GET("api/activity/lists")
    Observable<ApiListResponse<List<ActivityBean>>> getActivityList(@Query("page") int page, @Query("pagesize") int limit);

    /**
     * 获取活动详情
     */
    @GET("api/activity/detail")
    Observable<ApiResponse<ActivityDetailsBean>> getActivityDetails(@Query("id") int id);

    /**
     * 获取单身男生/女生活动列表
     *
     * @param id       活动id
     * @param gender   性别
     * @param page     页码
     * @param pageSize 每页数据量
     */
    @GET("api/activity/applylists")
    Observable<ApiResponse<ApplyActivityResponseBean>> getApplyActivityList(@Query("id") int id, @Query("gender") String gender, @Query("page") int page, @Query("pagesize") int pageSize);

    /**
     * 报名活动，获取支付信息
     */
    @FormUrlEncoded
    @POST("api/order/activity")
    Observable<ApiResponse<PayInfoBean>> applyActivity(@Field("id") int id);

    /**
     * 获取活动二维码
     */
    @GET("api/activity/qrcode")
    Observable<ApiResponse<QrCodeBean>> getActivityQrCode(@Query("id") int id);

    /**
     * 参加活动取消
     */
    @FormUrlEncoded
    @POST("api/activity/cancel")
    Observable<ApiResponse<Void>> cancellationQrCode(@Field("code") String code);

    /**
     * 扫描二维码查看签到码
     *
     * @param code 二维码
     */
    @FormUrlEncoded
    @POST("/api/activity/scan")
    Observable<ApiResponse<ScanActivityBean>> getScanResult(@Field("code") String code);

    /**
     * 用户注销
     *
     * @param password 密码
     */
    @FormUrlEncoded
    @POST("api/user/writeoff")
    Observable<ApiResponse<Void>> cancellationUser(@Field("password") String password);

    /**
     * 获取国外地区列表
     */
    @GET("api/country/lists")
    Observable<ApiListResponse<List<AreaBean>>> getOverseasCountry();

    /**
     * 获取区域列表
     */
    @GET("api/district/lists")
    Observable<ApiListResponse<List<AreaBean>>> getAreaList(@Query("parent_id") int id);

    /**
     * 获取默认头像
     */
    @GET("api/setting/sexavatar")
    Observable<ApiResponse<DefaultAvatarBean>> getDefaultAvatar();

    /**
     * 保存用户信息
     */
    @POST("api/user/profile")
    Observable<ApiResponse<Void>> saveUserInfo(@Body SaveUserRequest param);

    /**
     * 重置用户密码（修改密码）
     */
    @FormUrlEncoded
    @POST("api/user/resetpwd")
    Observable<ApiResponse<Void>> updatePassword(@Field("mobile") String mobile, @Field("newpassword") String newpassword, @Field("code") String code, @Field("confirm_password") String confirm_password);

    /**
     * 上传图片
     */
    @Multipart
    @POST("/api/upload/images")
    Observable<ApiResponse<UploadResultBean>> uploadImage(@Part MultipartBody.Part file);

    /**
     * 更新用户背景图片
     */
    @FormUrlEncoded
    @POST("api/user/bagimg")
    Observable<ApiResponse<Void>> updateBgImage(@Field("bag_img") String bagImg);

    /**
     * 获取用户相册
     */
    @GET("api/user/selectphoto")
    Observable<ApiResponse<List<String>>> getPhotoList();

    /**
     * Fetches the wish rules with a parameterless GET to api/setting/wishrule, returning a
     * ConfigBean inside the ApiResponse, the same shape as other setting reads such as
     * getRankRules and getLiveRules.
     */
    @GET("api/setting/wishrule")
    Observable<ApiResponse<ConfigBean>> getWishRules();

    /**
     * 获取用户访问主页信息
     *
     * @param keyword 用户昵称
     * @param userId  用户id
     */
    @GET("api/user/detail")
    Observable<ApiResponse<UserDetailsBean>> getUserDetailsInfo(@Query("keyword") String keyword, @Query("id") Integer userId);

    /**
     * 获取提示未读消息
     */
    @GET("api/setting/remind")
    Observable<ApiResponse<UnReadMsgBean>> getUnReadMsg();

    /**
     * 获取有缘姻缘列表
     *
     * @param nickname 主持人昵称
     * @param title    群标题
     * @param type     来源
     * @param status   群类型
     * @param limit    每页数量
     * @param page     页码
     * @param freedom  是否设置了随缘接收
     */
    @GET("api/chatroom/lists")
    Observable<ApiListResponse<List<FateCircleBean>>> getFateCircleList(@Query("nickname") String nickname, @Query("title") String title, @Query("type") Integer type, @Query("status") Integer status, @Query("page") int page, @Query("pagesize") int limit, @Query("freedom") String freedom);

    /**
     * 获取有缘姻缘规则
     */
    @GET("api/setting/lotrule")
    Observable<ApiResponse<ConfigBean>> getFateCircleRules();

    /**
     * 获取配置数据
     */
    @GET("/api/setting/soundappid")
    Observable<ApiResponse<ConfigurationBean>> getConfigurationData();

    /**
     * 创建群聊房间
     *
     * @param img      群图片
     * @param title    群标题
     * @param type     群类型
     * @param remind   是否开启提示
     * @param bag_img  房间背景
     */
    @FormUrlEncoded
    @POST("api/chatroom/add")
    Observable<ApiResponse<CreateChatRoom>> createChatRoom(@Field("img") String img, @Field("title") String title, @Field("type") String type, @Field("remind") String remind, @Field("bag_img") String bag_img);

    /**
     * 用户加入群聊房间
     */
    @FormUrlEncoded
    @POST("api/chatroom/join")
    Observable<ApiResponse<Void>> joinChatRoom(@Field("id") String id);

    /**
     * 搜索用户列表
     *
     * @param map 查询参数
     */
    @GET("/api/user/lists")
    Observable<ApiListResponse<List<UserInfoBean>>> searchUserList(@QueryMap Map<String, String> map);

    /**
     * 发送消息
     */
    @FormUrlEncoded
    @POST("/api/chatroom/addmsg")
    Observable<ApiResponse<SendMsgBean>> sendChatRoomMsg(@FieldMap Map<String, String> map);

    /**
     * 获取聊天室详情
     *
     * @param id   聊天室id
     * @param type 类型值
     */
    @GET("/api/chatroom/detail")
    Observable<ApiResponse<ChatRoomDataBean>> chatroomdata(@Query("id") String id, @Query("type") String type);

    /**
     * 退出聊天群-聊天室
     */
    @FormUrlEncoded
    @POST("/api/chatroom/quit")
    Observable<ApiResponse<ChatRoomDataBean>> quitChatRoom(@FieldMap Map<String, String> map);

    /**
     * 获取聊天记录
     */
    @GET("api/chat/lists")
    Observable<ApiResponse<ChatHistroyBean>> getchathistroy(@QueryMap Map<String, String> queryMap);

    /**
     * 发送聊天信息
     */
    @FormUrlEncoded
    @POST("api/chat/add")
    Observable<ApiResponse<SendMsgBean>> sendMsg(@FieldMap Map<String, String> fieldMap);

    /**
     * 更新消息
     */
    @FormUrlEncoded
    @POST("api/chat/updatecontent")
    Observable<ApiResponse<Void>> updateMsg(@FieldMap Map<String, String> fieldMap);

    /**
     * 获取黑名单列表
     *
     * @param page     当前页
     * @param pageSize 显示条数
     */
    @GET("api/blacklist/lists")
    Observable<ApiListResponse<List<BlacklistBean>>> getBlackList(@Query("page") int page, @Query("pagesize") int pageSize);

    /**
     * 我的消息-获取我喜欢的人列表
     *
     * @param page     当前页
     * @param pageSize 显示条数
     */
    @GET("api/subscribe/my")
    Observable<ApiListResponse<List<AttentionBean>>> getMyAttentionList(@Query("page") int page, @Query("pagesize") int pageSize);

    /**
     * 我的消息-喜欢我的人-我的粉丝列表
     *
     * @param page     当前页
     * @param pageSize 显示条数
     */
    @GET("api/subscribe/myed")
    Observable<ApiListResponse<List<FansBean>>> getFansList(@Query("page") int page, @Query("pagesize") int pageSize);

    /**
     * 添加关注
     *
     * @param sub_id 目标用户的id
     */
    @FormUrlEncoded
    @POST("api/subscribe/add")
    Observable<ApiResponse<Void>> addAttention(@Field("sub_id") int sub_id);

    /**
     * 取消关注
     *
     * @param sub_id 目标用户的id
     */
    @FormUrlEncoded
    @POST("api/subscribe/cancel")
    Observable<ApiResponse<Void>> cancelAttention(@Field("sub_id") int sub_id);

    /**
     * 判断是否关注
     *
     * @param user_id 被判断的用户id
     */
    @GET("api/subscribe/dusub")
    Observable<ApiResponse<CheckAttentionBean>> checkAttention(@Query("user_id") int user_id);

    /**
     * 获取关注提醒
     */
    @GET("api/subscribe/remind")
    Observable<ApiListResponse<Void>> getAttentionRemind();

    /**
     * 把所有或者选中的关注信息设置已读
     *
     * @param id       信息id
     * @param read_all 是否全部已读
     */
    @FormUrlEncoded
    @PUT("api/subscribe/read")
    Observable<ApiResponse<Void>> readAttention(@Field("id") int id, @Field("is_all") int read_all);

    /**
     * 文件投诉举报
     *
     * @param content    投诉内容
     * @param imgs       投诉图片,多张逗号分割
     * @param report     举报人名称
     * @param reason     被举报理由
     * @param report_id  被举报id
     */
    @FormUrlEncoded
    @POST("api/report/add")
    Observable<ApiResponse<Void>> submitReport(@Field("content") String content, @Field("report") String report, @Field("imgs") String imgs, @Field("reason") String reason, @Field("report_id") int report_id);

    /**
     * 删除聊天
     */
    @FormUrlEncoded
    @POST("api/chat/del")
    Observable<ApiResponse<Void>> deleteitems(@FieldMap Map<String, String> fieldMap);

    /**
     * 设置或取消消息置顶
     */
    @FormUrlEncoded
    @POST("api/chat/top")
    Observable<ApiResponse<Void>> setOrCancelTop(@FieldMap Map<String, String> fieldMap);

    /**
     * 用户添加黑名单
     *
     * @param blackId 目标用户的id
     */
    @FormUrlEncoded
    @POST("api/blacklist/add")
    Observable<ApiResponse<Void>> addBlackList(@Field("black_id") String blackId);

    /**
     * 用户移出黑名单
     *
     * @param blackId 目标用户的id
     */
    @FormUrlEncoded
    @PUT("api/blacklist/del")
    Observable<ApiResponse<Void>> removeBlackList(@Field("black_id") int blackId);

    /**
     * 获取礼物列表
     */
    @GET("api/gift/lists")
    Observable<ApiResponse<GiftLstBean>> getGiftLst(@QueryMap Map<String, String> fieldMap);

    /**
     * 发送礼物
     */
    @FormUrlEncoded
    @POST("api/gift/fight")
    Observable<ApiResponse<SendGiftBean>> sendgift(@FieldMap Map<String, String> fieldMap);

    /**
     * 发起聊天
     *
     * @param sendId   聊天对象ID
     */
    @FormUrlEncoded
    @POST("api/chat/join")
    Observable<ApiResponse<Void>> addChatRoom(@Field("send_id") String sendId, @Field("type") Integer type);

    /**
     * 设置聊天室禁言
     */
    @FormUrlEncoded
    @POST("api/chatroom/talk")
    Observable<ApiResponse<NoTalkBean>> setNoTalk(@FieldMap Map<String, String> fieldMap);

    /**
     * 禁言
     */
    @FormUrlEncoded
    @POST("api/wheat/talk")
    Observable<ApiResponse<NoTalkBean>> setMikeNoTalk(@Field("id")int id, @Field("type")int type);

    /**
     * 添加到黑名单
     */
    @FormUrlEncoded
    @POST("api/chatroom/black")
    Observable<ApiResponse<BlackBean>> setBlack(@FieldMap Map<String, String> fieldMap);

    /**
     * 添加到黑名单
     */
    @FormUrlEncoded
    @POST("api/wheat/black")
    Observable<ApiResponse<BlackBean>> setMikeBlack(@Field("id")int id, @Field("type")int type);

    /**
     * 从聊天室中踢出人
     */
    @FormUrlEncoded
    @POST("api/chatroom/kickout")
    Observable<ApiResponse<BlackBean>> kickout(@FieldMap Map<String, String> fieldMap);

    /**
     * 从排麦中踢出人
     */
    @FormUrlEncoded
    @POST("api/wheat/kickout")
    Observable<ApiResponse<BlackBean>> kickOutMike(@Field("id")int id, @Field("type")int type);

    /**
     * 退出一对一聊天室
     */
    @FormUrlEncoded
    @POST("api/chat/quit")
    Observable<ApiResponse<Void>> quitOneToOneChatRoom(@FieldMap Map<String, String> fieldMap);

    /**
     * 获取举报电话
     */
    @GET("api/setting/reportphone")
    Observable<ApiResponse<ConfigBean>> getReportTel();

    /**
     * 获取客服邮箱
     */
    @GET("api/setting/appealmail")
    Observable<ApiResponse<ConfigBean>> getAppealEmail();

    /**
     * 获取投诉是否备注
     */
    @GET("api/setting/feedbackstate")
    Observable<ApiResponse<ConfigBean>> getComplaintsRemark();

    /**
     * 获取排麦数据
     */
    @GET("/api/wheat/detail")
    Observable<ApiResponse<QueuMikeBean>> queueMikeRoomData(@QueryMap Map<String, String> fieldMap);

    /**
     * 获取排麦聊天发送消息
     */
    @FormUrlEncoded
    @POST("api/wheat/addmsg")
    Observable<ApiResponse<SendMsgBean>> queueMikeSendMsg(@FieldMap Map<String, String> fieldMap);

    /**
     * 加入排麦聊天室
     *
     * @param queueId 排麦房间id
     */
    @FormUrlEncoded
    @POST("api/wheat/join")
    Observable<ApiResponse<Void>> joinWaitOnLineRoom(@Field("id") String queueId);

    /**
     * 退出排麦聊天室
     */
    @FormUrlEncoded
    @POST("/api/wheat/quit")
    Observable<ApiResponse<QuitRoomBean>> quitQueueChatRoom(@FieldMap Map<String, String> fieldMap);

    /**
     * 获取已预约排麦列表
     *
     * @param page     当前页
     * @param pageSize 显示条数
     */
    @GET("api/wheat/lists")
    Observable<ApiListResponse<List<MikeSortBean>>> getMikeSortList(@Query("page") int page, @Query("pagesize") int pageSize);

    /**
     * 申请排麦
     */
    @FormUrlEncoded
    @POST("/api/wheat/apply")
    Observable<ApiResponse<ApplyQueueMikeBean>> applyQueueMike(@FieldMap Map<String, String> fieldMap);

    /**
     * 上麦
     */
    @FormUrlEncoded
    @POST("/api/wheat/up")
    Observable<ApiResponse<QueuMikeBean>> anchorOnLive(@FieldMap Map<String, String> fieldMap);

    /**
     * 下麦
     */
    @FormUrlEncoded
    @POST("/api/wheat/down")
    Observable<ApiResponse<QueuMikeBean>> anchorOffLive(@FieldMap Map<String, String> fieldMap);

    /**
     * 获取房间人员列表
     */
    @GET("/api/wheat/user")
    Observable<ApiListResponse<List<AnChorLstBean>>> anchorLst(@QueryMap Map<String, String> fieldMap);

    /**
     * 获取排麦房间人员列表
     */
    @GET("api/wheat/joinlist")
    Observable<ApiListResponse<List<ChatRoomPersonBean>>> getMikeRoomPerson(@Query("status") Integer status, @Query("id") int id, @Query("is_online") Integer is_online, @Query("page") int page, @Query("pagesize") int pageSize);

    /**
     * 获取群聊聊天房间人员
     */
    @GET("api/chatroom/joinlist")
    Observable<ApiListResponse<List<ChatRoomPersonBean>>> getChatRoomPerson(@QueryMap Map<String, String> fieldMap);

    /**
     * 查询是否绑定真实姓名
     */
    @GET("api/realname/status")
    Observable<ApiResponse<RealNameStatusBean>> getRealNameStatus();

    /**
     * 获取真实姓名绑定详情
     */
    @GET("api/realname/detail ")
    Observable<ApiResponse<RealNameDetailsBean>> getRealNameDetails();

    /**
     * 提交真实姓名绑定
     */
    @POST("api/realname/add")
    Observable<ApiResponse<Void>> submitRealNameAuth(@Body SubmitRealNameAuthRequest param);

    /**
     * 获取公告推送列表
     */
    @GET("api/notice/lists")
    Observable<ApiListResponse<List<PublicPushBean>>> getPublicPushList(@Query("page") int page, @Query("pagesize") int pageSize);

    /**
     * 删除群聊
     */
    @FormUrlEncoded
    @POST("api/chatroom/out")
    Observable<ApiResponse<CloseChatRoomBean>> closeChatRoom(@Field("id") String id);

    /**
     * 获取聊天室提示
     */
    @GET("api/setting/chatstreaming")
    Observable<ApiResponse<ConfigBean>> getChatSwitch();

    /**
     * 获取直播间提示
     */
    @GET("api/setting/livestreaming")
    Observable<ApiResponse<ConfigBean>> getLiveSwitch();

    /**
     * 获取直播规则
     */
    @GET("api/setting/liverule")
    Observable<ApiResponse<ConfigBean>> getLiveRules();

    /**
     * 获取提现开关
     */
    @GET("api/setting/withdrawswitch")
    Observable<ApiResponse<ConfigBean>> getWithdrawSwitch();

    /**
     * 获取提现规则
     */
    @GET("api/setting/withdrawrule")
    Observable<ApiResponse<ConfigBean>> getWithdrawRules();

    /**
     * 获取开屏广告图片
     */
    @GET("api/setting/openimg")
    Observable<ApiResponse<ConfigBean>> getSplashImage();

    /**
     * 获取充值金额与贝壳比例设置
     */
    @GET("api/setting/moneybeans")
    Observable<ApiResponse<ConfigBean>> getRechargeBeansRatio();

    /**
     * 许愿
     */
    @FormUrlEncoded
    @POST("api/lovewish/add")
    Observable<ApiResponse<Void>> makeWish(@Field("content") String content);

    /**
     * 删除心愿
     */
    @FormUrlEncoded
    @POST("api/lovewish/del")
    Observable<ApiResponse<Void>> deleteLoveWish(@Field("id") int id);

    /**
     * 点赞心愿
     */
    @FormUrlEncoded
    @PUT("api/lovewish/praise")
    Observable<ApiResponse<Void>> praiseLoveWish(@Field("id") int id);

    /**
     * 获取心愿列表
     */
    @GET("api/lovewish/lists")
    Observable<ApiListResponse<List<LoveWishBean>>> getLoveWishList(@Query("page") int page, @Query("pagesize") int pageSize, @Query("type") int type, @Query("gender") String gender);

    /**
     * 获取排行信息
     */
    @GET("api/lot/lists")
    Observable<ApiResponse<RankInfoBean>> getRankInfo(@Query("page") int page, @Query("pagesize") int pageSize, @Query("city") String city, @Query("gender") String gender);

    /**
     * 获取排行规则
     */
    @GET("api/setting/rankinglistrule")
    Observable<ApiResponse<ConfigBean>> getRankRules();

    /**
     * 获取匹配信息列表
     */
    @GET("api/misslot/lists")
    Observable<ApiListResponse<List<MissFateBean>>> getMissFateList(@Query("page") int page, @Query("pagesize") int pageSize, @Query("type") int type);

    /**
     * 获取过缘提示
     */
    @GET("api/misslot/remind")
    Observable<ApiListResponse<Void>> getMissFateRemind();

    /**
     * 打赏平台
     */
    @FormUrlEncoded
    @POST("api/lot/fight")
    Observable<ApiResponse<Void>> rewardPlatform(@Field("beans") int beans);

    /**
     * 获取通知提示
     */
    @GET("api/remind/remind")
    Observable<ApiResponse<RemindNotifyBean>> getNotifyRemind();

    /**
     * 获取贝壳记录列表
     */
    @GET("api/beans/my")
    Observable<ApiResponse<BeansResBean>> getMyBeans(@Query("page") int page, @Query("pagesize") int pageSize, @Query("type") int type, @Query("use") Integer use);

    /**
     * 获取爱心值记录列表
     */
    @GET("api/heart/my")
    Observable<ApiResponse<LoveValueResBean>> getMyLoveValue(@Query("page") int page, @Query("pagesize") int pageSize, @Query("type") int type, @Query("use") Integer use);

    /**
     * 获取爱心值与贝壳比例设置
     */
    @GET("api/setting/heartbeans")
    Observable<ApiResponse<ConfigBean>> getLoveToBeansRatio();

    /**
     * 爱心兑换贝壳
     */
    @FormUrlEncoded
    @POST("/api/heart/beans")
    Observable<ApiResponse<Void>> exchangeBeans(@Field("heart") int heart);

    /**
     * 获取爱心提现比例
     */
    @GET("api/setting/heartwithdraw")
    Observable<ApiResponse<ConfigBean>> getLoveWithdrawRatio();

    /**
     * 提现
     */
    @FormUrlEncoded
    @POST("api/heart/withdraw")
    Observable<ApiResponse<Void>> withdraw(@Field("heart") int heart, @Field("name") String name, @Field("account") String account);

    /**
     * 获取充值金额列表
     */
    @GET("api/beans/lists")
    Observable<ApiResponse<List<RechargeAmountBean>>> getRechargeAmountList();

    /**
     * 我的二维码
     */
    @GET("api/user/qrcode")
    Observable<ApiResponse<ConfigBean>> getMyQrCode();

    /**
     * 获取普通用户会员包价格
     */
    @GET("api/level/combo")
    Observable<ApiResponse<VipPackageBean>> getVipPackage();

    /**
     * 获取兴趣列表
     */
    @GET("/api/hobby/lists")
    Observable<ApiListResponse<List<HobbyItemBean>>> getHobbyList(@Query("page") int page, @Query("pagesize") int pageSize);

    /**
     * 广告点击数加1
     */
    @FormUrlEncoded
    @PUT("api/carousel/click")
    Observable<ApiResponse<Void>> clickBanner(@Field("id") int adId);

    /**
     * 更新位置信息
     */
    @FormUrlEncoded
    @POST("api/user/location_city")
    Observable<ApiResponse<Void>> uploadLocation(@Field("location_city") String address);

    /**
     * 获取我的活动列表
     */
    @GET("api/activity/my")
    Observable<ApiListResponse<List<MyActivityBean>>> getMyActivityList(@Query("page") int page, @Query("pagesize") int pageSize);

    /**
     * 删除我的活动
     */
    @FormUrlEncoded
    @POST("api/activity/mydel")
    Observable<ApiResponse<Void>> deleteMyActivity(@Field("activity_id") int id);

    /**
     * 获取提示列表
     */
    @GET("api/remind/lists")
    Observable<ApiListResponse<List<NotifyItemBean>>> getNotifyList(@Query("page") int page, @Query("pagesize") int pageSize, @Query("type") int type);

    /**
     * 设置提示已读
     */
    @FormUrlEncoded
    @PUT("api/remind/read")
    Observable<ApiResponse<Void>> readNotify(@Field("type") int type);

    /**
     * 提交反馈信息
     */
    @FormUrlEncoded
    @POST("api/feedback/add")
    Observable<ApiResponse<Void>> submitFeedback(@Field("content") String content, @Field("imgs") String imgs);

    /**
     * 验证照片密码
     */
    @FormUrlEncoded
    @POST("api/user/photoPass")
    Observable<ApiResponse<Void>> validPhotoPwd(@Field("id") int id, @Field("photo_pass") String pass);


    /**
     * 获取轻语日记
     */
    @GET("api/youthmark/lists")
    Observable<ApiListResponse<List<YouthDiaryBean>>> getYouthDiaryList(@Query("page") int page, @Query("pagesize") int pageSize, @Query("type") int type);

    /**
     * 删除轻语日记
     */
    @FormUrlEncoded
    @POST("/api/youthmark/del")
    Observable<ApiResponse<Void>> deleteYouthDiary(@Field("id") int id);

    /**
     * 轻语日记点赞
     */
    @FormUrlEncoded
    @PUT("/api/youthmark/praise")
    Observable<ApiResponse<Void>> praiseYouthDiary(@Field("id") int id);

    /**
     * 发布轻语日记
     */
    @FormUrlEncoded
    @POST("api/youthmark/add")
    Observable<ApiResponse<Void>> publishYouthDiary(@Field("content") String content, @Field("imgs") String imgs, @Field("videos") String videos, @Field("is_pass") int is_pass);

    /**
     * 点赞列表
     */
    @GET("/api/lovewish/praiselist")
    Observable<ApiListResponse<List<PraiseBean>>> getLoveWishPraiseList(@Query("id") int id, @Query("page") int page, @Query("pagesize") int pagesize);

    /**
     * 绑定支付宝
     */
    @FormUrlEncoded
    @POST("/api/useralipay/add")
    Observable<ApiResponse<Void>> bindAlipay(@Field("name") String name, @Field("account") String account, @Field("idcard") String idcard, @Field("mobile") String mobile);

    /**
     * 解绑支付宝
     */
    @FormUrlEncoded
    @POST("/api/useralipay/relieve")
    Observable<ApiResponse<Void>> unbindAlipay(@Field("mobile") String mobile, @Field("code") String code);

    /**
     * 创建心愿前检查
     */
    @GET("api/lovewish/addbefore")
    Observable<ApiResponse<ReadyMakeWishBean>> readyMakeWish();

    /**
     * 私信列表
     */
    @GET("api/letter/lists")
    Observable<ApiResponse<DirectMessageBean>> getDirectMessage(@QueryMap Map<String, Integer> fieldMap);

    /**
     * 充值贝壳
     */
    @FormUrlEncoded
    @POST("api/order/beanscombo")
    Observable<ApiResponse<PayInfoBean>> rechargeBeans(@Field("id") Integer beanId, @Field("beans") Integer beans);

    /**
     * 充值会员
     */
    @FormUrlEncoded
    @POST("api/order/levelcombo")
    Observable<ApiResponse<PayInfoBean>> rechargeMember(@Field("id") int beanId, @Field("pay_type") String rechargePayType);
}
