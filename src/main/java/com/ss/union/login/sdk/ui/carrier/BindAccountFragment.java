/*
 * Bind variant of the carrier one-key page, created with action_type "action_type_bind". Each
 * failure path falls back to BindPhoneFragment for manual binding: a query failure or timeout
 * replaces this page, while an auth failure adds the manual page. Cancelling reports a bind result
 * with code -1004. After the base handling of a successful carrier query, the page sends a
 * "guest_binding" window-show event.
 */
package com.ss.union.login.sdk.ui.carrier;

import android.support.v4.app.Fragment;

import com.ss.union.login.sdk.model.LGCarrierQueryResult;
import com.ss.union.login.sdk.ui.phone.login.BindPhoneFragment;
import com.ss.union.login.sdk.util.FragmentBuilder;

/**
 * 运营商一键绑定手机号页面
 */
public class BindAccountFragment extends BaseCarrierFragment {
    public static Fragment createFragment() {
        return FragmentBuilder.of(BindAccountFragment.class)
                .putString("action_type", "action_type_bind").build();
    }

    @Override
    protected void onCancel() {
        // The cancel is reported through the bind-result channel with -1004, the message and a
        // null third argument, rather than as a login failure.
        notifyBindResult(-1004, "取消绑定", null);
    }

    @Override
    protected void onOtherWayClicked() {
        super.onOtherWayClicked();
        addFragment(BindPhoneFragment.newInstance());
    }

    @Override
    protected void onQueryFailed(String phone, String title) {
        replaceFragment(BindPhoneFragment.newInstance());
    }

    @Override
    protected void onAuthFailed(String phone, String title) {
        addFragment(BindPhoneFragment.newInstance());
    }

    @Override
    protected void onQueryTimeout() {
        replaceFragment(BindPhoneFragment.newInstance());
    }

    @Override
    protected String getConfirmTextKey() {
        return "lg_login_bind_current_phone";
    }

    @Override
    protected String getOtherWayTextKey() {
        return "lg_login_bind_other_account";
    }

    @Override
    protected void onCarrierQueried(LGCarrierQueryResult result) {
        super.onCarrierQueried(result);
        // The event is sent only after super.onCarrierQueried returns, so it follows whatever the
        // base class does with the result.
        sendEvent("new_window_show", "guest_binding");
    }
}
