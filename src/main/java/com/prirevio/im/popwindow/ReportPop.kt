/*
 * Builds its content in code: a title, a RadioGroup with one button per reason, and a confirm
 * button. The confirm handler maps the checked button back to its reason and calls the action
 * stored by setSureAction.
 */
package com.prirevio.im.popwindow

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import android.widget.Toast
import com.lxj.xpopup.core.BottomPopupView
import com.prirevio.repository.bean.ReportReason

/**
 * Picks the reason to report a user for: one reason from the list, then "确定" hands it to the sure
 * action (with none picked the user is asked to pick one).
 */
@SuppressLint("ViewConstructor")
class ReportPop(context: Context, private val reasons: List<ReportReason>) : BottomPopupView(context) {

    private var sureAction: ((ReportReason) -> Unit)? = null

    fun setSureAction(action: (ReportReason) -> Unit) {
        sureAction = action
    }

    override fun createImplView(): View {
        // 16 dp in pixels. At density 3 this is 48 px, and the confirm button's vertical padding
        // is half that, 24 px.
        val padding = (16 * resources.displayMetrics.density).toInt()
        val group = RadioGroup(context)
        reasons.forEachIndexed { index, reason ->
            group.addView(RadioButton(context).apply {
                // Ids run from 1 to n, so id minus one is the index into reasons. With three
                // reasons, the second button gets id 2.
                id = index + 1
                text = reason.reasonName
            })
        }
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setBackgroundColor(Color.WHITE)
            setPadding(padding, padding, padding, padding)
            addView(TextView(context).apply {
                text = "举报原因"
                textSize = 16f
                setTextColor(Color.parseColor("#31415F"))
            })
            addView(group)
            addView(TextView(context).apply {
                text = "确定"
                textSize = 16f
                setTextColor(Color.WHITE)
                setBackgroundColor(Color.parseColor("#3D80FC"))
                gravity = android.view.Gravity.CENTER
                setPadding(padding, padding / 2, padding, padding / 2)
                setOnClickListener {
                    // With nothing checked, checkedRadioButtonId is -1, giving index -2 and a null
                    // reason, so the toast shows. Checking id 2 gives reasons[1].
                    val reason = reasons.getOrNull(group.checkedRadioButtonId - 1)
                    if (reason == null) {
                        Toast.makeText(context, "请选择举报原因", Toast.LENGTH_SHORT).show()
                    } else {
                        // Without a sure action, a valid pick does nothing, and the popup is not
                        // dismissed here.
                        sureAction?.invoke(reason)
                    }
                }
            })
        }
    }
}
