/*
 * Drives a two-step password screen inside one inflated layout. First a code is requested and
 * checked, and a good check swaps the code panel for the new-password panel. Submitting then
 * fetches a public key before it sends the encrypted password. Every server call goes through
 * request, which runs the success block only when the response code matches the success code. The
 * mobile number is read once when the view is created and reused for both code calls, while the
 * typed code is read again at submit time.
 */
package com.prirevio.yky.app.main.main.setting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.cg.baseproject.request.retrofit.BaseRequestBusiness
import com.hl.arch.api.PublicResp
import com.hl.uikit.onClick
import com.hl.utils.encodeToRSA
import com.peldedor.common.user.UserMgr
import com.prirevio.yky.R
import com.prirevio.yky.app.main.login.entity.CheckParam
import com.prirevio.yky.app.main.login.entity.SmsCodeParam
import com.prirevio.yky.app.main.network.bean.ModifyPwdParam
import com.prirevio.yky.network.RequestBusiness
import com.prirevio.yky.utils.ToastUtils
import kotlinx.coroutines.launch

/**
 * Setting or changing the login password: the code sent to my mobile first, then the new password
 * twice (6 to 20 characters), sent RSA-encrypted with the server's public key.
 */
class ModifyPwdFirstFragment : Fragment() {

    /**
     * A getter, so each use asks RequestBusiness for its api at call time instead of keeping one
     * in the fragment.
     */
    private val api get() = RequestBusiness.getInstance().api

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_modify_pwd_first, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val userInfo = UserMgr.getInstance().userInfo
        val mobile = userInfo.userMobile.orEmpty()
        // Comparing with false means a null hasPwd gets the change-password title, the same as
        // true.
        requireActivity().title = if (userInfo.hasPwd == false) "设置密码" else "修改登录密码"
        view.findViewById<TextView>(R.id.tvPwdMobile).text = "验证码将发送至 $mobile"
        val code = view.findViewById<EditText>(R.id.etPwdCode)
        val password = view.findViewById<EditText>(R.id.etPwdNew)
        val again = view.findViewById<EditText>(R.id.etPwdAgain)

        view.findViewById<View>(R.id.tvPwdGetCode).onClick {
            request({ api.getModifyPwdSmsCode(SmsCodeParam().apply { userMobile = mobile }) }) {
                ToastUtils.showShort("验证码已发送")
            }
        }
        view.findViewById<View>(R.id.tvPwdNext).onClick {
            val check = CheckParam().apply {
                userMobile = mobile
                smsCode = code.text.toString().trim()
            }
            // Only a successful check swaps the panels; a wrong code keeps the first step in place
            // and shows the server's message.
            request({ api.verifyModifyPwdSmsCode(check) }) {
                view.findViewById<View>(R.id.llPwdStepCode).visibility = View.GONE
                view.findViewById<View>(R.id.llPwdStepNew).visibility = View.VISIBLE
            }
        }
        view.findViewById<View>(R.id.tvPwdSubmit).onClick {
            val newPassword = password.text.toString()
            when {
                // Length is checked before the match, so two identical 5-character entries still
                // get the length message; 6 and 20 characters both pass the inclusive range.
                newPassword.length !in 6..20 -> ToastUtils.showShort("请输入6-20位密码")
                // The passwords are not trimmed as the code is, so spaces count toward the length
                // and the match.
                newPassword != again.text.toString() -> ToastUtils.showShort("两次输入的密码不一致")
                else -> submit(code.text.toString().trim(), newPassword)
            }
        }
    }

    private fun submit(smsCode: String, newPassword: String) {
        // The key must arrive before the body is built; a null or non-string key body throws
        // inside request's try and ends in the generic network toast.
        request({ api.getRsaPublicKey() }) { publicKey ->
            val param = ModifyPwdParam().apply {
                this.smsCode = smsCode
                password = encodeToRSA(newPassword, publicKey as String)
            }
            request({ api.modifyPwd(param) }) {
                // Marks the cached user as having a password, so a later visit shows the change
                // title instead of the set title.
                UserMgr.getInstance().setUserInfo(UserMgr.getInstance().userInfo.apply { hasPwd = true })
                ToastUtils.showShort("密码设置成功")
                activity?.finish()
            }
        }
    }

    /** Runs call; a success hands its body on, a failure shows the server's message. */
    private fun <T> request(call: suspend () -> PublicResp<T>, onSuccess: (T?) -> Unit) {
        // Bound to the view's lifecycle, so an answer that comes after the view is destroyed is
        // cancelled before it touches the views.
        viewLifecycleOwner.lifecycleScope.launch {
            try {
                val resp = call()
                // The success constant is turned into text before it is compared with the response
                // code.
                if (resp.code() == BaseRequestBusiness.CODE_SUCCESS.toString()) {
                    onSuccess(resp.respBody)
                } else {
                    ToastUtils.showShort(resp.message())
                }
            } catch (e: Exception) {
                // Any exception, including one thrown inside onSuccess, ends here with one generic
                // toast.
                ToastUtils.showShort("网络异常，请稍后重试")
            }
        }
    }
}
