/*
 * Declares a controller that holds a payment service client as its promo repository and has no
 * behaviour.
 */
package promo.holder

import app.payment.client.PaymentServiceClient

class PromoController(val promoRepository: PaymentServiceClient){

}
