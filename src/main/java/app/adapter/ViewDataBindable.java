package app.adapter;

/** A bound list item told which position was clicked. */
public interface ViewDataBindable {
    void onItemClick(int position);
}
