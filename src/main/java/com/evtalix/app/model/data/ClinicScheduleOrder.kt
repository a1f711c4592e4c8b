/*
 * Groups schedules under one hospital and department. Each read of childNode builds a new list and
 * stamps hospitalTitle onto every schedule.
 */
package com.evtalix.app.model.data

import com.chad.library.adapter.base.entity.node.BaseNode

data class ClinicScheduleOrder(
    val hospital: Hospital,
    val department: Department,
    val clinicSchedules: List<ClinicSchedule>
) : BaseNode() {
    override val childNode: MutableList<BaseNode>? get() {
        val nodes = mutableListOf<BaseNode>()
        clinicSchedules.forEach { clinicSchedule ->
            clinicSchedule.hospitalTitle = "${hospital.name}  ${department.name}"
            nodes.add(clinicSchedule)
        }
        return nodes
    }
}
