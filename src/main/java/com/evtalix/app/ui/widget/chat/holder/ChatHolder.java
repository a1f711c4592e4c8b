/*
 * Defines the base view holder for chat list rows and a factory that inflates a layout and picks a
 * holder subclass from the row's view type. The factory gives each holder except the header the
 * adapter. setOnItemClickListener stores the listener that subclasses call on clicks. Subclasses
 * then draw one message in layoutViews using that shared state.
 */
package com.evtalix.app.ui.widget.chat.holder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.evtalix.app.R;
import com.evtalix.app.model.im.ChatMessageInfo;
import com.evtalix.app.tencent.chat.layout.message.MessageLayout;
import com.evtalix.app.tencent.chat.layout.message.MessageListAdapter;
import com.evtalix.app.tencent.chat.layout.message.MessageProperties;
import com.tencent.qcloud.tim.uikit.TUIKit;

/**
 * 消息列表ViewHolder的基类，由Factory根据消息类型创建对应的Holder
 */
public abstract class ChatHolder extends RecyclerView.ViewHolder {
    protected View rootView;
    public MessageProperties properties = MessageProperties.getInstance();
    /**
     * Set only through setAdapter, which the factory calls for every holder except the header.
     */
    public MessageListAdapter mAdapter;
    /**
     * The factory does not set this, so it stays null until setOnItemClickListener is called.
     */
    protected MessageLayout.OnItemClickListener onItemClickListener;

    public ChatHolder(View itemView) {
        super(itemView);
        rootView = itemView;
    }

    /**
     * 获取当前ViewHolder绑定数据的Adapter
     *
     * @param adapter 消息适配器，所有消息内容的ViewHolder都需要
     *                1、通过消息列表、position获取当前消息内容的MessageInfo对象
     *                2、负责绑定消息内容ViewHolder与MessageInfo数据的关联关系
     */
    public void setAdapter(RecyclerView.Adapter adapter) {
        // The cast is unchecked, so passing any adapter other than a MessageListAdapter throws
        // ClassCastException.
        mAdapter = (MessageListAdapter) adapter;
    }

    /**
     * 设置消息内容的监听器，所有内容ViewHolder都需要
     */
    public void setOnItemClickListener(MessageLayout.OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    /**
     * 将消息数据对象通过当前容器展示
     *
     * @param msg      当前Item的消息数据对象
     * @param position 当前Item的位置
     */
    public abstract void layoutViews(ChatMessageInfo msg, int position);

    /**
     * 根据消息类型加载不同的layout，返回对应的ViewHolder
     */
    public static class Factory {
        /**
         * @param parent   列表容器
         * @param adapter  消息适配器
         * @param viewType 当前的消息模型类型
         * @return 对应消息类型的ViewHolder
         */
        public static RecyclerView.ViewHolder getInstance(ViewGroup parent, RecyclerView.Adapter adapter, int viewType) {
            // Inflates with the application context rather than the parent's context.
            LayoutInflater inflater = LayoutInflater.from(TUIKit.getAppContext());
            // 根据viewType不同，由LayoutInflater对象分别加载对于的Layout布局
            ChatHolder messageHolder = null;
            // 分页头加载的特殊layout布局
            if (viewType == -99) {
                // Header rows return here before setAdapter is called, so a ChatHeaderHolder's
                // mAdapter stays null.
                View view = inflater.inflate(R.layout.message_adapter_content_header, parent, false);
                // 特殊布局，直接return即可
                return new ChatHeaderHolder(view);
            }
            View view;
            // View type 9 gets the empty layout; every other type, including those handled by
            // default, inflates the shared content layout.
            if (viewType != 9) {
                view = inflater.inflate(R.layout.item_message_content, parent, false);
            } else {
                view = inflater.inflate(R.layout.item_message_empty, parent, false);
            }
            // Example: viewType 5 inflates the content layout and yields a MessageCommonHolder,
            // while an unlisted type such as 3 falls through to MessageTextHolder.
            switch (viewType) {
                case 2:
                    // 根据加载的布局view，初始化消息内容的Holder
                    messageHolder = new MessageImageHolder(view);
                    break;
                case 4:
                case 5:
                case 6:
                case 7:
                case 8:
                case 10:
                case 11:
                case 12:
                    messageHolder = new MessageCommonHolder(view);
                    break;
                case 9:
                    messageHolder = new MessageSystemHolder(view);
                    break;
                default:
                    messageHolder = new MessageTextHolder(view);
                    break;
            }
            // 消息数据与消息内容的ViewHolder关联绑定
            messageHolder.setAdapter(adapter);
            return messageHolder;
        }
    }
}
