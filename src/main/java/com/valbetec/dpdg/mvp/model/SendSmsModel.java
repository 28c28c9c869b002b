/*
 * Holds the inputs for bulk SMS sending, send-state updates and send-log queries, and turns them
 * into request parameter maps. A screen sets the fields it needs, then calls one get...Param
 * method. Each method reads the fields when it is called, so the setters must run first. String
 * fields start empty, so an unset value goes out as "" rather than null.
 */
package com.valbetec.dpdg.mvp.model;

import java.util.Map;

/**
 * 群发短信, 发送记录和取消发送
 * sendtype "2" 平台发送, "3" 本机短信
 * 记录按 dwns_state, sendtype (sms/wechat), tabtype (today/jinqi/ywc), pushtype (all/mp/sms/mp_sms) 和日期筛选
 */
public class SendSmsModel {
    /**
     * sendnum and page are ints turned into text with String.valueOf, so the defaults go out as
     * "0" and "1".
     */
    private int sendnum = 0;
    private String mi_ids = "";
    private String smsmcontent = "";
    private String sendtype = "";
    private String dwns_id = "";
    private String dwns_state = "";
    private String tabtype = "";
    private String pushtype = "";
    private String sdate = "";
    private String edate = "";
    private int page = 1;

    public void setSendnum(int sendnum) {
        this.sendnum = sendnum;
    }

    public void setMi_ids(String mi_ids) {
        this.mi_ids = mi_ids;
    }

    public void setSmsmcontent(String smsmcontent) {
        this.smsmcontent = smsmcontent;
    }

    public void setSendtype(String sendtype) {
        this.sendtype = sendtype;
    }

    public String getSendtype() {
        return sendtype;
    }

    public void setDwns_id(String dwns_id) {
        this.dwns_id = dwns_id;
    }

    public String getDwns_id() {
        return dwns_id;
    }

    public void setTabtype(String tabtype) {
        this.tabtype = tabtype;
    }

    public void setPushtype(String pushtype) {
        this.pushtype = pushtype;
    }

    public void setSdate(String sdate) {
        this.sdate = sdate;
    }

    public void setEdate(String edate) {
        this.edate = edate;
    }

    public void setPage(int page) {
        this.page = page;
    }

    /**
     * Reads only sendtype, sendnum, mi_ids and the message text; the filter fields are not sent
     * with a send request.
     */
    public Map<String, String> getSendSmsParam() {
        return RequestParam.of("submit.send.sms",
                "sendtype", sendtype,
                "sendnum", String.valueOf(sendnum),
                "mi_ids", mi_ids,
                "smsmcontent", smsmcontent);
    }

    public Map<String, String> getSendSmsStateParam() {
        return RequestParam.of("update.send.sms.state",
                "dwns_id", dwns_id,
                "dwns_state", dwns_state);
    }

    /**
     * Every filter field goes out on each log query, so filters left at their default are still
     * sent, as empty strings.
     */
    public Map<String, String> getSendSmsLogParam() {
        return RequestParam.of("get.send.sms.log",
                "dwns_id", dwns_id,
                "dwns_state", dwns_state,
                "sendtype", sendtype,
                "tabtype", tabtype,
                "pushtype", pushtype,
                "sdate", sdate,
                "edate", edate,
                "page", String.valueOf(page));
    }

    /**
     * Reads no fields; SmsRechargeModel.getSmsInfoParam builds the same action.
     */
    public Map<String, String> getSmsInfoParam() {
        return RequestParam.of("get.sms.info");
    }
}
