package com.cyradex.autoparts.module.car_find_num;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.TextView;


import com.cyradex.autoparts.AppDriver;
import com.cyradex.autoparts.R;
import com.cyradex.autoparts.module.MainActivity;
import com.cyradex.stubserver.StubServer;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** Find a car by plate, its details and past enquiries, its parameter configuration. */
@RunWith(RobolectricTestRunner.class)
public class CarNumFindActivityTest {

    static CarDetailActivity carByPlate(AppDriver app, String plate) {
        typePlate(app, plate);
        app.click(R.id.btn_next);
        return app.waitFor(CarDetailActivity.class);
    }

    /** The home's car-number entry opens the car-number screen, and the plate is typed. */
    static void typePlate(AppDriver app, String plate) {
        app.click(R.id.car_num_lin);
        app.waitFor(CarNumFindActivity.class);
        app.type(R.id.et_car_code, plate);
        app.settle();
    }

    /** A known plate gives its VIN and model; the car's page lists the shop's enquiries for that VIN
     * (ordinary and claims), not those of its other cars. */
    @Test
    public void findCarByPlateAndSeeItsEnquiries() throws Exception {
        AppDriver app = new AppDriver();
        app.startFresh();
        app.login("13800000001", "123456");
        app.waitFor(MainActivity.class);
        app.settle();
        CarDetailActivity detail = carByPlate(app, "苏A12345");
        assertEquals("苏A12345", ((TextView) app.view(R.id.car_detail_num)).getText().toString());
        assertEquals("LSVAA4180K2000111", ((TextView) app.view(R.id.car_detail_vin)).getText().toString());
        app.settle();
        List<String> texts = app.texts();
        assertTrue(texts.toString(), texts.contains("XJ20261214005"));
        assertTrue(texts.toString(), texts.contains("XJ20261215006"));
        assertFalse(texts.contains("XJ20261216007"));
    }

    /** An unknown plate shows the no-match line and no VIN. */
    @Test
    public void unknownPlateFindsNothing() throws Exception {
        AppDriver app = new AppDriver();
        app.startFresh();
        app.login("13800000001", "123456");
        app.waitFor(MainActivity.class);
        typePlate(app, "京Z00000");
        assertEquals("未查到该车牌的车辆信息", app.lastToast());
        assertFalse(app.view(R.id.btn_next).isEnabled());
    }

    /** The car page's configuration entry shows the model's parameters. */
    @Test
    public void carParameterConfiguration() throws Exception {
        AppDriver app = new AppDriver();
        app.startFresh();
        app.login("13800000001", "123456");
        app.waitFor(MainActivity.class);
        carByPlate(app, "苏A66666");
        app.click(R.id.car_detail_configuration);
        app.waitFor(ParameterConfigurationDetailsActivity.class);
        List<String> texts = app.texts();
        assertTrue(texts.toString(), texts.containsAll(List.of("丰田", "一汽丰田", "9NR", "CVT无级变速")));
    }

    /** A VIN typed key by key after the plate stays in its field, and the full VIN finds the car. */
    @Test
    public void vinTypedKeyByKeyFindsTheCar() throws Exception {
        AppDriver app = new AppDriver();
        app.startFresh();
        app.login("13800000001", "123456");
        app.waitFor(MainActivity.class);
        typePlate(app, "苏A12345");
        EditText vin = (EditText) app.view(R.id.et_vin_code);
        vin.setText("");
        for (char key : "LSVAA4180K2000111".toCharArray()) {
            vin.append(String.valueOf(key));
        }
        assertEquals("LSVAA4180K2000111", vin.getText().toString());
        app.settle();
        assertTrue(app.view(R.id.btn_next).isEnabled());
    }

    /** A VIN of two models: the one picked closes the list and goes with the car to its page and configuration. */
    @Test
    public void modelPickedForVinGoesToTheCarPage() throws Exception {
        AppDriver app = new AppDriver();
        JsonObject manual = StubServer.start().store().find("carModels", "id", "112");
        manual.addProperty("vin", "LSVAA4180K2000111");
        try {
            app.startFresh();
            app.login("13800000001", "123456");
            app.waitFor(MainActivity.class);
            typePlate(app, "苏A12345");
            app.clickText("朗逸 2019款 1.5L 手动风尚版");
            assertNull(app.topDialog());
            app.click(R.id.btn_next);
            app.waitFor(CarDetailActivity.class);
            app.click(R.id.car_detail_configuration);
            app.waitFor(ParameterConfigurationDetailsActivity.class);
        } finally {
            manual.addProperty("vin", "LSVAA4180K2000112");
        }
    }
}
