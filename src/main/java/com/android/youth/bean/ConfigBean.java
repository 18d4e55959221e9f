/*
 * Carries app-wide configuration values as eighteen private fields, each exposed by a getter and
 * setter that store and return the value unchanged. Most values are Strings; only moneybeans and
 * heartwithdraw are ints, so code reading those two gets 0, not null, when they were never set. No
 * method parses, validates or combines the fields, so any conversion of the String values is left
 * to callers.
 */
package com.android.youth.bean;

public class ConfigBean {
    private String rankinglistrule;
    private String lotrule;
    private String wishrule;
    /**
     * Kept as a String while the next field, moneybeans, is an int; nothing here converts between
     * the two forms.
     */
    private String heartbeans;
    private int moneybeans;
    private int heartwithdraw;
    /**
     * Stored as given; no format check is done.
     */
    private String reportphone;
    private String registrationprotocol;
    private String privacypolicy;
    private String qrcode;
    /**
     * feedbackstate is text as well, so no flag or number is derived from it here.
     */
    private String feedbackstate;
    private String withdrawrule;
    private String openimg;
    private String livestreaming;
    private String chatstreaming;
    private String appealmail;
    private String liverule;
    private String withdrawswitch;

    public String getRankinglistrule() {
        return rankinglistrule;
    }

    public void setRankinglistrule(String rankinglistrule) {
        this.rankinglistrule = rankinglistrule;
    }

    public String getLotrule() {
        return lotrule;
    }

    public void setLotrule(String lotrule) {
        this.lotrule = lotrule;
    }

    public String getWishrule() {
        return wishrule;
    }

    public void setWishrule(String wishrule) {
        this.wishrule = wishrule;
    }

    public String getHeartbeans() {
        return heartbeans;
    }

    public void setHeartbeans(String heartbeans) {
        this.heartbeans = heartbeans;
    }

    /**
     * Returns 0 when never set, so an unset value cannot be told apart from a real 0.
     */
    public int getMoneybeans() {
        return moneybeans;
    }

    public void setMoneybeans(int moneybeans) {
        this.moneybeans = moneybeans;
    }

    /**
     * Same as moneybeans: an int that reads 0 until setHeartwithdraw runs.
     */
    public int getHeartwithdraw() {
        return heartwithdraw;
    }

    public void setHeartwithdraw(int heartwithdraw) {
        this.heartwithdraw = heartwithdraw;
    }

    public String getReportphone() {
        return reportphone;
    }

    public void setReportphone(String reportphone) {
        this.reportphone = reportphone;
    }

    public String getRegistrationprotocol() {
        return registrationprotocol;
    }

    public void setRegistrationprotocol(String registrationprotocol) {
        this.registrationprotocol = registrationprotocol;
    }

    public String getPrivacypolicy() {
        return privacypolicy;
    }

    public void setPrivacypolicy(String privacypolicy) {
        this.privacypolicy = privacypolicy;
    }

    public String getQrcode() {
        return qrcode;
    }

    public void setQrcode(String qrcode) {
        this.qrcode = qrcode;
    }

    public String getFeedbackstate() {
        return feedbackstate;
    }

    public void setFeedbackstate(String feedbackstate) {
        this.feedbackstate = feedbackstate;
    }

    public String getWithdrawrule() {
        return withdrawrule;
    }

    public void setWithdrawrule(String withdrawrule) {
        this.withdrawrule = withdrawrule;
    }

    public String getOpenimg() {
        return openimg;
    }

    public void setOpenimg(String openimg) {
        this.openimg = openimg;
    }

    public String getLivestreaming() {
        return livestreaming;
    }

    public void setLivestreaming(String livestreaming) {
        this.livestreaming = livestreaming;
    }

    public String getChatstreaming() {
        return chatstreaming;
    }

    public void setChatstreaming(String chatstreaming) {
        this.chatstreaming = chatstreaming;
    }

    public String getAppealmail() {
        return appealmail;
    }

    public void setAppealmail(String appealmail) {
        this.appealmail = appealmail;
    }

    public String getLiverule() {
        return liverule;
    }

    public void setLiverule(String liverule) {
        this.liverule = liverule;
    }

    /**
     * Returns text, not a boolean; callers comparing it must match the exact String.
     */
    public String getWithdrawswitch() {
        return withdrawswitch;
    }

    public void setWithdrawswitch(String withdrawswitch) {
        this.withdrawswitch = withdrawswitch;
    }
}
