package app.hilt.fragment;

/** Injector of its screen in the app graph (nothing to inject). */
public interface FragmentComponent {
}
