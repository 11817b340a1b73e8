/*
 * Stand-in for the payment provider that the cashier hands a channel's pay info to (a provider's SDK or
 * app, not to be had here): it takes no money, so every payment answers unpaid.
 */
package pay;

import android.app.Activity;

public final class PaymentProvider {

    /** Told once whether the payment went through. */
    public interface Callback {
        void onResult(boolean paid);
    }

    private PaymentProvider() {
    }

    public static void pay(Activity activity, String payChannelCode, String payParams, Callback callback) {
        callback.onResult(false);
    }
}
