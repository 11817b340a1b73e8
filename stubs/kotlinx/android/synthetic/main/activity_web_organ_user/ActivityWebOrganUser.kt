// Stand-in for the view properties the removed kotlin-android-extensions plugin generated for layout activity_web_organ_user:
// each view of the layout, looked up by its id in the activity that shows it.
package kotlinx.android.synthetic.main.activity_web_organ_user

import android.app.Activity
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cg.baseproject.view.RecyclerEmptyView
import com.prirevio.yky.R

val Activity.revOrgan: RecyclerEmptyView get() = findViewById(R.id.revOrgan)
val Activity.revUser: RecyclerEmptyView get() = findViewById(R.id.revUser)
val Activity.rvStep: RecyclerView get() = findViewById(R.id.rvStep)
val Activity.tvConfirm: TextView get() = findViewById(R.id.tvConfirm)
val Activity.tvSelected: TextView get() = findViewById(R.id.tvSelected)
