/*
 * Screen for creating or editing one common word. newInstance passes the id and text as navigation
 * arguments, and initBundle copies them into the view model. initView prefills the text box and
 * wires the submit menu item, and initData navigates back once commonWordSuccess emits. Both the
 * prefill and the create-or-edit choice read the view model fields that initBundle fills.
 */
package com.evtalix.app.screens.commonWords

import android.os.Bundle
import android.view.MenuItem
import android.widget.EditText
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import com.evtalix.app.R
import com.evtalix.app.base.BaseVmFragment
import com.evtalix.app.ext.initBack
import com.evtalix.app.ext.nav
import com.evtalix.app.ext.navigateAction
import com.evtalix.app.ext.navigateBack

class CommonWordDetailFragment : BaseVmFragment<CommonWordsViewModel>() {

    companion object {
        /**
         * The text travels under the key "title", which initBundle reads back, so both keys must
         * change together.
         */
        fun newInstance(nav: NavController, id: String? = null, content: String? = null) {
            val args = Bundle()
            args.putString("id", id)
            args.putString("title", content)
            nav.navigateAction(R.id.action_to_CommonWordDetailFragment, args)
        }
    }

    override fun initBundle(args: Bundle?) {
        if (args != null) {
            viewModel.id = args.getString("id")
            viewModel.content = args.getString("title")
        }
    }

    override fun initViewModel(): CommonWordsViewModel {
        return CommonWordsViewModel();
    }

    override fun onCreate() = R.layout.fragment_common_words_detail;

    override fun initView() {
        val toolbar = getView()!!.findViewById<Toolbar>(R.id.toolbar)
        toolbar.initBack("常用语", getView()!!.findViewById(R.id.mainTitle), nav())

        toolbar.inflateMenu(R.menu.submit_menu)
        toolbar.setOnMenuItemClickListener(object : Toolbar.OnMenuItemClickListener {
            override fun onMenuItemClick(item: MenuItem?): Boolean {
                // The listener returns true for every item, so clicks on other menu ids are also
                // reported as handled without doing anything.
                when (item!!.itemId) {
                    R.id.item_submit -> {
                        // No id means a new common word; otherwise the existing one is edited
                        if (viewModel.id.isNullOrBlank()) {
                            viewModel.createCommonWords(getView()!!.findViewById<EditText>(R.id.commonWordText).text.toString())
                        } else {
                            viewModel.editCommonWords( viewModel.id!!, getView()!!.findViewById<EditText>(R.id.commonWordText).text.toString())
                        }
                    }
                }
                return true
            }

        })

        // With no content argument, the text box keeps its inflated state, which is the case when
        // creating a new word.
        val content = viewModel.content
        if (content != null) {
            getView()!!.findViewById<EditText>(R.id.commonWordText).setText(content)
        }
    }

    override fun initData() {
        super.initData()
        // Any emitted value closes the screen, whatever it is. Being tied to viewLifecycleOwner
        // stops the observer when the view is destroyed.
        viewModel.commonWordSuccess.observe(viewLifecycleOwner, object : Observer<Any> {
            override fun onChanged(t: Any?) {
                nav().navigateBack()
            }

        })
    }

}
