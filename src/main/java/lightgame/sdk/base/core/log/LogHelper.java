/*
 * Logs at debug level, with the module name put before the message.
 */
package lightgame.sdk.base.core.log;

import com.ss.union.gamecommon.util.LogUtils;

public class LogHelper {
    public static void log(String tag, String module, String message) {
        LogUtils.log(tag, module + " " + message);
    }
}
