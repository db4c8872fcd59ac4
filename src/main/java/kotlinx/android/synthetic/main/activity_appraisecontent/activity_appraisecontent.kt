// The view accessors of layout activity_appraisecontent, as the Kotlin Android Extensions plugin (no longer
// available) generated them: each looks its view up by id.
package kotlinx.android.synthetic.main.activity_appraisecontent

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.sackcentury.shinebuttonlib.ShineButton
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.tellerel.core.R

/**
 * Every getter calls findViewById on each read, so nothing is cached, and the layout must already
 * be the activity's content.
 */
val Activity.titleViews: TextView get() = findViewById(R.id.titleViews)
/**
 * star_layout, zan_lin and lin_top are typed only as View, so callers get just View's methods.
 */
val Activity.star_layout: View get() = findViewById(R.id.star_layout)
/**
 * If a view of another class sits under this id, the getter throws ClassCastException when read.
 */
val Activity.srlRootsLayou: SmartRefreshLayout get() = findViewById(R.id.srlRootsLayou)
val Activity.appraiseUser: TextView get() = findViewById(R.id.appraiseUser)
val Activity.ivIcon: ImageView get() = findViewById(R.id.ivIcon)
val Activity.tvName: TextView get() = findViewById(R.id.tvName)
/**
 * All these ids belong to one layout, so reading them from an activity that shows another layout
 * finds no such view.
 */
val Activity.rat_bar: RatingBar get() = findViewById(R.id.rat_bar)
val Activity.summary: TextView get() = findViewById(R.id.summary)
val Activity.com_time: TextView get() = findViewById(R.id.com_time)
val Activity.pinglun_num: TextView get() = findViewById(R.id.pinglun_num)
val Activity.zanNum: TextView get() = findViewById(R.id.zanNum)
val Activity.zanNumBot: TextView get() = findViewById(R.id.zanNumBot)
val Activity.pinglunNumBot: TextView get() = findViewById(R.id.pinglunNumBot)
val Activity.shineBtnTop: ShineButton get() = findViewById(R.id.shineBtnTop)
val Activity.shineBtnBot: ShineButton get() = findViewById(R.id.shineBtnBot)
val Activity.zan_lin: View get() = findViewById(R.id.zan_lin)
val Activity.lin_top: View get() = findViewById(R.id.lin_top)
val Activity.appraise_recycler: RecyclerView get() = findViewById(R.id.appraise_recycler)
