package preview;

import androidx.camera.view.PreviewView;

/**
 * The preview view a camera callback works on.
 */
public final class PreviewHolder {
    /**
     * Final, so a callback always works on the view it was built with.
     */
    public final PreviewView previewView;

    public PreviewHolder(PreviewView previewView) {
        this.previewView = previewView;
    }
}
