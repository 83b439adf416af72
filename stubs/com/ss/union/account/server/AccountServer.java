package com.ss.union.account.server;

import com.carrier.onekey.OneKeyLoginService;
import com.ss.union.login.sdk.constant.LoginConstants;
import com.ss.union.login.sdk.model.User;

/**
 * Stand-in for the account server: a carrier token stands for the number it was given for.
 */
public class AccountServer {
    public static User login(String token) {
        User user = new User();
        bind(user, token);
        return user;
    }

    public static void bind(User user, String token) {
        user.mobile = OneKeyLoginService.getPhone(token);
        user.login_type = LoginConstants.LoginType.LOGIN_TYPE_CLOUD_PHONE.getValue();
    }
}
