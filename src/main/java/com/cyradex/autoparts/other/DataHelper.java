/*
 * Builds a list that holds the same entity reference count times; a count of zero or less gives an
 * empty list.
 */
package com.cyradex.autoparts.other;

import java.util.ArrayList;
import java.util.List;

public class DataHelper<T> {

    public List<T> getList(T entity, int count) {
        ArrayList<T> data = new ArrayList<>();
        for (int i = 0; i < count; i++)
            data.add(entity);
        return data;
    }
}
