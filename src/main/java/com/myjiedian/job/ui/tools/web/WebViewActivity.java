/*
 * Shows a URL in an in-app WebView under an optional title; skipTo packs url, title and showTitle
 * into intent extras that onCreate reads back, so the key strings in both methods must match
 * exactly.
 */
package com.myjiedian.job.ui.tools.web;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import meldaria.com.xx.R;

public class WebViewActivity extends Activity {

    public static void skipTo(Context context, String url, String title, boolean showTitle) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        intent.putExtra("showTitle", showTitle);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        Intent intent = getIntent();
        TextView title = findViewById(R.id.tv_title);
        title.setText(intent.getStringExtra("title"));
        // A missing showTitle extra defaults to false, which hides the title; GONE also removes
        // its space from the layout.
        title.setVisibility(intent.getBooleanExtra("showTitle", false) ? View.VISIBLE : View.GONE);

        //页面留在应用内打开
        WebView webView = findViewById(R.id.web_view);
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(intent.getStringExtra("url"));
    }
}
