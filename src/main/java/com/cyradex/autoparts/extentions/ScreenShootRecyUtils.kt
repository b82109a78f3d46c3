/*
 * Renders RecyclerView content and single views into Bitmaps for long screenshots. The two list
 * shooters create and bind a fresh view holder for every adapter position, measure it at the
 * RecyclerView's width with unbounded height, capture its drawing cache into an LruCache keyed by
 * position and sum the heights. They then fill the background and stack the cached bitmaps top to
 * bottom on one ARGB_8888 canvas. Other helpers snapshot the adapter's header, stack existing
 * bitmaps vertically and draw a laid-out view onto white.
 */
package com.cyradex.autoparts.extentions

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.util.LruCache
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

/**
 *
 *获取长截图
 * @param recyclerView
 * @param bgColor 调用者确保颜色的正确性
 * @return
 */
@JvmOverloads
fun BaseQuickAdapter<*, BaseViewHolder>.shotRecyclerView(recyclerView: RecyclerView, bgColor: Int? = null): Bitmap {
    // Sums the measured height of every row, even when its drawing cache comes back null, so the
    // canvas can end with a blank strip under the background.
    var height = 0
    val adapter = this
    val restoreBackgroundColor = bgColor
    //先计算出总高度
    val itemCount = adapter.itemCount
    /*
      Max of memory size
     */
    val maxMemory = (Runtime.getRuntime().maxMemory() / 1024).toInt()
    // maxMemory is in KB. LruCache's default sizeOf counts each entry as 1, so this caps the
    // number of cached bitmaps, not bytes: a 256 MB heap gives 262144 / 8 = 32768 entries.
    val cacheSize = maxMemory / 8
    /*
      LRU cache, which will put bitmap to cache
     */
    val bitmapCache = LruCache<String, Bitmap>(cacheSize)
      for (i in 0 until itemCount) {
          val view: View?
        //273 为头部布局的 item type
        if (adapter.getItemViewType(i) == 273) {
            // Header rows reuse the adapter's existing header layout instead of creating a holder;
            // a null header skips the row entirely.
            view = adapter.getHeaderLayout()
        } else {
            //创建一个RecyclerView Item View

            val holder = adapter.createViewHolder(recyclerView, adapter.getItemViewType(i)) as BaseViewHolder
            // Binding by hand fills the fresh holder with position i's data without attaching it
            // to the RecyclerView.
            adapter.onBindViewHolder(holder, i)
            view = holder.itemView
        }
        if (view == null) continue

        //指定高度进行测量
        view.measure(View.MeasureSpec.makeMeasureSpec(recyclerView.width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        //进行布局，至于上面指定的尺寸
        view.layout(view.left, view.top, view.measuredWidth, view.measuredHeight)

        // drawingCache can be null; such a row then adds height but no image.
        view.isDrawingCacheEnabled = true
        //必须要构建缓存；否则捕获不到
        view.buildDrawingCache()
        var cacheBitmap = view.drawingCache
        // Header bitmaps are cropped to the view width, with the header's top offset added to the
        // height, up to the bitmap's own height.
        if (adapter.getItemViewType(i) == 273){
            cacheBitmap = cropBitmap(view,adapter,cacheBitmap)
        }
        // Keyed by position string so the drawing loop can fetch rows in order; an entry the cache
        // has evicted is skipped when drawing.
        if (cacheBitmap != null) bitmapCache.put(i.toString(), cacheBitmap)
        height += view.measuredHeight
    }
    // With zero items, or every row measuring zero, height stays 0 and createBitmap throws instead
    // of returning an empty image.
    val bigBitmap = Bitmap.createBitmap(recyclerView.measuredWidth, height, Bitmap.Config.ARGB_8888)
    val bigCanvas = Canvas(bigBitmap)
    val recyBackground = recyclerView.background
    var iHeight = 0f
    // A ColorDrawable background wins over bgColor, bgColor is used otherwise, white only when
    // both are absent; a non-color background with no bgColor leaves the canvas transparent.
    if (restoreBackgroundColor == null && recyBackground == null) {
        bigCanvas.drawColor(Color.WHITE)
    } else {
        if (recyBackground != null && recyBackground is ColorDrawable) {
            val colorInt = recyBackground.color
            bigCanvas.drawColor(colorInt)
        } else if (restoreBackgroundColor != null) {
            bigCanvas.drawColor(restoreBackgroundColor)
        }
    }
    var i = 0
    // Each bitmap is placed at the running sum of the heights drawn so far, so a missing entry
    // closes up rather than leaving a gap.
    while (i < itemCount) {
        val bitmap = bitmapCache.get(i.toString())
        if (bitmap != null) {
            bigCanvas.drawBitmap(bitmap, 0f, iHeight, Paint())
            iHeight += bitmap.height
        }
        i++
    }
    return bigBitmap
}


/**
 * Crops from the top-left to the view's width; a null view or null header layout makes the !!
 * throw.
 */
private fun cropBitmap(view: View?, adapter: BaseQuickAdapter<*, BaseViewHolder>, cacheBitmap: Bitmap?): Bitmap? {
    return cacheBitmap?.let {
        val width = view?.width
        val height = it.height

        // minOf keeps the full height whenever top is 0 or more: height 300 with top 40 gives
        // min(340, 300) = 300, while top -50 gives 250.
        Bitmap.createBitmap(it, 0, 0, width!!, minOf(height + adapter.headerLayout!!.top, height), null, false)
    }
}


/**
 *
 * @param bgColor 调用者确保颜色的正确性
 * *
 * @return
 */
@JvmOverloads
fun BaseQuickAdapter<*, BaseViewHolder>.shotRecyclerViewHeader(bgColor: Int? = null): Bitmap {
    // Uses the header's current measured size, so it must already have been measured to a non-zero
    // size; a null header throws here.
    val bitmap = Bitmap.createBitmap(headerLayout!!.measuredWidth, headerLayout!!.measuredHeight, Bitmap.Config.ARGB_8888)
    headerLayout?.let {
        val canvas = Canvas(bitmap)
        val recyBackground = it.background
        // Same background priority as shotRecyclerView, read from the header's own background.
        if (bgColor == null && recyBackground == null) {
            canvas.drawColor(Color.WHITE)
        } else {
            if (recyBackground != null && recyBackground is ColorDrawable) {
                val colorInt = recyBackground.color
                canvas.drawColor(colorInt)
            }  else if (bgColor != null) {
                canvas.drawColor(bgColor)
            }

        }
        // draw() paints the header's own background and children over that fill.
        it.draw(canvas)
    }
    return bitmap
}


/**
 *
 * @param view
 * @param bgColor
 * @return
 */
fun shotNewRecyclerView(view: RecyclerView, bgColor: Int? = null): Bitmap  {
    // Works with any adapter: there is no header case, every position gets a new holder, and each
    // view is laid out at origin 0,0.
    val adapter = view.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>?
    adapter?.let {
        val itemCount =adapter.itemCount
        val paint = Paint()
        var height = 0
        val bitmapCache = LruCache<kotlin.String, Bitmap?>(((Runtime.getRuntime().maxMemory() / 1024).toInt() / 8))
        for (i in 0 until itemCount) {//注意头部及底部的处理
            // These public adapter calls run the adapter's own create and bind callbacks for each
            // row.
            val holder = adapter.createViewHolder(view, adapter.getItemViewType(i))
            adapter.onBindViewHolder(holder, i)

            holder.itemView.measure(View.MeasureSpec.makeMeasureSpec(view.width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
            //会撑开布局
            holder.itemView.layout(0, 0, holder.itemView.measuredWidth, holder.itemView.measuredHeight)
            holder.itemView.isDrawingCacheEnabled = true
            holder.itemView.buildDrawingCache()
            val cacheBitmap = holder.itemView.drawingCache
            if (cacheBitmap != null) bitmapCache.put(i.toString(), cacheBitmap)
            height += holder.itemView.measuredHeight

        }
        val bigBitmap = Bitmap.createBitmap(view.measuredWidth, height, Bitmap.Config.ARGB_8888)
        val bigCanvas = Canvas(bigBitmap)
        val recyBackground = view.background
        var iHeight = 0f
        if (bgColor == null && recyBackground == null) {
            bigCanvas.drawColor(Color.WHITE)
        } else {
            if (recyBackground != null && recyBackground is ColorDrawable) {
                bigCanvas.drawColor(recyBackground.color)
            } else if (bgColor != null) {
                bigCanvas.drawColor(bgColor)
            }

        }
        // Each cached bitmap is recycled right after it is drawn, and entries missing from the
        // cache are skipped.
        for (i in 0 until itemCount) {
            val bitmap = bitmapCache.get(i.toString()) ?: continue
            bigCanvas.drawBitmap(bitmap!!, 0f, iHeight, paint)
            iHeight += bitmap.height
            //不使用时立即释放bitmap释放内存
            bitmap.recycle()
        }
        return bigBitmap
    }

    // Reached only when the RecyclerView has no adapter; the caller gets an exception instead of a
    // bitmap.
    throw UninitializedPropertyAccessException("lateinit property bigBitmap has not been initialized")
}



/**
 * 拼接图片
 * @param bgColor 上下层留白背景颜色，暂时没有无色透明的思路
 */
fun Context.combineBitmapVertical(bitmapList: List<Bitmap>, bgColor: Int = Color.WHITE): Bitmap? {
    // An empty list gives null and a single bitmap comes back as the same object; only two or more
    // are drawn onto a new bitmap.
    return if (bitmapList.isEmpty()) {
        //空集合
        null
    } else if (bitmapList.size == 1) {
            //单张图片，不用拼接
            bitmapList[0]

    } else {
        //配置标准，不然前面位图拼接大图会出现半透明等
        val config = Bitmap.Config.ARGB_4444
        //配置拼接大小
        var w = 0
        var h = 0
        for (bitmap in bitmapList) {
            //拼接高度为各个位图高度之和
            h += bitmap.height
            //拼接完的位图宽度需对其最宽的位图
            if (w < bitmap.width) {
                // Width is the widest input and height the sum: 100×50 and 80×30 give 100×80, with
                // the narrower bitmap left-aligned and bgColor to its right.
                w = bitmap.width
            }
        }

        val resultBitmap = Bitmap.createBitmap(w, h, config)
        val canvas = Canvas(resultBitmap)

        canvas.drawColor(bgColor)

        var topHeight = 0f

        for (i in bitmapList.indices) {
            if (i == 0) {
                topHeight = 0f
            } else {
                // Each top is the sum of the heights above it; in the example the second bitmap
                // starts at y = 50.
                topHeight += bitmapList[i - 1].height.toFloat()
            }
            canvas.drawBitmap(bitmapList[i], 0f, topHeight, null)
        }

        resultBitmap
    }
}

/**
 * Zero width or height makes createBitmap throw, so the view must already be laid out.
 */
fun viewConversionBitmap(v: View): Bitmap {
    val w = v.width
    val h = v.height

    val bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
    val c = Canvas(bmp)
    c.drawColor(Color.WHITE)
    /** 如果不设置canvas画布为白色，则生成透明  */

    v.layout(0, 0, w, h)
    // The layout call above moves the view to 0,0 in its parent's coordinates, keeping its size,
    // before it is drawn onto the white canvas.
    v.draw(c)

    return bmp
}
