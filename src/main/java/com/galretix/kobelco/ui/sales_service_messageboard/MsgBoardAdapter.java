/*
 * Binds ListOfMessage rows into a ListView, decrypting the stored text before showing it. getView
 * picks the row layout by message type: file types (pdf, Excel, Image, Video) show a type label
 * and the remarks in the main text. Text messages show the message plus a "Remarks :" line. Taps
 * on the type label report index 1 and taps on the reply view report index 2 to the callback,
 * together with the row position.
 */
package com.galretix.kobelco.ui.sales_service_messageboard;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galretix.kobelco.R;
import com.galretix.kobelco.listner.RecyclerViewFSROnClickItem;
import com.galretix.kobelco.model.response.message.ListOfMessage;
import com.galretix.kobelco.utils.Cryptography_Android;

import java.util.ArrayList;

public class MsgBoardAdapter extends BaseAdapter {
    private final ArrayList<ListOfMessage> msgArrayList;
    private final RecyclerViewFSROnClickItem recyclerViewFSROnClickItem;

    /**
     * Holds the row's views so findViewById runs once per inflated row, not on every bind.
     */
    public static class ViewHolder {
        private TextView tvMsg, tvMsgType, textViewRemark, textViewMsgReply;
        LinearLayout parentId;

        private ViewHolder() {
        }
    }

    public MsgBoardAdapter(ArrayList<ListOfMessage> msgArrayList, RecyclerViewFSROnClickItem recyclerViewFSROnClickItem) {
        this.msgArrayList = msgArrayList;
        this.recyclerViewFSROnClickItem = recyclerViewFSROnClickItem;
    }

    @Override
    public int getCount() {
        return msgArrayList.size();
    }

    @Override
    public Object getItem(int i) {
        return msgArrayList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // A row's id is simply its position.
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // A new row is inflated only when the ListView has no recycled view to give. Otherwise the
        // holder is taken back from the view's tag.
        if (convertView == null) {
            LayoutInflater vi = (LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = vi.inflate(R.layout.element_msgboard, null);


            holder = new ViewHolder();
            holder.parentId = convertView.findViewById(R.id.parentId);
            holder.tvMsg = convertView.findViewById(R.id.textViewDealer);
            holder.tvMsgType = convertView.findViewById(R.id.textViewMsgType);
            holder.textViewRemark = convertView.findViewById(R.id.textViewRemark);
            holder.textViewMsgReply = convertView.findViewById(R.id.textViewMsgReply);

            convertView.setTag(holder);

        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // The background is set on every bind, so recycled rows look the same as new ones.
        holder.parentId.setBackgroundResource(R.drawable.rectangle_job_new);

        // Type names match without regard to case, so "PDF" and "pdf" both take this branch. For
        // file types the remarks field, not the message, is decrypted into the main text.
        if (msgArrayList.get(position).getTypeofMessage().equalsIgnoreCase("pdf")) {
            holder.tvMsgType.setVisibility(View.VISIBLE);
            holder.textViewRemark.setVisibility(View.GONE);
            holder.tvMsgType.setText(R.string.pdf);

            holder.tvMsg.setText(Cryptography_Android.decryptMessage(msgArrayList.get(position).getRemarks()));

        }

        if (msgArrayList.get(position).getTypeofMessage().equalsIgnoreCase("Excel")) {
            holder.tvMsgType.setVisibility(View.VISIBLE);
            holder.textViewRemark.setVisibility(View.GONE);
            holder.tvMsgType.setText(R.string.excel);

            holder.tvMsg.setText(Cryptography_Android.decryptMessage(msgArrayList.get(position).getRemarks()));

        }

        if (msgArrayList.get(position).getTypeofMessage().equalsIgnoreCase("Image")) {
            holder.tvMsgType.setVisibility(View.VISIBLE);
            holder.textViewRemark.setVisibility(View.GONE);
            holder.tvMsgType.setText(R.string.image);

            holder.tvMsg.setText(Cryptography_Android.decryptMessage(msgArrayList.get(position).getRemarks()));

        }

        if (msgArrayList.get(position).getTypeofMessage().equalsIgnoreCase("Video")) {
            holder.tvMsgType.setVisibility(View.VISIBLE);
            holder.textViewRemark.setVisibility(View.GONE);
            holder.tvMsgType.setText(R.string.video);

            holder.tvMsg.setText(Cryptography_Android.decryptMessage(msgArrayList.get(position).getRemarks()));

        }

        // Only Text messages hide the type label, which leaves no tap that reports index 1, and
        // show the decrypted remarks in their own line.
        if (msgArrayList.get(position).getTypeofMessage().equalsIgnoreCase("Text")) {
            holder.tvMsgType.setVisibility(View.GONE);
            holder.textViewRemark.setVisibility(View.VISIBLE);

            String messageText = msgArrayList.get(position).getMessage();
            String remarks = msgArrayList.get(position).getRemarks();

            holder.tvMsg.setText(Cryptography_Android.decryptMessage(messageText));
            holder.textViewRemark.setText("Remarks : " + Cryptography_Android.decryptMessage(remarks));

        }

        // Visibility and clickability are set in both branches because a recycled row may still
        // carry the other state.
        if (msgArrayList.get(position).isReplyEnabled()) {
            holder.textViewMsgReply.setVisibility(View.VISIBLE);
            holder.textViewMsgReply.setClickable(true);
        } else {
            holder.textViewMsgReply.setVisibility(View.GONE);
            holder.textViewMsgReply.setClickable(false);
        }

        // The listeners are replaced on each bind so the captured position is the row's current
        // one, not the position the recycled view showed before.
        holder.tvMsgType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                recyclerViewFSROnClickItem.onItemClick(position, 1);
            }
        });

        holder.textViewMsgReply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The click is reported only while the reply view is visible, which depends on
                // isReplyEnabled.
                recyclerViewFSROnClickItem.onItemClick(position, 2);

            }
        });

        return convertView;

    }
}
