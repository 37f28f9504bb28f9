package ads;

import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;

import java.util.Arrays;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ads.adapter.ValueHolder;

/**
 * One tracker per loaded ad; its map goes to the ad slot at load, holds the winning network at
 * show, and is emptied and forgotten once the loss is reported.
 */
@RunWith(RobolectricTestRunner.class)
public class BiddingEcpmTrackingTest {

    @Test
    public void theTrackerFollowsOneAdFromLoadToShow() {
        ValueHolder<Object> ad = new ValueHolder<>();
        EcpmBidTracker tracker = EcpmBidTracker.getInstance(ad);
        Map<String, Object> slotExtras = tracker.getExtras();
        assertSame(tracker, EcpmBidTracker.getInstance(ad));

        tracker.update(price("slot-a", "300", "gdt"), Arrays.asList(price("slot-a", "300", "gdt"), price("slot-b", "200", "ks")));
        assertTrue(slotExtras.toString(), slotExtras.containsValue("gdt"));

        tracker.reportLoss("300");
        assertTrue(slotExtras.isEmpty());
        assertNotSame(tracker, EcpmBidTracker.getInstance(ad));
    }

    private static MediationAdEcpmInfo price(String slotId, String ecpm, String sdkName) {
        return new MediationAdEcpmInfo() {
            @Override
            public String getSlotId() {
                return slotId;
            }

            @Override
            public String getEcpm() {
                return ecpm;
            }

            @Override
            public String getSdkName() {
                return sdkName;
            }
        };
    }
}
