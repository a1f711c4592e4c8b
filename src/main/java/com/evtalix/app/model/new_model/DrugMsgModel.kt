package com.evtalix.app.model.new_model

/**
 * One drug of a drug-list chat message, parsed from "name#num**status**targetId**applyStatus**cover".
 */
class DrugMsgModel {
    var name: String = ""
    var num: String = ""
    var status: String = ""
    var targetId: String = ""
    var applyStatus: String = ""
    var cover: String = ""
}
