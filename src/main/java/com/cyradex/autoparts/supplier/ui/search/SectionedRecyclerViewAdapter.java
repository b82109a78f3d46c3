/*
 * Maps flat RecyclerView positions onto sections, each laid out as a header, then its items, then
 * a footer if hasFooterInSection says so. It sends view-type choice, holder creation and binding
 * to the subclass hooks for those three row kinds. Every lookup walks the sections from the first
 * one and asks the subclass for counts again each time. Those counts must match what was last
 * notified to the RecyclerView, or the positions will be wrong.
 */
package com.cyradex.autoparts.supplier.ui.search;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView adapter of sections: each section is a header row, its item rows and, where
 * hasFooterInSection says so, a footer row. Subclasses give the counts and create and bind the
 * three kinds of holder (H header, VH item, F footer); positions are worked out here.
 */
public abstract class SectionedRecyclerViewAdapter<H extends RecyclerView.ViewHolder, VH extends RecyclerView.ViewHolder, F extends RecyclerView.ViewHolder>
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Negative constants keep the three row kinds apart. onCreateViewHolder treats any type that
     * is neither the header nor the footer value as an item.
     */
    protected static final int TYPE_SECTION_HEADER = -1;
    protected static final int TYPE_SECTION_FOOTER = -2;
    protected static final int TYPE_ITEM = -3;

    protected abstract int getSectionCount();

    protected abstract int getItemCountForSection(int section);

    protected abstract boolean hasFooterInSection(int section);

    protected abstract H onCreateSectionHeaderViewHolder(ViewGroup parent, int viewType);

    protected abstract F onCreateSectionFooterViewHolder(ViewGroup parent, int viewType);

    protected abstract VH onCreateItemViewHolder(ViewGroup parent, int viewType);

    protected abstract void onBindSectionHeaderViewHolder(H holder, int section);

    protected abstract void onBindSectionFooterViewHolder(F holder, int section);

    protected abstract void onBindItemViewHolder(VH holder, int section, int position);

    /** {section, position in it (-1 header, count footer)} of an adapter position. */
    private int[] locate(int adapterPosition) {
        int start = 0;
        for (int section = 0; section < getSectionCount(); section++) {
            // Example: section 0 has 2 items and a footer (4 rows) and section 1 has 1 item and no
            // footer (2 rows). Position 5 falls in section 1, which starts at 4, at offset
            // 5-4-1=0, its first item. Position 3 is in section 0 at offset 2, which equals the
            // item count, so it is the footer.
            int rows = 1 + getItemCountForSection(section) + (hasFooterInSection(section) ? 1 : 0);
            if (adapterPosition < start + rows) {
                return new int[]{section, adapterPosition - start - 1};
            }
            start += rows;
        }
        // Reached for any position at or past getItemCount(), and for every position when there
        // are no sections.
        throw new IndexOutOfBoundsException("position " + adapterPosition);
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (int section = 0; section < getSectionCount(); section++) {
            count += 1 + getItemCountForSection(section) + (hasFooterInSection(section) ? 1 : 0);
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        int[] at = locate(position);
        // Offset -1 is the header. An offset equal to the item count can only be the footer,
        // because locate counts that extra row only when the section has one.
        if (at[1] < 0) {
            return TYPE_SECTION_HEADER;
        }
        return at[1] < getItemCountForSection(at[0]) ? TYPE_ITEM : TYPE_SECTION_FOOTER;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_SECTION_HEADER) {
            return onCreateSectionHeaderViewHolder(parent, viewType);
        }
        if (viewType == TYPE_SECTION_FOOTER) {
            return onCreateSectionFooterViewHolder(parent, viewType);
        }
        return onCreateItemViewHolder(parent, viewType);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The casts below assume onCreateViewHolder built the holder kind for the type that
        // getItemViewType chose. Both methods decide from the same locate result and the same item
        // count.
        int[] at = locate(position);
        if (at[1] < 0) {
            onBindSectionHeaderViewHolder((H) holder, at[0]);
        } else if (at[1] < getItemCountForSection(at[0])) {
            onBindItemViewHolder((VH) holder, at[0], at[1]);
        } else {
            onBindSectionFooterViewHolder((F) holder, at[0]);
        }
    }
}
