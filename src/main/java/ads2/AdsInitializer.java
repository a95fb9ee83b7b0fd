/*
 * Runs once the Mobile Ads SDK reports that initialization is done. It registers a fixed list of
 * test device IDs in the global request configuration, silences ad audio, and then hands control
 * to the callback given at construction.
 */
package ads2;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.Arrays;
import java.util.List;

import kotlin.jvm.functions.Function0;

public final class AdsInitializer implements OnInitializationCompleteListener {
    public final Function0 onInitComplete;

    public AdsInitializer(Function0 onInitComplete) {
        this.onInitComplete = onInitComplete;
    }

    @Override
    public final void onInitializationComplete(InitializationStatus it) {
        ph.j_2.r(onInitComplete, "$onInitComplete");
        ph.j_2.r(it, "it");
        Object[] args = new Object[0];
        ll.b_2.a.getClass();
        ll.a_2.a(args);

        List testDeviceIds = Arrays.asList(new String[]{
                "B3EEABB8EE11C2BE770B684D95219ECB", "AC427171D5C9E323E54F2819E038C924", "D9B353D76E76666AADDA55765DAD504D", "CE865E7A0916D5ECB9EFFAB58D08DBB3",
                "A4F6CD6E070FE7EE49943B763E928A2A", "894AE43DCB0C543735C4729DFF7A1356", "13213F254A51A9BF925114689B0E7B60", "67F54D036F6FF0CFFEFF7E9C69877DD6","9749226C9478711EEA1708F368831B93"
        });

        RequestConfiguration requestConfig = (new RequestConfiguration.Builder()).setTestDeviceIds(testDeviceIds).build();
        ph.j_2.q(requestConfig, "Builder().setTestDeviceIds(testDeviceIds).build()");
        // This is applied before the callback runs, so any ad request the callback triggers
        // already carries the test device list.
        MobileAds.setRequestConfiguration(requestConfig);

        // Volume zero together with the muted flag keeps ad audio silent.
        MobileAds.setAppVolume(0.0F);
        MobileAds.setAppMuted(true);
        onInitComplete.invoke();
    }
}
