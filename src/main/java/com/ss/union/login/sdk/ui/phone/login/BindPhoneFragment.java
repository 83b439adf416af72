/*
 * Empty page that the bind flow's other-way button is expected to lead to.
 */
package com.ss.union.login.sdk.ui.phone.login;

import android.support.v4.app.Fragment;

public class BindPhoneFragment extends Fragment {
    public static BindPhoneFragment newInstance() {
        return new BindPhoneFragment();
    }
}
