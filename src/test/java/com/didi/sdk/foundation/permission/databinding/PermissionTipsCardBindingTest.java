/*
 * Inflates both tips card bindings from the application context and checks that each binds a title
 * view and a content view.
 */
package com.didi.sdk.foundation.permission.databinding;

import static org.junit.Assert.assertSame;

import android.view.LayoutInflater;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PermissionTipsCardBindingTest {

    @Test
    public void bothTipsCardsInflateAndBindTheirViews() {
        LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());
        PermissionTipsCardBinding kf = PermissionTipsCardBinding.inflate(inflater);
        // A parent equal to the root means the view sits directly under it and is not nested in
        // another group.
        assertSame(kf.getRoot(), kf.titleView.getParent());
        assertSame(kf.getRoot(), kf.contentView.getParent());
        HhPermissionTipsCardBinding hh = HhPermissionTipsCardBinding.inflate(inflater);
        assertSame(hh.getRoot(), hh.titleView.getParent());
        assertSame(hh.getRoot(), hh.contentView.getParent());
    }
}
