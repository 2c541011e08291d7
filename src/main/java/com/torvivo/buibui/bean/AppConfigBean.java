/*
 * Gson maps the remote config JSON onto this holder through the @SerializedName keys: native ad
 * click limits for two ad networks and the free connection time with its lower and upper bounds.
 * Every value is kept as the raw JSON string, so numbers arrive as text that callers must parse,
 * and a key missing from the JSON leaves its field null.
 */
package com.torvivo.buibui.bean;

import com.google.gson.annotations.SerializedName;

public final class AppConfigBean {

    /**
     * 谷歌原生广告的最大点击次数
     */
    @SerializedName("native_max_click_gg")
    private String nativeClickGG;

    /**
     * FB原生广告的最大点击次数
     */
    @SerializedName("native_max_click_fb")
    private String nativeClickFB;

    /**
     * 免费连接的时间
     */
    @SerializedName("free_connect_time")
    private String freeTime;

    /**
     * 免费连接的时间的起始值
     */
    @SerializedName("free_connect_time_min")
    private String freeTimeStart;

    /**
     * 免费连接的时间的最大值
     */
    @SerializedName("free_connect_time_max")
    private String freeTimeEnd;

    /**
     * Gson also fills a String field from a JSON number, so "free_connect_time": 30 comes back as
     * the text "30".
     */
    public final String getFreeTime() {
        return freeTime;
    }

    public final String getFreeTimeEnd() {
        return freeTimeEnd;
    }

    public final String getFreeTimeStart() {
        return freeTimeStart;
    }

    public final String getNativeClickFB() {
        return nativeClickFB;
    }

    public final String getNativeClickGG() {
        return nativeClickGG;
    }

    public final void setFreeTime(String freeTime) {
        this.freeTime = freeTime;
    }

    public final void setFreeTimeEnd(String freeTimeEnd) {
        this.freeTimeEnd = freeTimeEnd;
    }

    public final void setFreeTimeStart(String freeTimeStart) {
        this.freeTimeStart = freeTimeStart;
    }

    public final void setNativeClickFB(String nativeClickFB) {
        this.nativeClickFB = nativeClickFB;
    }

    public final void setNativeClickGG(String nativeClickGG) {
        this.nativeClickGG = nativeClickGG;
    }
}
