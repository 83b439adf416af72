/*
 * Switch-account result with a message; the tests expect the cancel message in the switch-failed
 * callback.
 */
package com.ss.union.login.sdk.result;

public enum LGAccountSwitchResult {
    CANCEL_SWITCH("用户取消切换账号");

    private final String error_msg;

    LGAccountSwitchResult(String error_msg) {
        this.error_msg = error_msg;
    }

    public String getError_msg() {
        return error_msg;
    }
}
