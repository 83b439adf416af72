/*
 * Maps each login type to the string stored in User.login_type; cloud_phone is the type the
 * carrier page reports on bind.
 */
package com.ss.union.login.sdk.constant;

public class LoginConstants {
    /**
     * 登录方式，值与 User.login_type 相同
     */
    public enum LoginType {
        LOGIN_TYPE_PHONE("phone"),
        LOGIN_TYPE_CLOUD_PHONE("cloud_phone");

        private final String value;

        LoginType(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }
}
