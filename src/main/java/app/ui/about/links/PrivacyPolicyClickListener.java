/*
 * Click handler on the about screen that opens the privacy policy page in the in-app web view.
 */
package app.ui.about.links;

import android.view.View;

import com.myjiedian.job.ui.my.about.AboutUsActivity;
import com.myjiedian.job.ui.tools.web.WebViewActivity;

public final class PrivacyPolicyClickListener implements View.OnClickListener {

    public final AboutUsActivity activity;

    public PrivacyPolicyClickListener(AboutUsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Passes the activity itself rather than getContext(), a fixed non-empty title and true,
        // unlike the list links, which pass an empty title and false.
        WebViewActivity.skipTo(activity, "https://portal.example/seekwap/account/privacypolicy?from=shanyan",
                "\u9690\u79c1\u653f\u7b56", true);
    }
}
