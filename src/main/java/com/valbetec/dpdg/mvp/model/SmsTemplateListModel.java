/*
 * Builds the template-list request for one category. smsclassid is sent under the server key
 * dasc_id and stays empty until setSmsclassid is called.
 */
package com.valbetec.dpdg.mvp.model;

import java.util.Map;

/**
 * 短信模板 (smsclassid 为所属分类)
 */
public class SmsTemplateListModel {
    private String smsclassid = "";

    public void setSmsclassid(String smsclassid) {
        this.smsclassid = smsclassid;
    }

    public Map<String, String> getSmsTemplateListParam() {
        return RequestParam.of("get.sms.template.list", "dasc_id", smsclassid);
    }
}
