package com.jpay.alipay;

/** Lets a test have the Alipay stand-in answer an order as paid, and back to unpaid. */
public final class AlipayAnswers {

    private AlipayAnswers() {
    }

    public static void paid() {
        JPay.answer = (orderInfo, listener) -> listener.onPaySuccess();
    }

    public static void unpaid() {
        JPay.answer = (orderInfo, listener) -> listener.onPayError(4000, "支付失败");
    }
}
