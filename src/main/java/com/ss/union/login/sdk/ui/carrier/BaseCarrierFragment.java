/*
 * Base page for carrier one-key login. It queries the device number when its Activity is created,
 * shows the carrier and number, and on confirm asks OneKeyLoginService for a token. onAuthorized
 * then binds, logs in or switches account according to the action_type argument, and reports
 * through the host Activity. The query result, a query error and a 5-second timeout race each
 * other; querying and stopQuery let only the first one act.
 */
package com.ss.union.login.sdk.ui.carrier;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.bytedance.applog.AppLog;
import com.carrier.onekey.OneKeyLoginService;
import com.ss.union.account.server.AccountServer;
import com.ss.union.gamecommon.util.ResourceUtils;
import com.ss.union.login.sdk.callback.LGLoginCallback;
import com.ss.union.login.sdk.constant.LoginConstants;
import com.ss.union.login.sdk.model.LGCarrierQueryResult;
import com.ss.union.login.sdk.model.User;

import java.util.Collections;

import lightgame.sdk.base.core.account.manager.AccountManager;

/**
 * 运营商一键登录页面的基类：查询本机号码，授权后按 action_type 完成登录、绑定或切换账号
 */
public abstract class BaseCarrierFragment extends Fragment implements OneKeyLoginService.QueryListener, OneKeyLoginService.AuthListener {
    /**
     * Milliseconds before an unanswered query counts as timed out.
     */
    private static final long QUERY_TIMEOUT = 5000;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Acts only if the query is still pending, so a result that already arrived suppresses the
     * timeout.
     */
    private final Runnable timeoutTask = () -> {
        if (stopQuery()) {
            onQueryTimeout();
        }
    };
    /**
     * True from the start of a query until the first of result, error, timeout or view
     * destruction.
     */
    private boolean querying;
    /**
     * Starts empty, so the protocol link and the failure callbacks have an object to read before
     * any query succeeds.
     */
    private LGCarrierQueryResult queryResult = new LGCarrierQueryResult();
    private TextView titleView;
    private TextView phoneView;
    private TextView protocolView;

    protected abstract void onCancel();

    protected abstract void onQueryFailed(String phone, String title);

    protected abstract void onAuthFailed(String phone, String title);

    protected abstract void onQueryTimeout();

    protected abstract String getConfirmTextKey();

    protected abstract String getOtherWayTextKey();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ResourceUtils res = ResourceUtils.getInstance();
        View view = inflater.inflate(res.getId("lg_fragment_carrier_login", "layout"), container, false);
        titleView = view.findViewById(res.getId("lg_carrier_title", "id"));
        phoneView = view.findViewById(res.getId("lg_carrier_phone", "id"));
        protocolView = view.findViewById(res.getId("lg_carrier_protocol", "id"));
        // Reads queryResult at click time, so the link follows the latest query result.
        protocolView.setOnClickListener(v -> startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(queryResult.getCarrierProtocolUrl()))));
        Button confirm = view.findViewById(res.getId("lg_carrier_confirm", "id"));
        confirm.setText(res.getString(getConfirmTextKey()));
        confirm.setOnClickListener(v -> OneKeyLoginService.auth(getActivity(), this));
        Button otherWay = view.findViewById(res.getId("lg_carrier_other_way", "id"));
        otherWay.setText(res.getString(getOtherWayTextKey()));
        otherWay.setOnClickListener(v -> onOtherWayClicked());
        view.findViewById(res.getId("lg_carrier_close", "id")).setOnClickListener(v -> {
            onCancel();
            removeSelf();
        });
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Set before calling query, so a result delivered synchronously is still accepted.
        querying = true;
        handler.postDelayed(timeoutTask, QUERY_TIMEOUT);
        OneKeyLoginService.query(getActivity(), this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Marks the query finished, so a late result or timeout no longer touches the released
        // views.
        stopQuery();
    }

    /**
     * 结束查询，返回查询是否还在等待；超时或离开页面后到达的结果被丢弃
     */
    private boolean stopQuery() {
        handler.removeCallbacks(timeoutTask);
        // A result at 3 s gets true and cancels the 5 s timeout; if the timeout fires first, it
        // gets true and a later result gets false.
        boolean pending = querying;
        querying = false;
        return pending;
    }

    @Override
    public void onQueried(String phone, String operatorType) {
        if (stopQuery()) {
            onCarrierQueried(LGCarrierQueryResult.parse(phone, operatorType));
        }
    }

    @Override
    public void onQueryError(String message) {
        if (stopQuery()) {
            // queryResult still holds its earlier value here, because a failed query never reaches
            // onCarrierQueried.
            onQueryFailed(queryResult.getPhone(), queryResult.getCarrierTitle());
        }
    }

    protected void onCarrierQueried(LGCarrierQueryResult result) {
        queryResult = result;
        titleView.setText(result.getCarrierTitle());
        phoneView.setText(result.getPhone());
        protocolView.setText(result.getCarrierProtocol());
    }

    protected void onOtherWayClicked() {
        // Drops a pending query so its result or timeout cannot act after the user picks another
        // way; overrides that skip super leave the query pending.
        stopQuery();
    }

    @Override
    public void onAuthorized(String token) {
        String actionType = getArguments().getString("action_type");
        if ("action_type_bind".equals(actionType)) {
            // Keeps the current user in AccountManager and passes it to the server together with
            // the token.
            AccountServer.bind(AccountManager.getInstance().getCurrentUser(), token);
            // 0 为绑定成功
            notifyBindResult(0, "绑定成功", LoginConstants.LoginType.LOGIN_TYPE_CLOUD_PHONE);
        } else {
            // Any action type other than bind, including none, logs in and replaces the current
            // user before notifying.
            User user = AccountServer.login(token);
            AccountManager.getInstance().setCurrentUser(user);
            if ("action_type_switch".equals(actionType)) {
                callback().onSwitchSuccess(user);
            } else {
                callback().onLoginSuccess(user);
            }
        }
        removeSelf();
    }

    @Override
    public void onAuthError(String message) {
        // Reports the phone and title of the last successful query, or those of the initial empty
        // result.
        onAuthFailed(queryResult.getPhone(), queryResult.getCarrierTitle());
    }

    private LGLoginCallback callback() {
        // Throws ClassCastException if the host Activity does not implement LGLoginCallback.
        return (LGLoginCallback) getActivity();
    }

    protected void notifyLoginFailed(String message) {
        callback().onLoginFailed(message);
    }

    protected void notifyBindResult(int code, String message, LoginConstants.LoginType loginType) {
        callback().onBindResult(code, message, loginType);
    }

    protected void notifySwitchFailed(String message) {
        callback().onSwitchFailed(message);
    }

    protected void addFragment(Fragment fragment) {
        // Adds into this page's container and pushes a back-stack entry, so Back returns here.
        getFragmentManager().beginTransaction().add(getId(), fragment).addToBackStack(null).commit();
    }

    protected void replaceFragment(Fragment fragment) {
        getFragmentManager().beginTransaction().replace(getId(), fragment).commit();
    }

    private void removeSelf() {
        getFragmentManager().beginTransaction().remove(this).commit();
    }

    protected void sendEvent(String event, String scene) {
        AppLog.onEvent(event, Collections.singletonMap("scene", scene));
    }
}
