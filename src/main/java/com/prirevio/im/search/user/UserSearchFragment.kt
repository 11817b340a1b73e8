/*
 * Searches only on submit. The query is trimmed, a blank one is not sent, and the answer replaces
 * the UserListAdapter's rows. The empty-state text shows only after a search returns no users.
 */
package com.prirevio.im.search.user

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.cg.baseproject.interfaces.SubscriberOnNextListener
import com.hl.uikit.search.UIKitSearchBar
import com.hl.uikit.toast
import com.hl.uikit.visibleOrGone
import com.prirevio.im.R
import com.prirevio.im.addressbook.UserListAdapter
import com.prirevio.repository.ImRepository
import com.prirevio.repository.bean.User

/**
 * Searches the enterprise's members by name, position or phone; a result opens the user's detail.
 */
class UserSearchFragment : Fragment() {

    /**
     * Kept on the fragment, so the last results outlive a view rebuilt from the back stack and are
     * set on the new RecyclerView in onViewCreated.
     */
    private val adapter = UserListAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.prirevio_im_fragment_user_search, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.title = "搜索"
        view.findViewById<RecyclerView>(R.id.user_list_recyclerview).adapter = adapter
        val emptyText = view.findViewById<TextView>(R.id.user_list_empty)
        view.findViewById<UIKitSearchBar>(R.id.search_bar).apply {
            requestFocus()
            setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                override fun onQueryTextSubmit(query: String?): Boolean {
                    // For example, "  张三 " becomes "张三". A query of only spaces becomes empty and
                    // sends nothing, but focus is still cleared.
                    val keyword = query?.trim().orEmpty()
                    if (keyword.isNotEmpty()) {
                        search(keyword, emptyText)
                    }
                    clearFocus()
                    return true
                }

                // Returning false leaves typing to the SearchView's default handling, so no search
                // runs while typing.
                override fun onQueryTextChange(newText: String?): Boolean = false
            })
        }
    }

    private fun search(keyword: String, emptyText: TextView) {
        ImRepository.request(ImRepository.api.searchUser(keyword), object : SubscriberOnNextListener<List<User>>() {
            override fun onNext(t: List<User>) {
                // isAdded guards against answers arriving after the fragment is gone, when
                // requireContext in onError would throw. emptyText belongs to the view that
                // started the search.
                if (isAdded) {
                    adapter.updateData(t.toMutableList())
                    emptyText.visibleOrGone(t.isEmpty())
                }
            }

            override fun onError(code: Int, e: Throwable?) {
                if (isAdded) {
                    requireContext().toast(e?.message ?: "搜索失败")
                }
            }
        })
    }
}
