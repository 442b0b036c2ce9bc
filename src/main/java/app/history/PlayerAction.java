package app.history;

/** A one-off action of the player screen: Dismiss or OpenMedia. */
public interface PlayerAction {
}
