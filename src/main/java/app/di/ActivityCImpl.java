/*
 * Holds the HiltComponentImpl it was built from and adds no bindings of its own beyond the
 * component interfaces it implements.
 */
package app.di;

public final class ActivityCImpl implements app.hilt.fragment.FragmentComponent, app.syvato.SyvaToComponent, wf.b_2, yf.a_2 {

    public final HiltComponentImpl hiltComponent;

    public ActivityCImpl(
            HiltComponentImpl hiltComponent) {
        this.hiltComponent = hiltComponent;

    }

}
