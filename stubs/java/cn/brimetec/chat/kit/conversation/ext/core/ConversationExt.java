// Stand-in for the Wildfire UI kit (app's fork): an entry of the chat's extension menu (icon, title, and the
// @ExtContextMenuItem method run on a tap).
package cn.brimetec.chat.kit.conversation.ext.core;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import cn.brimetec.chat.kit.annotation.ExtContextMenuItem;
import cn.wildfirechat.model.Conversation;

public abstract class ConversationExt {
    protected FragmentActivity activity;
    protected Conversation conversation;

    /** True hides the entry in this conversation. */
    public boolean filter(Conversation conversation) {
        return false;
    }

    /** Entries are shown by ascending priority. */
    public abstract int priority();

    public abstract int iconResId();

    public abstract String title(Context context);

    public abstract String contextMenuTitle(Context context, String tag);

    public final void onBind(FragmentActivity activity, Conversation conversation) {
        this.activity = activity;
        this.conversation = conversation;
    }

    /** Runs the entry's @ExtContextMenuItem method. */
    public final void onClick(View containerView) {
        for (Method method : getClass().getMethods()) {
            if (method.isAnnotationPresent(ExtContextMenuItem.class)) {
                try {
                    method.invoke(this, containerView, conversation);
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                } catch (InvocationTargetException e) {
                    throw new RuntimeException(e.getCause());
                }
                return;
            }
        }
    }

    protected final void startActivity(Intent intent) {
        activity.startActivity(intent);
    }
}
