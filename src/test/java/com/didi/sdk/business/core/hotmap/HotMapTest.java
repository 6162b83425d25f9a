/*
 * Covers the hot-map service proxy and the title row of the reward recommendation list. For a
 * destination, show should start a geo view intent and report through the event listener, the
 * status listener and a final callback in a fixed order. With no destination it should report
 * failure and still run the final callback. The title row should show its logo only when the bound
 * item supplies a string URL.
 */
package com.didi.sdk.business.core.hotmap;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.didi.sdk.business.api.MapServiceProvider;
import com.didi.sdk.business.core.hotmap.adapter.RewardRecommendTitleViewHolder;
import com.didi.sdk.business.core.hotmap.api.HotMapService;
import com.didi.sdk.business.core.hotmap.api.HotMapServiceProxy;
import com.didi.sdk.tools.widgets.NetImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HotMapTest {

    @Test
    public void showHandsTheDestinationToNavigationAndCallsTheListenersInOrder() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MapServiceProvider.NavInfo destination = new MapServiceProvider.NavInfo();
        destination.lat = 31.2;
        destination.lng = 121.5;
        destination.address = "Central Station";
        // Every listener appends to this one list, so its final contents record the call order
        // across all three callbacks.
        List<String> calls = new ArrayList<>();

        HotMapServiceProxy.getInstance().show(activity, destination, new HotMapService.EventListener() {
            public void onStart() { calls.add("start"); }
            public void onFinish() { calls.add("finish"); }
            public void onError() { calls.add("error"); }
            public void onCancel() { calls.add("cancel"); }
        }, new HotMapService.StatusListener() {
            public void onSuccess() { calls.add("success"); }
            public void onFailure() { calls.add("failure"); }
        }, () -> calls.add("done"));

        // Robolectric records activities started from the activity instead of launching them, so
        // the next started intent is the navigation request.
        Intent navigation = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, navigation.getAction());
        assertEquals("geo", navigation.getData().getScheme());
        // The part after "geo:" gives the coordinates as "lat,lng", then repeats them in a query
        // with the address in parentheses: 31.2 and 121.5 with "Central Station" give
        // "31.2,121.5?q=31.2,121.5(Central Station)".
        assertEquals("31.2,121.5?q=31.2,121.5(Central Station)", navigation.getData().getSchemeSpecificPart());
        assertEquals(Arrays.asList("start", "success", "finish", "done"), calls);

        calls.clear();
        // With a null destination and a null event listener, only the status listener's onFailure
        // and then the final callback are expected.
        HotMapServiceProxy.getInstance().show(activity, null, null, new HotMapService.StatusListener() {
            public void onSuccess() { calls.add("success"); }
            public void onFailure() { calls.add("failure"); }
        }, () -> calls.add("done"));
        assertEquals(Arrays.asList("failure", "done"), calls);
    }

    @Test
    public void titleRowShowsTheLogoOrHidesIt() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        View item = LayoutInflater.from(activity).inflate(R.layout.hh_hotmap_reward_recommend_title, null);
        RewardRecommendTitleViewHolder holder = new RewardRecommendTitleViewHolder(item);
        NetImageView logo = item.findViewById(R.id.reward_recommend_title_icon);

        // The assertions read back the URL the view stored and its visibility, not any loaded
        // image.
        holder.bind(() -> "http://127.0.0.1:1/logo.png");
        assertEquals(View.VISIBLE, logo.getVisibility());
        assertEquals("http://127.0.0.1:1/logo.png", logo.getImageUrl());

        // A supplier that returns a non-string value should hide the logo.
        holder.bind(() -> 42);
        assertEquals(View.GONE, logo.getVisibility());
    }
}
