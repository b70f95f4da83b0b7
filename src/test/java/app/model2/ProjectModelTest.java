package app.model2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;
import android.os.Parcelable;
import app.biometric.ReferenceType;
import com.renrania.id.domain.moduleapi.app.responses.AppResponses;
import org.junit.Test;

public class ProjectModelTest {
    static class Model extends BaseProjectModel {
        @Override public String getProjectId() { return "p1"; }
        @Override public String getUserId() { return "u1"; }
        @Override public String getModuleId() { return "m1"; }
        @Override public int describeContents() { return 0; }
        @Override public void writeToParcel(Parcel dest, int flags) { }
    }

    @Test
    public void baseModelIsAParcelableProjectUserModel() {
        Object model = new Model();
        assertTrue(model instanceof ProjectUserModel);
        assertTrue(model instanceof Parcelable);
        assertEquals("m1", ((BaseProjectModel) model).getModuleId());
        assertNotNull(new AppResponses());
    }

    @Test
    public void referenceTypesAreCachedOnce() {
        assertEquals(2, ReferenceType.getEntries().size());
        assertEquals(ReferenceType.FaceReference, ReferenceType.getEntries().get(1));
        assertTrue(ReferenceType.getEntries() == ReferenceType.getEntries());
    }
}
