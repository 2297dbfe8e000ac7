package bf.itemshop;

/**
 * One line of the item shop cart: an item of a category and how many of it.
 */
public final class Effect {
    private final int categoryId;
    private final int itemId;
    private final int quantity;

    public Effect(int categoryId, int itemId, int quantity) {
        this.categoryId = categoryId;
        this.itemId = itemId;
        this.quantity = quantity;
    }

    public int getCategoryId() {
        return this.categoryId;
    }

    public int getItemId() {
        return this.itemId;
    }

    public int getQuantity() {
        return this.quantity;
    }
}
