package com.evtalix.app.model.data

/**
 * 一体化服务实体类
 * @param followUpService 随访服务
 * @param consultation 在线问诊
 * @param freeConsultation 专属医生免费咨询
 */
data class PatientService(
    val followUpService: PatientFollowPackage? = null,
    val consultation: Consultation? = null,
    val freeConsultation: ConsultationGoods? = null
)
