/*
 * Hosts fragments in a bare FragmentActivity, added to android.R.id.content with commitNow, and
 * checks them against AppDriver's server replacement. The car-pool pages are found among
 * MainFragment1's child fragments, and their trip adapters and advert pagers are read directly.
 * Trips added to the server's "trips" table show the effect of pull-to-refresh and load-more.
 * CouponFragment is checked for the logged-in account's figures and for which rows its rights
 * show.
 */
package com.valbetec.dpdg.ui.fragment;

import static com.valbetec.dpdg.AppDriver.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.valbetec.dpdg.AppDriver;
import com.valbetec.dpdg.JobScreens;
import com.valbetec.dpdg.R;
import com.valbetec.dpdg.bean.TripData;
import com.valbetec.dpdg.ui.Adapter.MainItemTripAdapter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The fragments nothing in the app creates (the car-pool pages under MainFragment1, and
 * CouponFragment), hosted by a plain FragmentActivity against the server replacement.
 */
@RunWith(RobolectricTestRunner.class)
public class CarPoolFragmentsTest {
    private AppDriver driver;

    @Before
    public void setUp() {
        driver = new AppDriver();
    }

    @After
    public void tearDown() {
        driver.stop();
    }

    private static FragmentActivity host(Fragment fragment) {
        // commitNow attaches the fragment at once, so getView() works right after; idle() then
        // lets the first requests answer.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        AppDriver.idle();
        return host;
    }

    private static <F extends Fragment> F page(MainFragment1 carPool, Class<F> type) {
        // Only fragments already added to MainFragment1's child manager are found; a page not yet
        // created fails with an AssertionError.
        for (Fragment f : carPool.getChildFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    private static MainItemTripAdapter trips(Fragment page) {
        return (MainItemTripAdapter) ((RecyclerView) page.getView().findViewById(R.id.main_id_recview)).getAdapter();
    }

    private static int adverts(Fragment page) {
        return ((ViewPager) page.getView().findViewById(R.id.vp_pager)).getAdapter().getCount();
    }

    /** Each page loads its trips, newest first, and its adverts; pulling refreshes, loading more appends the next page. */
    @Test
    public void carPoolPagesListTripsAndAdverts() {
        MainFragment1 carPool = new MainFragment1();
        FragmentActivity host = host(carPool);
        MainFragmentCz drivers = page(carPool, MainFragmentCz.class);
        // Switching to the drivers tab changes the title and shows a loading toast while the trips
        // are fetched.
        click(host, R.id.fl_sj);
        assertEquals("车主信息", ((TextView) host.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("加载中,请稍候...", ShadowToast.getTextOfLatestToast());
        // The adapter holds both trips with the newest first, and the first laid-out row shows its
        // type, distance and place.
        assertEquals(2, trips(drivers).getItemCount());
        TripData newest = trips(drivers).getItem(0);
        assertEquals("张先生", newest.getMi_name());
        assertEquals("王师傅", trips(drivers).getItem(1).getMi_name());
        String row = JobScreens.texts(((RecyclerView) drivers.getView().findViewById(R.id.main_id_recview)).getChildAt(0));
        assertTrue(row, row.contains("车找人") && row.contains("距您：3.2km") && row.contains("杭州东站"));
        assertEquals(2, adverts(drivers));

        click(host, R.id.fl_ck);
        MainFragmentCk passengers = page(carPool, MainFragmentCk.class);
        assertEquals("乘客信息", ((TextView) host.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("李女士", trips(passengers).getItem(0).getMi_name());
        assertEquals(1, adverts(passengers));

        // A deep copy of the first trip gets a new id and name; "addtime" is removed and "t" is
        // set, so the copy sorts as the newest.
        JsonObject trip = driver.server.data().getAsJsonArray("trips").get(0).getAsJsonObject().deepCopy();
        trip.addProperty("id", "4");
        trip.addProperty("mi_name", "赵先生");
        trip.remove("addtime");
        trip.addProperty("t", "23:59");
        driver.server.data().getAsJsonArray("trips").add(trip);
        ((SmartRefreshLayout) drivers.getView().findViewById(R.id.refreshLayout)).autoRefresh();
        AppDriver.idle();
        assertEquals(3, trips(drivers).getItemCount());
        assertEquals("赵先生", trips(drivers).getItem(0).getMi_name());
        ((SmartRefreshLayout) drivers.getView().findViewById(R.id.refreshLayout)).autoLoadmore();
        AppDriver.idle();
        assertEquals(3, trips(drivers).getItemCount());
    }

    /** CouponFragment (a copy of the Member tab) shows the logged-in store's figures and rows by its rights. */
    @Test
    public void couponFragmentShowsTheStoreFigures() {
        // The salesman's rights decide the rows: the card row is shown and the member-level row is
        // hidden.
        driver.login("13900000022", "444444");
        CouponFragment coupon = new CouponFragment();
        host(coupon);
        // Both money figures are formatted with the currency sign; yesterday's figure also carries
        // its label.
        assertTrue(((TextView) coupon.getView().findViewById(R.id.tv_todaymoney)).getText().toString().startsWith("￥"));
        assertTrue(((TextView) coupon.getView().findViewById(R.id.tv_yesterdaymoney)).getText().toString().startsWith("昨日业绩:￥"));
        assertTrue(coupon.getView().findViewById(R.id.ll_czk).isShown());
        assertFalse(coupon.getView().findViewById(R.id.ll_member_level).isShown());
    }
}
