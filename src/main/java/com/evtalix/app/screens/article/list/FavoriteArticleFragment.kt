/*
 * Article list screen that requests only favorited articles; newInstance packs its options into
 * the fragment arguments.
 */
package com.evtalix.app.screens.article.list

import android.os.Bundle

class FavoriteArticleFragment:ArticleListFragment() {

    companion object{
        fun newInstance(teamId:String? = null, actionType: Int, ids: String? = null): FavoriteArticleFragment {
            val bundle = Bundle()
            // A null teamId or ids leaves its key out of the bundle, while actionType is always
            // stored under the "status" key.
            teamId?.let{ bundle.putString("teamId", it) }

            ids?.let{ bundle.putString("userIds", it) }

            bundle.putInt("status", actionType)
            val fragment = FavoriteArticleFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Ownership and status both return null here, and only isFavorite returns true.
     */
    override fun isOwn(): Boolean? {
        return null
    }

    override fun getStatus(): Int? {
        return null
    }

    override fun isFavorite(): Boolean? {
        return true
    }
}
