@file:JvmName("AnyExtenyionsKt")

package com.cyradex.autoparts.extentions

import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Build
import android.text.Html
import android.text.InputFilter
import android.text.Spanned
import android.view.View
import android.widget.EditText
import android.widget.ListPopupWindow
import androidx.appcompat.widget.AppCompatAutoCompleteTextView
import com.blankj.utilcode.util.RegexUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.cyradex.autoparts.utils.Des3
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import java.text.DecimalFormat
import java.util.concurrent.TimeUnit

fun Any.toJson(): String = Gson().toJson(this)
fun String?.format(default: String = ""): String = if (this.isNullOrEmpty()) default else this
/**
 * Null or empty text becomes min; the text is parsed as a float and then truncated, so "3.7" gives
 * 3, and non-numeric text throws NumberFormatException.
 */
fun String?.toInt2(min: Int = 0): Int = this.format(min.toString()).toFloat().toInt()

fun CharSequence.toHtmlSpanned(): Spanned {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        Html.fromHtml(this.toString(), Html.FROM_HTML_MODE_LEGACY)
    } else {
        Html.fromHtml(this.toString())
    }
}


fun String.getFormatRedStrWithGrayLabel(value: String?, unit: String? = null): Spanned {

    // A null value or unit is written as an empty string, so only the label is shown.
    val strRemark = "<font size=15 color='#f5f5f5'>$this<font size=12 color='#E90000'>${value ?: ""}<font size=15 color='#f5f5f5'>${unit ?: ""}</font>"

    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        Html.fromHtml(strRemark, Html.FROM_HTML_MODE_LEGACY)
    } else {
        Html.fromHtml(strRemark)
    }
}

fun String.getFormatBlackStrWithGrayLabel(value: String?, unit: String? = null): Spanned {

    val strRemark = "<font size=15 color='#f5f5f5'>$this<font size=12 color='#222222'>${value ?: ""}<font size=15 color='#f5f5f5'>${unit ?: ""}</font>"

    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        Html.fromHtml(strRemark, Html.FROM_HTML_MODE_LEGACY)
    } else {
        Html.fromHtml(strRemark)
    }
}

//金额格式化
fun String?.format2D(): String {
    // Null or empty text counts as "0", so null gives "0.00" and "5" gives "5.00".
    val format = DecimalFormat("0.00")
    return format.format(this.toDouble2())
}

fun String?.toDouble2(): Double {
    return this.format("0").toDouble()
}

@JvmOverloads
fun View.singleClick(intervalDuration: Long = 1, unit: TimeUnit = TimeUnit.SECONDS, eventFun: () -> Unit) {
    // The click listener is set when this object is built, and mEmitter is filled when subscribe
    // runs at the end of this same call.
    Observable.create(object : ObservableOnSubscribe<View> {
        lateinit var mEmitter: ObservableEmitter<View>

        init {
            setOnClickListener {
                mEmitter.onNext(it)
            }
        }

        override fun subscribe(emitter: ObservableEmitter<View>) {
            mEmitter = emitter
        }
    }).throttleLast(intervalDuration, unit)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                eventFun()
            }
}

fun Any?.isChinessAndA2ZCharacter(): Boolean {
    return when {
        this !is CharSequence && this !is String -> false
        else -> {
            val token = this.toString()
            (token.isNotEmpty() && RegexUtils.isMatch("^[a-zA-Z\\u4e00-\\u9fa5]+\$", token))

        }
    }
}

@JvmOverloads
fun EditText.showError(msg: String, eventFun: () -> Unit = {}) {
    error = msg
    setSelection(text.length)
    isFocusable = true
    isFocusableInTouchMode = true
    requestFocus()
    // This replaces any focus listener already set, and the error clears once focus leaves the
    // field.
    setOnFocusChangeListener { v, hasFocus ->
        if (!hasFocus) {
            error = null
        }
    }
    eventFun()
}

var View.visible: Boolean
    get() = this.visibility == View.VISIBLE
    set(value) {
        this.visibility = if (value) View.VISIBLE else View.GONE
    }

var View.invisible: Boolean
    get() = this.visibility == View.INVISIBLE
    set(value) {
        // Setting this to false makes the view VISIBLE, even if it was GONE before.
        this.visibility = if (value) View.INVISIBLE else View.VISIBLE
    }

/**
 * Only the plain space character is removed; tabs and newlines stay.
 */
fun String.trimAll(): String = this.replace(" ", "")

/**
 * T::class.java drops type arguments, so generic element types need fromJson2List instead.
 */
inline fun <reified T> Gson.fromJson(json: String): T = this.fromJson<T>(json, T::class.java)

inline fun <reified T> String.fromJson2List(): List<T> {
    val gson = Gson()
    // Builds the List<T> type so that Gson creates T elements rather than generic maps.
    val t = TypeToken.getParameterized(List::class.java, T::class.java).type
    return gson.fromJson(this, t)
}

fun <T> List<T>?.toArrayList(): ArrayList<T> {
    // Always returns a new list, which is empty when the receiver is null.
    val list = arrayListOf<T>()
    if (!this.isNullOrEmpty()) {
        list.addAll(this)
    }
    return list
}

fun <T> List<T>?.toMutableList(): MutableList<T> {
    val list = mutableListOf<T>()
    if (!this.isNullOrEmpty()) {
        list.addAll(this)
    }
    return list
}

val AppCompatAutoCompleteTextView.mPopup: ListPopupWindow
    get() {
        //这里的意思就是反射出来mPopup中的值就完事了

        //获取所属类的对象
        var clazz = this::class.java.superclass!!

        //获取具体属性
        val field = clazz.getDeclaredField("mPopup")
        //设置属性可以被访问
        field.isAccessible = true

        //获取这个属性的值，属性不是静态属性，那么传入这个类的对象，属性是静态的属性传入null
        return field.get(this) as ListPopupWindow
    }

fun String.des3Encode():String{
    return Des3.encode(this)
}

fun String.des3Decode():String{
    return Des3.decode(this)
}

//过滤空格（不能输入空格），默认长度20
fun EditText.filterSpace(maxLength:Int=20){
    // This replaces any filters the field already had.
    this.filters= arrayOf<InputFilter>(SpaceInputFilter(), InputFilter.LengthFilter(maxLength))
}

@JvmOverloads
fun View.setBackgroundGray(filterColor: Int = Color.GRAY, mode: PorterDuff.Mode = PorterDuff.Mode.SRC_OVER,canEnable:Boolean = true) {
    var mBackgroundView = this.background
    mBackgroundView.setColorFilter(filterColor, mode)
    this.background = mBackgroundView
    this.isEnabled=canEnable
    this.postInvalidate()

}

/**
 * 当给图片加载的时候不知道这个路径是不是完整的路径，添加一个默认前缀，this当前路径
 * @param defaultPreFix 默认前缀
 * @return String 由前缀和this拼接而成
 */
fun String?.imgPrefixFormat(defaultPreFix: String = "http://image.example/"): String {
    return when {
        this.isNullOrEmpty() -> ""
        this.lowercase().startsWith("http") ||this.lowercase().startsWith("https") -> this
        else -> "${defaultPreFix}${this}"
    }
}
