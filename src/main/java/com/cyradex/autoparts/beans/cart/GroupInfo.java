package com.cyradex.autoparts.beans.cart;

/**
 * A supplier's group in the cart, and whether all its parts are ticked.
 */
public class GroupInfo {
    private final String id;
    private final String name;
    private boolean choosed;

    public GroupInfo(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isChoosed() {
        return choosed;
    }

    public void setChoosed(boolean choosed) {
        this.choosed = choosed;
    }
}
