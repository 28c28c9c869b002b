/*
 * One order's totals as a reply gave them: eight read-only strings, with each amount kept as text.
 */
package com.valbetec.dpdg.bean;

/**
 * 收款订单实体bean
 */
public class OrderInfoData {

    private String co_activity_money_total;
    private String co_cash;
    private String co_inter_money_total;
    private String co_paymoney;
    private String co_stored_card_total;
    /**
     * co_total and the part amounts such as co_cash, co_stored_card_total and co_paymoney are
     * separate strings, and nothing here checks that they add up. Sums should use a decimal type,
     * because 0.1 + 0.2 in double gives 0.30000000000000004.
     */
    private String co_total;
    private String co_vipdiscount;
    private String commentqrcode;

    public String getCo_activity_money_total() {
        return co_activity_money_total;
    }

    public String getCo_cash() {
        return co_cash;
    }

    public String getCo_inter_money_total() {
        return co_inter_money_total;
    }

    public String getCo_paymoney() {
        return co_paymoney;
    }

    public String getCo_stored_card_total() {
        return co_stored_card_total;
    }

    public String getCo_total() {
        return co_total;
    }

    public String getCo_vipdiscount() {
        return co_vipdiscount;
    }

    public String getCommentqrcode() {
        return commentqrcode;
    }
}
