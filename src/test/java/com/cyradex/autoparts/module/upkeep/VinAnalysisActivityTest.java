/*
 * One test logs in as 13800000002, opens the VIN screen from the main screen and uses a single VIN
 * for three lookups: the upkeep tips, the items due at 10000 km, and the query logs. The first log
 * row reopens the detail screen. Each sub-screen is closed with finish(), and the test waits for
 * VinAnalysisActivity again before the next step. The two detail checks expect the same four
 * items, whether the screen is reached by mileage or from the log.
 */
package com.cyradex.autoparts.module.upkeep;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.cyradex.autoparts.AppDriver;
import com.cyradex.autoparts.R;
import com.cyradex.autoparts.module.MainActivity;
import com.cyradex.autoparts.module.home.HomeFragmentTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** Maintenance advice by VIN: the schedule, the items due at a mileage, and the records. */
@RunWith(RobolectricTestRunner.class)
public class VinAnalysisActivityTest {

    @Test
    public void maintenanceAdviceByVin() throws Exception {
        AppDriver app = new AppDriver();
        app.startFresh();
        app.login("13800000002", "123456");
        app.waitFor(MainActivity.class);
        // The storage permission is granted before the VIN screen is opened, so that screen starts
        // with it in place.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_EXTERNAL_STORAGE");
        app.click(R.id.maintain_lin);
        app.waitFor(VinAnalysisActivity.class);
        app.type(R.id.et_vin_code, "LFMAP22C9M0000211");
        app.settle();

        app.click(R.id.btn_upkeep_tips);
        app.waitFor(UpkeepTipsActivity.class);
        app.settle();
        List<String> tips = app.texts();
        // The screen's text list is the failure message, so a failing check shows what was drawn.
        assertTrue(tips.toString(), tips.containsAll(List.of("机油", "火花塞")));
        app.current().finish();
        app.waitFor(VinAnalysisActivity.class);

        app.type(R.id.et_gls, "10000");
        app.click(R.id.btnPrecisionInquiry);
        app.waitFor(UpkeepDetailActivity.class);
        app.settle();
        assertTrue(app.texts().toString(), app.texts().contains("当前里程10000公里，共4项需保养"));
        assertEquals(List.of("机油", "机油滤清器", "空气滤清器", "空调滤清器"), itemsDue(app));

        app.current().finish();
        app.waitFor(VinAnalysisActivity.class);
        app.click(R.id.tv_logs);
        app.waitFor(UpkeepLogsActivity.class);
        app.settle();
        assertTrue(app.texts().toString(), app.texts().containsAll(List.of("LFMAP22C9M0000211", "查询成功")));
        // Row 0 of the log list is clicked with HomeFragmentTest's helper; it opens the saved
        // query's detail.
        HomeFragmentTest.clickItem(app, R.id.recycler, 0);
        app.waitFor(UpkeepDetailActivity.class);
        app.settle();
        assertEquals(List.of("机油", "机油滤清器", "空气滤清器", "空调滤清器"), itemsDue(app));
    }

    /** The items the detail screen lists (its rows show as many as fit on the screen). */
    private static List<String> itemsDue(AppDriver app) {
        List<String> names = new java.util.ArrayList<>();
        // The names come from the adapter's data and not from the drawn rows, so items below the
        // visible rows are counted as well.
        for (UpkeepPartBean part : ((UpkeepDetailAdapter) ((androidx.recyclerview.widget.RecyclerView) app.view(R.id.recycler)).getAdapter()).getData()) {
            names.add(part.getItem());
        }
        return names;
    }
}
