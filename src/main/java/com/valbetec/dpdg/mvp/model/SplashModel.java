package com.valbetec.dpdg.mvp.model;

/**
 * 启动页 (不发请求)
 */
public class SplashModel {
}
