/*
 * Shows the category-2 entries from the local app database in a ListView and handles taps that the
 * adapter reports back with a type code. In onCreateView the layout is inflated before initViews
 * runs, because initViews looks up the list inside fragmentView. A tap of type 1 decrypts the
 * stored message into a path and downloads the file it names. A tap of type 2 opens
 * FragmentMessagesReply with the entry's fields. listOfMessages is shared by both methods, and the
 * tap position indexes into it.
 */
package com.galretix.kobelco.ui.sales_service_messageboard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.galretix.kobelco.R;
import com.galretix.kobelco.application.BaseApplication;
import com.galretix.kobelco.application.BaseFragment;
import com.galretix.kobelco.listner.RecyclerViewFSROnClickItem;
import com.galretix.kobelco.model.response.message.ListOfMessage;
import com.galretix.kobelco.ui.activity.MainActivity;
import com.galretix.kobelco.utils.Cryptography_Android;

import java.util.ArrayList;

public class FragmentBulletinMessages extends BaseFragment implements RecyclerViewFSROnClickItem {

    ListView lvMsg;
    View fragmentView;
    /**
     * Set once in initViews and handed to the adapter, so a tap position from the adapter lines up
     * with an entry here.
     */
    private ArrayList<ListOfMessage> listOfMessages;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ((MainActivity) getActivity()).setOrientation(true);
        fragmentView = inflater.inflate(R.layout.fragment_msg_board, container, false);
        ((MainActivity) getActivity()).toolbarEnable(true);
        ((MainActivity) getActivity()).showSync(false);
        initViews();
        return fragmentView;
    }

    private void initViews() {
        lvMsg = fragmentView.findViewById(R.id.listViewMsg);
        checkPermission();
        createFolder();
        // The argument selects the board category: 2 here, 1 for circulars, 3 for competition
        // information.
        listOfMessages = BaseApplication.getInstance().getAppDatabase().getDataMyMessages(2);
        // On an empty list no adapter is set, so no rows appear and no taps can arrive.
        if (listOfMessages.size() > 0) {
            MsgBoardAdapter adapter = new MsgBoardAdapter(listOfMessages, this);
            lvMsg.setAdapter(adapter);
        }
    }

    @Override
    public void onItemClick(int pos, int type) {
        // Type values other than 1 and 2 match neither branch and are ignored.
        if (type == 1) {
            try {
                String url = Cryptography_Android.decryptMessage(listOfMessages.get(pos).getMessage());
                // Keeps the text after the last slash: for "files/docs/a.pdf" the name is "a.pdf".
                // With no slash, lastIndexOf gives -1 and the whole string is kept.
                String filename = url.substring(url.lastIndexOf('/') + 1);
                downloadFile(filename, url);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (type == 2) {
            Bundle bundle = new Bundle();
            bundle.putInt("MessageId", listOfMessages.get(pos).getMessageId());
            // Message and remarks are passed still encrypted; FragmentMessagesReply decrypts them
            // when it fills its views.
            bundle.putString("Message", listOfMessages.get(pos).getMessage());
            bundle.putString("TypeOfMessage", listOfMessages.get(pos).getTypeofMessage());
            bundle.putString("Remarks", listOfMessages.get(pos).getRemarks());
            ((MainActivity) getActivity()).displayView(new FragmentMessagesReply(), bundle);
        }
    }
}
