package com.prirevio.yky.app.main.main.addressbook.copy

import android.content.Context
import com.cg.baseproject.interfaces.SubscriberOnNextListener
import com.cg.baseproject.request.data.BaseResponse
import com.prirevio.repository.ImRepository
import com.prirevio.yky.base.BasePresenter
import io.reactivex.rxjava3.core.Observable
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The organs and members of one level of the address book.
 */
interface AddressListApi {
    /** The organs right below organUuid and the members directly in it; "" is the enterprise's top level. */
    @GET("api/v1/im/address_book/organ_list")
    fun getAddressListOrgan(@Query("organUuid") organUuid: String): Observable<BaseResponse<AddressListOrgan>>
}

class AddressListPresenter : BasePresenter<AddressListView>() {

    private val api by lazy { ImRepository.create(AddressListApi::class.java) }

    fun getAddressListOrgan(context: Context, organUuid: String) {
        ImRepository.request(api.getAddressListOrgan(organUuid), object : SubscriberOnNextListener<AddressListOrgan>() {
            override fun onNext(t: AddressListOrgan) {
                if (hasView()) {
                    view.onAddressListOrgan(t)
                }
            }

            override fun onError(code: Int, e: Throwable?) {
                if (hasView()) {
                    view.dealNetError(code, e)
                }
            }
        }, context)
    }
}
