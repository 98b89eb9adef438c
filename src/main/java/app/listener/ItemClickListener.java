/*
 * Single-method callback reporting a clicked item's position; ExtendedItemClickListener adds more
 * events.
 */
package app.listener;

public interface ItemClickListener {
    void onItemClick(int position);
}
