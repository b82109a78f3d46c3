// Stand-in for IndexableRecyclerView (me.yokeyword.indexablerv), which no registry serves: a row the list sorts and groups by the pinyin of one of its fields.
package me.yokeyword.indexablerv;

public interface IndexableEntity {
    String getFieldIndexBy();

    void setFieldIndexBy(String indexField);

    void setFieldPinyinIndexBy(String pinyin);
}
