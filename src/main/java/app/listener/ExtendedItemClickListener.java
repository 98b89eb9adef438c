package app.listener;

public interface ExtendedItemClickListener extends ItemClickListener {
    /**
     * Adds the collection reward and share events on top of the plain click.
     */
    void onCollectReward(int energy);

    void onItemShare(int position);
}
