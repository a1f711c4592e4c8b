/*
 * Shows a contact screen: the layout is inflated, then the toolbar gets its title and back
 * handling through initBack, using this fragment's NavController.
 */
package com.evtalix.app.im.chat

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.evtalix.app.R
import com.evtalix.app.ext.initBack
import com.evtalix.app.ext.navigateAction

class IMContactFragment : Fragment() {
    companion object {
        /**
         * Returns nothing; it opens this screen by passing the action id to navigateAction on the
         * caller's controller.
         */
        fun newInstance(nav: NavController) {
            nav.navigateAction(R.id.action_to_imContactFragment)
        }
    }
    
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // False lets the fragment manager attach the view itself.
        return inflater.inflate(R.layout.fragment_im_contact, container, false)
    }
    
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        val toolbar = view.findViewById<Toolbar>(R.id.toolbar)
        val titleView = view.findViewById<TextView>(R.id.mainTitle)
        // findNavController requires this fragment to be hosted in a navigation graph.
        toolbar.initBack("找医助", titleView, findNavController())
    }
}
