/*
 * Receives site name and host; both arrive null when fetching fails.
 */
package com.myjiedian.job.utils.http;

public interface OnGetSiteHostListener {

    void onSiteHost(String siteName, String host);
}
