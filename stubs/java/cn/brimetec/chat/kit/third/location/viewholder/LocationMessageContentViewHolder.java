// Stand-in for the Wildfire UI kit (app's fork): shows a location message by its title.
package cn.brimetec.chat.kit.third.location.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.brimetec.chat.kit.R;
import cn.brimetec.chat.kit.annotation.MessageContentType;
import cn.brimetec.chat.kit.conversation.BaseConversationFragment;
import cn.brimetec.chat.kit.conversation.message.model.UiMessage;
import cn.brimetec.chat.kit.conversation.message.viewholder.NormalMessageContentViewHolder;
import cn.wildfirechat.message.LocationMessageContent;

@MessageContentType(LocationMessageContent.class)
public class LocationMessageContentViewHolder extends NormalMessageContentViewHolder {
    private final TextView titleTextView;

    public LocationMessageContentViewHolder(BaseConversationFragment fragment, RecyclerView.Adapter adapter, View itemView) {
        super(fragment, adapter, itemView);
        titleTextView = itemView.findViewById(R.id.locationTitleTextView);
    }

    @Override
    protected void onBind(UiMessage message) {
        // Sets only the title. The kit's holder also shows the map thumbnail and opens the
        // location when tapped.
        titleTextView.setText(((LocationMessageContent) message.message.content).getTitle());
    }
}
