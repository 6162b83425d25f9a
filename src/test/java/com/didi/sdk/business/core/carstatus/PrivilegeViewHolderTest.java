/*
 * Checks that a privilege row, bound through a multitype adapter, shows the title unchanged and
 * removes the braces from the content while coloring the text they enclosed. It also checks that
 * the row adds one tag view per tag, in list order. The adapter is used the way a list would use
 * it: register the binder for the item class, set the items, create a holder for position 0's view
 * type, then bind it.
 */
package com.didi.sdk.business.core.carstatus;

import static org.junit.Assert.assertEquals;

import android.graphics.Color;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.didi.sdk.business.core.carstatus.api.boom.model.HookInfoBoom;
import com.didi.sdk.business.core.carstatus.api.boom.model.TagInfo;
import com.didi.sdk.business.core.carstatus.intercept.viewholder.PrivilegeViewHolder;

import me.drakeet.multitype.MultiTypeAdapter;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class PrivilegeViewHolderTest {

    @Test
    public void rowShowsTitleHighlightedContentAndTags() {
        MultiTypeAdapter adapter = new MultiTypeAdapter();
        adapter.register(HookInfoBoom.PrivilegeInfo.class, new PrivilegeViewHolder());
        // Braces mark the highlighted part: "Earn {1.5x} per order" should display as "Earn 1.5x
        // per order" with a single span over "1.5x", which is characters 5 to 9.
        adapter.setItems(Arrays.asList(new HookInfoBoom.PrivilegeInfo("Boom privilege", "Earn {1.5x} per order",
                new ArrayList<>(Arrays.asList(new TagInfo("Night"), new TagInfo("Airport"))))));
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        // The cast holds only because the registered binder creates this holder type; the frame
        // layout serves only as the parent for inflation.
        PrivilegeViewHolder.ViewHolder holder =
                (PrivilegeViewHolder.ViewHolder) adapter.createViewHolder(parent, adapter.getItemViewType(0));
        adapter.bindViewHolder(holder, 0);

        assertEquals("Boom privilege", holder.getBinding().tvTitle.getText().toString());
        Spanned content = (Spanned) holder.getBinding().tvContent.getText();
        assertEquals("Earn 1.5x per order", content.toString());
        // Index 0 assumes the content carries at least one foreground span; an empty array would
        // throw here instead of failing an assertion.
        ForegroundColorSpan highlight = content.getSpans(0, content.length(), ForegroundColorSpan.class)[0];
        assertEquals(Color.parseColor("#FA6528"), highlight.getForegroundColor());
        assertEquals("1.5x", content.subSequence(content.getSpanStart(highlight), content.getSpanEnd(highlight)).toString());
        // Two tags give two children, and "Airport" at index 1 shows that the input order is kept.
        assertEquals(2, holder.getBinding().tagFlowLayout.getChildCount());
        assertEquals("Airport", ((TextView) holder.getBinding().tagFlowLayout.getChildAt(1)).getText().toString());
    }
}
