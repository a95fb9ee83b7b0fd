// Stand-in for Play Billing's ProductDetails.SubscriptionOfferDetails (obfuscated d5.l_2): a the
// offer id, b.a the pricing phases.
package d5;

import java.util.Collections;
import java.util.List;

public class l_2 {
    public final String a;
    public final Phases b;

    public l_2(String offerId, k_2 phase) {
        a = offerId;
        b = new Phases(Collections.singletonList(phase));
    }

    public static final class Phases {
        public final List<k_2> a;

        Phases(List<k_2> phases) {
            a = phases;
        }
    }
}
