/*
 * Click handler on the about screen that opens the user agreement page in the in-app web view.
 */
package app.ui.about.links;

import android.view.View;

import com.myjiedian.job.ui.my.about.AboutUsActivity;
import com.myjiedian.job.ui.tools.web.WebViewActivity;

public final class UserAgreementClickListener implements View.OnClickListener {

    public final AboutUsActivity activity;

    public UserAgreementClickListener(AboutUsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Passes the activity itself, a fixed non-empty title and true, matching the privacy
        // policy link rather than the list links.
        WebViewActivity.skipTo(activity, "https://portal.example/seekwap/account/agreement?from=shanyan",
                "\u7528\u6237\u534f\u8bae", true);
    }
}
