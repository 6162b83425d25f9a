/*
 * Round-trips each TsmData subclass through a Parcel and its static CREATOR. It checks the rebuilt
 * object's class, id and value, and that newArray makes an array of that same class.
 */
package com.unionpay.tsmservice.data;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;
import android.os.Parcelable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CreatorTest {

    @Test
    public void eachCreatorRebuildsItsObjectFromTheParcel() {
        TsmData[] objects = {new Amount("CNY", "12.50"), new AppDetail("a1", "Wallet"),
                new AppStatus("a1", "installed"), new MessageDetail("m1", "hello"), new NinePatchInfo("n1", "1,2"),
                new SeAppDetail("s1", "card"), new SeAppListItem("s2", "bus"), new UpdateInfo("u1", "2.0")};
        for (TsmData object : objects) {
            Parcel parcel = Parcel.obtain();
            object.writeToParcel(parcel, 0);
            // Writing leaves the position at the end, so it is rewound to 0 before the creator
            // reads.
            parcel.setDataPosition(0);
            Parcelable.Creator<?> creator = creatorOf(object);
            TsmData copy = (TsmData) creator.createFromParcel(parcel);
            parcel.recycle();

            assertEquals(object.getClass(), copy.getClass());
            assertEquals(object.id, copy.id);
            assertEquals(object.value, copy.value);
            assertEquals(object.getClass(), creator.newArray(2).getClass().getComponentType());
        }
    }

    private static Parcelable.Creator<?> creatorOf(TsmData object) {
        try {
            // CREATOR is a static field on the object's own class, so get takes null. A class
            // without a public CREATOR fails the test with an AssertionError.
            return (Parcelable.Creator<?>) object.getClass().getField("CREATOR").get(null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
