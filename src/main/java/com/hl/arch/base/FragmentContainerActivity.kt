package com.hl.arch.base

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

/**
 * Shows one fragment, named in the intent, as a screen of its own.
 */
open class FragmentContainerActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After a re-creation the fragment manager restores the fragment itself.
        if (savedInstanceState == null) {
            val fragmentClassName = intent.getStringExtra(KEY_FRAGMENT_CLASS) ?: return finish()
            val fragment = supportFragmentManager.fragmentFactory.instantiate(classLoader, fragmentClassName)
            fragment.arguments = intent.getBundleExtra(KEY_FRAGMENT_ARGS)
            supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, fragment, fragmentClassName)
                .commit()
        }
    }

    companion object {
        const val KEY_FRAGMENT_CLASS = "com.hl.arch.base.FRAGMENT_CLASS"
        const val KEY_FRAGMENT_ARGS = "com.hl.arch.base.FRAGMENT_ARGS"
    }
}

/**
 * Opens fragmentClass with args as a screen of its own, in the given container activity.
 */
fun startFragment(
    activity: Activity,
    fragmentClass: Class<out Fragment>,
    containerActivityClass: Class<out Activity>,
    args: Bundle?
) {
    activity.startActivity(
        Intent(activity, containerActivityClass)
            .putExtra(FragmentContainerActivity.KEY_FRAGMENT_CLASS, fragmentClass.name)
            .putExtra(FragmentContainerActivity.KEY_FRAGMENT_ARGS, args)
    )
}

/**
 * Opens fragmentClass with args as a screen of its own, from a fragment.
 */
@JvmOverloads
fun startFragment(fragment: Fragment, fragmentClass: Class<out Fragment>, args: Bundle? = null) {
    startFragment(fragment.requireActivity(), fragmentClass, FragmentContainerActivity::class.java, args)
}
