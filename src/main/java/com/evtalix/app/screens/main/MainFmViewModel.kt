/*
 * An empty open subclass of BaseViewModel that adds nothing itself.
 */
package com.evtalix.app.screens.main

import com.evtalix.app.base.BaseViewModel

open class MainFmViewModel : BaseViewModel()
