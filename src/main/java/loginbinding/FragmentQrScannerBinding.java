package loginbinding;

import android.widget.ImageView;

import androidx.camera.view.PreviewView;

import binding.LayoutBinding;

/**
 * Holds the aim and the camera preview of the QR scanner screen.
 */
public final class FragmentQrScannerBinding implements LayoutBinding {
    public final ImageView qrScannerAim;
    public final PreviewView qrScannerPreview;

    /**
     * Holds the two views as given; neither is checked for null.
     */
    public FragmentQrScannerBinding(ImageView qrScannerAim, PreviewView qrScannerPreview) {
        this.qrScannerAim = qrScannerAim;
        this.qrScannerPreview = qrScannerPreview;
    }
}
