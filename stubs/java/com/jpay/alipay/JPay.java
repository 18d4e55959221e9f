// Stand-in (not a rebuild) for JPay's com.jpay.alipay.JPay, the Alipay wrapper. Billing cannot
// happen here: there is no Alipay app or server. This stand-in always answers that the order was
// not paid, on the main thread: onPayError(4000, "支付失败") (4000 is Alipay's "order payment
// failed" status). Nothing in the app can change that; only a test placed in this package may
// replace the package-private `answer`.
package com.jpay.alipay;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class JPay {

    public interface AliPayListener {
        void onPaySuccess();

        void onPayError(int error_code, String message);

        void onPayCancel();
    }

    /** How an order is answered. */
    interface Answer {
        void answer(String orderInfo, AliPayListener listener);
    }

    private static final int ALIPAY_ORDER_PAY_FAILED = 4000;

    private static final Answer UNPAID = (orderInfo, listener) -> listener.onPayError(ALIPAY_ORDER_PAY_FAILED, "支付失败");

    static Answer answer = UNPAID;

    private JPay() {
    }

    /** The activity would host Alipay's pay screen; there is none here. */
    public static JPay getIntance(Activity activity) {
        return new JPay();
    }

    public void toAliPay(final String orderInfo, final AliPayListener listener) {
        if (listener == null) {
            return;
        }
        final Answer a = answer;
        new Handler(Looper.getMainLooper()).post(() -> a.answer(orderInfo, listener));
    }
}
