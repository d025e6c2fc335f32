// Stand-in for the Alerter library, not served here.
package com.tapadoo.alerter

import android.app.Activity
import android.graphics.Color
import android.view.ViewGroup
import android.widget.TextView

class Alerter(activity: Activity?) {
    private val decor = activity!!.window.decorView as ViewGroup
    private val banner = TextView(activity)

    fun setIcon(icon: Int) = apply { banner.setCompoundDrawablesWithIntrinsicBounds(icon, 0, 0, 0) }
    fun setBackgroundColorRes(color: Int) = apply { banner.setBackgroundResource(color) }
    fun setText(text: String) = apply { banner.text = text }

    /**
     * Unlike the library's animated alert view, this stub adds a bare TextView to the decor view
     * with no enter or exit animation.
     */
    fun show() {
        banner.setTextColor(Color.WHITE)
        decor.addView(banner, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        banner.postDelayed({ decor.removeView(banner) }, 3000)
    }

    companion object { fun create(activity: Activity?) = Alerter(activity) }
}
