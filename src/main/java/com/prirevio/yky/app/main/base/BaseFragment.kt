package com.prirevio.yky.app.main.base

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.peldedor.common.user.UserMgr
import com.prirevio.yky.app.main.login.LoginActivity
import com.prirevio.yky.utils.ToastUtils
import java.lang.reflect.ParameterizedType

/**
 * Fragment base of the host's view-binding pages: the binding VB is inflated from the subclass's type
 * argument (its static inflate(LayoutInflater, ViewGroup, boolean)) and handed to onViewCreated.
 */
abstract class BaseFragment<VB : ViewBinding> : Fragment() {

    /** The page's binding while its view exists, else null. */
    var viewBinding: VB? = null
        private set

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        @Suppress("UNCHECKED_CAST")
        val binding = bindingClass().getMethod(
            "inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType
        ).invoke(null, inflater, container, false) as VB
        viewBinding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onViewCreated(viewBinding!!, savedInstanceState)
    }

    open fun onViewCreated(binding: VB, savedInstanceState: Bundle?) {
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewBinding = null
    }

    fun toastShort(msg: String) {
        ToastUtils.showShort(msg)
    }

    /**
     * Signs out on this device: forgets the user and opens the login screen in place of every page.
     */
    fun doLogout() {
        UserMgr.getInstance().setIsLogin(false)
        UserMgr.getInstance().clearUserInfo()
        val context = activity ?: return
        startActivity(
            Intent(context, LoginActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        )
        context.finish()
    }

    private fun bindingClass(): Class<*> {
        var type: Class<*> = javaClass
        while (type.genericSuperclass !is ParameterizedType || (type.genericSuperclass as ParameterizedType).rawType != BaseFragment::class.java) {
            type = type.superclass
        }
        return (type.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<*>
    }
}
