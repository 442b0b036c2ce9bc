package app.ui.list;

import java.util.List;

/**
 * A list row that owns items of its own (the playlist's movie row implements it): start and stop
 * bracket the row's work while it is shown, items gives what it holds.
 */
public interface ItemsHolder {
    void start();

    void stop();

    List items();
}
