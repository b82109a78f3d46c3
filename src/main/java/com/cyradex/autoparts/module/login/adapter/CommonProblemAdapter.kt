/*
 * Shows an accordion of questions, one section per CommonProblem, with a header for its title and
 * one child row per answer, but only for the open section. A single index, checkedPosition,
 * decides which section is open, and both the child counts and the header arrows read from it. A
 * header tap only reports its section to the ClickListner. The open section changes only when
 * checked is called, and that call then redraws the whole list.
 */
package com.cyradex.autoparts.module.login.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cyradex.autoparts.R
import com.cyradex.autoparts.module.me.data.CommonProblem
import com.cyradex.autoparts.supplier.ui.search.SectionedRecyclerViewAdapter

class CommonProblemAdapter(var _context:Context,var _items:List<CommonProblem>):SectionedRecyclerViewAdapter<CommonProblemAdapter.HeaderItem,CommonProblemAdapter.ChildItem,RecyclerView.ViewHolder>() {
    class HeaderItem(itemView:View):RecyclerView.ViewHolder(itemView){
        val tvName:TextView = itemView.findViewById(R.id.tv_name)
        val ivClick:ImageView = itemView.findViewById(R.id.iv_click)
    }

    class ChildItem(itemView: View):RecyclerView.ViewHolder(itemView){
        val tvContent:TextView = itemView.findViewById(R.id.tv_content)
    }
    lateinit var listner : ClickListner

    /**
     * -1 means no section is open, because section indices start at 0 and so none can match it.
     */
    var checkedPosition:Int = -1

    /**
     * Toggles one section and closes any other, since only one index is stored. For example, with
     * 2 open, checked(2) sets -1 and closes it, while checked(3) opens 3 and closes 2. The full
     * refresh is needed because the child counts and the arrows of two sections change at once.
     */
    fun checked(section: Int) {
        checkedPosition = if (checkedPosition==section){-1}else{section}
        notifyDataSetChanged()
    }

    fun setLisener(listner : ClickListner){
        this.listner = listner
    }

    interface ClickListner{
        fun clickSection(section: Int)
    }

    override fun getSectionCount(): Int {
        return _items.size
    }

    /**
     * Collapsed sections report zero children, so only their header row is laid out.
     */
    override fun getItemCountForSection(section: Int): Int {
        return when(checkedPosition){
            section->{
                _items[section].answers.size
            }
            else->{
                0
            }
        }
    }

    override fun hasFooterInSection(section: Int): Boolean {
        return false
    }

    override fun onCreateSectionHeaderViewHolder(parent: ViewGroup, viewType: Int): HeaderItem {
        val view = LayoutInflater.from(_context).inflate( R.layout.item_problem_header,parent,false )
        return HeaderItem(view)
    }

    override fun onCreateSectionFooterViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        TODO("Not yet implemented")
    }

    override fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int): ChildItem {
        val view = LayoutInflater.from(_context).inflate( R.layout.item_problem_content,parent,false )
        return ChildItem(view)
    }

    override fun onBindSectionHeaderViewHolder(holder: HeaderItem, section: Int) {
        holder.tvName.text = _items[section].tiltle
        // The arrow points up on the open section and down on the rest, and it stays in step only
        // because checked redraws every header.
        holder.ivClick.setImageResource(
            when(section){
                checkedPosition->{ R.mipmap.ic_go_up }
                else->{ R.mipmap.ic_go_down }
            }
        )
        // The listener is attached again on every bind and captures this bind's section index.
        holder.itemView.setOnClickListener {
            listner?.let {
                listner.clickSection(section)
            }
        }
    }

    override fun onBindSectionFooterViewHolder(holder: RecyclerView.ViewHolder, section: Int) {
        TODO("Not yet implemented")
    }

    /**
     * position counts within this section's answers, not across the whole list.
     */
    override fun onBindItemViewHolder(holder: ChildItem, section: Int, position: Int) {
        holder.tvContent.text = _items[section].answers[position].content
    }


}
