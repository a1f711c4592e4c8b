package com.evtalix.app

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BuildSetupTest {
    /** CoCo's committed R names 0x7f150000; aapt must give the same id to the same resource in both app R classes. */
    @Test
    fun committedLibraryIdResolvesInTheResourceTable() {
        val res = RuntimeEnvironment.getApplication().resources
        assertEquals(com.qw.photo.R.xml.coco_provider_path, R.xml.coco_provider_path)
        assertEquals(com.doctor.stone.R.xml.coco_provider_path, R.xml.coco_provider_path)
        assertEquals("coco_provider_path", res.getResourceEntryName(com.qw.photo.R.xml.coco_provider_path))
        assertEquals("com.doctor.stone", RuntimeEnvironment.getApplication().packageName)
    }
}
