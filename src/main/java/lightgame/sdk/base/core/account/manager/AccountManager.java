/*
 * Process-wide holder of the current user; the carrier page sets it on login or switch and reads
 * it for bind.
 */
package lightgame.sdk.base.core.account.manager;

import com.ss.union.login.sdk.model.User;

public class AccountManager {
    private static final AccountManager instance = new AccountManager();
    private User currentUser;

    public static AccountManager getInstance() {
        return instance;
    }

    public User getCurrentUser() {
        return currentUser;
    }

    public void setCurrentUser(User user) {
        currentUser = user;
    }
}
