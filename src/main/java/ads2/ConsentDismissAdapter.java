/*
 * Adapts an x9.b_2 dismissal callback to a two-argument Kotlin function.
 */
package ads2;

import kotlin.jvm.functions.Function2;

public final class ConsentDismissAdapter implements x9.b_2 {
    public final Function2 onConsentFormDismissedListener;

    public ConsentDismissAdapter(Function2 onConsentFormDismissedListener) {
        this.onConsentFormDismissedListener = onConsentFormDismissedListener;
    }

    /**
     * Passes the error's a and b fields as the two arguments; a null error becomes (null, null),
     * so the listener must accept nulls.
     */
    public final void a(x9.h_2 formError) {

        Function2 $onConsentFormDismissedListener = this.onConsentFormDismissedListener;
        ph.j_2.r($onConsentFormDismissedListener, "$onConsentFormDismissedListener");
        $onConsentFormDismissedListener.invoke(formError != null ? formError.a : null, formError != null ? formError.b : null);

    }
}
