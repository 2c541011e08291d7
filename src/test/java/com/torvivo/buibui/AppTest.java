/*
 * Checks that the application set itself up at start: App.instance is the running application,
 * AudienceNetworkAds reports initialized, en2.c().e is set, and MmkvStore stores and returns an
 * int.
 */
package com.torvivo.buibui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.facebook.ads.AudienceNetworkAds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.settings.MmkvStore;
import i.g.b.b.e.a.en2;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    @Test
    public void applicationStartsWithBothAdSdksAndTheStore() {
        App app = (App) RuntimeEnvironment.getApplication();
        assertSame(app, App.instance);
        assertTrue(AudienceNetworkAds.isInitialized(app));
        assertTrue(en2.c().e);
        MmkvStore.instance.put("answer", 42);
        // A mask of 0 uses 7 only as the fallback, so the stored 42 comes back.
        assertEquals(42, MmkvStore.getInt$default(MmkvStore.instance, "answer", 7, 0));
    }
}
