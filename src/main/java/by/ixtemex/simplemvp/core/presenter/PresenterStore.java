package by.ixtemex.simplemvp.core.presenter;

/**
 * Keyed storage so presenters can outlive their views.
 */
public interface PresenterStore {

    /**
     * Return current stored presenters count
     *
     * @return Count of presenters
     */
    int size();

    /**
     * Put a presenter to store
     *
     * @param presenter The presenter
     * @return The presenter key for getting presenter
     */
    String put(MvpPresenter presenter);

    /**
     * Get a presenter from store
     *
     * @param key The presenter key
     * @return The presenter or null if not exists
     */
    <P extends MvpPresenter<?>> P get(String key);

    /**
     * Remove a presenter from store
     *
     * @param key The presenter key
     * @return The removed presenter or null if not exists
     */
    <P extends MvpPresenter<?>> P remove(String key);

    /**
     * Clear all presenters from store
     */
    void clear();

}
