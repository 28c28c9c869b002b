/*
 * Builds the same get.sms.template.class request as SmsTemplateClassModel, but the parent category
 * defaults to "1" instead of "0".
 */
package com.valbetec.dpdg.mvp.model;

import java.util.Map;

/**
 * 节日祝福模板分类 (classpid 为上级分类)
 */
public class SmsTemplatejieriModel {
    private String classpid = "1";

    public void setClasspid(String classpid) {
        this.classpid = classpid;
    }

    public Map<String, String> getSmsTemplateClassParam() {
        return RequestParam.of("get.sms.template.class", "dasc_pid", classpid);
    }
}
