/*
 * Serializable account record whose fields are read and written directly.
 */
package com.ss.union.login.sdk.model;

import java.io.Serializable;

public class User implements Serializable {
    public String login_type;
    public String mobile;
}
