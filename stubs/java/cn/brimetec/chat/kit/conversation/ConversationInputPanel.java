// Stand-in for the Wildfire UI kit (app's fork): the chat's input panel (a plain container here).
package cn.brimetec.chat.kit.conversation;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ConversationInputPanel extends FrameLayout {
    public ConversationInputPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
