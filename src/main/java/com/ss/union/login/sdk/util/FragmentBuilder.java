/*
 * Collects string arguments in a Bundle, then creates an instance of the given fragment class by
 * reflection and attaches the Bundle as its arguments.
 */
package com.ss.union.login.sdk.util;

import android.os.Bundle;
import android.support.v4.app.Fragment;

public class FragmentBuilder {
    private final Class<? extends Fragment> fragmentClass;
    private final Bundle arguments = new Bundle();

    private FragmentBuilder(Class<? extends Fragment> fragmentClass) {
        this.fragmentClass = fragmentClass;
    }

    public static FragmentBuilder of(Class<? extends Fragment> fragmentClass) {
        return new FragmentBuilder(fragmentClass);
    }

    public FragmentBuilder putString(String key, String value) {
        arguments.putString(key, value);
        return this;
    }

    public Fragment build() {
        try {
            // Needs an accessible no-argument constructor; reflection failures are rethrown as
            // IllegalArgumentException.
            Fragment fragment = fragmentClass.getDeclaredConstructor().newInstance();
            fragment.setArguments(arguments);
            return fragment;
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
