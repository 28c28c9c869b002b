/*
 * Builds the template-category request for the parent category in classpid. That field defaults to
 * "0" and is sent under the server key dasc_pid.
 */
package com.valbetec.dpdg.mvp.model;

import java.util.Map;

/**
 * 短信模板分类 (classpid 为上级分类)
 */
public class SmsTemplateClassModel {
    private String classpid = "0";

    public void setClasspid(String classpid) {
        this.classpid = classpid;
    }

    public Map<String, String> getSmsTemplateClassParam() {
        return RequestParam.of("get.sms.template.class", "dasc_pid", classpid);
    }
}
