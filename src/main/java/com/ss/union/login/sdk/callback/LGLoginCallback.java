/*
 * Five result callbacks that the carrier login page reaches by casting its host Activity to this
 * type.
 */
package com.ss.union.login.sdk.callback;

import com.ss.union.login.sdk.constant.LoginConstants;
import com.ss.union.login.sdk.model.User;

/**
 * 登录页面的结果回调，由承载页面的 Activity 实现
 */
public interface LGLoginCallback {
    void onLoginSuccess(User user);

    void onLoginFailed(String message);

    void onBindResult(int code, String message, LoginConstants.LoginType loginType);

    void onSwitchSuccess(User user);

    void onSwitchFailed(String message);
}
