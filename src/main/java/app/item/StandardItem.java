package app.item;

/**
 * Class for implementation of the {@link RegisteredItem} class.
 */
public final class StandardItem extends RegisteredItem {
    /**
     * Constructor for the {@link StandardItem} class.
     *
     * @param registryPath The path of the item.
     */
    public StandardItem(String registryPath) {
        // Adds no behaviour; all setup happens in the RegisteredItem constructor.
        super(registryPath);
    }
}
