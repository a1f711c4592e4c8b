/*
 * Holds the optional team id that the task menu forwards to both lists.
 */
package com.evtalix.app.screens.task

import com.evtalix.app.base.BaseViewModel

class TaskMainViewModel : BaseViewModel(){
    var teamId: String?= null
}
