/*
 * Checks that AppVariant gives each flavor, keyed by application ID, its own consistent set of
 * names, images, colors and texts. The first test starts from the flavor IApp chose at launch,
 * switches flavors, and shows that an unknown or null ID leaves the current flavor in place. The
 * second walks all five IDs, matching resource entry names, checking that every value is distinct,
 * and checking the strings built from the app name.
 */
package com.norvonor.d;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Color;

import com.norvonor.base.IApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class AppVariantTest {
    /**
     * The three arrays are parallel: index i gives one flavor's application ID, its resource
     * suffix and the name used for its logo and APK.
     */
    private static final String[] IDS = {"com.archcollege.meishi", "com.archcollege.meizhuang",
            "com.archcollege.donghua", "com.archcollege.fengshui", "com.archcollege.yilutong"};
    private static final String[] SUFFIXES = {"ms", "mz", "dh", "fs", "ylt"};
    private static final String[] LOGOS = {"meishi", "meizhuang", "donghua", "fengshui", "yilutong"};

    @Test
    public void chosenFlavorSwitchesEveryValue() {
        // IApp chose the app's own flavor
        assertEquals("美妆助手MePretty", AppVariant.getAppName());
        assertEquals("archcollege_meizhuang.apk", AppVariant.getApkName());

        AppVariant.setFlavor("com.archcollege.fengshui");
        assertEquals("风水学社", AppVariant.getAppName());
        assertEquals("archcollege_fengshui.apk", AppVariant.getApkName());
        assertEquals(Color.parseColor("#D1B18A"), AppVariant.getThemeColor());
        // entryName turns the resource ID back into its name, so the check is on which drawable
        // was chosen rather than on its number.
        assertEquals("bg_welcome_fs", entryName(AppVariant.getWelcomeBgRes()));

        // An unrecognized ID changes nothing: the fengshui values stay in effect.
        AppVariant.setFlavor("com.archcollege.unknown");
        assertEquals("风水学社", AppVariant.getAppName());
        try {
            // A null ID must throw NullPointerException and still leave the flavor unchanged.
            AppVariant.setFlavor(null);
            throw new AssertionError("null flavor accepted");
        } catch (NullPointerException expected) {
            assertEquals("风水学社", AppVariant.getAppName());
        }
    }

    @Test
    public void eachFlavorHasItsOwnImagesColorAndTexts() {
        Context context = IApp.getInstance().getContext();
        Set<Integer> images = new HashSet<>();
        Set<Integer> colors = new HashSet<>();
        Set<String> texts = new HashSet<>();
        for (int i = 0; i < IDS.length; i++) {
            AppVariant.setFlavor(IDS[i]);
            String s = SUFFIXES[i];
            int[] res = {AppVariant.getLogoRes(), AppVariant.getShareImageRes(), AppVariant.getWelcomeBgRes(),
                    AppVariant.getWelcomeLogoRes(), AppVariant.getMainBgRes(), AppVariant.getLoginBgRes(),
                    AppVariant.getUserCenterHeaderRes()};
            // Expected entry names in the same order as res; only the donghua share image carries
            // an extra _2, giving img_share_dh_2.
            String[] names = {"app_logo_" + LOGOS[i], "img_share_" + s + ("dh".equals(s) ? "_2" : ""),
                    "bg_welcome_" + s, "welcome_logo_" + s, "bg_main_" + s, "bg_login_" + s,
                    "bg_usercenter_header_" + s};
            for (int j = 0; j < res.length; j++) {
                assertEquals(names[j], entryName(res[j]));
                assertNotNull(context.getDrawable(res[j]));
                images.add(res[j]);
            }
            colors.add(AppVariant.getThemeColor());
            // An alpha of 0xFF means every theme color is fully opaque.
            assertEquals(0xFF, Color.alpha(AppVariant.getThemeColor()));
            // The install title wraps the app name, e.g. 安装『风水学社』APP for the fengshui flavor.
            assertEquals("安装『" + AppVariant.getAppName() + "』APP", AppVariant.getInstallTitle());
            assertEquals("archcollege_" + LOGOS[i] + ".apk", AppVariant.getApkName());
            texts.add(AppVariant.getAppName());
            texts.add(AppVariant.getSlogan());
            // Only the donghua flavor reports a variant flag of 1; every other flavor reports 0.
            assertEquals("donghua".equals(LOGOS[i]) ? 1 : 0, AppVariant.getVariantFlag());
        }
        // 5 flavors × 7 images = 35, so no drawable is shared within or across flavors; likewise 5
        // distinct colors, and 5 names plus 5 slogans give 10 texts.
        assertEquals(35, images.size());
        assertEquals(5, colors.size());
        assertEquals(10, texts.size());
        assertTrue(texts.stream().noneMatch(String::isEmpty));
    }

    /**
     * Maps a resource ID to its entry name through the application's resources.
     */
    private static String entryName(int res) {
        return IApp.getInstance().getResources().getResourceEntryName(res);
    }
}
