// Obfuscated adapter from app functions to UMP's consent-info listeners: kind 26 wraps the success
// function (a kotlin Function0), kind 27 the failure function (a kotlin Function2 of code, message).
package y2;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public class c_2 implements ConsentInformation.OnConsentInfoUpdateSuccessListener,
        ConsentInformation.OnConsentInfoUpdateFailureListener {
    private final Object function;
    private final int kind;

    public c_2(Object function, int kind) {
        this.function = function;
        this.kind = kind;
    }

    @Override
    public void onConsentInfoUpdateSuccess() {
        if (kind == 26) ((Function0<?>) function).invoke();
    }

    @Override
    public void onConsentInfoUpdateFailure(FormError error) {
        if (kind == 27) ((Function2<Object, Object, ?>) function).invoke(error.getErrorCode(), error.getMessage());
    }
}
