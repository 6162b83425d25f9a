/*
 * Renders four state-detection card binders in a real RecyclerView inside a Robolectric activity,
 * then checks what each card shows and what its clicks do. show registers every binder on a fresh
 * multitype adapter, sets the items, and measures and lays out the list by hand so that every row
 * gets a holder; row and text then read those rows back. Card data is parsed from JSON with Gson.
 * The hot-map item click is routed into the clicked list. Exposure and click events are checked
 * through the log lines captured under the "Omega" tag.
 */
package com.didi.sdk.business.core.statedetection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.didi.sdk.business.core.hotmap.api.HotMapServiceProxy;
import com.didi.sdk.business.core.orderselector.api.OrderSelectorManager;
import com.didi.sdk.business.core.statedetection.data.CommonHeadIconBean;
import com.didi.sdk.business.core.statedetection.data.StateDetectBean;
import com.didi.sdk.business.core.statedetection.data.StateDetectHotMapRecommendResponse.RecommendData;
import com.didi.sdk.business.core.statedetection.data.StateDetectSelectorOrderListResponse;
import com.didi.sdk.business.core.statedetection.viewbinder.commonblock.CommonCyborgOrderViewBinder;
import com.didi.sdk.business.core.statedetection.viewbinder.commonblock.CommonHeadIconViewBinder;
import com.didi.sdk.business.core.statedetection.viewbinder.commonblock.CommonHotMapRecommendViewBinder;
import com.didi.sdk.business.core.statedetection.viewbinder.strongblock.account.DriverAccountStatusForbiddenViewBinder;
import com.didi.sdk.business.api.MapServiceProvider;
import com.didi.sdk.tools.widgets.NetImageView;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;
import me.drakeet.multitype.MultiTypeAdapter;

@RunWith(RobolectricTestRunner.class)
public class StateDetectBindersTest {
    private FragmentActivity activity;
    private RecyclerView list;
    /**
     * Receives the navigation info and then the type passed to the hot-map item click, so index 0
     * holds the NavInfo and index 1 the type.
     */
    private final List<Object> clicked = new ArrayList<>();

    @Before
    public void setUp() {
        // setup drives the activity to the resumed state, so views attached to it can be measured
        // and clicked.
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        list = new RecyclerView(activity);
        // The RecyclerView lays out no children until it has a layout manager.
        list.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(activity));
        activity.setContentView(list);
    }

    private void show(Object... items) {
        // A new adapter on each call keeps each test's items separate; setting it on the list
        // replaces any earlier adapter.
        MultiTypeAdapter adapter = new MultiTypeAdapter();
        adapter.register(CommonHeadIconBean.class, new CommonHeadIconViewBinder());
        adapter.register(StateDetectSelectorOrderListResponse.Data.class, new CommonCyborgOrderViewBinder(activity));
        adapter.register(RecommendData.class, new CommonHotMapRecommendViewBinder(activity, (navInfo, type) -> {
            clicked.add(navInfo);
            clicked.add(type);
            return Unit.INSTANCE;
        }));
        adapter.register(StateDetectBean.StrongInfo.class, new DriverAccountStatusForbiddenViewBinder(activity));
        adapter.setItems(Arrays.asList(items));
        list.setAdapter(adapter);
        // The 1080-pixel width and the tall 20000 bound leave room for every card, so each
        // position has an attached holder that row can find.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 20000);
        // Idling the main looper runs anything the binders posted while they were being bound.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private View row(int position) {
        // Throws a NullPointerException when no holder is laid out at that position.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Builds the models from JSON, so nested lists and objects such as nav_info can be written
     * inline.
     */
    private static <T> T json(String json, Class<T> type) {
        return new Gson().fromJson(json, type);
    }

    @Test
    public void cardsShowTheirDataAndClicksDoWhatTheCodeSays() {
        StateDetectSelectorOrderListResponse.Data orders = json("{\"title\":\"Pick an order\",\"orders\":"
                + "[{\"title\":\"A\"},{\"title\":\"B\"}]}", StateDetectSelectorOrderListResponse.Data.class);
        RecommendData hotMap = json("{\"title\":\"Busy places\",\"recommend_list\":[{\"title\":\"Station\","
                + "\"type\":2,\"nav_info\":{\"lat\":1.5,\"lng\":2.5,\"address\":\"Station\"}}]}", RecommendData.class);
        // The content holds "%s", which the binder should fill so that it reads "Your Driver
        // account is blocked".
        StateDetectBean.StrongInfo forbidden = json("{\"id\":\"s1\",\"title\":\"Account blocked\","
                + "\"content\":\"Your %s account is blocked\",\"action\":{\"text\":\"Appeal\","
                + "\"url\":\"peltelindriver://appeal\"}}", StateDetectBean.StrongInfo.class);
        show(new CommonHeadIconBean("http://127.0.0.1:1/head.png"), orders, hotMap, forbidden);

        assertEquals("http://127.0.0.1:1/head.png",
                ((NetImageView) row(0).findViewById(R.id.iv_head_icon)).getImageUrl());

        View orderCard = row(1);
        assertEquals("Pick an order", text(orderCard, R.id.tv_title));
        RecyclerView orderRows = orderCard.findViewById(R.id.rv_orders);
        assertEquals(2, orderRows.getAdapter().getItemCount());
        // Every order row except the last shows a divider; with two rows, row 0 shows it and row 1
        // hides it.
        assertEquals(View.VISIBLE, orderRows.getChildAt(0).findViewById(R.id.divider).getVisibility());
        assertEquals(View.GONE, orderRows.getChildAt(1).findViewById(R.id.divider).getVisibility());
        // Clicking the card should open the order selector scheme.
        orderCard.findViewById(R.id.card_view).performClick();
        Intent selector = shadowOf(activity).getNextStartedActivity();
        assertEquals(OrderSelectorManager.SCHEME, selector.getDataString());

        View hotMapCard = row(2);
        assertEquals("Busy places", text(hotMapCard, R.id.tv_title));
        RecyclerView hotMapRows = hotMapCard.findViewById(R.id.rv_hot_map);
        assertEquals("Station", text(hotMapRows.getChildAt(0), R.id.tv_title));
        // Clicking a hot-map row passes its nav_info and type to the callback given in show; lng
        // 2.5 and type 2 come from the JSON above.
        hotMapRows.getChildAt(0).performClick();
        assertEquals(2.5, ((MapServiceProvider.NavInfo) clicked.get(0)).lng, 0);
        assertEquals(2, clicked.get(1));
        hotMapCard.findViewById(R.id.card_view).performClick();
        // Clicking the card itself, rather than a row, should initialize the hot-map proxy's info.
        assertTrue(HotMapServiceProxy.getInstance().getInfo().initialized);

        View forbiddenCard = row(3);
        assertEquals("Account blocked", text(forbiddenCard, R.id.title_view));
        assertEquals("Your Driver account is blocked", text(forbiddenCard, R.id.content_view));
        TextView button = forbiddenCard.findViewById(R.id.action_button);
        assertEquals(View.VISIBLE, button.getVisibility());
        assertEquals("Appeal", button.getText().toString());
        // The button should open the action's url as the data of the started intent.
        button.performClick();
        assertEquals("peltelindriver://appeal", shadowOf(activity).getNextStartedActivity().getDataString());

        // Takes the first word of each Omega log line, which is the event name, and expects all
        // three exposures before the three clicks, each group in card order.
        List<String> events = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Omega")) {
            events.add(item.msg.split(" ")[0]);
        }
        assertEquals(Arrays.asList("kf_state_detect_order_card_sw", "kf_state_detect_hotmap_card_sw",
                "kf_state_detect_strong_sw", "kf_state_detect_order_card_ck",
                "kf_state_detect_hotmap_card_ck", "kf_state_detect_strong_ck"), events);
    }

    @Test
    public void twoCardsOfOneKindEachShowTheirOwnRows() {
        // Two cards of each kind check that every card's nested list shows its own item and not
        // one left by another card of the same binder.
        show(json("{\"orders\":[{\"title\":\"A\"}]}", StateDetectSelectorOrderListResponse.Data.class),
                json("{\"orders\":[{\"title\":\"B\"}]}", StateDetectSelectorOrderListResponse.Data.class),
                json("{\"recommend_list\":[{\"title\":\"Station\"}]}", RecommendData.class),
                json("{\"recommend_list\":[{\"title\":\"Airport\"}]}", RecommendData.class));

        assertEquals("A", text(((RecyclerView) row(0).findViewById(R.id.rv_orders)).getChildAt(0), R.id.tv_title));
        assertEquals("B", text(((RecyclerView) row(1).findViewById(R.id.rv_orders)).getChildAt(0), R.id.tv_title));
        assertEquals("Station", text(((RecyclerView) row(2).findViewById(R.id.rv_hot_map)).getChildAt(0), R.id.tv_title));
        assertEquals("Airport", text(((RecyclerView) row(3).findViewById(R.id.rv_hot_map)).getChildAt(0), R.id.tv_title));
    }

    @Test
    public void emptyListsLeaveTheCardsUnboundAndNoActionHidesTheButton() {
        // The order card gets an empty list, the hot-map card a null list, and the strong card no
        // action.
        show(new StateDetectSelectorOrderListResponse.Data("", "Pick an order", new ArrayList<>()),
                new RecommendData("", "Busy places", null),
                new StateDetectBean.StrongInfo("s2", "Blocked", "No action", null));

        // With no list entries, the title should stay empty instead of showing "Pick an order" or
        // "Busy places".
        assertEquals("", text(row(0), R.id.tv_title));
        assertEquals("", text(row(1), R.id.tv_title));
        assertEquals(View.GONE, row(2).findViewById(R.id.action_button).getVisibility());
        row(1).findViewById(R.id.card_view).performClick();
        // Clicking the unbound hot-map card should start no activity.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
