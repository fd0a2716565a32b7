/*
 * Shows the about-us screen and wires five text views to listeners that each open a policy page;
 * the test shows each click starting WebViewActivity at a portal path, with a visible title only
 * for the user agreement and privacy policy.
 */
package com.myjiedian.job.ui.my.about;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import app.ui.about.links.PermissionListClickListener;
import app.ui.about.links.PersonalInfoClickListener;
import app.ui.about.links.PrivacyPolicyClickListener;
import app.ui.about.links.ThirdShareListClickListener;
import app.ui.about.links.UserAgreementClickListener;

import meldaria.com.xx.R;

public class AboutUsActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls, or they return null and
        // setOnClickListener throws.
        setContentView(R.layout.activity_about_us);
        findViewById(R.id.tv_user_agreement).setOnClickListener(new UserAgreementClickListener(this));
        findViewById(R.id.tv_privacy_policy).setOnClickListener(new PrivacyPolicyClickListener(this));
        findViewById(R.id.tv_permission_list).setOnClickListener(new PermissionListClickListener(this));
        findViewById(R.id.tv_personal_info_list).setOnClickListener(new PersonalInfoClickListener(this));
        findViewById(R.id.tv_third_share_list).setOnClickListener(new ThirdShareListClickListener(this));
    }

    /**
     * Returns the activity itself as a Context.
     */
    public Context getContext() {
        return this;
    }
}
