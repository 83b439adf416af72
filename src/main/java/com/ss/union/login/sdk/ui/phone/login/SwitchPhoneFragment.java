/*
 * Empty page the tests expect after a switch-page timeout or a same-number switch.
 */
package com.ss.union.login.sdk.ui.phone.login;

import android.support.v4.app.Fragment;

public class SwitchPhoneFragment extends Fragment {
    public static SwitchPhoneFragment newInstance() {
        return new SwitchPhoneFragment();
    }
}
