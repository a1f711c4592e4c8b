/*
 * Article list screen that requests only the user's own articles, with isOwn true and the status
 * and favorite filters left null.
 */
package com.evtalix.app.screens.article.list

import android.os.Bundle

class OwnArticleFragment:ArticleListFragment() {
    companion object{
        /**
         * Packs arguments the same way as the favorite list: teamId and ids only when non-null,
         * and actionType under "status".
         */
        fun newInstance(teamId:String? = null,actionType: Int,ids: String? = null): OwnArticleFragment {
            val bundle = Bundle()
            teamId?.let{ bundle.putString("teamId", it) }

            ids?.let{ bundle.putString("userIds", it) }

            bundle.putInt("status", actionType)
            val fragment = OwnArticleFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun isOwn(): Boolean? {
        return true
    }

    override fun getStatus(): Int? {
        return null
    }

    override fun isFavorite(): Boolean? {
        return null
    }

}
