/*
 * Login variant of the carrier one-key page, created with action_type "action_type_login". Query
 * failure and timeout replace this page with PhoneLoginFragment, and auth failure or the other-way
 * button add it. Cancelling reports a login failure. A successful query sends a "login_box"
 * window-show event after the base handling.
 */
package com.ss.union.login.sdk.ui.carrier;

import android.support.v4.app.Fragment;

import com.ss.union.login.sdk.model.LGCarrierQueryResult;
import com.ss.union.login.sdk.ui.phone.login.PhoneLoginFragment;
import com.ss.union.login.sdk.util.FragmentBuilder;

/**
 * 运营商一键登录页面
 */
public class OneKeyLoginFragment extends BaseCarrierFragment {
    public static Fragment createFragment() {
        return FragmentBuilder.of(OneKeyLoginFragment.class)
                .putString("action_type", "action_type_login").build();
    }

    @Override
    protected void onOtherWayClicked() {
        super.onOtherWayClicked();
        addFragment(PhoneLoginFragment.newInstance());
    }

    @Override
    protected void onCancel() {
        // A cancel is surfaced as an ordinary login failure with a message, not as a separate
        // result code as the bind page does with -1004.
        notifyLoginFailed("用户取消登录");
    }

    @Override
    protected void onQueryFailed(String phone, String title) {
        replaceFragment(PhoneLoginFragment.newInstance());
    }

    @Override
    protected void onAuthFailed(String phone, String title) {
        addFragment(PhoneLoginFragment.newInstance());
    }

    @Override
    protected void onQueryTimeout() {
        replaceFragment(PhoneLoginFragment.newInstance());
    }

    @Override
    protected String getConfirmTextKey() {
        return "lg_login_onekey_login_phone";
    }

    @Override
    protected String getOtherWayTextKey() {
        return "lg_login_other_way";
    }

    @Override
    protected void onCarrierQueried(LGCarrierQueryResult result) {
        super.onCarrierQueried(result);
        // This runs only after the base class has processed the result, so the event follows
        // whatever the base class does with it.
        sendEvent("new_window_show", "login_box");
    }
}
