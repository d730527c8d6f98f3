/*
 * Wraps a nullable list of StudyTypeDTO entries under one field.
 */
package com.prilavia.teacherApp.module_im.learnguidance.bean

import java.util.ArrayList

data class StudyTypeListDTO(
    val studyTypeList:ArrayList<StudyTypeDTO>?
)
