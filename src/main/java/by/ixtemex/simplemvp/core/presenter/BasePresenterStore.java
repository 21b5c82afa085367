/*
 * Keeps presenters in one process-wide map keyed by random UUID strings, so a presenter can
 * outlive its view and be found again by a key saved in a Bundle. put registers a presenter and
 * returns a fresh key. get and remove look a presenter up by that key and return null when it is
 * absent, and clear drops them all.
 */
package by.ixtemex.simplemvp.core.presenter;

import by.ixtemex.simplemvp.core.Utils;

import java.util.HashMap;
import java.util.Set;
import java.util.UUID;

public class BasePresenterStore implements PresenterStore {

    /**
     * The singleton
     */
    public static final BasePresenterStore INSTANCE = new BasePresenterStore();


    /**
     * The presenters storage
     */
    private final HashMap<String, MvpPresenter> presenters;


    /* constructor */
    private BasePresenterStore() {
        presenters = new HashMap<>();
    }


    @Override
    public synchronized int size() {
        return presenters.size();
    }

    @Override
    public String put(MvpPresenter presenter) {
        Utils.assertArgumentNotNull(presenter, "Presenter cannot be null");
        // The key never equals one already in the map, so put never replaces a stored presenter.
        final String key = generateUUID();
        presenters.put(key, presenter);
        return key;
    }

    @Override
    public <P extends MvpPresenter<?>> P get(String key) {
        Utils.assertArgumentNotNull(key, "Key cannot be null");
        // The cast is unchecked; a mismatched P shows up as a ClassCastException where the caller
        // uses the result.
        return (P) presenters.get(key);
    }

    @Override
    public <P extends MvpPresenter<?>> P remove(String key) {
        Utils.assertArgumentNotNull(key, "Key cannot be null");
        return (P) presenters.remove(key);
    }

    @Override
    public void clear() {
        presenters.clear();
    }


    /**
     * Generate a UUID key not yet used in the storage
     */
    private String generateUUID() {
        String key = getRandomUUID();
        final Set<String> keysSet = presenters.keySet();
        // Draws new UUIDs until one is unused; collisions are practically impossible, so this loop
        // normally runs zero times.
        while (keysSet.contains(key)) {
            key = getRandomUUID();
        }
        return key;
    }

    /**
     * Return random UUID in string representation.
     * @return UUID
     */
    private String getRandomUUID() {
        return UUID.randomUUID().toString();
    }

}
