/*
 * Shows the launch screen, filling its background, logo and slogan from the flavor AppVariant
 * currently holds, so one layout serves every flavor; IApp.onCreate sets that flavor before any
 * activity is created.
 */
package com.norvavel.archcollege;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.archcollege.meizhuang.R;
import com.norvonor.base.BaseActivity;
import com.norvonor.d.AppVariant;

/**
 * 欢迎页，app 的启动页面
 */
public class WelcomeActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);
        findViewById(R.id.welcome_bg).setBackgroundResource(AppVariant.getWelcomeBgRes());
        ((ImageView) findViewById(R.id.welcome_logo)).setImageResource(AppVariant.getWelcomeLogoRes());
        ((TextView) findViewById(R.id.welcome_slogan)).setText(AppVariant.getSlogan());
    }

    @Override
    protected boolean letSystemBarTranslucent() {
        // Returning true asks for translucent system bars; the startup test checks that
        // FLAG_TRANSLUCENT_STATUS is set on this screen's window.
        return true;
    }

    @Override
    protected String getYouMengPageName() {
        return "WelcomeActivity";
    }
}
