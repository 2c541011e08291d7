/*
 * Keeps six static lists of ad positions and picks one position from a list by a two-stage
 * weighted draw. deal fills the lists from a map keyed by placement code, or the setters replace
 * them, and the getters hand them to callers, which pass one to selectAd. selectAd first checks
 * the Constant showAd switch. It then groups positions by advertiser, draws a group by its first
 * entry's ratio, and draws a position inside that group by type_ratio. init starts the Audience
 * Network and Google Mobile Ads SDKs, then calls T.Companion.init.
 */
package com.common.ads.ad;

import android.content.Context;
import android.os.RemoteException;

import com.common.ads.Position;
import com.common.ads.Positions;
import com.common.ads.utils.T;
import com.facebook.ads.AudienceNetworkAds;

import i.g.b.b.b.l.e_2;
import i.g.b.b.c.b;
import i.g.b.b.e.a.ab;
import i.g.b.b.e.a.bm2;
import i.g.b.b.e.a.en2;
import i.g.b.b.e.a.gn2;
import i.g.b.b.e.a.hn2;
import i.g.b.b.e.a.l0;
import i.g.b.b.e.a.qk2;
import i.g.b.b.e.a.ta;
import i.g.b.b.e.a.y;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ThreadLocalRandom;

public final class Ad {
    public static final Ad INSTANCE = new Ad();
    /**
     * All six lists start null and stay null until deal or a setter runs; selectAd treats null as
     * no ad.
     */
    private static List<Position> changeNodeInterAd = null;
    private static List<Position> connectOrDisConnectInterAd = null;
    private static List<Position> mainNativeAd = null;
    private static List<Position> openAds = null;
    private static List<Position> successFinishInterAd = null;
    private static List<Position> successNativeAd = null;

    private Ad() {
    }

    // Picks an index at random, weighted by the values of the list.
    private final int selectIndexBy(List<Integer> list) {
        int sum = 0;
        Iterator<Integer> iterator = list.iterator();
        while (iterator.hasNext()) {
            sum += iterator.next();
        }
        // Draws in [0, sum) and walks the weights, subtracting each until the draw falls under
        // one: weights [2, 3, 5], sum 10, draw 4 gives 4 not under 2, leaves 2, which is under 3,
        // so index 1. With no negative weights a zero weight is never picked, and the sum must be
        // above zero or nextInt throws IllegalArgumentException.
        int nextInt = ThreadLocalRandom.current().nextInt(sum);
        for (int index = 0; index < list.size(); index++) {
            int intValue = list.get(index);
            if (nextInt < intValue) {
                return index;
            }
            nextInt -= intValue;
        }
        return 0;
    }

    /**
     * Each call replaces all six lists; a missing key or a Positions whose list is null yields an
     * empty list, so after deal no getter returns null.
     */
    public final void deal(Map<String, Positions> map) {
        Positions positions = map.get("400101");
        List<Position> position = positions != null ? positions.getPosition() : null;
        if (position == null) {
            position = Collections.emptyList();
        }
        openAds = position;
        Positions positions2 = map.get("400104");
        List<Position> position2 = positions2 != null ? positions2.getPosition() : null;
        if (position2 == null) {
            position2 = Collections.emptyList();
        }
        connectOrDisConnectInterAd = position2;
        Positions positions3 = map.get("400106");
        List<Position> position3 = positions3 != null ? positions3.getPosition() : null;
        if (position3 == null) {
            position3 = Collections.emptyList();
        }
        successFinishInterAd = position3;
        Positions positions4 = map.get("400102");
        List<Position> position4 = positions4 != null ? positions4.getPosition() : null;
        if (position4 == null) {
            position4 = Collections.emptyList();
        }
        mainNativeAd = position4;
        Positions positions5 = map.get("400103");
        List<Position> position5 = positions5 != null ? positions5.getPosition() : null;
        if (position5 == null) {
            position5 = Collections.emptyList();
        }
        successNativeAd = position5;
        Positions positions6 = map.get("400105");
        List<Position> position6 = positions6 != null ? positions6.getPosition() : null;
        if (position6 == null) {
            position6 = Collections.emptyList();
        }
        changeNodeInterAd = position6;
    }

    public final List<Position> getChangeNodeInterAd() {
        return changeNodeInterAd;
    }

    public final List<Position> getConnectOrDisConnectInterAd() {
        return connectOrDisConnectInterAd;
    }

    public final List<Position> getMainNativeAd() {
        return mainNativeAd;
    }

    public final List<Position> getOpenAds() {
        return openAds;
    }

    public final List<Position> getSuccessFinishInterAd() {
        return successFinishInterAd;
    }

    public final List<Position> getSuccessNativeAd() {
        return successNativeAd;
    }

    public final void init(Context context) {
        AudienceNetworkAds.initialize(context);
        // Google Mobile Ads SDK initialization
        en2 settingManager = en2.c();
        // Under the lock the body runs only while both flags are false, and it sets the first flag
        // before any work, so a second call, concurrent or later, skips setup even if the first
        // one threw.
        synchronized (settingManager.b) {
            if (!settingManager.d && !settingManager.e) {
                settingManager.d = true;
                try {
                    if (ta.b == null) {
                        ta.b = new ta();
                    }
                    ta.b.a(context, null);
                    settingManager.b(context);
                    settingManager.c.v4(new ab());
                    settingManager.c.initialize();
                    bm2 service = settingManager.c;
                    gn2 initTask = new gn2(settingManager, context);
                    service.i6(null, new b<>(initTask));
                    Objects.requireNonNull(settingManager.g_3);
                    Objects.requireNonNull(settingManager.g_3);
                    l0.a(context);
                    y<Boolean> flag = l0.R2;
                    if (!qk2.j.f.a(flag).booleanValue() && !settingManager.a().endsWith("0")) {
                        e_2.N2("Google Mobile Ads SDK initialization functionality unavailable for this session. Ad requests can be made at any time.");
                        settingManager.h = new hn2(settingManager);
                    }
                } catch (RemoteException e) {
                    e_2.z2("MobileAdsSettingManager initialization failed", e);
                }
            }
        }
        T.Companion.init(context);
    }

    /**
     * Returns null when showAd is off or the list is null or empty; otherwise the weights read at
     * each stage must sum above zero, or selectIndexBy throws.
     */
    public final Position selectAd(List<Position> list) {
        if (!Constant.INSTANCE.getShowAd()) {
            return null;
        }
        if (list != null && (!list.isEmpty())) {
            // HashMap order of the groups is unspecified, but groupWeights is built from groups in
            // the same order, so index i of one matches index i of the other.
            HashMap<String, List<Position>> groupsByAdv = new HashMap<>();
            for (Position position : list) {
                List<Position> group = groupsByAdv.get(position.getAdv());
                if (group != null) {
                    group.add(position);
                }
                if (group == null) {
                    String adv = position.getAdv();
                    List<Position> newList = new ArrayList<>(Arrays.asList(position));
                    groupsByAdv.put(adv, newList);
                }
            }
            ArrayList<List<Position>> groups = new ArrayList<>(groupsByAdv.size());
            for (Map.Entry<String, List<Position>> entry : groupsByAdv.entrySet()) {
                groups.add(entry.getValue());
            }
            ArrayList<Integer> groupWeights = new ArrayList<>(groups.size());
            Iterator<List<Position>> groupIterator = groups.iterator();
            while (groupIterator.hasNext()) {
                List<Position> group = groupIterator.next();
                Position first = group.isEmpty() ? null : group.get(0);
                // Only the first position's ratio weighs a group, so later ratios for the same
                // advertiser are ignored: google entries with ratios 3 and 7 plus one FB entry
                // with ratio 1 give weights 3 and 1, and google is drawn 3 times in 4.
                groupWeights.add(first != null ? first.getRatio() : 0);
            }
            List<Position> chosen = groups.get(selectIndexBy(groupWeights));
            ArrayList<Integer> typeWeights = new ArrayList<>(chosen.size());
            Iterator<Position> positionIterator = chosen.iterator();
            while (positionIterator.hasNext()) {
                // Within the chosen group, two entries with type_ratio 1 and 3 are picked one time
                // and three times in four.
                typeWeights.add(positionIterator.next().getType_ratio());
            }
            return chosen.get(selectIndexBy(typeWeights));
        }
        return null;
    }

    /**
     * Each setter stores the given reference, null included, so the getters return that same list.
     */
    public final void setChangeNodeInterAd(List<Position> list) {
        changeNodeInterAd = list;
    }

    public final void setConnectOrDisConnectInterAd(List<Position> list) {
        connectOrDisConnectInterAd = list;
    }

    public final void setMainNativeAd(List<Position> list) {
        mainNativeAd = list;
    }

    public final void setOpenAds(List<Position> list) {
        openAds = list;
    }

    public final void setSuccessFinishInterAd(List<Position> list) {
        successFinishInterAd = list;
    }

    public final void setSuccessNativeAd(List<Position> list) {
        successNativeAd = list;
    }
}
