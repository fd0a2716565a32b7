/*
 * Process-wide static token and site id; token is null and siteId 0 until a setter runs, and
 * nothing here synchronises access.
 */
package com.myjiedian.job.base;

public final class SystemConst {

    private static String token;
    private static int siteId;

    public static String getToken() {
        return token;
    }

    public static void setToken(String token) {
        SystemConst.token = token;
    }

    public static int getSiteId() {
        return siteId;
    }

    public static void setSiteId(int siteId) {
        SystemConst.siteId = siteId;
    }
}
