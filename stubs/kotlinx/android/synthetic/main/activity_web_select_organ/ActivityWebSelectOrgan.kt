// Stand-in for the view properties the removed kotlin-android-extensions plugin generated for layout activity_web_select_organ:
// each view of the layout, looked up by its id in the activity that shows it.
package kotlinx.android.synthetic.main.activity_web_select_organ

import android.app.Activity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cg.baseproject.view.RecyclerEmptyView
import com.prirevio.yky.R

val Activity.llOperate: LinearLayout get() = findViewById(R.id.llOperate)
val Activity.revOrgan: RecyclerEmptyView get() = findViewById(R.id.revOrgan)
val Activity.rvSelect: RecyclerView get() = findViewById(R.id.rvSelect)
val Activity.rvStep: RecyclerView get() = findViewById(R.id.rvStep)
val Activity.tvOperate: TextView get() = findViewById(R.id.tvOperate)
