package app.hilt.fragment;

/**
 * The fragment component's injector of RoomDialogView (it injects nothing).
 */
public interface RoomDialogViewInjector {
}
