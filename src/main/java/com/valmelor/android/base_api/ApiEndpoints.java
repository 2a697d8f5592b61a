/*
 * Holds the server endpoint paths as interface constants, which are implicitly public, static and
 * final. Every path is relative and has no leading slash, and most are grouped by a first segment
 * such as event, paid or version.
 */
package com.valmelor.android.base_api;

/**
 * API 端点常量接口，集中管理所有服务器路径
 */
public interface ApiEndpoints {
    /**
     * Unlike the other constants, this path starts with an api segment and has no comment.
     */
    String apiAPath = "api/a";
    // 数据事件 API
    String dataEventPath = "dataevent/v1/func";
    // 活跃事件
    String activeEventPath = "event/active";
    //请求信息参数
    String informationEventPath = "event/information";
    // 广告事件
    String adEventPath = "event/ad";
    // 弹窗事件
    String dialogEventPath = "event/dialog";
    // 微信支付请求接口代码
    String wechatPaidPath = "paid/app/wechat";
    // 商品支付请求接口代码
    String goodsPaidPath = "paid/app/goods";
    // 获取VIP信息
    String vipInfoPath = "paid/vip/info";
    // 免费VIP
    String freeVipPath = "paid/vip/free";
    // 获取版本信息
    String versionInfoPath = "version/info";
    // 获取版本更新
    String versionUpdatePath = "version/update";
    // 提交反馈意见
    String feedbackSubmitPath = "feedback/submit";
}
