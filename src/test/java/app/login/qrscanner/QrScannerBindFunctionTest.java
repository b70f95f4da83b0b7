/*
 * Checks the function that turns the QR scanner layout's root into its view binding. It keeps the
 * exact aim and preview view instances found by id. When a required view is absent, it throws a
 * NullPointerException naming the missing id by its full resource name.
 */
package app.login.qrscanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.renrania.id.R;
import loginbinding.FragmentQrScannerBinding;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class QrScannerBindFunctionTest {
    private static ViewGroup inflate() {
        // Inflated with no parent, so the returned root is the layout's own ViewGroup and its
        // children can be removed.
        return (ViewGroup) LayoutInflater.from(RuntimeEnvironment.getApplication())
                .inflate(R.layout.fragment_qr_scanner, null);
    }

    @Test
    public void bindsAimAndPreview() {
        ViewGroup root = inflate();
        // The function is a Kotlin object, reached from Java through INSTANCE.
        FragmentQrScannerBinding binding = QrScannerBindFunction.INSTANCE.invoke(root);
        assertSame(root.findViewById(R.id.qrScannerAim), binding.qrScannerAim);
        assertSame(root.findViewById(R.id.qrScannerPreview), binding.qrScannerPreview);
    }

    @Test
    public void missingPreviewIsNamed() {
        ViewGroup root = inflate();
        // Only the preview is removed, so the failure must name the preview and not the aim.
        root.removeView(root.findViewById(R.id.qrScannerPreview));
        NullPointerException e = assertThrows(NullPointerException.class,
                () -> QrScannerBindFunction.INSTANCE.invoke(root));
        assertEquals("Missing required view with ID: com.renrania.id:id/qrScannerPreview", e.getMessage());
    }
}
