/*
 * Looks up resource ids by name in the host app's package, through one shared instance that holds
 * the context set by init.
 */
package com.ss.union.gamecommon.util;

import android.content.Context;

/**
 * 按名称读取资源，SDK 以库的形式嵌入游戏，资源 id 在游戏的包里
 */
public class ResourceUtils {
    private static final ResourceUtils instance = new ResourceUtils();
    private Context context;

    public static ResourceUtils getInstance() {
        return instance;
    }

    public void init(Context context) {
        this.context = context;
    }

    public int getId(String name, String type) {
        // getIdentifier returns 0 when no resource matches the name and type.
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }

    public String getString(String name) {
        return context.getString(getId(name, "string"));
    }
}
