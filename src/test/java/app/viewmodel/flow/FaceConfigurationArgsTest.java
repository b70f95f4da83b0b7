package app.viewmodel.flow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.os.Bundle;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FaceConfigurationArgsTest {
    @Test
    public void readsBothIdsFromTheBundle() {
        Bundle bundle = new Bundle();
        bundle.putString("projectId", "p");
        bundle.putString("deviceId", "d");
        assertEquals(new FaceConfigurationArgs("p", "d"), FaceConfigurationArgs.fromBundle(bundle));
    }

    @Test
    public void missingDeviceIdIsRefused() {
        Bundle bundle = new Bundle();
        bundle.putString("projectId", "p");
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class,
                () -> FaceConfigurationArgs.fromBundle(bundle));
        assertEquals("Required argument \"deviceId\" is missing and does not have an android:defaultValue", e.getMessage());
    }
}
