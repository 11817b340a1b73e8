package com.prirevio.im.utils.nim

/**
 * The IM friend relations known on this device: the accounts added or deleted as friends in this run
 * (the IM service that would sync them is not to be had here).
 */
object NimFriendUtil {

    private val friends = mutableSetOf<String>()

    fun isMyFriend(accId: String): Boolean = accId in friends

    fun setMyFriend(accId: String, isFriend: Boolean) {
        if (isFriend) friends.add(accId) else friends.remove(accId)
    }
}
