package app.hilt.fragment;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

/**
 * A fingerprint screen that takes the text the user enters.
 */
public class FingerprintFragment extends Fragment {
    public final List<String> inputs = new ArrayList<>();

    /**
     * Every entry is kept in order, duplicates and empty text included.
     */
    public void handleInput(String text) {
        inputs.add(text);
    }
}
