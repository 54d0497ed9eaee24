package com.galretix.kobelco.dialog_table;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galretix.kobelco.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** TableViewActivity, started with its three extras, shows that table. */
@RunWith(RobolectricTestRunner.class)
public class TableViewActivityTest {

    private static void texts(View view, List<String> out) {
        if (view instanceof TextView) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), out);
        }
    }

    @Test
    public void showsTheTableItIsStartedWith() {
        Intent start = new Intent(RuntimeEnvironment.getApplication(), TableViewActivity.class)
                .putExtra("leftHeaders", "{\"\":[\"Dealer\"]}")
                .putExtra("rightHeaders", "{\"Breakdown\":[\"Open\",\"Closed\"],\"PDI\":[\"Open\"]}")
                .putExtra("content", "[[\"Western Earthmovers\",\"2\",\"5\",\"1\"],[\"Deccan Cranes\",\"0\",\"3\",\"4\"]]");
        assertNotNull(RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(start, 0));

        TableViewActivity screen = Robolectric.buildActivity(TableViewActivity.class, start).setup().get();
        List<String> shown = new ArrayList<>();
        texts(screen.findViewById(R.id.linearLayout), shown);
        assertEquals(List.of("Dealer", "Dealer", "Western Earthmovers", "Deccan Cranes",
                "Breakdown", "PDI", "Open", "Closed", "Open", "2", "5", "1", "0", "3", "4"), shown);
    }
}
