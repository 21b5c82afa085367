package by.ixtemex.simplemvp.core;

import android.os.Bundle;

import java.io.Serializable;

/**
 * Static helpers for null checks and for reading and writing presenter data in a Bundle. Every
 * Bundle helper tolerates a null bundle or null key.
 */
public class Utils {

    /**
     * Default presenter key
     */
    private static final String DEFAULT_PRESENTER_KEY = "";


    /* constructor */
    private Utils() {
        //none
    }


    /**
     * Check if value is not NULL
     *
     * @param object  Object to check
     * @param message Exception message
     */
    public static void assertNotNull(Object object, String message) {
        // Throws NullPointerException, so it checks internal state. Arguments go through
        // assertArgumentNotNull instead.
        if (object == null) {
            throw new NullPointerException(message);
        }
    }

    /**
     * Check if argument is not NULL
     * Note: Use this method only for arguments checks
     *
     * @param object  Object to check
     * @param message Exception message
     */
    public static void assertArgumentNotNull(Object object, String message) {
        if (object == null) {
            throw new IllegalArgumentException(message);
        }
    }

    /**
     * Read presenter key from bundle
     *
     * @param bundle Bundle to read
     * @param tag    The key of the presenter key
     * @return Presenter key
     */
    public static String readPresenterKeyFromBundle(Bundle bundle, String tag) {
        // Without a bundle or tag, the default key is returned. It also covers a bundle that has
        // no entry under the tag.
        String presenterKey = DEFAULT_PRESENTER_KEY;
        if (bundle != null && tag != null) {
            // Falls back to the default when the bundle holds no entry for the tag.
            presenterKey = bundle.getString(tag, presenterKey);
        }
        return presenterKey;
    }

    /**
     * Read object from bundle
     *
     * @param bundle Bundle to read
     * @param key    The key of object
     * @return Serializable object or null if the bundle or the key is null
     */
    public static Serializable readRetainedStateFromBundle(Bundle bundle, String key) {
        // Null here means "no retained state", so the delegate will ask the callbacks to build a
        // fresh presenter.
        Serializable savedState = null;
        if (bundle != null && key != null) {
            savedState = bundle.getSerializable(key);
        }
        return savedState;
    }

    /**
     * Save presenter key to bundle
     *
     * @param destination  Bundle for saving
     * @param key        The key of object
     * @param presenterKey The presenter key
     */
    public static void savePresenterKeyToBundle(Bundle destination, String key, String presenterKey) {
        // Silently does nothing without a destination or key. A null presenterKey is still
        // written.
        if (destination != null && key != null) {
            destination.putString(key, presenterKey);
        }
    }

    /**
     * Save object to bundle
     *
     * @param destination   Bundle for saving
     * @param key         The key of object
     * @param retainableState The retainable object
     */
    public static void saveRetainableStateToBundle(
            Bundle destination,
            String key,
            Serializable retainableState
    ) {
        // A null retainableState is stored as a null entry, and that reads back as null.
        if (destination != null && key != null) {
            destination.putSerializable(key, retainableState);
        }
    }

}
