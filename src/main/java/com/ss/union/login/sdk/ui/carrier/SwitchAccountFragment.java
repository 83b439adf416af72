/*
 * Account-switch variant of the carrier one-key page, created with action_type
 * "action_type_switch". Before showing the one-key option, it checks whether the current user
 * already logged in by phone or cloud phone with the same number. If so, it replaces itself with
 * SwitchPhoneFragment. Every other failure path also falls back to SwitchPhoneFragment. Cancelling
 * reports CANCEL_SWITCH's message as a switch failure.
 */
package com.ss.union.login.sdk.ui.carrier;

import android.support.v4.app.Fragment;
import android.text.TextUtils;

import com.ss.union.gamecommon.util.LogUtils;
import com.ss.union.login.sdk.constant.LoginConstants;
import com.ss.union.login.sdk.model.LGCarrierQueryResult;
import com.ss.union.login.sdk.model.User;
import com.ss.union.login.sdk.result.LGAccountSwitchResult;
import com.ss.union.login.sdk.ui.phone.login.SwitchPhoneFragment;
import com.ss.union.login.sdk.util.FragmentBuilder;

import lightgame.sdk.base.core.account.manager.AccountManager;

/**
 * 切换账号时的运营商一键登录页面
 */
public class SwitchAccountFragment extends BaseCarrierFragment {
    public static Fragment createFragment() {
        return FragmentBuilder.of(SwitchAccountFragment.class)
                .putString("action_type", "action_type_switch").build();
    }

    @Override
    protected void onOtherWayClicked() {
        super.onOtherWayClicked();
        addFragment(SwitchPhoneFragment.newInstance());
    }

    @Override
    protected void onCancel() {
        notifySwitchFailed(LGAccountSwitchResult.CANCEL_SWITCH.getError_msg());
    }

    @Override
    protected void onQueryFailed(String phone, String title) {
        replaceFragment(SwitchPhoneFragment.newInstance());
    }

    @Override
    protected void onAuthFailed(String phone, String title) {
        addFragment(SwitchPhoneFragment.newInstance());
    }

    @Override
    protected void onQueryTimeout() {
        replaceFragment(SwitchPhoneFragment.newInstance());
    }

    /**
     * 当前已用同一手机号登录时直接跳转到普通登录页
     */
    private boolean isSameLoginPhone(LGCarrierQueryResult result) {
        // With no current user there is nothing to compare, so the one-key page goes ahead.
        User user = AccountManager.getInstance().getCurrentUser();
        if (user == null) return false;
        boolean isCloud = TextUtils.equals(user.login_type, LoginConstants.LoginType.LOGIN_TYPE_CLOUD_PHONE.getValue());
        boolean isPhone = TextUtils.equals(user.login_type, LoginConstants.LoginType.LOGIN_TYPE_PHONE.getValue());
        // Only phone and cloud-phone logins are compared. For example, a phone-login user whose
        // mobile is X, with a carrier result phone of X, is sent to the manual page.
        // TextUtils.equals also counts two nulls as equal, so a null phone against a null mobile
        // matches under those login types.
        if ((isCloud || isPhone) && TextUtils.equals(result.getPhone(), user.mobile)) {
            // The check has a side effect: it navigates before returning true, so the caller must
            // not continue with the one-key UI.
            replaceFragment(SwitchPhoneFragment.newInstance());
            return true;
        }
        return false;
    }

    @Override
    protected String getConfirmTextKey() {
        return "lg_login_switch_current_phone";
    }

    @Override
    protected String getOtherWayTextKey() {
        return "lg_login_switch_other_account";
    }

    @Override
    protected void onCarrierQueried(LGCarrierQueryResult result) {
        // When the phone matches, both the base onCarrierQueried and the "scene_switch_account"
        // event are skipped, because the page has already been replaced.
        if (isSameLoginPhone(result)) {
            LogUtils.log("", "the phone has login,direct jump to normal login");
        } else {
            super.onCarrierQueried(result);
            sendEvent("new_window_show", "scene_switch_account");
        }
    }
}
