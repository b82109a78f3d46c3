// Stand-in for IndexableRecyclerView (me.yokeyword.indexablerv), which no registry serves: a RecyclerView of the adapter's rows sorted by pinyin under letter titles, with a
// letter bar at its right edge that scrolls to a letter and shows it in an overlay bubble.
package me.yokeyword.indexablerv;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.promeg.pinyinhelper.Pinyin;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class IndexableLayout extends FrameLayout {
    private static final List<String> ALL_LETTERS = Arrays.asList(
            "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#");
    private static final int TYPE_TITLE = 1, TYPE_CONTENT = 2;

    private final RecyclerView recyclerView;
    private final IndexBar indexBar;
    private final TextView overlay;
    private final RowAdapter rowAdapter = new RowAdapter();
    private IndexableAdapter<?> adapter;
    private boolean showAllLetter = true;

    public IndexableLayout(Context context) {
        this(context, null);
    }

    public IndexableLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IndexableLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        recyclerView = new RecyclerView(context);
        addView(recyclerView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        indexBar = new IndexBar(context);
        addView(indexBar, new LayoutParams(dp(24), ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.CENTER_VERTICAL));
        overlay = new TextView(context);
        overlay.setTextColor(Color.WHITE);
        overlay.setTextSize(TypedValue.COMPLEX_UNIT_SP, 32);
        overlay.setGravity(Gravity.CENTER);
        overlay.setVisibility(GONE);
        setOverlayStyle_MaterialDesign(Color.GRAY);
        addView(overlay, new LayoutParams(dp(70), dp(70), Gravity.CENTER));
        recyclerView.setAdapter(rowAdapter);
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        recyclerView.setLayoutManager(layoutManager);
    }

    public <T extends IndexableEntity> void setAdapter(IndexableAdapter<T> adapter) {
        if (this.adapter != null) this.adapter.setObserver(null);
        this.adapter = adapter;
        adapter.setObserver(this::rebuild);
        rebuild();
    }

    /** The overlay becomes a round bubble in this colour. */
    public void setOverlayStyle_MaterialDesign(int color) {
        GradientDrawable bubble = new GradientDrawable();
        bubble.setShape(GradientDrawable.OVAL);
        bubble.setColor(color);
        overlay.setBackground(bubble);
    }

    /** true: the bar lists A-Z and #; false: only the letters that have rows. */
    public void showAllLetter(boolean show) {
        showAllLetter = show;
        rebuild();
    }

    /** Sorts the adapter's rows by letter then pinyin (# last) and lays out titles and contents. */
    private void rebuild() {
        List<Row> rows = new ArrayList<>();
        List<String> letters = new ArrayList<>();
        if (adapter != null) {
            List<? extends IndexableEntity> items = adapter.getItems();
            List<Row> contents = new ArrayList<>();
            for (int i = 0; i < items.size(); i++) {
                IndexableEntity entity = items.get(i);
                String field = entity.getFieldIndexBy();
                field = field == null ? "" : field.trim();
                String pinyin = Pinyin.toPinyin(field, "");
                entity.setFieldIndexBy(field);
                entity.setFieldPinyinIndexBy(pinyin);
                contents.add(new Row(PinyinUtil.indexLetter(pinyin), pinyin, entity, i));
            }
            Collections.sort(contents, (a, b) -> {
                int byLetter = Integer.compare(ALL_LETTERS.indexOf(a.letter), ALL_LETTERS.indexOf(b.letter));
                return byLetter != 0 ? byLetter : a.pinyin.compareTo(b.pinyin);
            });
            for (Row row : contents) {
                if (!letters.contains(row.letter)) {
                    letters.add(row.letter);
                    rows.add(new Row(row.letter, null, null, -1));
                }
                rows.add(row);
            }
        }
        rowAdapter.rows = rows;
        rowAdapter.notifyDataSetChanged();
        indexBar.setLetters(showAllLetter ? ALL_LETTERS : letters);
    }

    private void scrollToLetter(String letter) {
        List<Row> rows = rowAdapter.rows;
        for (int i = 0; i < rows.size(); i++) {
            if (rows.get(i).entity == null && rows.get(i).letter.equals(letter)) {
                RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
                if (manager instanceof LinearLayoutManager) ((LinearLayoutManager) manager).scrollToPositionWithOffset(i, 0);
                else recyclerView.scrollToPosition(i);
                return;
            }
        }
    }

    private int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density);
    }

    private static final class Row {
        final String letter;
        final String pinyin;
        final IndexableEntity entity;
        final int originalPosition;

        Row(String letter, String pinyin, IndexableEntity entity, int originalPosition) {
            this.letter = letter;
            this.pinyin = pinyin;
            this.entity = entity;
            this.originalPosition = originalPosition;
        }
    }

    /**
     * Title rows here scroll away with the list like any other row, whereas the library's
     * IndexableLayout keeps the current letter's title pinned at the top while the list scrolls.
     */
    private final class RowAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        List<Row> rows = new ArrayList<>();

        @Override
        public int getItemViewType(int position) {
            return rows.get(position).entity == null ? TYPE_TITLE : TYPE_CONTENT;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (viewType == TYPE_TITLE) return adapter.onCreateTitleViewHolder(parent);
            final RecyclerView.ViewHolder holder = adapter.onCreateContentViewHolder(parent);
            holder.itemView.setOnClickListener(v -> {
                int position = holder.getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) return;
                click(v, rows.get(position), position);
            });
            return holder;
        }

        @SuppressWarnings({"unchecked", "rawtypes"})
        private void click(View v, Row row, int position) {
            IndexableAdapter.OnItemContentClickListener listener = adapter.getOnItemContentClickListener();
            if (listener != null) listener.onItemClick(v, row.originalPosition, position, row.entity);
        }

        @Override
        @SuppressWarnings({"unchecked", "rawtypes"})
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            Row row = rows.get(position);
            if (row.entity == null) adapter.onBindTitleViewHolder(holder, row.letter);
            else ((IndexableAdapter) adapter).onBindContentViewHolder(holder, row.entity);
        }

        @Override
        public int getItemCount() {
            return adapter == null ? 0 : rows.size();
        }
    }

    /** The letters down the right edge; touching one scrolls the list to it. */
    private final class IndexBar extends View {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private List<String> letters = new ArrayList<>();

        IndexBar(Context context) {
            super(context);
            paint.setColor(Color.GRAY);
            paint.setTextAlign(Paint.Align.CENTER);
            paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
        }

        void setLetters(List<String> letters) {
            this.letters = new ArrayList<>(letters);
            setVisibility(letters.isEmpty() ? GONE : VISIBLE);
            requestLayout();
            invalidate();
        }

        private int rowHeight() {
            return (int) (paint.getTextSize() * 1.5f);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec),
                    resolveSize(rowHeight() * letters.size(), heightMeasureSpec));
        }

        @Override
        protected void onDraw(Canvas canvas) {
            for (int i = 0; i < letters.size(); i++) {
                canvas.drawText(letters.get(i), getWidth() / 2f, rowHeight() * (i + 1) - paint.getTextSize() * 0.4f, paint);
            }
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            if (letters.isEmpty()) return false;
            int index = Math.max(0, Math.min(letters.size() - 1, (int) (event.getY() / rowHeight())));
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                case MotionEvent.ACTION_MOVE:
                    String letter = letters.get(index);
                    overlay.setText(letter);
                    overlay.setVisibility(VISIBLE);
                    scrollToLetter(letter);
                    return true;
                default:
                    overlay.setVisibility(GONE);
                    return true;
            }
        }
    }
}
