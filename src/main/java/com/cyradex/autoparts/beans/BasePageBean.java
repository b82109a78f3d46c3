package com.cyradex.autoparts.beans;

import java.util.List;

/**
 * One page of a paged list: the records of page `current` of `pages`, `size` a page, `total` in all.
 */
public class BasePageBean<T> {
    private int current;
    private int pages;
    private int size;
    private int total;
    private List<T> records;

    public int getCurrent() {
        return current;
    }

    public int getPages() {
        return pages;
    }

    public int getSize() {
        return size;
    }

    public int getTotal() {
        return total;
    }

    public List<T> getRecords() {
        return records;
    }
}
