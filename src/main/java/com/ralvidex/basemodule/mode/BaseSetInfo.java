/*
 * Holds the app's remote configuration as Gson reads it: general info (agreement and privacy
 * addresses, service contacts, pay switch, latest version, course and daily videos), ad settings
 * and WeChat pay settings. Nested objects and lists are built by field initializers that run in
 * each class's default constructor. A key missing from the reply keeps its default, so callers can
 * chain getInfo().getUpInfo().getVersionCode() without null checks. Plain strings have no default
 * and read null when absent.
 */
package com.ralvidex.basemodule.mode;

import android.app.Application;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * 开放信息（api/configAll/getConfigAll 的 data）。Gson names are the field names. Every nested
 * object and list starts non-null, so parsing "{}" gives a usable, empty config.
 */
public class BaseSetInfo {

    /**
     * Missing "info" keeps this empty holder rather than null.
     */
    private InfoDTOS info = new InfoDTOS();
    private AdInfo adInfo = new AdInfo();
    private PayInfo payInfo = new PayInfo();

    public InfoDTOS getInfo() {
        return info;
    }

    public AdInfo getAdInfo() {
        return adInfo;
    }

    public PayInfo getPayInfo() {
        return payInfo;
    }

    public static class InfoDTOS {

        private Info info = new Info();
        private UpInfo upInfo = new UpInfo();
        /**
         * Groups of course videos, each group with its own list; empty when the key is missing.
         */
        private List<VideoInfoDTO> videoInfo = new ArrayList<>();
        private MainVideoDTO mainVideo = new MainVideoDTO();

        public Info getInfo() {
            return info;
        }

        public UpInfo getUpInfo() {
            return upInfo;
        }

        public List<VideoInfoDTO> getVideoInfo() {
            return videoInfo;
        }

        public MainVideoDTO getMainVideo() {
            return mainVideo;
        }

        /**
         * 协议地址、客服微信与电话、支付开关
         */
        public static class Info {

            private String agreementPath;
            private String privacyPath;
            private String weiXin;
            private String phone;
            /**
             * Reads false when the key is missing.
             */
            private boolean paySwitch;

            public String getAgreementPath() {
                return agreementPath;
            }

            public String getPrivacyPath() {
                return privacyPath;
            }

            public String getWeiXin() {
                return weiXin;
            }

            public String getPhone() {
                return phone;
            }

            public boolean isPaySwitch() {
                return paySwitch;
            }
        }

        /**
         * 最新版本：versionCode above the installed one offers an update from downloadUrl.
         */
        public static class UpInfo {

            /**
             * Reads 0 when the key is missing, so checkUpData's test 0 <= installed code passes
             * and no update dialog is shown.
             */
            private int versionCode;
            private String versionName;
            private String downloadUrl;
            private String content;

            public int getVersionCode() {
                return versionCode;
            }

            public String getVersionName() {
                return versionName;
            }

            public String getDownloadUrl() {
                return downloadUrl;
            }

            public String getContent() {
                return content;
            }
        }

        /**
         * 一组课程视频
         */
        public static class VideoInfoDTO {

            private List<ListDTO> list = new ArrayList<>();

            public List<ListDTO> getList() {
                return list;
            }

            public static class ListDTO {

                private String title;
                private String videoUrl;
                /**
                 * Cover image address, named as the server sends it.
                 */
                private String converUrl;

                public String getTitle() {
                    return title;
                }

                public String getVideoUrl() {
                    return videoUrl;
                }

                public String getConverUrl() {
                    return converUrl;
                }
            }
        }

        /**
         * 首页每日推荐视频
         */
        public static class MainVideoDTO {

            /**
             * Gson also fills inherited fields, so each daily item carries title, videoUrl and
             * converUrl like a course item.
             */
            private List<ListDTO> list = new ArrayList<>();

            public List<ListDTO> getList() {
                return list;
            }

            /**
             * Same fields as a course video.
             */
            public static class ListDTO extends VideoInfoDTO.ListDTO {
            }
        }
    }

    /**
     * 广告配置
     */
    public static class AdInfo {

        private String csjAppId;
        private boolean adSwitch;

        /**
         * Hands the ad settings to the ad module: SharedPreferences file "adInfo", keys
         * "csjAppId" (String) and "adSwitch" (boolean).
         */
        public void toSynchronization(Application application) {
            // apply writes in the background without reporting errors. A null csjAppId makes
            // putString act as a remove of that key. A missing adSwitch is stored as false.
            application.getSharedPreferences("adInfo", Context.MODE_PRIVATE).edit()
                    .putString("csjAppId", csjAppId)
                    .putBoolean("adSwitch", adSwitch)
                    .apply();
        }
    }

    /**
     * 支付/微信配置
     */
    public static class PayInfo {

        /**
         * Missing "wxInfo" keeps this holder, so getWxInfo().getAppId() gives null rather than
         * throwing.
         */
        private WxInfo wxInfo = new WxInfo();

        public WxInfo getWxInfo() {
            return wxInfo;
        }

        public static class WxInfo {

            private String appId;

            public String getAppId() {
                return appId;
            }
        }
    }
}
