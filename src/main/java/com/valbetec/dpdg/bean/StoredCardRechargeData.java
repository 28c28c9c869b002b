package com.valbetec.dpdg.bean;

/**
 * 储值订单支付状态实体bean
 * A recharge record of a stored-value order; the app only counts them (any record means paid).
 */
public class StoredCardRechargeData {
}
