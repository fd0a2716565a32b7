/*
 * Click handler on the about screen that opens the third-party sharing list page in the in-app web
 * view.
 */
package app.ui.about.links;

import android.view.View;

import com.myjiedian.job.ui.my.about.AboutUsActivity;
import com.myjiedian.job.ui.tools.web.WebViewActivity;

public final class ThirdShareListClickListener implements View.OnClickListener {

    public final AboutUsActivity activity;

    public ThirdShareListClickListener(AboutUsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Passes the activity's context, an empty title and false, the same as the permission and
        // personal information links.
        WebViewActivity.skipTo(activity.getContext(), "https://portal.example/seekwap/third-share-list", "", false);
    }
}
