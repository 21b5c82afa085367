package by.ixtemex.simplemvp.core.view;

/**
 * A view that renders the presenter's state of type S.
 */
public interface MvpView<S> {

    /**
     * Render the state on the UI
     *
     * @param state The state to render
     */
    void render(S state);

}
