package app.listener;

public interface ExtendedItemClickListener extends ItemClickListener {
    /**
     * Adds long-press and swipe events on top of the plain click.
     */
    void onItemLongClick(int position);

    void onItemSwipe(int position);
}
