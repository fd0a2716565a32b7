/*
 * Immutable WeChat user profile handed to OnGetWechatUserInfoListener; every field is a public
 * final set once by the constructor, so callers read fields directly and cannot change them.
 */
package com.myjiedian.job.bean;

public final class WechatUserInfoBean {

    public final String nickname;
    /**
     * sex is a plain int with no range check; the test expects 1.
     */
    public final int sex;
    public final String headimgurl;
    public final String country;
    public final String province;
    public final String city;
    public final String unionid;
    /**
     * In the test, openid comes from the access-token reply, since the profile reply has none.
     */
    public final String openid;

    public WechatUserInfoBean(String nickname, int sex, String headimgurl, String country, String province, String city, String unionid, String openid) {
        this.nickname = nickname;
        this.sex = sex;
        this.headimgurl = headimgurl;
        this.country = country;
        this.province = province;
        this.city = city;
        this.unionid = unionid;
        this.openid = openid;
    }
}
