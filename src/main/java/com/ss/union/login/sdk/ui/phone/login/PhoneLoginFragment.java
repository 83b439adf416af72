/*
 * Empty page the tests expect when one-key login cannot use the device number.
 */
package com.ss.union.login.sdk.ui.phone.login;

import android.support.v4.app.Fragment;

public class PhoneLoginFragment extends Fragment {
    public static PhoneLoginFragment newInstance() {
        return new PhoneLoginFragment();
    }
}
