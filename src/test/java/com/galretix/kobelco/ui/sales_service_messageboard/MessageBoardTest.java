package com.galretix.kobelco.ui.sales_service_messageboard;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.galretix.kobelco.AppTestBase;
import com.galretix.kobelco.R;
import com.galretix.kobelco.constants.ApiConstants;
import com.galretix.kobelco.model.response.message.ListOfMessage;
import com.galretix.kobelco.ui.activity.MainActivity;
import com.google.gson.JsonObject;

import org.junit.Test;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The message board's tabs, a message's file, and a reply with an image. */
public class MessageBoardTest extends AppTestBase {

    private MainActivity main;

    /** Logs in, syncs (the board needs it) and opens the board with its messages fetched. */
    private FragmentMyMessages openBoard(String user) {
        main = logIn(user, "Test@123");
        syncMasterData(main);
        FragmentMyMessages board = openMenu(main, "Message Board", FragmentMyMessages.class);
        waitFor(() -> shadowOf(android.os.Looper.getMainLooper()).isIdle() && tab(board, FragmentCircularMessages.class) != null
                && list(tab(board, FragmentCircularMessages.class)).getAdapter() != null);
        return board;
    }

    private static <T extends Fragment> T tab(FragmentMyMessages board, Class<T> type) {
        for (Fragment f : board.getChildFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.getView() != null) return type.cast(f);
        }
        return null;
    }

    private static ListView list(Fragment tab) {
        return tab.getView().findViewById(R.id.listViewMsg);
    }

    /** The MessageIds a tab lists. */
    private static List<Integer> ids(Fragment tab) {
        List<Integer> ids = new ArrayList<>();
        ListAdapter adapter = list(tab).getAdapter();
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
            ids.add(((ListOfMessage) adapter.getItem(i)).getMessageId());
        }
        return ids;
    }

    /** A label of the row at position, as the list shows it. */
    private static TextView rowLabel(Fragment tab, int position, int label) {
        ListView listView = list(tab);
        return listView.getAdapter().getView(position, null, listView).findViewById(label);
    }

    @Test
    public void circularTabListsItsMessagesAndOpensTheFile() throws Exception {
        FragmentMyMessages board = openBoard("engineer1");
        FragmentCircularMessages circular = tab(board, FragmentCircularMessages.class);
        assertEquals(Arrays.asList(1, 2), ids(circular));
        assertEquals("The service camp schedule for this month is published.",
                rowLabel(circular, 0, R.id.textViewDealer).getText().toString());

        rowLabel(circular, 1, R.id.textViewMsgType).performClick();
        Intent view = nextStarted(main);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("com.galretix.kobelco", view.getData().getAuthority());
        byte[] served;
        try (InputStream in = new URL(ApiConstants.BASE_URL + "Images/MessageBoard/safety_circular.pdf").openStream()) {
            served = in.readAllBytes();
        }
        assertEquals("/temp/safety_circular.pdf", view.getData().getPath());
        assertArrayEquals(served, Files.readAllBytes(new File(main.getExternalFilesDir("temp"), "safety_circular.pdf").toPath()));
    }

    @Test
    public void replyWithAnImageIsStoredByTheServer() throws Exception {
        FragmentMyMessages board = openBoard("engineer1");
        rowLabel(tab(board, FragmentCircularMessages.class), 0, R.id.textViewMsgReply).performClick();
        waitFor(() -> shown(main) instanceof FragmentMessagesReply && shown(main).getView() != null);
        View reply = shown(main).getView();
        assertEquals("The service camp schedule for this month is published.",
                ((TextView) reply.findViewById(R.id.textViewMessage)).getText().toString());

        ((TextView) reply.findViewById(R.id.edtReply)).setText("Noted, visits planned.");
        reply.findViewById(R.id.imageViewGallery).performClick();
        File picked = new File(app.getCacheDir(), "site.jpg");
        Bitmap bitmap = Bitmap.createBitmap(50, 50, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(picked)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(main).receiveResult(shadowOf(main).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(picked)));
        reply.findViewById(R.id.btnReply).performClick();

        waitFor(() -> server.state().getAsJsonArray("replies").size() == 1 && shown(main) == board);
        JsonObject stored = server.state().getAsJsonArray("replies").get(0).getAsJsonObject();
        assertEquals(1, stored.get("MessageId").getAsInt());
        assertEquals(101, stored.get("EmployeeId").getAsInt());
        assertEquals("Noted, visits planned.", stored.get("Reply").getAsString());
        assertTrue(stored.get("File").getAsString().endsWith(".jpg"));
    }

    @Test
    public void eachNotificationTypeLandsInItsTab() {
        FragmentMyMessages board = openBoard("engineer1");
        ViewPager pager = board.getView().findViewById(R.id.viewpager);
        // Circular = 1, Bulletin = 2, Competition Information = 3, Other = 4
        List<Class<? extends Fragment>> tabs = Arrays.asList(FragmentCircularMessages.class, FragmentBulletinMessages.class,
                FragmentCompetitionInformationMessages.class, FragmentOtherMessages.class);
        List<List<Integer>> listed = new ArrayList<>();
        for (int page = 0; page < tabs.size(); page++) {
            pager.setCurrentItem(page);
            Class<? extends Fragment> type = tabs.get(page);
            waitFor(() -> tab(board, type) != null);
            listed.add(ids(tab(board, type)));
        }
        assertEquals(Arrays.asList(Arrays.asList(1, 2), Arrays.asList(3), Arrays.asList(4), Arrays.asList(5)), listed);
    }
}
