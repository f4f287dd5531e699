/*
 * Callback carrying an entered promo code; a null or empty code counts as none at search time.
 */
package com.brarara.appFeature.book.callback;

public interface PromoCodeListener {

    public void onPromoCodeChanged(String promoCode);
}
