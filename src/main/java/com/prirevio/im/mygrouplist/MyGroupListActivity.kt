package com.prirevio.im.mygrouplist

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.prirevio.im.R

/**
 * The IM groups the user is in. They come from the IM service, which is not to be had in this build,
 * so the list is empty.
 */
class MyGroupListActivity : AppCompatActivity() {

    companion object {
        @JvmStatic
        fun start(context: Context?) {
            context?.startActivity(Intent(context, MyGroupListActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = "我的群组"
        setContentView(R.layout.prirevio_im_activity_my_group_list)
    }
}
