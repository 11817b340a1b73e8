// Stand-in for the view properties the removed kotlin-android-extensions plugin generated for layout activity_web_search_user:
// each view of the layout, looked up by its id in the activity that shows it.
package kotlinx.android.synthetic.main.activity_web_search_user

import android.app.Activity
import android.widget.EditText
import android.widget.TextView
import com.cg.baseproject.view.RecyclerEmptyView
import com.prirevio.yky.R

val Activity.etSearch: EditText get() = findViewById(R.id.etSearch)
val Activity.revContent: RecyclerEmptyView get() = findViewById(R.id.revContent)
val Activity.tvConfirm: TextView get() = findViewById(R.id.tvConfirm)
val Activity.tvSelected: TextView get() = findViewById(R.id.tvSelected)
