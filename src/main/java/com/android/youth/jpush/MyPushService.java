package com.android.youth.jpush;

import cn.jpush.android.service.JCommonService;

/**
 * 极光推送的公共服务
 */
public class MyPushService extends JCommonService {
}
