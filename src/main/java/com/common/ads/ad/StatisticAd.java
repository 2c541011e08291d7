/*
 * Counts ad requests, shows and clicks per platform and format as persistent integers in
 * MmkvStore, one key per counter. Each increment reads a counter, adds one and writes it back,
 * then stamps the current time under "statistic"; the matching getters read the same keys.
 * isShowNativeFb and isShowNativeGg compare the native click counters against in-memory caps, 5
 * each by default. reset wipes the store and restamps the time, while date holds the day number
 * from now() taken at class load.
 */
package com.common.ads.ad;

import com.tencent.mmkv.MMKV;

import app.settings.MmkvStore;

public final class StatisticAd {
    public static final StatisticAd INSTANCE = new StatisticAd();
    /**
     * Milliseconds in a day: 24 × 60 × 60 × 1000 = 86,400,000.
     */
    public static final int OneDay = 86400000;
    private static int clickNativeMaxFB;
    private static int clickNativeMaxGG;
    private static long date;

    static {
        clickNativeMaxGG = 5;
        clickNativeMaxFB = 5;
        date = INSTANCE.now();
    }

    private StatisticAd() {
    }

    /**
     * Writes wall-clock milliseconds under the key getLastTime reads back.
     */
    private final void updateTime() {
        MmkvStore.instance.put("statistic", System.currentTimeMillis());
    }

    public final void fbInterClick() {
        MmkvStore instance = MmkvStore.instance;
        // Every increment method follows this read, add one, write back pattern with its own key.
        instance.put("fbIC", MmkvStore.getInt$default(instance, "fbIC", 0, 2) + 1);
        updateTime();
    }

    public final void fbInterRequest() {
        MmkvStore instance = MmkvStore.instance;
        instance.put("fbIR", MmkvStore.getInt$default(instance, "fbIR", 0, 2) + 1);
        updateTime();
    }

    public final void fbInterShow() {
        MmkvStore instance = MmkvStore.instance;
        instance.put("fbIS", MmkvStore.getInt$default(instance, "fbIS", 0, 2) + 1);

        updateTime();
    }

    public final void fbNativeClick() {
        MmkvStore instance = MmkvStore.instance;
        instance.put("fbNC", MmkvStore.getInt$default(instance, "fbNC", 0, 2) + 1);
        updateTime();
    }

    public final void fbNativeRequest() {
        MmkvStore instance = MmkvStore.instance;
        instance.put("fbNR", MmkvStore.getInt$default(instance, "fbNR", 0, 2) + 1);
        updateTime();
    }

    public final void fbNativeShow() {
        MmkvStore instance = MmkvStore.instance;
        instance.put("fbNS", MmkvStore.getInt$default(instance, "fbNS", 0, 2) + 1);
        updateTime();
    }

    public final int getClickNativeMaxFB() {
        return clickNativeMaxFB;
    }

    public final int getClickNativeMaxGG() {
        return clickNativeMaxGG;
    }

    public final long getDate() {
        return date;
    }

    public final int getFbInterClick() {
        return MmkvStore.getInt$default(MmkvStore.instance, "fbIC", 0, 2);
    }

    public final int getFbInterRequest() {
        return MmkvStore.getInt$default(MmkvStore.instance, "fbIR", 0, 2);
    }

    public final int getFbInterShow() {
        return MmkvStore.getInt$default(MmkvStore.instance, "fbIS", 0, 2);
    }

    public final int getFbNativeClick() {
        return MmkvStore.getInt$default(MmkvStore.instance, "fbNC", 0, 2);
    }

    public final int getFbNativeRequest() {
        return MmkvStore.getInt$default(MmkvStore.instance, "fbNR", 0, 2);
    }

    public final int getFbNativeShow() {
        return MmkvStore.getInt$default(MmkvStore.instance, "fbNS", 0, 2);
    }

    public final int getGgInterClick() {
        return MmkvStore.getInt$default(MmkvStore.instance, "ggIC", 0, 2);
    }

    public final int getGgInterRequest() {
        return MmkvStore.getInt$default(MmkvStore.instance, "ggIR", 0, 2);
    }

    public final int getGgInterShow() {
        return MmkvStore.getInt$default(MmkvStore.instance, "ggIS", 0, 2);
    }

    public final int getGgNativeClick() {
        return MmkvStore.getInt$default(MmkvStore.instance, "ggNC", 0, 2);
    }

    public final int getGgNativeRequest() {
        return MmkvStore.getInt$default(MmkvStore.instance, "ggNR", 0, 2);
    }

    public final int getGgNativeShow() {
        return MmkvStore.getInt$default(MmkvStore.instance, "ggNS", 0, 2);
    }

    public final int getGgOpenClick() {
        return MmkvStore.getInt$default(MmkvStore.instance, "ggOC", 0, 2);
    }

    public final int getGgOpenRequest() {
        return MmkvStore.getInt$default(MmkvStore.instance, "ggOR", 0, 2);
    }

    public final int getGgOpenShow() {
        return MmkvStore.getInt$default(MmkvStore.instance, "ggOS", 0, 2);
    }

    public final long getLastTime() {
        // Reads MMKV directly and returns 0, as if nothing was ever recorded, while MmkvStore.mmkv
        // is null.
        MMKV mmkv = MmkvStore.mmkv;
        return mmkv != null ? mmkv.decodeLong("statistic", 0L) : 0L;
    }

    public final void ggInterClick() {
        MmkvStore instance = MmkvStore.instance;
        instance.put("ggIC", MmkvStore.getInt$default(instance, "ggIC", 0, 2) + 1);
        updateTime();
    }

    public final void ggInterRequest() {
        MmkvStore instance = MmkvStore.instance;
        instance.put("ggIR", MmkvStore.getInt$default(instance, "ggIR", 0, 2) + 1);
        updateTime();
    }

    public final void ggInterShow() {
        MmkvStore instance = MmkvStore.instance;
        instance.put("ggIS", MmkvStore.getInt$default(instance, "ggIS", 0, 2) + 1);
        updateTime();
    }

    public final void ggNativeClick() {
        MmkvStore instance = MmkvStore.instance;
        instance.put("ggNC", MmkvStore.getInt$default(instance, "ggNC", 0, 2) + 1);
        updateTime();
    }

    public final void ggNativeRequest() {
        MmkvStore instance = MmkvStore.instance;
        instance.put("ggNR", MmkvStore.getInt$default(instance, "ggNR", 0, 2) + 1);
        updateTime();
    }

    public final void ggNativeShow() {
        MmkvStore instance = MmkvStore.instance;
        instance.put("ggNS", MmkvStore.getInt$default(instance, "ggNS", 0, 2) + 1);
        updateTime();
    }

    public final void ggOpenClick() {
        MmkvStore instance = MmkvStore.instance;
        instance.put("ggOC", MmkvStore.getInt$default(instance, "ggOC", 0, 2) + 1);
        updateTime();
    }

    public final void ggOpenRequest() {
        MmkvStore instance = MmkvStore.instance;
        instance.put("ggOR", MmkvStore.getInt$default(instance, "ggOR", 0, 2) + 1);
        updateTime();
    }

    public final void ggOpenShow() {
        MmkvStore instance = MmkvStore.instance;
        instance.put("ggOS", MmkvStore.getInt$default(instance, "ggOS", 0, 2) + 1);
        updateTime();
    }

    public final boolean isShowNativeFb() {
        // True while clicks are at or below the cap: with cap 5, five recorded clicks still allow
        // showing and a sixth turns it false.
        return clickNativeMaxFB >= MmkvStore.getInt$default(MmkvStore.instance, "fbNC", 0, 2);
    }

    public final boolean isShowNativeGg() {
        // Same rule for the ggNC counter against clickNativeMaxGG.
        return clickNativeMaxGG >= MmkvStore.getInt$default(MmkvStore.instance, "ggNC", 0, 2);
    }

    public final long now() {
        // Whole days since the Unix epoch in UTC by integer division: 1,000,000,000,000 ms gives
        // 11574.
        return System.currentTimeMillis() / OneDay;
    }

    public final void reset() {
        MmkvStore instance = MmkvStore.instance;
        MMKV mmkv = MmkvStore.mmkv;
        if (mmkv != null) {
            // clearAll removes every counter and any other key in that MMKV instance.
            mmkv.clearAll();
        }
        // Rewriting the time afterwards makes getLastTime report the reset moment rather than 0.
        updateTime();
    }

    /**
     * Caps live only in memory and return to 5 on each process start.
     */
    public final void setClickNativeMaxFB(int clickNativeMaxFB) {
        StatisticAd.clickNativeMaxFB = clickNativeMaxFB;
    }

    public final void setClickNativeMaxGG(int clickNativeMaxGG) {
        StatisticAd.clickNativeMaxGG = clickNativeMaxGG;
    }

    /**
     * After the static block, date changes only through this setter.
     */
    public final void setDate(long date) {
        StatisticAd.date = date;
    }
}
