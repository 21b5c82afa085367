package by.ixtemex.simplemvp.core.presenter;

/**
 * A one-shot navigation action. BaseMvpPresenter runs it once against an attached view.
 */
public interface Command<V> {

    /**
     * Navigate to view
     *
     * @param view An wrapper for view to navigate
     */
    void execute(V view);

}
