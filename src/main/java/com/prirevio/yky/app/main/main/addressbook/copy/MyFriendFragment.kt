/*
 * Shows the friend list in a RecyclerView: the layout and adapter are set up once in
 * onViewCreated, and each onResume fetches the list again through ImRepository and hands it to the
 * same adapter. An empty result shows the empty-state text; a failure shows a toast with the
 * error's message, or a fixed fallback when there is none.
 */
package com.prirevio.yky.app.main.main.addressbook.copy

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.cg.baseproject.interfaces.SubscriberOnNextListener
import com.hl.uikit.toast
import com.hl.uikit.visibleOrGone
import com.prirevio.im.addressbook.UserListAdapter
import com.prirevio.repository.ImRepository
import com.prirevio.repository.bean.User
import com.prirevio.yky.R

/**
 * The user's external contacts (IM friends); a contact opens the user's detail. Reloaded on return,
 * since a friend may have been deleted on the detail page.
 */
class MyFriendFragment : Fragment() {

    /**
     * One adapter lives as long as the fragment, so a recreated view is attached to the same
     * adapter and shows its last data until the next load.
     */
    private val adapter = UserListAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_my_friend, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.title = "外部联系人"
        view.findViewById<RecyclerView>(R.id.user_list_recyclerview).adapter = adapter
    }

    override fun onResume() {
        super.onResume()
        // Looked up here, while the view surely exists, because requireView would throw if it were
        // called inside a callback after the view is gone.
        val emptyText = requireView().findViewById<TextView>(R.id.user_list_empty)
        ImRepository.request(ImRepository.api.getFriendList(), object : SubscriberOnNextListener<List<User>>() {
            override fun onNext(t: List<User>) {
                // Late responses after the fragment is detached are dropped, which also keeps
                // requireContext from throwing in onError.
                if (isAdded) {
                    // toMutableList makes a new list, so the adapter does not hold the list it was
                    // handed.
                    adapter.updateData(t.toMutableList())
                    emptyText.visibleOrGone(t.isEmpty())
                }
            }

            override fun onError(code: Int, e: Throwable?) {
                if (isAdded) {
                    requireContext().toast(e?.message ?: "加载失败")
                }
            }
        })
    }
}
