/*
 * Checks that InfoGatheringExplainContainer.onCreateView adds its explain block to the given
 * parent after the views already there, and that the block's first child shows the heading text.
 */
package com.sdk.address.commute.container;

import static org.junit.Assert.assertEquals;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sdk.address.commute.ICommuteItemContract;
import com.sdk.poibase.AddressParam;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class InfoGatheringExplainContainerTest {

    @Test
    public void explainBlockIsAppendedToThePage() {
        LinearLayout page = new LinearLayout(RuntimeEnvironment.getApplication());
        page.addView(new TextView(RuntimeEnvironment.getApplication()));
        // The activity contract is an empty anonymous implementation, so building the view needs
        // none of its methods overridden.
        new InfoGatheringExplainContainer(new ICommuteItemContract.ICommuteActivity() { })
                .onCreateView(LayoutInflater.from(RuntimeEnvironment.getApplication()), page, new AddressParam<>());

        // The pre-added TextView holds index 0, so the explain block must land at index 1.
        assertEquals(2, page.getChildCount());
        ViewGroup explain = (ViewGroup) page.getChildAt(1);
        assertEquals("为什么收集这些信息", ((TextView) explain.getChildAt(0)).getText().toString());
    }
}
