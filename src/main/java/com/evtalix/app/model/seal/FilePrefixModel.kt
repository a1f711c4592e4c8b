package com.evtalix.app.model.seal

/**
 * 上传文件的分类，getFilePrefix 把它换成 OSS 目录前缀
 */
sealed class FilePrefixModel {
    object Paper : FilePrefixModel()
    object VisitInfo : FilePrefixModel()
    object DoctorInfo : FilePrefixModel()
    object Ad : FilePrefixModel()
    object Information : FilePrefixModel()
    object Activity : FilePrefixModel()
    object Disease : FilePrefixModel()
    object Article : FilePrefixModel()
    object Medicinal : FilePrefixModel()
    object UserReport : FilePrefixModel()
    object ChatInfo : FilePrefixModel()
    object VoiceInfo : FilePrefixModel()
}
