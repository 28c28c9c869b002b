/*
 * Subclasses JCommonService unchanged, so all its push handling is inherited.
 */
package com.valbetec.dpdg.service;

import cn.jpush.android.service.JCommonService;

public class PushService extends JCommonService {
}
