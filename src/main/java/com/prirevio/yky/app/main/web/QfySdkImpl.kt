/*
 * Connects JavaScript handler calls from an H5 page in a BridgeWebView to native screens, device
 * features and network requests. Each override registers a BridgeHandler under the given name.
 * When the page calls that handler, the code parses the JSON payload, starts an activity,
 * permission request, EventBus message or request, and answers through the CallBackFunction with
 * onSuccess or onFail. Flows that finish in another screen (user selection, organization
 * selection, signing) park their callback in companion fields, and those screens later reach it
 * through selectUserResult, selectOrganResult or openSignResult. openSign and scanSign also park
 * signParam, which openSignResult needs before it can upload. Each instance remembers which
 * callbacks it parked and clears them when its fragment is destroyed.
 */
package com.prirevio.yky.app.main.web

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.TextUtils
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.amap.api.location.AMapLocation
import com.baidu.ocr.sdk.OCR
import com.baidu.ocr.sdk.OnResultListener
import com.baidu.ocr.sdk.exception.OCRError
import com.baidu.ocr.sdk.model.OcrRequestParams
import com.baidu.ocr.sdk.model.OcrResponseResult
import com.baidu.ocr.ui.camera.CameraActivity
import com.blankj.utilcode.util.ActivityUtils
import com.cg.baseproject.interfaces.SubscriberOnNextListener
import com.cg.baseproject.manager.ActivityStackManager
import com.cg.baseproject.request.data.BaseResponse
import com.cg.baseproject.request.retrofit.subscriber.CustomSubscriber
import com.cg.baseproject.utils.DateUtils
import com.cg.baseproject.utils.JsonHelper
import com.cg.baseproject.utils.ListUtils
import com.cg.baseproject.utils.StringUtils
import com.cg.baseproject.utils.android.ToastUtils
import com.cg.baseproject.view.pictureviewer.ImagePagerActivity
import com.cg.baseproject.view.pictureviewer.PictureConfig
import com.elvishew.xlog.XLog
import com.github.lzyzsd.jsbridge.BridgeHandler
import com.github.lzyzsd.jsbridge.BridgeWebView
import com.github.lzyzsd.jsbridge.CallBackFunction
import com.google.gson.reflect.TypeToken
import com.hl.arch.api.ApiEvent
import com.hl.arch.web.bean.H5Return
import com.hl.arch.web.helpers.onFail
import com.hl.arch.web.helpers.onSuccess
import com.hl.utils.GsonUtil
import com.hl.utils.activityResult.OnActivityResult
import com.hl.utils.reqPermissions
import com.prirevio.yky.R
import com.prirevio.yky.app.main.MainJumpUtils
import com.prirevio.yky.app.main.base.MyApiEventProvider
import com.prirevio.yky.app.main.main.MainActivity
import com.prirevio.yky.app.main.network.ApiException
import com.prirevio.yky.app.main.network.ObservableHandler
import com.prirevio.yky.app.main.network.subscriber.MyCustomSubscriber
import com.prirevio.yky.app.main.network.subscriber.MySubscriberOnNextListener
import com.prirevio.yky.app.main.pay.OrderPayActivity
import com.prirevio.yky.app.main.route.RouteHelper
import com.prirevio.yky.app.main.service.LocationService
import com.prirevio.yky.app.main.web.entity.BusinessInfoBean
import com.prirevio.yky.app.main.web.entity.H5PayEntity
import com.prirevio.yky.app.main.web.entity.H5SelectOrganEntity
import com.prirevio.yky.app.main.web.entity.H5SelectUserEntity
import com.prirevio.yky.app.main.web.entity.H5ShowFileEntity
import com.prirevio.yky.app.main.web.entity.H5TransOrganEntity
import com.prirevio.yky.app.main.web.entity.H5TransUserEntity
import com.prirevio.yky.app.main.web.entity.LicenseInfoEntity
import com.prirevio.yky.app.main.web.entity.OpenOCRReturn
import com.prirevio.yky.app.main.web.entity.OpenSignReturn
import com.prirevio.yky.app.main.web.entity.SelectOrganReturn
import com.prirevio.yky.app.main.web.entity.SelectUserReturn
import com.prirevio.yky.app.main.web.playvideo.PlayVideoActivity
import com.prirevio.yky.app.main.web.signname.SaveSignNameBean
import com.prirevio.yky.app.main.web.umCommon.bean.H5Auth
import com.prirevio.yky.app.main.web.umCommon.bean.H5Location
import com.prirevio.yky.app.main.web.umCommon.bean.H5NativeToParam
import com.prirevio.yky.app.main.web.umCommon.bean.H5SkipTab
import com.prirevio.yky.app.main.web.umCommon.bean.H5UserInfo
import com.prirevio.yky.app.main.web.umCommon.bean.PermissionEnum
import com.prirevio.yky.app.main.web.umCommon.bean.ScanQRCodeReturn
import com.prirevio.yky.app.main.web.umCommon.bean.ScanToSignEntity
import com.prirevio.yky.app.main.web.umCommon.bean.ScanToSignParam
import com.prirevio.yky.app.main.web.umCommon.bean.SignWebOAParam
import com.prirevio.yky.app.main.web.umCommon.bean.UserInfoEntry
import com.prirevio.yky.app.main.web.umCommon.bean.getLocationReturn
import com.prirevio.yky.app.main.workspace.entity.AppLink
import com.prirevio.yky.common.EventCallback
import com.prirevio.yky.common.model.EventMessage
import com.prirevio.yky.common.model.HttpEntity_UploadResource
import com.prirevio.yky.network.FileTransMgr
import com.prirevio.yky.network.RequestBusiness
import com.prirevio.yky.network.ZKYRequestBusiness
import com.prirevio.yky.utils.ScanMgr
import com.peldedor.common.user.UserInfo
import com.peldedor.common.user.UserMgr
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.File
import org.greenrobot.eventbus.EventBus

/**
 * Most handlers work through the fragment and its activity. openOCR, openPayPage and toScan cast
 * the fragment to WebViewFragment, so those handlers expect a WebViewFragment. openHomeSide casts
 * the activity to MainActivity.
 */
class QfySdkImpl(private val currentFragment: Fragment, private val bridgeWebView: BridgeWebView) : QfySdk {
    /**
     * requireActivity runs at construction, so the fragment must already be attached when this
     * object is created, or it throws IllegalStateException.
     */
    private val attachActivity: FragmentActivity = currentFragment.requireActivity()
    /**
     * Holds the callbacks this instance put into the shared companion slots. On destroy, a slot is
     * cleared only if it still holds one of these, so the destroy step never touches a callback
     * stored by another page.
     */
    private val heldFunctions = mutableSetOf<CallBackFunction>()

    init {
        // A worked case: page A stores f1 in selectUserFunction, and page B then overwrites the
        // slot with f2. When A is destroyed, f2 is not in A's set, so B's pending selection keeps
        // its callback.
        currentFragment.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
                // The slots are cleared before the set is emptied, because the membership checks
                // need the set's contents.
                if (selectUserFunction in heldFunctions) selectUserFunction = null
                if (selectOrganFunction in heldFunctions) selectOrganFunction = null
                if (openSignFunction in heldFunctions) openSignFunction = null
                if (scanSignFunction in heldFunctions) scanSignFunction = null
                heldFunctions.clear()
            }
        })
    }

    /**
     * These fields live for the whole process and hold one callback per flow. A second request of
     * the same kind replaces the first callback, and the earlier page is never answered. openSign
     * and scanSign share signParam, so whichever ran last supplies the base URL and token for the
     * upload.
     */
    companion object Factory {
        /**
         * Set by getUserList and read by selectUserResult.
         */
        private var selectUserFunction: CallBackFunction? = null
        private var selectOrganFunction: CallBackFunction? = null
        /**
         * Set by openSign and used by openSignResult when scanInfo is empty.
         */
        private var openSignFunction: CallBackFunction? = null
        /**
         * Set by scanSign and used by openSignResult when scanInfo is non-empty.
         */
        private var scanSignFunction: CallBackFunction? = null
        private var signParam: ScanToSignParam? = null


        /**
         * Called by the user-selection screen. If no callback is parked, the list is only logged.
         * The slot is not cleared here, so a later call would answer the same callback again.
         */
        fun selectUserResult(data: List<H5TransUserEntity>) {
            // Logs whether the callback is missing and how many users came back.
            XLog.i("Thresh ${selectUserFunction == null}  ${data.size}")
            selectUserFunction?.apply {
                val userReturn = SelectUserReturn()
                userReturn.userList = data
                onSuccess(this, userReturn)
            }
        }

        /**
         * Works like selectUserResult, but for organizations and the selectOrganFunction slot.
         */
        fun selectOrganResult(data: List<H5TransOrganEntity>) {
            XLog.i("Thresh ${selectOrganFunction == null}  ${data.size}")
            selectOrganFunction?.apply {
                val organizationReturn = SelectOrganReturn()
                organizationReturn.organList = data
                onSuccess(this, organizationReturn)
            }
        }

        /**
         * 签名页面回调：上传签名图片，扫码签名时再提交到服务器，并把结果返回给 H5
         */
        fun openSignResult(data: SaveSignNameBean) {
            // In every branch below, a non-empty data.scanInfo marks the scan-to-sign flow and
            // routes the answer to scanSignFunction. An empty scanInfo routes it to
            // openSignFunction.
            XLog.i("Thresh ${openSignFunction == null} $data")
            // An upload happens only when the signature page succeeded and a signParam was parked,
            // because the upload needs its baseUrl and token. Anything else falls through to the
            // "APP签名失败" branch.
            if (data.isSucess && signParam != null) {
                // 获得签名名称成功，上传签名图片
                FileTransMgr.uploadImage(data.imgPath, "1050", signParam!!.baseUrl, signParam!!.token, object : FileTransMgr.UpLoadCompleteListenner {
                    // Runs when the upload of the signature image finishes.
                    // response.data.fileFullPath is read only on success.
                    override fun onComplecte(isSucces: Boolean, msg: String, response: HttpEntity_UploadResource) {
                        if (isSucces) {
                            // 上传签名图片成功
                            if (StringUtils.isNotEmpty(data.scanInfo)) {
                                // 扫码识别签名展示页面
                                val parseScanInfo = ScanMgr.getInstance().parseScanInfo(535, data.scanInfo)
                                // The scanned text goes through ScanMgr.parseScanInfo and is then
                                // parsed as JSON. A null result goes to the "未识别到有效信息" branch.
                                val scanToSignEntity = JsonHelper.fromJson<ScanToSignEntity>(parseScanInfo, ScanToSignEntity::class.java)
                                if (scanToSignEntity != null) {
                                    // The server request combines the ids taken from the scanned
                                    // code with the full path of the signature image that was just
                                    // uploaded.
                                    val signWebOAParam = SignWebOAParam()
                                    signWebOAParam.processInstanceId = scanToSignEntity.processInstanceId
                                    signWebOAParam.filedUuid = scanToSignEntity.filedUuid
                                    signWebOAParam.userId = scanToSignEntity.userId
                                    signWebOAParam.filePath = response.data.fileFullPath

                                    // The request goes through ZKYRequestBusiness, whose base info
                                    // was set by scanSign's setBaseInfo before the scan started.
                                    val signObservable = ZKYRequestBusiness.getInstance().api.signWebOA(signWebOAParam)
                                    ZKYRequestBusiness.getInstance()
                                        .toSubscribe(signObservable, CustomSubscriber(object : SubscriberOnNextListener<Any?>() {
                                            // The page receives the uploaded image path only after
                                            // the server has accepted the signature.
                                            override fun onNext(info: Any?) {
                                                ToastUtils.showShort("签名成功")
                                                scanSignFunction?.apply {
                                                    val signReturn = OpenSignReturn()
                                                    signReturn.imagePath = response.data.fileFullPath
                                                    onSuccess(this, signReturn)
                                                }
                                            }

                                            // The page gets a fixed message; the code and the
                                            // Throwable are not passed on.
                                            override fun onError(code: Int, e: Throwable) {
                                                ToastUtils.showShort("提交签名服务器失败")
                                                scanSignFunction?.apply {
                                                    onFail(this, "APP提交签名服务器失败")
                                                }
                                            }
                                        }))
                                } else {
                                    ToastUtils.showShort("未识别到有效信息")
                                    scanSignFunction?.apply {
                                        onFail(this, "未识别到有效信息")
                                    }
                                }
                            } else {
                                // The plain signing flow needs no further request, so the uploaded
                                // path is returned at once.
                                openSignFunction?.apply {
                                    val signReturn = OpenSignReturn()
                                    signReturn.imagePath = response.data.fileFullPath
                                    onSuccess(this, signReturn)
                                }
                            }
                        } else {
                            //上传签名图片失败
                            if (StringUtils.isNotEmpty(data.scanInfo)) {
                                // 扫码识别签名展示页面
                                ToastUtils.showShort("签名上传服务器失败: $msg")
                                // The scan-to-sign flow shows a toast and passes the upload's msg
                                // to the page.
                                scanSignFunction?.apply {
                                    onFail(this, "APP签名上传服务器失败: $msg")
                                }
                            } else {
                                // The plain signing flow passes msg without a toast.
                                openSignFunction?.apply {
                                    onFail(this, "APP签名上传服务器失败: $msg")
                                }
                            }
                        }
                    }

                    // Upload progress is ignored.
                    override fun onProgress(progress: Int) {}

                })
            } else {
                // 获得签名名称失败
                if (StringUtils.isNotEmpty(data.scanInfo)) {
                    // Only the scan-to-sign flow shows a toast here. Both flows get the same
                    // failure text.
                    ToastUtils.showShort("APP签名失败")
                    scanSignFunction?.apply {
                        onFail(this, "APP签名失败")
                    }
                } else {
                    openSignFunction?.apply {
                        onFail(this, "APP签名失败")
                    }
                }
            }
        }
    }

    /**
     * Every handler in this class is registered through this method under the name the caller
     * chose.
     */
    private fun commonRegisterHandler(handlerName: String, bridgeHandler: BridgeHandler) {
        bridgeWebView.registerHandler(handlerName, bridgeHandler)
    }

    /**
     * The camera screen writes the photo to a file in the app's files directory, named with the
     * current millisecond time plus ".jpg". Recognition runs only when the result's contentType is
     * "general". Only onResultOk is handled.
     */
    override fun openOCR(handlerName: String) {
        commonRegisterHandler(handlerName) { _, function ->
            val filePath = File(currentFragment.requireContext().filesDir, DateUtils.getCurrentTimeMillis().toString() + ".jpg").absolutePath
            val intent = Intent(currentFragment.requireContext(), CameraActivity::class.java)
            intent.putExtra("outputFilePath", filePath)
            intent.putExtra("contentType", "general")
            (currentFragment as WebViewFragment).launchIntent(intent, object : OnActivityResult {
                override fun onResultOk(data: Intent?) {
                    val type = data?.getStringExtra("contentType")
                    if (!TextUtils.isEmpty(type)) {
                        if ("general" == type) {
                            // The same filePath that was given to the camera is read back here.
                            recLicense(filePath, function)
                        }
                    }
                }
            })
        }
    }

    /**
     * Recognition and upload run one after the other. The business licence is recognized first,
     * and the image is uploaded only if a result came back. The recognized fields are parsed and
     * sent to the page only after the upload succeeds, so the returned object can include the
     * uploaded file's path.
     */
    private fun recLicense(businessFilePath: String, function: CallBackFunction) {
        val param = OcrRequestParams()
        param.imageFile = File(businessFilePath)
        OCR.getInstance(attachActivity).recognizeBusinessLicense(param, object : OnResultListener<OcrResponseResult> {
            override fun onResult(ocrResponseResult: OcrResponseResult?) {
                if (ocrResponseResult != null) {
                    //上传服务器
                    FileTransMgr.uploadImage(businessFilePath, object : FileTransMgr.UpLoadCompleteListenner {
                        //上传完成
                        override fun onComplecte(isSucces: Boolean, msg: String?, response: HttpEntity_UploadResource?) {
                            if (isSucces) {
                                val jsonRes = ocrResponseResult.jsonRes
                                // A null jsonRes is replaced with an empty string before Gson
                                // parses it into LicenseInfoEntity.
                                val licenseInfoEntity = GsonUtil.gson.fromJson<LicenseInfoEntity>(jsonRes
                                        ?: "", object : TypeToken<LicenseInfoEntity>() {}.type)
                                val businessInfoBean = BusinessInfoBean()
                                businessInfoBean.enterpriseName = licenseInfoEntity.words_result.单位名称.words
                                // The only field that comes from the upload rather than from
                                // recognition.
                                businessInfoBean.enterpriseSocialImage = response?.data?.fileFullPath
                                businessInfoBean.enterpriseSocialCode = licenseInfoEntity.words_result.社会信用代码.words
                                businessInfoBean.enterpriseAddress = licenseInfoEntity.words_result.地址.words
                                businessInfoBean.enterpriseEstablishTime = licenseInfoEntity.words_result.成立日期.words
                                businessInfoBean.enterpriseLegalName = licenseInfoEntity.words_result.法人.words

                                val openOCRReturn = OpenOCRReturn(businessInfoBean)
                                onSuccess(function, openOCRReturn)
                            } else {
                                // A failed upload passes the upload's message to the page, and the
                                // recognized fields are dropped.
                                onFail(function, msg)
                            }
                        }

                        override fun onProgress(progress: Int) {
                            // Progress is only logged.
                            XLog.d("上传进度 --------->  $progress")
                        }

                    })
                } else {
                    onFail(function, "识别结果为 null")
                }
            }

            // Recognition errors reach the page as "errorCode : message", for example "216 : msg".
            override fun onError(ocrError: OCRError) {
                ToastUtils.showShort("识别失败")
                onFail(function, "${ocrError.errorCode} : ${ocrError.message}")
            }
        })
    }

    /**
     * No handler is registered, so a page call under this name gets no native answer.
     */
    override fun gotoChat(handlerName: String) {}

    /**
     * Opens MainActivity's drawer, then answers with no data.
     */
    override fun openHomeSide(handlerName: String) {
        commonRegisterHandler(handlerName) { _, function ->
            (currentFragment.requireActivity() as MainActivity).openDrawer()
            onSuccess(function)
        }
    }


    /**
     * Finishes the hosting activity and then answers. closeWebview uses the opposite order.
     */
    override fun closeCloud(handlerName: String) {
        commonRegisterHandler(handlerName) { _, function ->
            attachActivity.finish()
            onSuccess(function)
        }
    }

    /**
     * The raw JSON payload goes to the pay screen unchanged as "payJson". A cancelled result fails
     * the call.
     */
    override fun openPayPage(handlerName: String) {
        commonRegisterHandler(handlerName) { data, function ->
            (currentFragment as WebViewFragment).launchIntent(Intent().apply {
                setClass(attachActivity, OrderPayActivity::class.java)
                putExtra("payJson", data)
            }, object : OnActivityResult {
                override fun onResultOk(intent: Intent?) {
                    // On success the result must carry a serializable H5PayEntity under
                    // "PAY_RESULT". It is returned to the caller and also pushed to the page's
                    // "payCallBack" handler, whose reply is ignored.
                    val payEntity = intent?.getSerializableExtra("PAY_RESULT") as H5PayEntity
                    onSuccess(function, payEntity)

                    bridgeWebView.callHandler("payCallBack", H5Return.success(payEntity)) { s ->

                    }
                }

                override fun onResultCanceled(intent: Intent?) {
                    super.onResultCanceled(intent)
                    onFail(function)
                }
            })
        }
    }

    /**
     * Pops the current activity from ActivityStackManager's stack, posts an event with code 10110,
     * then answers.
     */
    override fun payFinished(handlerName: String) {
        commonRegisterHandler(handlerName) { _, function ->
            val currentActivity = ActivityStackManager.getActivityStackManager().currentActivity()
            ActivityStackManager.getActivityStackManager().popActivity(currentActivity)
            EventBus.getDefault().post(EventMessage<Any>(10110))
            onSuccess(function)
        }
    }

    /**
     * The page is answered only when some EventBus subscriber calls onCallbackData on this
     * message. That data is passed through unchanged.
     */
    override fun getAppCode(handlerName: String) {
        commonRegisterHandler(handlerName) { _, function ->
            val message = EventMessage<Any>(10107)
            message.setEventCallback(object : EventCallback {
                override fun onCallbackData(data: Any?) {
                    onSuccess(function, data)
                }
            })
            EventBus.getDefault().post(message)
        }
    }

    /**
     * Works like getAppCode, using event code 10105.
     */
    override fun getAppUuids(handlerName: String) {
        commonRegisterHandler(handlerName) { _, function ->
            val message = EventMessage<Any>(10105)
            message.setEventCallback(object : EventCallback {
                override fun onCallbackData(data: Any?) {
                    onSuccess(function, data)
                }
            })
            EventBus.getDefault().post(message)
        }
    }

    /**
     * Posts event 1013 and answers at once, without waiting for any handling of the event.
     */
    override fun appManagerToSave(handlerName: String) {
        commonRegisterHandler(handlerName) { _, function ->
            EventBus.getDefault().post(EventMessage<Any>(1013))
            onSuccess(function)
        }
    }

    /**
     * Only the token is filled in. The other fields of UserInfoEntry stay at their defaults.
     */
    override fun getUserInfo(handlerName: String) {
        commonRegisterHandler(handlerName) { _, function ->
            val userInfo = H5UserInfo()
            val userInfoEntry = UserInfoEntry()
            userInfoEntry.token = UserMgr.getInstance().token
            userInfo.userInfo = userInfoEntry
            onSuccess(function, userInfo)
        }
    }

    /**
     * Fetches the current user. On success it stores the user in UserMgr, posts event 10004 and
     * answers without data. Any error fails the call.
     */
    override fun refreshUserInfo(handlerName: String) {
        commonRegisterHandler(handlerName) { _, function ->
            val observable: Observable<BaseResponse<UserInfo>> = RequestBusiness.getInstance().api.getUserInfo()
            val subscriber = MyCustomSubscriber(object : MySubscriberOnNextListener<UserInfo>() {
                override fun onNext(userInfo: UserInfo?) {
                    UserMgr.getInstance().setUserInfo(userInfo)
                    EventBus.getDefault().post(EventMessage<Any>(10004))
                    onSuccess(function)
                }

                // Fails the page call. The return value is handed back to
                // MySubscriberOnNextListener's caller.
                override fun onError(code: Int, e: Throwable?, data: UserInfo?): Boolean {
                    onFail(function)
                    return true
                }
            }
            )
            // 成功时取出数据，否则发送事件并以 ApiException 结束
            observable
                .compose { tObservable ->
                    tObservable.flatMap<UserInfo> { result ->
                        val createApiEvent = MyApiEventProvider<UserInfo>().createApiEvent(result.code, result.msg)
                        // MyApiEventProvider maps the response code and message to an ApiEvent.
                        // Only ApiEvent.Success lets the data through.
                        if (createApiEvent is ApiEvent.Success<*>) {
                            // A null payload is replaced by a UserInfo created through reflection,
                            // which needs a no-argument constructor. onNext therefore never
                            // receives null from this path.
                            return@flatMap ObservableHandler.createData(
                                result.getData() ?: UserInfo::class.java.newInstance()
                            )
                        } else {
                            // A non-success event is broadcast on EventBus. The stream then ends
                            // with an ApiException carrying the code, message and data, which
                            // reaches the subscriber's onError.
                            EventBus.getDefault().post(createApiEvent)
                            val exception: ApiException = ApiException(result.code, result.msg)
                            exception.setData(result.data)
                            Observable.error(exception)
                        }
                    }
                        .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                }.subscribeWith(subscriber)

        }
    }

    /**
     * Parses the payload as AppLink. The jump happens, and the call succeeds, only when jumpLink
     * is present.
     */
    override fun jumpToApp(handlerName: String) {
        commonRegisterHandler(handlerName) { data, function ->
            val appLink = GsonUtil.gson.fromJson<AppLink>(data
                    ?: "", object : TypeToken<AppLink>() {}.type)
            if (appLink.jumpLink != null) {
                appLink.toJump(attachActivity)
                onSuccess(function)
            } else {
                onFail(function)
            }
        }
    }

    /**
     * The callback is parked before the payload is checked, so it stays in the slot even when the
     * call fails here. On success, the answer comes later through selectUserResult.
     */
    override fun getUserList(handlerName: String) {
        commonRegisterHandler(handlerName) { data, function ->
            selectUserFunction = function
            heldFunctions.add(function)
            val entity = GsonUtil.gson.fromJson<H5SelectUserEntity>(data
                    ?: "", object : TypeToken<H5SelectUserEntity>() {}.type)
            if (entity != null && !entity.baseUrl.isNullOrEmpty() && !entity.token.isNullOrEmpty()) {
                // ZKYRequestBusiness keeps the page's base URL and token, which the selection
                // screen's requests use.
                ZKYRequestBusiness.getInstance().setBaseInfo(entity.baseUrl, entity.token)
                MainJumpUtils.jumpToWebSelectUserActivity(attachActivity, entity)
            } else {
                // Any failure to parse, or a missing or empty baseUrl or token, fails immediately.
                onFail(function, "传值解析异常：无法解析或无baseurl token")
            }

        }
    }

    /**
     * Same flow as getUserList, answered later through selectOrganResult. The payload here is
     * parsed with GsonUtil.fromJson and a class.
     */
    override fun getOrganList(handlerName: String) {
        commonRegisterHandler(handlerName) { data, function ->
            val entity = GsonUtil.fromJson(data, H5SelectOrganEntity::class.java)
            selectOrganFunction = function
            heldFunctions.add(function)
            if (entity != null && !entity.baseUrl.isNullOrEmpty() && !entity.token.isNullOrEmpty()) {
                ZKYRequestBusiness.getInstance().setBaseInfo(entity.baseUrl, entity.token)
                MainJumpUtils.jumpToWebSelectOrganActivity(attachActivity, entity)
            } else {
                onFail(function, "传值解析异常：无法解析或无baseurl token")
            }

        }
    }

    /**
     * The call is answered with success before the file is opened, so the page is told success
     * even when the format then turns out to be unsupported.
     */
    override fun openFile(handlerName: String) {
        commonRegisterHandler(handlerName) { data, function ->
            val entity = GsonUtil.fromJson(data, H5ShowFileEntity::class.java)
            onSuccess(function)
            openFile(entity.fileUrl, entity.fileExtension, entity.fileName, entity)
        }
    }

    /**
     * Does the same as openFile.
     */
    override fun showFile(handlerName: String) {
        commonRegisterHandler(handlerName) { data, function ->
            val entity = GsonUtil.fromJson(data, H5ShowFileEntity::class.java)
            onSuccess(function)
            openFile(entity.fileUrl, entity.fileExtension, entity.fileName, entity)
        }
    }

    override fun closeWebview(handlerName: String) {
        commonRegisterHandler(handlerName) { _, function ->
            onSuccess(function)
            attachActivity.finish()
        }
    }

    /**
     * The callback and signParam are parked before validation. A payload that cannot be parsed
     * sets signParam to null, and a later openSignResult will then take its failure branch.
     */
    override fun openSign(handlerName: String) {
        commonRegisterHandler(handlerName) { data, function ->
            openSignFunction = function
            heldFunctions.add(function)
            val signParam = GsonUtil.fromJson(data, ScanToSignParam::class.java)
            Factory.signParam = signParam
            if (signParam != null && !signParam.baseUrl.isNullOrEmpty() && !signParam.token.isNullOrEmpty()) {
                // The non-null assertions hold because the check above rejects null or empty
                // values.
                ZKYRequestBusiness.getInstance().setBaseInfo(signParam.baseUrl!!, signParam.token!!)
                // 打开签名页面
                MainJumpUtils.jumpToUserSignActivity(attachActivity)
            } else {
                onFail(function, "传值解析异常：无法解析或无baseurl token")
            }
        }
    }

    /**
     * Same parsing and parking as openSign, but it starts a scan instead of the signature page.
     * The answer goes to scanSignFunction through openSignResult.
     */
    override fun scanSign(handlerName: String) {
        commonRegisterHandler(handlerName) { data, function ->
            scanSignFunction = function
            heldFunctions.add(function)
            val signParam = GsonUtil.fromJson(data, ScanToSignParam::class.java)
            Factory.signParam = signParam
            if (signParam != null && !signParam.baseUrl.isNullOrEmpty() && !signParam.token.isNullOrEmpty()) {
                ZKYRequestBusiness.getInstance().setBaseInfo(signParam.baseUrl!!, signParam.token!!)
                // 打开扫码页面
                if (!checkPermission(arrayOf(Manifest.permission.CAMERA))) {
                    // PermissionEnum turns the CAMERA code into Android permission strings for
                    // reqPermissions.
                    val list: MutableList<Int> = ArrayList<Int>()
                    list.add(PermissionEnum.CAMERA.code)
                    val permissionList = PermissionEnum.getPermissionList(list)
                    // The scan starts only after the permission is granted. A refusal fails the
                    // call.
                    currentFragment.reqPermissions(*permissionList.toTypedArray(), callback = {
                        ScanMgr.getInstance().startScan(attachActivity)
                    }, failCallback = {
                        onFail(function, "获取相机权限失败")
                    })
                } else {
                    ScanMgr.getInstance().startScan(attachActivity)
                }
            } else {
                onFail(function, "传值解析异常：无法解析或无baseurl token")
            }
        }
    }

    /**
     * Chooses a viewer by an exact, case-sensitive extension match, so "PDF" falls into the
     * unsupported branch. Audio and video open in PlayVideoActivity. Office files and txt open in
     * a web viewer page built from the entity's baseUrl and token. Images open in the picture
     * pager. html opens directly as a new web page.
     */
    private fun openFile(url: String, fileExtension: String, fileName: String, entity: H5ShowFileEntity) {
        return when (fileExtension) {
            "avi", "mp3", "mp4", "mov" -> {
                // 打开音视频
                val bundle = Bundle().apply {
                    putString("path", url)
                }
                PlayVideoActivity.open(attachActivity, bundle)
            }
            "doc", "pdf", "ppt", "txt", "docx", "pptx", "xlsx", "excel" -> {
                // 打开办公文件查看
                val textDocUrl = "${entity.baseUrl}/resources/officeCx/index.html?src=$url&mode=view&token=${entity.token}&type=mobile&baseUrl=${entity.baseUrl}/api/delivery/common/office/openFile"
                // The file url is placed into the viewer's src query parameter as given, and the
                // viewer page opens with the file name as its title.
                WebViewFragment.startNewPage(attachActivity, textDocUrl, fileName, true)
            }
            "jpg", "png", "jpeg", "webp" -> {
                // 打开图片
                val config = PictureConfig.Builder()
                    .setListData(arrayListOf(url))
                    .setPosition(1)
                    .setDownloadPath("h5pictureviewer")
                    .setIsShowNumber(true)
                    .needDownload(true)
                    .setPlacrHolder(R.mipmap.loading_img_small)
                    .build()
                // The picture viewer gets a one-item list containing only this url, with
                // downloading enabled into "h5pictureviewer".
                ImagePagerActivity.startActivity(attachActivity, config)
            }
            "html" -> {
                // html文件 可直接显示
                WebViewFragment.startNewPage(attachActivity, url, fileName, true)
            }
            else -> {
                // 其余文件不支持
                ToastUtils.showShort("该文件格式暂不支持预览")
            }

        }
    }

    /**
     * Turns the page's numeric auth codes into Android permissions and requests them. Every code
     * 1001 is dropped first, and the parsed list is changed in place. For example, [1001] becomes
     * empty, maps to no permissions, and succeeds without a prompt. Only a refused request fails
     * the call.
     */
    override fun getAuth(handlerName: String) {
        commonRegisterHandler(handlerName) { data, function ->
            val h5Auth = GsonUtil.gson.fromJson<H5Auth>(data ?: "", object : TypeToken<H5Auth>() {}.type)
            // 权限集合不为空
            if (ListUtils.isNotEmpty(h5Auth.authCodes)) {
                // 移除权限码 1001
                h5Auth.authCodes?.removeAll { it == 1001 }
                // 对应权限集合不为空
                if (ListUtils.isNotEmpty(PermissionEnum.getPermissionList(h5Auth.authCodes))) {
                    // 动态权限去申请
                    val permissionArr = PermissionEnum.getPermissionList(h5Auth.authCodes).toTypedArray()
                    // The list is computed again for the request. It is the same mapping that the
                    // check above used.
                    currentFragment.reqPermissions(*permissionArr, callback = {
                        onSuccess(function)
                    }, failCallback = {
                        onFail(function)
                    })
                } else {
                    onSuccess(function)
                }
            } else {
                onSuccess(function)
            }
        }
    }

    /**
     * The call is answered first, because the steps below finish the activities that host the
     * page.
     */
    override fun logout(handlerName: String) {
        commonRegisterHandler(handlerName) { _, function ->
            onSuccess(function)

            // The login flag and the stored user info are cleared before the login screen is
            // opened.
            UserMgr.getInstance().setIsLogin(false)
            UserMgr.getInstance().clearUserInfo()
            MainJumpUtils.jumpToLoginActivity(currentFragment.requireContext())

            // Finishes every activity except the newest one in the stack.
            ActivityUtils.finishAllActivitiesExceptNewest()
        }
    }

    /**
     * A handler is registered but does nothing, so a call under this name is never answered.
     */
    override fun setNavigationBar(handlerName: String) {
        commonRegisterHandler(handlerName) { _, _ -> }
    }

    /**
     * Posts event 10111 carrying the tab position. When a subscriber calls back, every activity
     * except MainActivity is finished and the page is answered.
     */
    override fun switchTab(handlerName: String) {
        commonRegisterHandler(handlerName) { data, function ->
            val h5SkipTab = GsonUtil.gson.fromJson<H5SkipTab>(data ?: "", object : TypeToken<H5SkipTab>() {}.type)
            val message = EventMessage<Any>(10111)
            message.data = h5SkipTab.position
            message.setEventCallback(object : EventCallback{
                override fun onCallbackData(data: Any?) {
                    ActivityUtils.finishOtherActivities(MainActivity::class.java, true)
                    onSuccess(function)
                }
            })
            EventBus.getDefault().post(message)
        }
    }

    /**
     * Both a missing routeUrl and a false result from RouteHelper.navigateTo fail the call.
     */
    override fun nativeTo(handlerName: String) {
        commonRegisterHandler(handlerName) { data, function ->
            val h5NativeToParam = GsonUtil.gson.fromJson<H5NativeToParam>(data
                    ?: "", object : TypeToken<H5NativeToParam>() {}.type)
            h5NativeToParam.routeUrl?.apply {
                if (RouteHelper.navigateTo(attachActivity, this)) {
                    onSuccess(function)
                } else {
                    onFail(function)
                }
            } ?: onFail(function)
        }
    }

    /**
     * Both location permissions must already be granted, because this path never asks for them.
     * The page gets the same failure text whether a permission is missing or locating fails.
     */
    override fun getLocation(handlerName: String) {
        commonRegisterHandler(handlerName) { _, function ->
            if (checkPermission(arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION))) {
                // The location service is stopped on both outcomes, so each call gets a single
                // fix.
                LocationService.getInstance().init().setObserver(object : LocationService.OnLocationResultObserver {
                    override fun onSuccess(aMapLocation: AMapLocation?) {
                        val location = H5Location()
                        // A null AMapLocation turns lat and lng into the string "null", because
                        // the safe call yields null and toString() is then called on it.
                        location.lat = aMapLocation?.latitude.toString()
                        location.lng = aMapLocation?.longitude.toString()
                        LocationService.getInstance().stop()
                        // Written with its full name because the observer's own onSuccess method
                        // hides the helper inside this object.
                        com.hl.arch.web.helpers.onSuccess(
                            function,
                            getLocationReturn(location)
                        )
                    }

                    override fun onFailed(errorCode: Int, errorMsg: String?) {
                        LocationService.getInstance().stop()
                        onFail(function, "获取定位权限失败")
                    }

                })
                    .start()
            } else {
                onFail(function, "获取定位权限失败")
            }
        }
    }

    /**
     * If the camera permission is missing, it is requested first. Once granted, both paths go
     * through toScan.
     */
    override fun scanQRCode(handlerName: String) {
        commonRegisterHandler(handlerName) { _, function ->
            if (!checkPermission(arrayOf(Manifest.permission.CAMERA))) {
                val list: MutableList<Int> = ArrayList<Int>()
                list.add(PermissionEnum.CAMERA.code)
                val permissionList = PermissionEnum.getPermissionList(list)
                currentFragment.reqPermissions(*permissionList.toTypedArray(), callback = {
                    toScan(function)
                }, failCallback = {
                    onFail(function, "获取相机权限失败")
                })
            } else {
                toScan(function)
            }
        }
    }

    /**
     * A null result intent fails the call. A missing "codedContent" extra still succeeds, with a
     * null content value.
     */
    private fun toScan(function: CallBackFunction) {
        (currentFragment as WebViewFragment).launchIntent(ScanMgr.getInstance().getScanIntent(currentFragment.requireContext()), object : OnActivityResult {
            override fun onResultOk(data: Intent?) {
                if (data == null) {
                    onFail(function)
                } else {
                    val scanRes = data.getStringExtra("codedContent")
                    onSuccess(function, ScanQRCodeReturn(scanRes))
                }
            }
        })
    }

    /**
     * Returns true only when every listed permission is granted, and also returns true for an
     * empty array. The loop keeps running after the first denial, but the result is the same.
     */
    private fun checkPermission(permissionStr: Array<String>): Boolean {
        var grant = true
        for (s in permissionStr) {
            if (ContextCompat.checkSelfPermission(currentFragment.requireContext(), s) != PackageManager.PERMISSION_GRANTED) {
                grant = false
            }
        }
        return grant
    }
}
