/*
 * Static adapters the binding classes call to turn a nullable string into view content. loadImage
 * goes through Glide. The other image and price functions forward unchanged to loadImage or
 * formatFloatMoney.
 */
package com.tellerel.core.binding2

import android.text.Html
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide

/** The adapters the binding classes call to put values into their views. */
object BindingAdapters {

    /** Loads the image at url into the view; an empty url clears it. */
    @JvmStatic
    fun loadImage(view: ImageView, url: String?) {
        if (url.isNullOrEmpty()) {
            // Clearing cancels any Glide load still pending for the view, so a late result cannot
            // overwrite the emptied image.
            Glide.with(view).clear(view)
            view.setImageDrawable(null)
        } else {
            Glide.with(view).load(url).into(view)
        }
    }

    @JvmStatic
    fun loadImageNoLogin(view: ImageView, url: String?) = loadImage(view, url)

    @JvmStatic
    fun loadMeheadImage(view: ImageView, url: String?) = loadImage(view, url)

    @JvmStatic
    fun setHtmlText(view: TextView, html: String?) {
        // Null becomes an empty string, so the view shows empty text.
        view.text = Html.fromHtml(html ?: "", Html.FROM_HTML_MODE_LEGACY)
    }

    /** Shows an amount as "¥" with two decimals; a value that is not a number is shown as it is. */
    @JvmStatic
    fun formatFloatMoney(view: TextView, money: String?) {
        val amount = money?.toDoubleOrNull()
        // For example, "12.5" gives "¥12.50", and null gives empty text.
        view.text = if (amount == null) money ?: "" else "¥" + String.format("%.2f", amount)
    }

    @JvmStatic
    fun setPrice(view: TextView, price: String?) = formatFloatMoney(view, price)
}
