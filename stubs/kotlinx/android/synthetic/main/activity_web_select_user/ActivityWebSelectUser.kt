// Stand-in for the view properties the removed kotlin-android-extensions plugin generated for layout activity_web_select_user:
// each view of the layout, looked up by its id in the activity that shows it.
package kotlinx.android.synthetic.main.activity_web_select_user

import android.app.Activity
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cg.baseproject.view.RecyclerEmptyView
import com.prirevio.yky.R

val Activity.revContent: RecyclerEmptyView get() = findViewById(R.id.revContent)
val Activity.rvChar: RecyclerView get() = findViewById(R.id.rvChar)
val Activity.tvConfirm: TextView get() = findViewById(R.id.tvConfirm)
val Activity.tvGoOrgan: TextView get() = findViewById(R.id.tvGoOrgan)
val Activity.tvSelected: TextView get() = findViewById(R.id.tvSelected)
