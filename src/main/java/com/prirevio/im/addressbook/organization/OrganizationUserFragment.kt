/*
 * Reads the Organ argument and titles the host activity with its name. It then makes sure a
 * UserFragment sits in organization_user_container, asks ImRepository.queryOrganUser for the
 * organ's members, and hands them to that UserFragment.
 */
package com.prirevio.im.addressbook.organization

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.cg.baseproject.interfaces.SubscriberOnNextListener
import com.hl.uikit.toast
import com.prirevio.im.R
import com.prirevio.repository.ImRepository
import com.prirevio.repository.bean.Organ
import com.prirevio.repository.bean.OrganUser

/**
 * The members of the organ given under ORGAN_KEY, in groups, shown by a UserFragment.
 */
class OrganizationUserFragment : Fragment() {

    companion object {
        const val ORGAN_KEY = "ORGAN_KEY"
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.prirevio_im_fragment_organization_user, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val organ: Organ? = arguments?.getParcelable(ORGAN_KEY)
        activity?.title = organ?.organName
        // A UserFragment restored by the child fragment manager after recreation is reused instead
        // of stacking a second one. A new one is committed with commitNow, so it is attached
        // before the request's answer can reach updateData.
        val userFragment = childFragmentManager.findFragmentById(R.id.organization_user_container) as? UserFragment
            ?: UserFragment().also {
                childFragmentManager.beginTransaction().replace(R.id.organization_user_container, it).commitNow()
            }
        ImRepository.request(ImRepository.api.queryOrganUser(organ?.organUuid.orEmpty()), object : SubscriberOnNextListener<MutableList<OrganUser>>() {
            override fun onNext(t: MutableList<OrganUser>) {
                // The answer can arrive after this fragment is removed. isAdded stops updateData,
                // and requireContext, which throws when detached, from running then.
                if (isAdded) {
                    userFragment.updateData(t)
                }
            }

            override fun onError(code: Int, e: Throwable?) {
                if (isAdded) {
                    requireContext().toast(e?.message ?: "加载失败")
                }
            }
        }, requireContext())
    }
}
