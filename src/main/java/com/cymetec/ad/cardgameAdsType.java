package com.cymetec.ad;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Source retention only; the constants are inlined ints. The icon types 200 to 204 must stay
 * contiguous because show and close use a range test. Gaps such as 10 are unassigned.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface cardgameAdsType {
    // 顶部banner
    int AT_Banner_Top = 1;
    // 底部banner
    int AT_Banner_Bottom = 2;
    // 插屏
    int AT_Interstitial = 3;
    // 视频
    int AT_RewardVideo = 4;
    // 原生
    int AT_Native = 5;
    // 全屏视频
    int AT_FullScreenVideo = 6;
    // 开屏广告
    int AT_Splash = 7;
    // 底部 原生广告横幅
    int AT_Banner_Native = 8;
    // 顶部 原生广告横幅
    int AT_Banner_Native_Top = 9;
    // 互动广告
    int AT_Interactive = 11;
    // 有奖励播放插屏
    int AT_Int_RewardVideo = 12;
    // 原生广告插屏
    int AT_Native_Int = 13;
    // 插屏图形广告
    int AT_IntGraphic = 14;
    int StarFavorSplash = 15;

    // 可折叠横幅
    int CollapsibleBanner = 16;

    int CollapsibleBannerTop = 17;
    //图标广告类型
    int PicIcon = 200;//图标广告类型-图片
    int FolderIcon = 201;//图标广告类型-文件夹
    int GifIcon = 202;//图标广告类型-GIF
    int AudioIcon = 203;//图标广告类型-音频
    int RewardedIcon = 204;//图标广告类型-有激励
    int Icon_AppLuck = 401;//图标广告类型-App Luck
}
