// Stand-in for the NetEase XKit core router: maps route paths to activities and starts them with the params as extras.
package com.netease.yunxin.kit.corekit.route;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class XKitRouter {
    private static final Map<String, Class<?>> routes = new HashMap<>();

    public static void registerRouter(String path, Class<?> target) {
        routes.put(path, target);
    }

    public static RouterBuilder withKey(String path) {
        return new RouterBuilder(path);
    }

    public static class RouterBuilder {
        private final String path;
        private final Map<String, Object> params = new LinkedHashMap<>();
        private Context context;
        private int requestCode = -1;

        RouterBuilder(String path) {
            this.path = path;
        }

        public RouterBuilder withParam(String key, Object value) {
            params.put(key, value);
            return this;
        }

        public RouterBuilder withContext(Context context) {
            this.context = context;
            return this;
        }

        public RouterBuilder withRequestCode(int requestCode) {
            this.requestCode = requestCode;
            return this;
        }

        /** Starts the activity registered for the path; false when none is registered or no context was given. */
        public boolean navigate() {
            Class<?> target = routes.get(path);
            if (target == null || context == null) {
                return false;
            }
            Intent intent = new Intent(context, target);
            for (Map.Entry<String, Object> e : params.entrySet()) {
                Object v = e.getValue();
                if (v instanceof String) {
                    intent.putExtra(e.getKey(), (String) v);
                } else if (v instanceof Integer) {
                    intent.putExtra(e.getKey(), (int) (Integer) v);
                } else if (v instanceof Long) {
                    intent.putExtra(e.getKey(), (long) (Long) v);
                } else if (v instanceof Boolean) {
                    intent.putExtra(e.getKey(), (boolean) (Boolean) v);
                } else if (v instanceof Parcelable) {
                    intent.putExtra(e.getKey(), (Parcelable) v);
                } else if (v instanceof Serializable) {
                    intent.putExtra(e.getKey(), (Serializable) v);
                }
            }
            if (context instanceof Activity && requestCode >= 0) {
                ((Activity) context).startActivityForResult(intent, requestCode);
            } else {
                if (!(context instanceof Activity)) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                context.startActivity(intent);
            }
            return true;
        }
    }
}
