/*
 * Maps the selected app variant to its logo, share image, theme color, background images, names
 * and texts. The variant is held as one of five package-name strings in a static field. setFlavor
 * chooses the variant and every getter switches on that shared value, so setFlavor must run before
 * the getters unless the default, the meizhuang package, is wanted. setFlavor only ever assigns
 * the listed constants, so flavor always holds one of the five. getInstallTitle builds its text
 * from getAppName.
 */
package com.norvonor.d;

import android.graphics.Color;

import com.archcollege.meizhuang.R;

/**
 * app变体类型 -> 不同渠道版本对应不同的图标、颜色、名称等
 */
public class AppVariant {
    private final static String MEISHI = "com.archcollege.meishi";
    private final static String MEIZHUANG = "com.archcollege.meizhuang";
    private final static String DONGHUA = "com.archcollege.donghua";
    private final static String FENGSHUI = "com.archcollege.fengshui";
    private final static String YILUTONG = "com.archcollege.yilutong";

    /**
     * Process-wide static state; it stays MEIZHUANG until setFlavor receives a string equal to one
     * of the constants.
     */
    private static String flavor = MEIZHUANG; // 默认是美妆的

    /**
     * Matching against the constants means an unknown string leaves the current flavor unchanged;
     * for example, setFlavor("com.example") keeps MEIZHUANG. A null argument throws
     * NullPointerException from the String switch.
     */
    public static void setFlavor(String flavor) {
        switch (flavor) {
            case MEISHI: // 美食
                AppVariant.flavor = MEISHI;
                break;
            case MEIZHUANG: // 美妆
                AppVariant.flavor = MEIZHUANG;
                break;
            case DONGHUA: // 动画
                AppVariant.flavor = DONGHUA;
                break;
            case FENGSHUI: // 风水
                AppVariant.flavor = FENGSHUI;
                break;
            case YILUTONG: // 衣路通
                AppVariant.flavor = YILUTONG;
                break;
        }
    }

    /**
     * Returns a mipmap resource id; the initial 0 is kept only when flavor matches no case.
     */
    public static int getLogoRes() {
        int res = 0;

        switch (flavor) {
            case MEISHI: // 美食
                res = R.mipmap.app_logo_meishi;
                break;
            case MEIZHUANG: // 美妆
                res = R.mipmap.app_logo_meizhuang;
                break;
            case DONGHUA: // 动画
                res = R.mipmap.app_logo_donghua;
                break;
            case FENGSHUI: // 风水
                res = R.mipmap.app_logo_fengshui;
                break;
            case YILUTONG: // 衣路通
                res = R.mipmap.app_logo_yilutong;
                break;
        }

        return res;
    }

    /**
     * Returns the drawable id of the variant's share image, which is 0 only when no case matches.
     */
    public static int getShareImageRes() {
        int res = 0;

        switch (flavor) {
            case MEISHI: // 美食
                res = R.drawable.img_share_ms;
                break;
            case MEIZHUANG: // 美妆
                res = R.drawable.img_share_mz;
                break;
            case DONGHUA: // 动画
                res = R.drawable.img_share_dh_2;
                break;
            case FENGSHUI: // 风水
                res = R.drawable.img_share_fs;
                break;
            case YILUTONG: // 衣路通
                res = R.drawable.img_share_ylt;
                break;
        }

        return res;
    }

    /**
     * Unlike the resource getters, this returns an ARGB color int parsed with Color.parseColor on
     * every call. The default branch supplies a color for any flavor outside the five.
     */
    public static int getThemeColor() {
        int res;
        switch (flavor) {
            case MEISHI:
                res = Color.parseColor("#F1965F");
                break;
            case MEIZHUANG:
                res = Color.parseColor("#e4a5aa");
                break;
            case DONGHUA:
                res = Color.parseColor("#425d74");
                break;
            case FENGSHUI:
                res = Color.parseColor("#D1B18A");
                break;
            case YILUTONG:
                res = Color.parseColor("#9dceda");
                break;
            default:
                res = Color.parseColor("#33363b");
                break;
        }

        return res;
    }

    /**
     * Returns the welcome screen's background drawable id for the current flavor.
     */
    public static int getWelcomeBgRes() {
        int res = 0;

        switch (flavor) {
            case MEISHI: // 美食
                res = R.drawable.bg_welcome_ms;
                break;
            case MEIZHUANG: // 美妆
                res = R.drawable.bg_welcome_mz;
                break;
            case DONGHUA: // 动画
                res = R.drawable.bg_welcome_dh;
                break;
            case FENGSHUI: // 风水
                res = R.drawable.bg_welcome_fs;
                break;
            case YILUTONG: // 衣路通
                res = R.drawable.bg_welcome_ylt;
                break;
        }

        return res;
    }


    /**
     * Returns the logo drawable shown on the welcome screen, which is separate from the mipmap
     * logo returned by getLogoRes.
     */
    public static int getWelcomeLogoRes() {
        int res = 0;

        switch (flavor) {
            case MEISHI: // 美食
                res = R.drawable.welcome_logo_ms;
                break;
            case MEIZHUANG: // 美妆
                res = R.drawable.welcome_logo_mz;
                break;
            case DONGHUA: // 动画
                res = R.drawable.welcome_logo_dh;
                break;
            case FENGSHUI: // 风水
                res = R.drawable.welcome_logo_fs;
                break;
            case YILUTONG: // 衣路通
                res = R.drawable.welcome_logo_ylt;
                break;
        }

        return res;
    }

    /**
     * Returns the main screen's background drawable id for the current flavor.
     */
    public static int getMainBgRes() {
        int res = 0;

        switch (flavor) {
            case MEISHI: // 美食
                res = R.drawable.bg_main_ms;
                break;
            case MEIZHUANG: // 美妆
                res = R.drawable.bg_main_mz;
                break;
            case DONGHUA: // 动画
                res = R.drawable.bg_main_dh;
                break;
            case FENGSHUI: // 风水
                res = R.drawable.bg_main_fs;
                break;
            case YILUTONG: // 衣路通
                res = R.drawable.bg_main_ylt;
                break;
        }

        return res;
    }

    /**
     * Returns the login screen's background drawable id for the current flavor.
     */
    public static int getLoginBgRes() {
        int res = 0;

        switch (flavor) {
            case MEISHI: // 美食
                res = R.drawable.bg_login_ms;
                break;
            case MEIZHUANG: // 美妆
                res = R.drawable.bg_login_mz;
                break;
            case DONGHUA: // 动画
                res = R.drawable.bg_login_dh;
                break;
            case FENGSHUI: // 风水
                res = R.drawable.bg_login_fs;
                break;
            case YILUTONG: // 衣路通
                res = R.drawable.bg_login_ylt;
                break;
        }

        return res;
    }

    /**
     * Returns the header background drawable id for the user center screen.
     */
    public static int getUserCenterHeaderRes() {
        int res = 0;

        switch (flavor) {
            case MEISHI: // 美食
                res = R.drawable.bg_usercenter_header_ms;
                break;
            case MEIZHUANG: // 美妆
                res = R.drawable.bg_usercenter_header_mz;
                break;
            case DONGHUA: // 动画
                res = R.drawable.bg_usercenter_header_dh;
                break;
            case FENGSHUI: // 风水
                res = R.drawable.bg_usercenter_header_fs;
                break;
            case YILUTONG: // 衣路通
                res = R.drawable.bg_usercenter_header_ylt;
                break;
        }

        return res;
    }

    // 动画版返回 1，其余返回 0
    public static int getVariantFlag() {
        int res = 0;

        switch (flavor) {
            // This case assigns the same 0 as the initial value; MEISHI, FENGSHUI and YILUTONG
            // reach that 0 by matching no case.
            case MEIZHUANG:
                res = 0;
                break;
            case DONGHUA:
                res = 1;
                break;
        }

        return res;
    }

    // 安装标题
    public static String getInstallTitle() {
        // The empty string survives only when flavor matches no case.
        String res = "";

        // All five cases fall through to one shared assignment; with MEIZHUANG the result is
        // "安装『美妆助手MePretty』APP".
        switch (flavor) {
            case MEISHI: // 美食
            case MEIZHUANG: // 美妆
            case DONGHUA: // 动画
            case FENGSHUI: // 风水
            case YILUTONG: // 衣路通
                // Every flavor shares this format and wraps the name from getAppName in 『』 brackets.
                res = "安装『" + getAppName() + "』APP";
                break;
        }

        return res;
    }

    // slogan标语
    public static String getSlogan() {
        // Returns the variant's slogan text, or an empty string when no case matches.
        String res = "";

        switch (flavor) {
            case MEISHI:
                res = "到哪都可以找到好吃的";
                break;
            case MEIZHUANG:
                res = "为化妆师打造最实用的美妆工具应用";
                break;
            case DONGHUA:
                res = "学习、寻找和分享动画";
                break;
            case FENGSHUI:
                res = "气乘风则散，界水则止，古人聚之使不散，行之使有止，故谓之风水";
                break;
            case YILUTONG:
                res = "为服装人提供行业前沿资讯和学习经验的交流平台";
                break;
        }

        return res;
    }

    // 各渠道的 apk 文件名
    public static String getApkName() {
        // Each name is "archcollege_" plus the last segment of the flavor's package string, e.g.
        // com.archcollege.donghua gives archcollege_donghua.apk.
        String res = "";

        switch (flavor) {
            case MEISHI: // 美食
                res = "archcollege_meishi.apk";
                break;
            case MEIZHUANG:
                res = "archcollege_meizhuang.apk";
                break;
            case DONGHUA:
                res = "archcollege_donghua.apk";
                break;
            case FENGSHUI:
                res = "archcollege_fengshui.apk";
                break;
            case YILUTONG:
                res = "archcollege_yilutong.apk";
                break;
        }

        return res;
    }

    // 应用名称
    public static String getAppName() {
        // The display name returned here is also embedded by getInstallTitle, so changing it
        // changes the install title too.
        String res = "";

        switch (flavor) {
            case MEISHI: // 美食
                res = "路上美食";
                break;
            case MEIZHUANG:
                res = "美妆助手MePretty";
                break;
            case DONGHUA:
                res = "动画榜样";
                break;
            case FENGSHUI:
                res = "风水学社";
                break;
            case YILUTONG:
                res = "衣路通Elitown";
                break;
        }

        return res;
    }
}
